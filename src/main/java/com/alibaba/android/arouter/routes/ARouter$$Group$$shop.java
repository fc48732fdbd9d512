/*
 * Fills the group "shop", which ARouter$$Root$$mobirowinglite names, with one fragment route:
 * navigating to /shop/main returns a ShopFragment instance for the caller to place, rather than
 * starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.mobirowinglite.ui.main.ShopFragment;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/main", RouteMeta.build(RouteType.FRAGMENT, ShopFragment.class, "/shop/main", "shop", null, -1, Integer.MIN_VALUE));
  }
}
