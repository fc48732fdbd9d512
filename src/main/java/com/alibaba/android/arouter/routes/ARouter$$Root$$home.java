/*
 * Maps the home module's four group names to group classes; by default a path's first segment
 * picks the group, so a /profile/ path is resolved through ARouter$$Group$$profile.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("making", ARouter$$Group$$making.class);
    routes.put("navigation", ARouter$$Group$$navigation.class);
    routes.put("profile", ARouter$$Group$$profile.class);
  }
}
