/*
 * Holds the fixed catalogue of nine training courses as a static list, built once when the class
 * is loaded. There are three name prefixes, each numbered 1 to 3, in the order they are added.
 * Each Course pairs a name with an ordered list of CourseItem entries that take four int
 * arguments. Across the whole catalogue, a non-zero fourth argument appears only on items whose
 * first argument is 2. No item has both its third and fourth arguments non-zero.
 */
package com.garvefen.mobirowinglite.app;

import com.garvefen.mobirowinglite.bean.Course;
import com.garvefen.mobirowinglite.bean.CourseItem;

import java.util.ArrayList;
import java.util.List;

public class CourseList {
    /**
     * Double-brace initialization makes this list and each inner list an anonymous ArrayList
     * subclass, filled in its instance initializer. The reference is final, but the list is an
     * ordinary ArrayList, so its contents can still change at run time. Positions follow the order
     * of the add calls below.
     */
    public static final List<Course> courseList = new ArrayList<Course>() {
        {
            // In every course the first item has 300 as its second argument and the second item is
            // (4, 30, 0, 0). This course alone starts with a first argument of 2 instead of 3, and
            // it repeats its opening pair, so (4, 30, 0, 0) appears twice.
            add(new Course("初级训练1",   new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(2, 300, 24,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 300, 24,0));
                    add(new CourseItem(4, 30, 0,0));
                }
            }));
            // Four items; the (3, 600, 24, 0) in third position holds the only 600 in the
            // catalogue.
            add(new Course("初级训练2", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(3, 600, 24,0));
                    add(new CourseItem(4, 30, 0,0));
                }
            }));
            // Seven items: the two opening items followed by five identical (2, 60, 0, 0) entries.
            add(new Course("初级训练3", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 24,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                }
            }));
            // Fifteen items: two runs of five (2, 60, 0, 0) entries, each run followed by a (3,
            // 300, 0, 0) item.
            add(new Course("中级训练1", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 24,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 300, 24,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(2, 60, 0,0));
                    add(new CourseItem(3, 300, 0,0));
                }
            }));
            // Thirteen items. The fourth argument of the five 120 items steps down by 10, from 240
            // to 200. After that, (3, 60, 0, 0) and (2, 60, 0, 200) alternate three times.
            add(new Course("中级训练2", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 120, 0,240));
                    add(new CourseItem(2, 120, 0,230));
                    add(new CourseItem(2, 120, 0,220));
                    add(new CourseItem(2, 120, 0,210));
                    add(new CourseItem(2, 120, 0,200));
                    add(new CourseItem(3, 60, 0,0));
                    add(new CourseItem(2, 60, 0,200));
                    add(new CourseItem(3, 60, 0,0));
                    add(new CourseItem(2, 60, 0,200));
                    add(new CourseItem(3, 60, 0,0));
                    add(new CourseItem(2, 60, 0,200));
                }
            }));
            add(new Course("中级训练3", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    // 20*60 evaluates to 1200.
                    add(new CourseItem(2, 20*60, 24,0));
                    add(new CourseItem(3, 300, 0,0));
                }
            }));
            // Thirty-five items. After the opening pair, (2, 40, 0, 200) appears twice in a row
            // and then alternates with (3, 20, 0, 0). The single (2, 5, 24, 0) sits between a (3,
            // 20, 0, 0) and the next (2, 40, 0, 200), and (3, 300, 0, 0) closes the course.
            add(new Course("高级训练1", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 5, 24,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(2, 40, 0,200));
                    add(new CourseItem(3, 20, 0,0));
                    add(new CourseItem(3, 300, 0,0));
                }
            }));
            // Seven items: after the opening pair, (3, 300, 0, 0) and (2, 300, 0, 200) alternate,
            // starting and ending with (3, 300, 0, 0).
            add(new Course("高级训练2", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(2, 300, 0,200));
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(2, 300, 0,200));
                    add(new CourseItem(3, 300, 0,0));

                }
            }));
            // Three items, the last a single (2, 1800, 0, 0).
            add(new Course("高级训练3", new ArrayList<CourseItem>() {
                {
                    add(new CourseItem(3, 300, 0,0));
                    add(new CourseItem(4, 30, 0,0));
                    add(new CourseItem(2, 1800, 0,0));
                }
            }));


        }


    };
}
