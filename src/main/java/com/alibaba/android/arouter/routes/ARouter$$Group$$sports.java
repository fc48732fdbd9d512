/*
 * Fills the group "sports", which ARouter$$Root$$course names, with a single fragment route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.course.ui.main.course.SportFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The Sports tab's route. Its group "sports" is distinct from the group "sport".
 */
public class ARouter$$Group$$sports implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigating to /sports/home returns a SportFragment instance that the caller places itself;
    // paths under /sport/ belong to another group and never reach this one.
    atlas.put("/sports/home", RouteMeta.build(RouteType.FRAGMENT, SportFragment.class, "/sports/home", "sports", null, -1, Integer.MIN_VALUE));
  }
}
