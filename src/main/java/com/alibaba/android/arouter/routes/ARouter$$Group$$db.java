/*
 * Registers DatabaseService under /db/srv as a PROVIDER route, so ARouter hands back a service
 * object for this path instead of launching a screen or building a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.database.db.api.DatabaseService;

import java.util.Map;

public class ARouter$$Group$$db implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/db/srv", RouteMeta.build(RouteType.PROVIDER, DatabaseService.class, "/db/srv", "db", null, -1, Integer.MIN_VALUE));
  }
}
