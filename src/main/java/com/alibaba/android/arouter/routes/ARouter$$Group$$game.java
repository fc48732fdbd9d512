/*
 * Registers three game activity routes: /game/detail, /game/list and /game/play open
 * GameDetailsActivity, GameListActivity and SportGamePlayActivity respectively. The game group is
 * distinct from h5game, which holds a separate pair of game activities under its own prefix, so
 * the prefix picks the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.sport.ui.main.gamedetails.GameDetailsActivity;
import com.garvefen.sport.ui.main.gamedetails.GameListActivity;
import com.garvefen.sport.ui.main.gamedetails.SportGamePlayActivity;

import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/game/detail", RouteMeta.build(RouteType.ACTIVITY, GameDetailsActivity.class, "/game/detail", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/list", RouteMeta.build(RouteType.ACTIVITY, GameListActivity.class, "/game/list", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/play", RouteMeta.build(RouteType.ACTIVITY, SportGamePlayActivity.class, "/game/play", "game", null, -1, Integer.MIN_VALUE));
  }
}
