/*
 * Holds event name strings as const val fields, kept in ASCII order of field name, so names with
 * an uppercase initial such as AppClose sort first. Values are mostly lowercase snake_case: a
 * screen or feature prefix followed by an ending of _pv, _pve, _click or, once, _show. Where a
 * Chinese note follows a value, it names the screen or control. Field names usually match their
 * value in camelCase, but some differ in word splitting or case, so trace an event by its string
 * value rather than by the field name.
 */
package com.garvefen.fitnessbase

object EventConstants {
    /**
     * AppClose and AppOpen are the only values that start with a capital letter, so an exact match
     * against app_open would miss them.
     */
    const val AppClose: String = "App_close" //关闭app
    const val AppOpen: String = "App_open" //打开APP
    const val ad2Click: String = "ad2_click" //首页中部广告
    const val adventureDetailPv: String = "adventure_detail_pv" //历险概要
    const val adventureListPv: String = "adventure_list_pv" //历险列表
    const val adventureSportPv: String = "adventure_sport_pv" //历险运动
    const val allChallengePv: String = "all_challenge_pv" //全部挑战
    const val applyListPv: String = "apply_list_pv" //申请列表
    /**
     * Each share button has its own _share_click value per screen: article here, and moment,
     * my_medal, mygroup, my_sportdata_record and sport_end below.
     */
    const val articleShareClick: String = "article_share_click" //文章分享
    const val automaticSportPv: String = "automatic_sport_pv" //选择设备
    /**
     * Entries with one prefix, such as big_equipment_lesson_list, pair a screen's _pv value with
     * _click values for controls on that screen. Keep the prefix when adding one so it stays
     * grouped.
     */
    const val bigEquipmentLessonListFilterClick: String = "big_equipment_lesson_list_filter_click" //大型课程列表筛选 图标点击
    const val bigEquipmentLessonListPv: String = "big_equipment_lesson_list_pv" //大型课程列表 视频课-大型器械-分类列表
    const val bigEquipmentLessonTabClick: String = "big_equipment_lesson_tab_click" //大型课程 tab点击
    /**
     * The bluetooth_ entries span the list, add and detail screens. The detail screen's actions
     * use only bluetooth_ plus the action, without repeating detail.
     */
    const val bluetoothAddPv: String = "bluetooth_add_pv" //添加蓝牙设备
    const val bluetoothClick: String = "bluetooth_click" //“配对蓝牙”功能点击
    const val bluetoothConnectedClick: String = "bluetooth_connected_click" //设备蓝牙详情 已连接 点击
    const val bluetoothDeleteClick: String = "bluetooth_delete_click" //设备蓝牙详情 删除此设备 点击
    const val bluetoothDetailPv: String = "bluetooth_detail_pv" //设备蓝牙详情
    const val bluetoothDisconnectedClick: String = "bluetooth_disconnected_click" //设备蓝牙详情 未连接 点击
    const val bluetoothListPv: String = "bluetooth_list_pv" //蓝牙设备列表
    const val bluetoothNameEditClick: String = "bluetooth_name_edit_click" //设备蓝牙详情 改名 点击
    const val bluetoothSearchClick: String = "bluetooth_search_click" //蓝牙设备列表 搜索 点击
    const val bodyInfoEditClick: String = "body_info_edit_click" //体型信息编辑按钮点击
    const val captainMoveClick: String = "captain_move_click" //会长转让点击
    const val challengeDetailPv: String = "challenge_detail_pv"
    const val challengePostClick: String = "challenge_post_click" //挑战号召点击
    /**
     * The comment_ through competitor_ entries carry no note, so the value is their only
     * description.
     */
    const val commentDeleteClick: String = "comment_delete_click"
    /**
     * Opposite actions get separate values, such as comment_like_click and comment_unlike_click,
     * instead of one value plus a state.
     */
    const val commentLikeClick: String = "comment_like_click"
    const val commentPostClick: String = "comment_post_click"
    const val commentReplyClick: String = "comment_reply_click"
    const val commentUnlikeClick: String = "comment_unlike_click"
    const val competitionCreateClick: String = "competition_create_click"
    const val competitionDetailPv: String = "competition_detail_pv"
    const val competitionListPv: String = "competition_list_pv"
    const val competitionSportPv: String = "competition_sport_pv"
    const val competitorInviteClick: String = "competitor_invite_click"
    /**
     * This value has no action suffix. The same words form the last part of the attribute key
     * device_type__mode__do_have_record.
     */
    const val doHaveRecord: String = "do_have_record"
    const val followClick: String = "follow_click"
    const val forestMainPv: String = "forest_main_pv"
    /**
     * The field splits Free and Mode, but the value writes freemode as one word, matching
     * freemode_sport_pv on the next line.
     */
    const val freeModeTargetSetClick: String = "freemode_target_set_click"
    const val freemodeSportPv: String = "freemode_sport_pv"
    const val gameListPv: String = "game_list_pv"
    const val gameSportPv: String = "game_sport_pv"
    const val groupChatPv: String = "group_chat_pv"
    const val groupCreateClick: String = "group_create_click"
    const val groupCreatePv: String = "group_create_pv"
    const val groupDetailPv: String = "group_detail_pv"
    const val groupMainPv: String = "group_main_pv"
    const val groupUserClick: String = "group_user_click"
    /**
     * Ends in _pve, as do the moment_collect, moment_follow, moment_mine and moment_square entries
     * and the train_list tab entries below.
     */
    const val homePve: String = "home_pve"
    const val lessonCollectClick: String = "lesson_collect_click"
    const val lessonSportPv: String = "lesson_sport_pv"
    /**
     * The field capitalizes Collect after Un, but the value is lesson_uncollect_click, like
     * train_uncollect_click. The field momentUncollectClick keeps a lowercase c.
     */
    const val lessonUnCollectClick: String = "lesson_uncollect_click"
    const val liveCancelClick: String = "live_cancel_click"
    const val liveDetailPv: String = "live_detail_pv"
    const val liveOrderClick: String = "live_order_click"
    const val liveSportPv: String = "live_sport_pv"
    const val messageChatDetailPv: String = "message_chat_detail_pv"
    const val messageChatListPv: String = "message_chat_list_pv"
    const val messageChatSendClick: String = "message_chat_send_click"
    /**
     * This value and the next two end in _pv-pv rather than the _pv used by messageNoticeListPv,
     * so an exact match needs the full string.
     */
    const val messageCommentListPv: String = "message_comment_list_pv-pv" //评论列表
    const val messageFollowListPv: String = "message_follow_list_pv-pv" //粉丝列表
    const val messageLikeListPv: String = "message_like_list_pv-pv" //赞列表
    const val messageNoticeListPv: String = "message_notice_list_pv" //通知列表
    const val messageUserClick: String = "message_user_click"
    const val midBannerClick: String = "mid_banner_click" //首页横幅点击
    const val missionAdvancedPv: String = "mission_advanced_pv" //中级任务tab
    /**
     * The value keeps an uppercase L1 mid-string, and the next line keeps L2.
     */
    const val missionL1UnlockClick: String = "mission_L1_unlock_click" //线性2 L1点击解锁
    const val missionL2UnlockClick: String = "mission_L2_unlock_click" //线性2 L2点击解锁
    const val missionLockClick: String = "mission_lock_click" //未解锁列表显示按钮点击
    const val missionMainPv: String = "mission_main_pv" //任务
    const val missionMainTabClick: String = "mission_main_tab_click" //tab 任务 切换点击
    const val missionPrimaryPv: String = "mission_primary_pv" //新手任务tab
    const val momentCollectClick: String = "moment_collect_click"
    const val momentCollectPve: String = "moment_collect_pve"
    const val momentDeleteClick: String = "moment_delete_click"
    const val momentDetailPv: String = "moment_detail_pv"
    const val momentEditPv: String = "moment_edit_pv"
    const val momentEditQuitClick: String = "moment_edit_quit_click"
    const val momentFollowPve: String = "moment_follow_pve"
    const val momentLikeClick: String = "moment_like_click"
    const val momentMinePve: String = "moment_mine_pve"
    const val momentPostClick: String = "moment_post_click"
    const val momentShareClick: String = "moment_share_click"
    const val momentSquarePve: String = "moment_square_pve"
    const val momentUncollectClick: String = "moment_uncollect_click"
    const val momentUnlikeClick: String = "moment_unlike_click"
    const val momentsUserClick: String = "moments_user_click"
    const val myEcquipmentPv: String = "myecquipment_pv"
    const val myHpPv: String = "my_hp_pv"
    const val myInfoPv: String = "my_info_pv"
    const val myMedalDetailChallengeClick: String = "my_medal_detail_challenge_click" //立即挑战
    const val myMedalDetailPv: String = "my_medal_detail_pv" //勋章详情
    const val myMedalDetailSwitchClick: String = "my_medal_detail_switch_click" //切换勋章点击
    const val myMedalListPv: String = "my_medal_list_pv" //我的勋章
    const val myMedalListTagClick: String = "my_medal_list_tag_click" //勋章tab
    const val myMedalShareClick: String = "my_medal_share_click" //勋章分享
    const val myMommentHpPv: String = "my_momment_hp_pv"
    /**
     * The uppercase QR is kept inside the value my_QR_code_click.
     */
    const val myQRCodeClick: String = "my_QR_code_click"
    const val mySportdataAllPv: String = "my_sportdata_all_pv" //历史总数据
    const val mySportdataRecordListPv: String = "my_sportdata_record_list_pv" //运动记录列表
    const val mySportdataRecordShareClick: String = "my_sportdata_record_share_click" //分享点击
    const val mySportdataSummaryDetailPv: String = "my_sportdata_summary_detail_pv" //总结详情
    const val mySportdataSummaryListPv: String = "my_sportdata_summary_list_pv" //历史总结
    /**
     * The field splits my and Weight, but the value writes myweight as one word.
     */
    const val myWeightRecordClick: String = "myweight_record_click"
    const val myactivityPv: String = "myactivity_pv"
    const val mycollectLessonPv: String = "mycollect_lesson_pv"
    const val mycollectMomentPv: String = "mycollect_moment_pv"
    const val mycollectTrainPv: String = "mycollect_train_pv"
    const val mygroupDetailPv: String = "mygroup_detail_pv"
    /**
     * This is the only value ending in _show.
     */
    const val mygroupMainChallengeShow: String = "mygroup_main_challenge_show" //俱乐部详情
    const val mygroupMainMembersFilterClick: String = "mygroup_main_members_filter_click" //筛选点击
    /**
     * The mygroup_ entries cover club pages, while mymember_ entries cover the member management
     * page, so the two prefixes stay separate.
     */
    const val mygroupMainPv: String = "mygroup_main_pv" //我的俱乐部 用户俱乐部 选择俱乐部
    const val mygroupShareClick: String = "mygroup_share_click" //俱乐部分享点击
    const val mymemberCompletedListPv: String = "mymember_completed_list_pv" //已完成成员页
    const val mymemberDeleteClick: String = "mymember_delete_click" //成员管理页删除俱乐部按钮
    const val mymemberListFilterClick: String = "mymember_list_filter_click" //成员管理页筛选点击
    const val mymemberListPv: String = "mymember_list_pv" //成员管理页
    const val noEquipmentLessonListPv: String = "no_equipment_lesson_list_pv" //无器械课程列表
    const val photoPreviewClick: String = "photo_preview_click" //照片预览点击
    const val planDetailPv: String = "plan_detail_pv" //新手计划详情
    const val planQuitClick: String = "plan_quit_click" //退出计划点击
    const val planStartClick: String = "plan_start_click" //开始运动点击
    const val profilePv: String = "profile_pv"
    /**
     * This is an attribute-style key with a double underscore, the same string as
     * EventAttributeConstant.refererContent, placed among the event names.
     */
    const val refererContent: String = "referer__content"
    const val scheduleListFilterClick: String = "schedule_list_filter_click" //课表列表筛选 图标点击
    const val scheduleListPv: String = "schedule_list_pv" //课表-分类列表
    const val seriesLessonDetailPv: String = "series_lesson_detail_pv" //课程系列-详情
    const val seriesLessonListPv: String = "series_lesson_list_pv" //课程系列 分类列表
    const val smallEquipmentLessonListPv: String = "small_equipment_lesson_list_pv" //小型课程列表 视频课-小型器械-分类列表
    /**
     * sport_end_pv and sport_end_share_click on the next line share the sport_end prefix: the
     * screen and its share button.
     */
    const val sportEndPv: String = "sport_end_pv"
    const val sportEndShareClick: String = "sport_end_share_click" //运动结束share点击
    const val sportMainPv: String = "sport_main_pv"
    const val sportRankingFilterClick: String = "sport_ranking_filter_click" //运动-通用组件 运动排行榜筛选
    const val sportRankingPv: String = "sport_ranking_pv" //运动排行页
    const val sportRankingUserClick: String = "sport_ranking_user_click" //运动-通用组件 运动排行榜 用户点击
    const val sportSetPv: String = "sport_set_pv" //运动设置页
    const val topBannerClick: String = "top_banner_click" //tab 发现-热门-首页横幅点击进详情
    const val topBannerGoClick: String = "top_banner_go_click" //tab 我的-首页横幅点击前往
    const val trainCollectClick: String = "train_collect_click" //动作收藏
    const val trainDetailPv: String = "train_detail_pv" //练一练-详情
    const val trainEditPv: String = "train_edit_pv" //顶级训练编辑页面
    const val trainListCfficialPve: String = "train_list_cfficial_pve" //练一练 首页 官方实景的pve
    const val trainListCollectPve: String = "train_list_collect_pve" //练一练 首页 我的收藏tab
    const val trainListMinePve: String = "train_list_mine_pve" //练一练 首页 我的瑜伽tab
    const val trainListUserPve: String = "train_list_user_pve" //练一练 首页 用户发布tab
    const val trainSportPv: String = "train_sport_pv" //训练运动
    const val trainUnCollectClick: String = "train_uncollect_click" //取消收藏动作
    /**
     * Pairs with followClick. Follow and unfollow are separate values, as like and unlike are.
     */
    const val unfollowClick: String = "unfollow_click"
}
