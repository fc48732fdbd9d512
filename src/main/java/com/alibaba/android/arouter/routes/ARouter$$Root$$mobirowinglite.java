/*
 * Maps the mobirowinglite module's three group names to their classes; the shop group holds the
 * ShopFragment route and loads only when a /shop/ path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mobirowinglite implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("media", ARouter$$Group$$media.class);
    routes.put("shop", ARouter$$Group$$shop.class);
  }
}
