/*
 * Registers three home fragment routes, so each path returns a Fragment for the caller to host.
 * /home/calendar gives CalendarFragment, /home/home_fragment gives NewHomeFragment, and
 * /home/profile_sports_data_fragment gives PersonalSportsDataFragment from the profile package.
 * The keys and stored paths are identical and all lower-case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.home.ui.CalendarFragment;
import com.garvefen.home.ui.home.NewHomeFragment;
import com.garvefen.home.ui.profile.PersonalSportsDataFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/calendar", RouteMeta.build(RouteType.FRAGMENT, CalendarFragment.class, "/home/calendar", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_fragment", RouteMeta.build(RouteType.FRAGMENT, NewHomeFragment.class, "/home/home_fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/profile_sports_data_fragment", RouteMeta.build(RouteType.FRAGMENT, PersonalSportsDataFragment.class, "/home/profile_sports_data_fragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
