/*
 * Registers two h5game activity routes: /h5game/balance opens WebGameActivity and
 * /h5game/game_rank opens GameRankActivity. The path names do not echo the class names, so trace a
 * route by its key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.course.ui.main.game.GameRankActivity;
import com.garvefen.course.ui.main.game.WebGameActivity;

import java.util.Map;

public class ARouter$$Group$$h5game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/h5game/balance", RouteMeta.build(RouteType.ACTIVITY, WebGameActivity.class, "/h5game/balance", "h5game", null, -1, Integer.MIN_VALUE));
    atlas.put("/h5game/game_rank", RouteMeta.build(RouteType.ACTIVITY, GameRankActivity.class, "/h5game/game_rank", "h5game", null, -1, Integer.MIN_VALUE));
  }
}
