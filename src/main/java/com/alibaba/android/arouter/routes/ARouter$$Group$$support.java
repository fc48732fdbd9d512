/*
 * Fills the group "support", which ARouter$$Root$$credit names, with seven fragment routes for the
 * support pages. All are fragments, so navigating to any of them returns an instance that the
 * caller places in its own container; nothing here starts an activity. Keys and meta paths match
 * exactly, all in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.credit.ui.support.ContinueFragment;
import com.garvefen.credit.ui.support.DetailFragment;
import com.garvefen.credit.ui.support.HistoryFragment;
import com.garvefen.credit.ui.support.ImageFragment;
import com.garvefen.credit.ui.support.SuccessFragment;
import com.garvefen.credit.ui.support.SupportFragment;
import com.garvefen.credit.ui.support.VideoFragment;

import java.util.Map;

/**
 * The customer-support ticket pages, group "support".
 */
public class ARouter$$Group$$support implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The puts are independent of one another, so their order does not matter; putting the same
    // key twice would keep only the later meta.
    atlas.put("/support/continue", RouteMeta.build(RouteType.FRAGMENT, ContinueFragment.class, "/support/continue", "support", null, -1, Integer.MIN_VALUE));
    atlas.put("/support/detail", RouteMeta.build(RouteType.FRAGMENT, DetailFragment.class, "/support/detail", "support", null, -1, Integer.MIN_VALUE));
    atlas.put("/support/history", RouteMeta.build(RouteType.FRAGMENT, HistoryFragment.class, "/support/history", "support", null, -1, Integer.MIN_VALUE));
    atlas.put("/support/image", RouteMeta.build(RouteType.FRAGMENT, ImageFragment.class, "/support/image", "support", null, -1, Integer.MIN_VALUE));
    // The path says submit while the class is SupportFragment, so callers must use the path, not
    // the class name, to reach this page.
    atlas.put("/support/submit", RouteMeta.build(RouteType.FRAGMENT, SupportFragment.class, "/support/submit", "support", null, -1, Integer.MIN_VALUE));
    atlas.put("/support/success", RouteMeta.build(RouteType.FRAGMENT, SuccessFragment.class, "/support/success", "support", null, -1, Integer.MIN_VALUE));
    atlas.put("/support/video", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/support/video", "support", null, -1, Integer.MIN_VALUE));
  }
}
