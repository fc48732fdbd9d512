/*
 * Maps the course module's five group names to their group classes, which ARouter loads the first
 * time a path in the group is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$course implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("courses", ARouter$$Group$$courses.class);
    routes.put("h5game", ARouter$$Group$$h5game.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("plan", ARouter$$Group$$plan.class);
    // This is the group sports, not sport; the group sport is registered by the sport module's
    // root.
    routes.put("sports", ARouter$$Group$$sports.class);
  }
}
