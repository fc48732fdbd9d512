/*
 * Maps the user module's six group names to their classes, each of which loads only when the group
 * is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("nav_app", ARouter$$Group$$nav_app.class);
    // oldsetting is a separate group from setting, which ARouter$$Root$$credit registers.
    routes.put("oldsetting", ARouter$$Group$$oldsetting.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
