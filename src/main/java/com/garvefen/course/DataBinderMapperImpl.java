/*
 * Creates Android data-binding objects for this module's layouts and translates between layout
 * tags, layout resource ids and binding-variable ids. A layout resource id first passes through a
 * static table that turns it into a small local index, and that index selects a switch case. The
 * root view's tag then picks the default or landscape binding class, and a missing or mismatched
 * tag throws. Two nested classes hold static tables for the reverse directions, from tag string to
 * layout id and from variable id to variable name. collectDependencies returns the mappers of
 * seven other modules so that their layouts can be resolved alongside these.
 */
package com.garvefen.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.databinding.CourseAnswerDetailsLayoutBindingImpl;
import com.garvefen.course.databinding.CourseAnswerItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseBannerLayoutBindingImpl;
import com.garvefen.course.databinding.CourseBannerLayoutBindingLandImpl;
import com.garvefen.course.databinding.CourseChatItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseChatMsgItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseCoachItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseConditionDetailsLayoutBindingImpl;
import com.garvefen.course.databinding.CourseConditionResultLayoutBindingImpl;
import com.garvefen.course.databinding.CourseDateItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseFiltrateItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseFragmentCourseBindingImpl;
import com.garvefen.course.databinding.CourseFragmentCourseBindingLandImpl;
import com.garvefen.course.databinding.CourseFragmentTopBindingImpl;
import com.garvefen.course.databinding.CourseLeLinkVideoPagerLayoutBindingImpl;
import com.garvefen.course.databinding.CourseLelinkItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseLiveCourseTableItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseLiveCourseTableItemLayoutBindingLandImpl;
import com.garvefen.course.databinding.CourseLiveFiltrateItemLayoutBindingImpl;
import com.garvefen.course.databinding.CourseLiveFiltrateItemLayoutBindingLandImpl;
import com.garvefen.course.databinding.CourseMiniItemLayoutBindingImpl;
import com.garvefen.course.databinding.CoursePersonMsgLayoutBindingImpl;
import com.garvefen.course.databinding.CourseUserItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices 1 to 19, one per layout in this module; they are distinct and start at 1 because
   * 0 is what the lookup table returns for an unknown layout, so 0 must never be a valid index.
   */
  private static final int LAYOUT_COURSEANSWERDETAILSLAYOUT = 1;

  private static final int LAYOUT_COURSEANSWERITEMLAYOUT = 2;

  private static final int LAYOUT_COURSEBANNERLAYOUT = 3;

  private static final int LAYOUT_COURSECHATITEMLAYOUT = 4;

  private static final int LAYOUT_COURSECHATMSGITEMLAYOUT = 5;

  private static final int LAYOUT_COURSECOACHITEMLAYOUT = 6;

  private static final int LAYOUT_COURSECONDITIONDETAILSLAYOUT = 7;

  private static final int LAYOUT_COURSECONDITIONRESULTLAYOUT = 8;

  private static final int LAYOUT_COURSEDATEITEMLAYOUT = 9;

  private static final int LAYOUT_COURSEFILTRATEITEMLAYOUT = 10;

  private static final int LAYOUT_COURSEFRAGMENTCOURSE = 11;

  private static final int LAYOUT_COURSEFRAGMENTTOP = 12;

  private static final int LAYOUT_COURSELELINKVIDEOPAGERLAYOUT = 13;

  private static final int LAYOUT_COURSELELINKITEMLAYOUT = 14;

  private static final int LAYOUT_COURSELIVECOURSETABLEITEMLAYOUT = 15;

  private static final int LAYOUT_COURSELIVEFILTRATEITEMLAYOUT = 16;

  private static final int LAYOUT_COURSEMINIITEMLAYOUT = 17;

  private static final int LAYOUT_COURSEPERSONMSGLAYOUT = 18;

  private static final int LAYOUT_COURSEUSERITEMLAYOUT = 19;

  /**
   * Maps each R.layout id to its local index; it is filled once in the static block below and only
   * read afterwards, and the initial capacity of 19 matches the 19 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout gets exactly one entry even when it has a landscape variant, because both
    // variants share one resource id and are told apart later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_answer_details_layout, LAYOUT_COURSEANSWERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_answer_item_layout, LAYOUT_COURSEANSWERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_banner_layout, LAYOUT_COURSEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chat_item_layout, LAYOUT_COURSECHATITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chat_msg_item_layout, LAYOUT_COURSECHATMSGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_coach_item_layout, LAYOUT_COURSECOACHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_condition_details_layout, LAYOUT_COURSECONDITIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_condition_result_layout, LAYOUT_COURSECONDITIONRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_date_item_layout, LAYOUT_COURSEDATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_filtrate_item_layout, LAYOUT_COURSEFILTRATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course, LAYOUT_COURSEFRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_top, LAYOUT_COURSEFRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_le_link_video_pager_layout, LAYOUT_COURSELELINKVIDEOPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_lelink_item_layout, LAYOUT_COURSELELINKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_live_course_table_item_layout, LAYOUT_COURSELIVECOURSETABLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_live_filtrate_item_layout, LAYOUT_COURSELIVEFILTRATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_mini_item_layout, LAYOUT_COURSEMINIITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_person_msg_layout, LAYOUT_COURSEPERSONMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_user_item_layout, LAYOUT_COURSEUSERITEMLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId does not belong to
   * this module so that the caller can try other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an id from another module gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's; a known layout whose
      // root has no tag is treated as an error, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by value with the literal on the left, so a tag that is not a
      // String simply fails to match; a tag that matches no literal in its case throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COURSEANSWERDETAILSLAYOUT: {
          // The tag must match the whole literal, including the "layout/" folder prefix and the
          // "_0" suffix, or no binding is created.
          if ("layout/course_answer_details_layout_0".equals(tag)) {
            return new CourseAnswerDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_answer_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEANSWERITEMLAYOUT: {
          if ("layout/course_answer_item_layout_0".equals(tag)) {
            return new CourseAnswerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_answer_item_layout is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.course_banner_layout gives index 3, then the tag
        // "layout/course_banner_layout_0" yields CourseBannerLayoutBindingImpl, while
        // "layout-land/course_banner_layout_0" yields CourseBannerLayoutBindingLandImpl.
        case  LAYOUT_COURSEBANNERLAYOUT: {
          if ("layout/course_banner_layout_0".equals(tag)) {
            return new CourseBannerLayoutBindingImpl(component, view);
          }
          if ("layout-land/course_banner_layout_0".equals(tag)) {
            return new CourseBannerLayoutBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHATITEMLAYOUT: {
          if ("layout/course_chat_item_layout_0".equals(tag)) {
            return new CourseChatItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chat_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHATMSGITEMLAYOUT: {
          if ("layout/course_chat_msg_item_layout_0".equals(tag)) {
            return new CourseChatMsgItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chat_msg_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECOACHITEMLAYOUT: {
          if ("layout/course_coach_item_layout_0".equals(tag)) {
            return new CourseCoachItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_coach_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECONDITIONDETAILSLAYOUT: {
          if ("layout/course_condition_details_layout_0".equals(tag)) {
            return new CourseConditionDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_condition_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECONDITIONRESULTLAYOUT: {
          if ("layout/course_condition_result_layout_0".equals(tag)) {
            return new CourseConditionResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_condition_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDATEITEMLAYOUT: {
          if ("layout/course_date_item_layout_0".equals(tag)) {
            return new CourseDateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_date_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFILTRATEITEMLAYOUT: {
          if ("layout/course_filtrate_item_layout_0".equals(tag)) {
            return new CourseFiltrateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_filtrate_item_layout is invalid. Received: " + tag);
        }
        // The landscape tag is checked before the default one here, but the two strings differ, so
        // the order of the checks does not change the result.
        case  LAYOUT_COURSEFRAGMENTCOURSE: {
          if ("layout-land/course_fragment_course_0".equals(tag)) {
            return new CourseFragmentCourseBindingLandImpl(component, view);
          }
          if ("layout/course_fragment_course_0".equals(tag)) {
            return new CourseFragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTTOP: {
          if ("layout/course_fragment_top_0".equals(tag)) {
            return new CourseFragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELELINKVIDEOPAGERLAYOUT: {
          if ("layout/course_le_link_video_pager_layout_0".equals(tag)) {
            return new CourseLeLinkVideoPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_le_link_video_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELELINKITEMLAYOUT: {
          if ("layout/course_lelink_item_layout_0".equals(tag)) {
            return new CourseLelinkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_lelink_item_layout is invalid. Received: " + tag);
        }
        // Same two-way choice as the banner case: the same layout id leads to one of two binding
        // classes depending only on the folder prefix in the tag.
        case  LAYOUT_COURSELIVECOURSETABLEITEMLAYOUT: {
          if ("layout/course_live_course_table_item_layout_0".equals(tag)) {
            return new CourseLiveCourseTableItemLayoutBindingImpl(component, view);
          }
          if ("layout-land/course_live_course_table_item_layout_0".equals(tag)) {
            return new CourseLiveCourseTableItemLayoutBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_live_course_table_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELIVEFILTRATEITEMLAYOUT: {
          if ("layout-land/course_live_filtrate_item_layout_0".equals(tag)) {
            return new CourseLiveFiltrateItemLayoutBindingLandImpl(component, view);
          }
          if ("layout/course_live_filtrate_item_layout_0".equals(tag)) {
            return new CourseLiveFiltrateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_live_filtrate_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEMINIITEMLAYOUT: {
          if ("layout/course_mini_item_layout_0".equals(tag)) {
            return new CourseMiniItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_mini_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPERSONMSGLAYOUT: {
          if ("layout/course_person_msg_layout_0".equals(tag)) {
            return new CoursePersonMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_person_msg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEUSERITEMLAYOUT: {
          if ("layout/course_user_item_layout_0".equals(tag)) {
            return new CourseUserItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_user_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because each known layout either
    // returns or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views; the tag of the first view stands for the
   * whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An unknown layout never reaches this read, so views[0] is touched only for this module's
      // layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag falls through and
      // returns null like an unknown one; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the layout resource id it
   * was registered under, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The default and landscape tags of one layout map to the same id; for example, both
    // course_banner_layout tags give R.layout.course_banner_layout. The null test below avoids
    // unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; an id not in the table gives
   * null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, so that layouts and variable ids owned
   * by those modules can also be resolved; each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.message.DataBinderMapperImpl());
    result.add(new com.garvefen.result.DataBinderMapperImpl());
    result.add(new com.garvefen.sharingcenter.DataBinderMapperImpl());
    result.add(new com.garvefen.user.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name.
   */
  public static class InnerBrLookup {
    /**
     * Filled once in the static block below and only read afterwards; the capacity of 10 matches
     * the ten entries put there.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids 0, 1 and 2 are written as literal keys, while the rest come from BR constants;
      // SparseArray.put replaces any earlier value stored under the same key, so each id keeps
      // only the last name put for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(BR.headImgPath, "headImgPath");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.nickname, "nickname");
      sKeys.put(BR.pos, "pos");
      sKeys.put(BR.selectCount, "selectCount");
      sKeys.put(BR.today, "today");
      sKeys.put(BR.weekDayBean, "weekDayBean");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; it holds 23 tags for 19 layouts because four layouts
   * (banner, fragment course, live course table item and live filtrate item) have both a default
   * and a landscape tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 23 equals the number of entries put in the static block, which runs
     * once when the class is first used.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/course_answer_details_layout_0", R.layout.course_answer_details_layout);
      sKeys.put("layout/course_answer_item_layout_0", R.layout.course_answer_item_layout);
      sKeys.put("layout/course_banner_layout_0", R.layout.course_banner_layout);
      // Each tag string here has to match the literal checked in the corresponding getDataBinder
      // case; otherwise a view whose tag resolves through getLayoutId would still be rejected
      // there with IllegalArgumentException.
      sKeys.put("layout-land/course_banner_layout_0", R.layout.course_banner_layout);
      sKeys.put("layout/course_chat_item_layout_0", R.layout.course_chat_item_layout);
      sKeys.put("layout/course_chat_msg_item_layout_0", R.layout.course_chat_msg_item_layout);
      sKeys.put("layout/course_coach_item_layout_0", R.layout.course_coach_item_layout);
      sKeys.put("layout/course_condition_details_layout_0", R.layout.course_condition_details_layout);
      sKeys.put("layout/course_condition_result_layout_0", R.layout.course_condition_result_layout);
      sKeys.put("layout/course_date_item_layout_0", R.layout.course_date_item_layout);
      sKeys.put("layout/course_filtrate_item_layout_0", R.layout.course_filtrate_item_layout);
      sKeys.put("layout-land/course_fragment_course_0", R.layout.course_fragment_course);
      sKeys.put("layout/course_fragment_course_0", R.layout.course_fragment_course);
      sKeys.put("layout/course_fragment_top_0", R.layout.course_fragment_top);
      sKeys.put("layout/course_le_link_video_pager_layout_0", R.layout.course_le_link_video_pager_layout);
      sKeys.put("layout/course_lelink_item_layout_0", R.layout.course_lelink_item_layout);
      sKeys.put("layout/course_live_course_table_item_layout_0", R.layout.course_live_course_table_item_layout);
      sKeys.put("layout-land/course_live_course_table_item_layout_0", R.layout.course_live_course_table_item_layout);
      sKeys.put("layout-land/course_live_filtrate_item_layout_0", R.layout.course_live_filtrate_item_layout);
      sKeys.put("layout/course_live_filtrate_item_layout_0", R.layout.course_live_filtrate_item_layout);
      sKeys.put("layout/course_mini_item_layout_0", R.layout.course_mini_item_layout);
      sKeys.put("layout/course_person_msg_layout_0", R.layout.course_person_msg_layout);
      sKeys.put("layout/course_user_item_layout_0", R.layout.course_user_item_layout);
    }
  }
}
