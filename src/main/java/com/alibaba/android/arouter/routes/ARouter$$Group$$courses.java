/*
 * Registers a single fragment route, /courses/home, that yields CourseHomeFragment. Its group is
 * courses, one letter off the course group that holds the activity routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.course.ui.main.course.home.CourseHomeFragment;

import java.util.Map;

public class ARouter$$Group$$courses implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/courses/home", RouteMeta.build(RouteType.FRAGMENT, CourseHomeFragment.class, "/courses/home", "courses", null, -1, Integer.MIN_VALUE));
  }
}
