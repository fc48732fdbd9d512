/*
 * Registers five activity routes of the app group into the caller's route map, one RouteMeta per
 * put, with no parameter type map and the same -1 and Integer.MIN_VALUE trailing values on each.
 * Putting an existing key replaces its entry, per the Map.put contract.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.mobirowinglite.ui.MainActivity;
import com.garvefen.mobirowinglite.ui.guide.GuideDeviceActivity;
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity;
import com.garvefen.mobirowinglite.ui.web.H5GameActivity;
import com.garvefen.mobirowinglite.ui.web.WebActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, GuideDeviceActivity.class, "/app/guide", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", null, -1, Integer.MIN_VALUE));
    // The map key keeps an upper-case H5 while the path stored in RouteMeta is lower-case, so a
    // lookup in this map must spell /app/web_H5 exactly, because String keys compare
    // case-sensitively.
    atlas.put("/app/web_H5", RouteMeta.build(RouteType.ACTIVITY, H5GameActivity.class, "/app/web_h5", "app", null, -1, Integer.MIN_VALUE));
  }
}
