/*
 * Registers the two course activity routes: /course/main opens CourseListActivity and
 * /course/detail opens CourseListDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.sport.ui.main.teach.CourseListActivity;
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsActivity;

import java.util.Map;

/**
 * The group string course differs by one letter from the courses group, which holds a fragment
 * route, so callers must use the exact path prefix.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/detail", RouteMeta.build(RouteType.ACTIVITY, CourseListDetailsActivity.class, "/course/detail", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main", RouteMeta.build(RouteType.ACTIVITY, CourseListActivity.class, "/course/main", "course", null, -1, Integer.MIN_VALUE));
  }
}
