/*
 * Fills the group "setting" when ARouter first needs it: each of nine paths goes into the atlas
 * with a RouteMeta that names its screen, its route type and the group again.
 * ARouter$$Root$$credit names this class for the group, and every path starts with /setting/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.credit.ui.aboutour.AboutOurSettingActivity;
import com.garvefen.credit.ui.cache.CacheVideoSettingActivity;
import com.garvefen.credit.ui.setting.BlackListFragment;
import com.garvefen.credit.ui.setting.FeedbackActivity;
import com.garvefen.credit.ui.setting.SettingActivity;
import com.garvefen.credit.ui.setting.SettingUnregisterActivity;
import com.garvefen.credit.ui.setting.SportSettingActivity;
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity;
import com.garvefen.credit.ui.settingdetails.SettingSkinChangeActivity;

import java.util.Map;

/**
 * The settings screens and the blocked-user list, group "setting".
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/about", RouteMeta.build(RouteType.ACTIVITY, AboutOurSettingActivity.class, "/setting/about", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/aty/unregister", RouteMeta.build(RouteType.ACTIVITY, SettingUnregisterActivity.class, "/setting/aty/unregister", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/cache", RouteMeta.build(RouteType.ACTIVITY, CacheVideoSettingActivity.class, "/setting/cache", "setting", null, -1, Integer.MIN_VALUE));
    // The map key keeps the capital S of changeSkin while the meta's path is all lower case;
    // lookups in the atlas go by key and are case-sensitive, so callers must write
    // /setting/changeSkin as it stands here.
    atlas.put("/setting/changeSkin", RouteMeta.build(RouteType.ACTIVITY, SettingSkinChangeActivity.class, "/setting/changeskin", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/setting/feedback", "setting", null, -1, Integer.MIN_VALUE));
    // The only fragment route in this group: navigating to it returns a BlackListFragment
    // instance, which the caller must place itself, instead of starting an activity.
    atlas.put("/setting/fgt/blackList", RouteMeta.build(RouteType.FRAGMENT, BlackListFragment.class, "/setting/fgt/blacklist", "setting", null, -1, Integer.MIN_VALUE));
    // Like changeSkin, settingDetails here and sportSettings below have mixed-case keys and
    // lower-case meta paths.
    atlas.put("/setting/settingDetails", RouteMeta.build(RouteType.ACTIVITY, SettingDetailsActivity.class, "/setting/settingdetails", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/settings", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/sportSettings", RouteMeta.build(RouteType.ACTIVITY, SportSettingActivity.class, "/setting/sportsettings", "setting", null, -1, Integer.MIN_VALUE));
  }
}
