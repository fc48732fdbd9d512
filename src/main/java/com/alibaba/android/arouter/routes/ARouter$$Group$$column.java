/*
 * Fills the caller's route map with five column entries. Each entry is built by RouteMeta.build,
 * with the path repeated as both the key and the stored path and with column as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.community.ui.meida.FitnessCalendarFragment;
import com.garvefen.community.ui.meida.GuestDetailFragment;
import com.garvefen.community.ui.meida.GuestListFragment;
import com.garvefen.community.ui.meida.InfieldDetailFragment;
import com.garvefen.community.ui.meida.InfieldListFragment;

import java.util.Map;

/**
 * All column routes are Fragments from com.garvefen.community.ui.meida, returned by navigation for
 * the caller to embed.
 */
public class ARouter$$Group$$column implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /column/detail and /column/list below map to the Guest fragments, while the infield_ paths
    // map to the Infield pair, so the plain path names belong to the Guest classes.
    atlas.put("/column/detail", RouteMeta.build(RouteType.FRAGMENT, GuestDetailFragment.class, "/column/detail", "column", null, -1, Integer.MIN_VALUE));
    atlas.put("/column/infield_detail", RouteMeta.build(RouteType.FRAGMENT, InfieldDetailFragment.class, "/column/infield_detail", "column", null, -1, Integer.MIN_VALUE));
    atlas.put("/column/infield_list", RouteMeta.build(RouteType.FRAGMENT, InfieldListFragment.class, "/column/infield_list", "column", null, -1, Integer.MIN_VALUE));
    atlas.put("/column/list", RouteMeta.build(RouteType.FRAGMENT, GuestListFragment.class, "/column/list", "column", null, -1, Integer.MIN_VALUE));
    // /column/share opens FitnessCalendarFragment, so a caller navigating to this share path
    // receives that fragment.
    atlas.put("/column/share", RouteMeta.build(RouteType.FRAGMENT, FitnessCalendarFragment.class, "/column/share", "column", null, -1, Integer.MIN_VALUE));
  }
}
