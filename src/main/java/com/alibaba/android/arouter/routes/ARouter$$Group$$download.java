/*
 * Registers one fragment route, /download/management, that resolves to DownloadFragment from the
 * com.garvefen.credit package, with download as its group and no parameter type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.credit.ui.download.DownloadFragment;

import java.util.Map;

public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/download/management", RouteMeta.build(RouteType.FRAGMENT, DownloadFragment.class, "/download/management", "download", null, -1, Integer.MIN_VALUE));
  }
}
