/*
 * Registers DatabaseService as the provider behind the interface name
 * com.garvefen.database.db.api.IDatabaseService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.garvefen.database.db.api.DatabaseService;

import java.util.Map;

public class ARouter$$Providers$$database implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // A lookup by type matches the requested interface's name against this key; a lookup by path
    // finds /db/srv in the group db instead.
    providers.put("com.garvefen.database.db.api.IDatabaseService", RouteMeta.build(RouteType.PROVIDER, DatabaseService.class, "/db/srv", "db", null, -1, Integer.MIN_VALUE));
  }
}
