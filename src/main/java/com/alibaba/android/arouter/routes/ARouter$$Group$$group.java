/*
 * Registers a single activity route, /group/group_chat, that opens MessageGroupActivity, with
 * group used as both the group name and the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.message.MessageGroupActivity;

import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/group/group_chat", RouteMeta.build(RouteType.ACTIVITY, MessageGroupActivity.class, "/group/group_chat", "group", null, -1, Integer.MIN_VALUE));
  }
}
