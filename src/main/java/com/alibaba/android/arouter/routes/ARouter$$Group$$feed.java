/*
 * Registers sixteen feed routes that mix activities and fragments. Screens such as publishing,
 * liking, reporting and topic details start as activities, while views like /feed/main and
 * /feed/topic_list_fragment come back as fragments. Several keys carry capitals
 * (/feed/CampaignFragment, /feed/Comment_Details, /feed/topicDetail) while the stored path is
 * lower-cased, so callers must match the key's case. Every entry passes null for parameter types
 * and the same -1 and Integer.MIN_VALUE trailing values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.community.CommunityFragment;
import com.garvefen.community.ui.campaign.CampaignFragment;
import com.garvefen.community.ui.campaign.CampaignMoreActivity;
import com.garvefen.community.ui.dynamic.DynamicCameraActivity;
import com.garvefen.community.ui.dynamic.DynamicDetailsActivity;
import com.garvefen.community.ui.dynamic.DynamicListFragment;
import com.garvefen.community.ui.dynamic.DynamicNewFragment;
import com.garvefen.community.ui.dynamic.comment.CommentDetailsActivity;
import com.garvefen.community.ui.dynamic.like.DynamicLikeActivity;
import com.garvefen.community.ui.dynamic.preview.DynamicPreviewActivity;
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity;
import com.garvefen.community.ui.dynamic.report.DynamicReportActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicFollowUserActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListFragment;

import java.util.Map;

public class ARouter$$Group$$feed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names a class, but the route type decides what navigation produces; here it is
    // FRAGMENT, so a CampaignFragment is returned for embedding.
    atlas.put("/feed/CampaignFragment", RouteMeta.build(RouteType.FRAGMENT, CampaignFragment.class, "/feed/campaignfragment", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/Comment_Details", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/feed/comment_details", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/CommunityFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/feed/communityfragment", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/Dynamic_Camera", RouteMeta.build(RouteType.ACTIVITY, DynamicCameraActivity.class, "/feed/dynamic_camera", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/Dynamic_Like", RouteMeta.build(RouteType.ACTIVITY, DynamicLikeActivity.class, "/feed/dynamic_like", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/Dynamic_Report", RouteMeta.build(RouteType.ACTIVITY, DynamicReportActivity.class, "/feed/dynamic_report", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/Dynamic_preview", RouteMeta.build(RouteType.ACTIVITY, DynamicPreviewActivity.class, "/feed/dynamic_preview", "feed", null, -1, Integer.MIN_VALUE));
    // /feed/campaignList opens CampaignMoreActivity, which is an activity, not a list fragment.
    atlas.put("/feed/campaignList", RouteMeta.build(RouteType.ACTIVITY, CampaignMoreActivity.class, "/feed/campaignlist", "feed", null, -1, Integer.MIN_VALUE));
    // /feed/detail opens DynamicDetailsActivity; the comments on a post have their own
    // Comment_Details route above.
    atlas.put("/feed/detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailsActivity.class, "/feed/detail", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/dynamic_list_fragment", RouteMeta.build(RouteType.FRAGMENT, DynamicListFragment.class, "/feed/dynamic_list_fragment", "feed", null, -1, Integer.MIN_VALUE));
    // /feed/follow_user_list opens DynamicFollowUserActivity, which is imported from the topic
    // package.
    atlas.put("/feed/follow_user_list", RouteMeta.build(RouteType.ACTIVITY, DynamicFollowUserActivity.class, "/feed/follow_user_list", "feed", null, -1, Integer.MIN_VALUE));
    // /feed/main resolves to DynamicNewFragment, while CommunityFragment has its own route at
    // /feed/CommunityFragment.
    atlas.put("/feed/main", RouteMeta.build(RouteType.FRAGMENT, DynamicNewFragment.class, "/feed/main", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/post", RouteMeta.build(RouteType.ACTIVITY, DynamicPublishActivity.class, "/feed/post", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/topicDetail", RouteMeta.build(RouteType.ACTIVITY, DynamicTopicInfoActivity.class, "/feed/topicdetail", "feed", null, -1, Integer.MIN_VALUE));
    // Topic lists are registered twice, as this activity route and as the fragment route below,
    // and only the _activity and _fragment suffixes of the key tell them apart.
    atlas.put("/feed/topic_list_activity", RouteMeta.build(RouteType.ACTIVITY, DynamicTopicListActivity.class, "/feed/topic_list_activity", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/topic_list_fragment", RouteMeta.build(RouteType.FRAGMENT, DynamicTopicListFragment.class, "/feed/topic_list_fragment", "feed", null, -1, Integer.MIN_VALUE));
  }
}
