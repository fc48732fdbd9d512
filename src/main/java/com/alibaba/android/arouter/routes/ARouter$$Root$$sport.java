/*
 * Maps the sport module's nine group names to their classes; ARouter keeps these names at startup
 * and loads a group's routes only when the group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$sport implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("adventure", ARouter$$Group$$adventure.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("performance", ARouter$$Group$$performance.class);
    routes.put("race", ARouter$$Group$$race.class);
    routes.put("season", ARouter$$Group$$season.class);
    // The group sport is different from sports, which ARouter$$Root$$course registers; if two
    // roots put the same name, the later put replaces the earlier class.
    routes.put("sport", ARouter$$Group$$sport.class);
    routes.put("template", ARouter$$Group$$template.class);
    routes.put("training", ARouter$$Group$$training.class);
  }
}
