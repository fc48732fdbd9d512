/*
 * Registers three ARouter activity routes for the adventure group: loadInto puts one RouteMeta per
 * path into the caller's route map, keyed by the same path string passed to RouteMeta.build. The
 * paths and class names cross over, so check which class a path opens: /adventure/detail opens
 * AdventureActivity, while /adventure/intro opens AdventureDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.sport.ui.main.adventure.AdventureActivity;
import com.garvefen.sport.ui.main.adventure.AdventureDetailsActivity;
import com.garvefen.sport.ui.main.adventure.AdventureGuideActivity;

import java.util.Map;

public class ARouter$$Group$$adventure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/adventure/detail", RouteMeta.build(RouteType.ACTIVITY, AdventureActivity.class, "/adventure/detail", "adventure", null, -1, Integer.MIN_VALUE));
    atlas.put("/adventure/guide", RouteMeta.build(RouteType.ACTIVITY, AdventureGuideActivity.class, "/adventure/guide", "adventure", null, -1, Integer.MIN_VALUE));
    atlas.put("/adventure/intro", RouteMeta.build(RouteType.ACTIVITY, AdventureDetailsActivity.class, "/adventure/intro", "adventure", null, -1, Integer.MIN_VALUE));
  }
}
