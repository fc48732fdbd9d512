/*
 * Fills the group "share", which ARouter$$Root$$share names, with one route: /share/share_page
 * starts SharePageActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.share.ui.main.sharepage.SharePageActivity;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/share_page", RouteMeta.build(RouteType.ACTIVITY, SharePageActivity.class, "/share/share_page", "share", null, -1, Integer.MIN_VALUE));
  }
}
