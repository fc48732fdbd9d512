/*
 * Maps the credit module's three group names to their classes; the setting and support groups hold
 * the settings screens and support pages, and each loads on its first request.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$credit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("download", ARouter$$Group$$download.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("support", ARouter$$Group$$support.class);
  }
}
