/*
 * Maps the community module's three group names to their group classes, which ARouter creates and
 * loads only when a path in that group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$community implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("club", ARouter$$Group$$club.class);
    routes.put("column", ARouter$$Group$$column.class);
    routes.put("feed", ARouter$$Group$$feed.class);
  }
}
