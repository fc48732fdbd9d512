/*
 * Registers eighteen club routes, each of RouteType.FRAGMENT, so navigating to one of these paths
 * yields a Fragment object for the caller to place rather than starting a screen. loadInto calls
 * put once per path, with the key and the stored path identical and the group fixed to club. A
 * repeated key would overwrite the earlier RouteMeta rather than add a second one. No entry
 * attaches a parameter type map, so none declares typed extras through this table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.community.ui.club.AllChallengeFragment;
import com.garvefen.community.ui.club.ApplyListFragment;
import com.garvefen.community.ui.club.ChallengeDetailFragment;
import com.garvefen.community.ui.club.ClubFragment;
import com.garvefen.community.ui.club.ClubListFragment;
import com.garvefen.community.ui.club.ClubSearchFragment;
import com.garvefen.community.ui.club.CompleteChallengePeopleFragment;
import com.garvefen.community.ui.club.CreateClubFragment;
import com.garvefen.community.ui.club.EditClubIntroductionFragment;
import com.garvefen.community.ui.club.EditClubNameFragment;
import com.garvefen.community.ui.club.EditClubNoticeFragment;
import com.garvefen.community.ui.club.IntegralRecordFragment;
import com.garvefen.community.ui.club.MemberListFragment;
import com.garvefen.community.ui.club.OtherClubDetail;
import com.garvefen.community.ui.club.RankRecordFragment;
import com.garvefen.community.ui.club.ReleaseChallengeFragment;
import com.garvefen.community.ui.club.SelectEmblemFragment;
import com.garvefen.community.ui.club.TeamDataFragment;

import java.util.Map;

public class ARouter$$Group$$club implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/club/all_challenge", RouteMeta.build(RouteType.FRAGMENT, AllChallengeFragment.class, "/club/all_challenge", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/apply_list", RouteMeta.build(RouteType.FRAGMENT, ApplyListFragment.class, "/club/apply_list", "club", null, -1, Integer.MIN_VALUE));
    // /club/challenge_create opens ReleaseChallengeFragment, so the class name and the path name
    // do not match; search by the class when tracing this route.
    atlas.put("/club/challenge_create", RouteMeta.build(RouteType.FRAGMENT, ReleaseChallengeFragment.class, "/club/challenge_create", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/challenge_detail", RouteMeta.build(RouteType.FRAGMENT, ChallengeDetailFragment.class, "/club/challenge_detail", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/club_search_list", RouteMeta.build(RouteType.FRAGMENT, ClubSearchFragment.class, "/club/club_search_list", "club", null, -1, Integer.MIN_VALUE));
    // The key must match this long path character for character for a lookup to reach
    // CompleteChallengePeopleFragment.
    atlas.put("/club/complete_challenge_member_list", RouteMeta.build(RouteType.FRAGMENT, CompleteChallengePeopleFragment.class, "/club/complete_challenge_member_list", "club", null, -1, Integer.MIN_VALUE));
    // /club/detail resolves to OtherClubDetail, whose name has no Fragment suffix, yet the route
    // is still typed FRAGMENT and is handled as one.
    atlas.put("/club/detail", RouteMeta.build(RouteType.FRAGMENT, OtherClubDetail.class, "/club/detail", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/edit_and_show_introduction", RouteMeta.build(RouteType.FRAGMENT, EditClubIntroductionFragment.class, "/club/edit_and_show_introduction", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/edit_and_show_name", RouteMeta.build(RouteType.FRAGMENT, EditClubNameFragment.class, "/club/edit_and_show_name", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/edit_and_show_notice", RouteMeta.build(RouteType.FRAGMENT, EditClubNoticeFragment.class, "/club/edit_and_show_notice", "club", null, -1, Integer.MIN_VALUE));
    // /club/info is served by TeamDataFragment, not by a class named after info.
    atlas.put("/club/info", RouteMeta.build(RouteType.FRAGMENT, TeamDataFragment.class, "/club/info", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/integral_record", RouteMeta.build(RouteType.FRAGMENT, IntegralRecordFragment.class, "/club/integral_record", "club", null, -1, Integer.MIN_VALUE));
    // /club/main is the ClubFragment entry. Further down, /club/sport_team_list opens
    // ClubListFragment and /club/sport_create_group opens CreateClubFragment, so several paths in
    // this group do not follow their class names.
    atlas.put("/club/main", RouteMeta.build(RouteType.FRAGMENT, ClubFragment.class, "/club/main", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/member_list", RouteMeta.build(RouteType.FRAGMENT, MemberListFragment.class, "/club/member_list", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/rank_record", RouteMeta.build(RouteType.FRAGMENT, RankRecordFragment.class, "/club/rank_record", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/select_emblem", RouteMeta.build(RouteType.FRAGMENT, SelectEmblemFragment.class, "/club/select_emblem", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/sport_create_group", RouteMeta.build(RouteType.FRAGMENT, CreateClubFragment.class, "/club/sport_create_group", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/sport_team_list", RouteMeta.build(RouteType.FRAGMENT, ClubListFragment.class, "/club/sport_team_list", "club", null, -1, Integer.MIN_VALUE));
  }
}
