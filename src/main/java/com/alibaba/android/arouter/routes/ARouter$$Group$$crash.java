/*
 * Registers the group "crash" with one route: the path /crash/main starts DebugSafeModeTipActivity
 * as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.crash.ui.DebugSafeModeTipActivity;

import java.util.Map;

public class ARouter$$Group$$crash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the meta's own path are the same string, and null means no parameter types
    // are declared for injection.
    atlas.put("/crash/main", RouteMeta.build(RouteType.ACTIVITY, DebugSafeModeTipActivity.class, "/crash/main", "crash", null, -1, Integer.MIN_VALUE));
  }
}
