/*
 * Holds the app's page route paths as compile-time string constants, grouped by feature area. Each
 * path is assembled at compile time from private slash-prefixed segment constants joined by string
 * templates, so a value like "${LIVE}/detail" becomes "/live/detail". Each nested class exposes
 * its paths only through a companion object, so callers write
 * RouterConstants.Course.COURSE_DETAILS_ACTIVITY without an instance. Because every member is a
 * const val, each value is inlined into the code that reads it. Changing a value therefore only
 * affects callers after they are recompiled.
 */
package com.garvefen.fitnessbase.router

/**
 * Kotlin allows const val only at top level, in objects and in companion objects, so this
 * singleton object is what lets the paths stay compile-time constants. It also gives them one
 * shared namespace.
 */
object RouterConstants {

    //    跳转协议标准头
    const val ROUTER_HOST = "mobisport://mobi"
    /**
     * Written as a full literal, "/provider/deep_link", rather than built from a segment constant.
     * It is public, unlike the private segments below.
     */
    const val DEEP_LINK_ACTIVITY = "/provider/deep_link"

    //CRASH
    const val DEBUG_SAFE_MODE_TIP_ACTIVITY = "/crash/main"

    // 下载管理
    const val DOWNLOAD_FRAGMENT = "/download/management"


    //    Fragment 头
    private const val PROVIDER = "/provider"
    /**
     * Each private segment is visible inside this object and its nested classes, but not outside
     * it. Outside code can only see the composed paths. A segment value must keep its leading
     * slash, because the templates join segments with no separator.
     */
    private const val APP = "/app"
    private const val DEVICE = "/device"
    private const val CREDIT = "/credit"
    private const val MESSAGE = "/message"
    /**
     * MESSAGE_GROUP is "/group", a top-level segment separate from MESSAGE, so group chat paths do
     * not start with "/message".
     */
    private const val MESSAGE_GROUP = "/group"
    private const val LIVE = "/live"
    private const val LOGIN = "/login"
    private const val COURSES = "/courses"
    /**
     * SPORTS ("/sports") and SPORT ("/sport") are distinct segments that lead to different path
     * groups, so they must not be swapped.
     */
    private const val SPORTS = "/sports"
    private const val SPORT = "/sport"
    private const val CLUB = "/club"
    /**
     * The constant is named COMPETITION, but its value is "/race". Every COMPETITION-based path
     * therefore starts with "/race", for example CREATE_ROOM resolves to "/race/create".
     */
    private const val COMPETITION = "/race"
    private const val GAME = "/game"
    private const val USER = "/user"
    private const val TRAINING = "/training"
    private const val ADVENTURE = "/adventure"
    private const val HOME = "/home"
    private const val PERFORMANCE = "/performance"
    private const val SEASON = "/season"
    private const val SHARINGCENTER = "/sharingcenter"
    private const val SHARE = "/share"
    private const val FEED = "/feed"    //社区
    private const val SETTING = "/setting"    //设置
    /**
     * COURSE ("/course") differs from COURSES ("/courses") by one letter. Course list pages use
     * the first, and the course home page uses the second.
     */
    private const val COURSE = "/course"
    private const val PROFILE = "/profile"  // 个人资料
    private const val MEDIA = "/media"  // 健身资讯

    private const val RESULT = "/result"//结算

    /**
     * OLDSETTING ("/oldsetting") sits beside SETTING, and some Setting entries are built on it
     * instead of "/setting".
     */
    private const val OLDSETTING = "/oldsetting"

    private const val TEMPLATE = "/template"

    private const val QUEST = "/quest" // 征战史
    private const val COLUMN = "/column" // 栏目

    /**
     * PLAN is public, unlike the other segments, so outside code can read the bare "/plan" prefix
     * as well as the Plan paths built from it.
     */
    const val PLAN = "/plan" // 训练计划

    private const val SHOP = "/shop" // 商城

    /**
     * H5GAME ("/h5game") is the base for the H5 game routes listed under Course.
     */
    private const val H5GAME = "/h5game" // HDB2 h5 版

    private const val SUPPORT = "/support" // 联系客服

    private const val TASK = "/task" // 任务

    /**
     * Built from APP, this resolves to "/app/web".
     */
    const val WEB_ACTIVITY = "${APP}/web"
    /**
     * Resolves to "/app/web_H5". The mixed case is part of the value, so a lookup that compares
     * strings exactly must use the same casing.
     */
    const val WEB_GAME_ACTIVITY = "${APP}/web_H5"

    //APP MAIN
    const val APP_MAIN = "${APP}/main"

    //APP Splash
    const val APP_SPLASH = "${APP}/splash"

    /**
     * Like APP_MAIN and APP_SPLASH, this app-level route is built on "/app" and resolves to
     * "/app/guide".
     */
    const val APP_GUIDE = "${APP}/guide"


    /**
     * The Course group draws on the LIVE, COURSES, SPORTS, COURSE and H5GAME segments, so its
     * paths do not share one prefix.
     */
    class Course {
        /**
         * COURSE_SERIES_OF_COURSE_LIST is built from another constant in this companion. It
         * resolves to "/live/series_list" plus "/list", giving "/live/series_list/list". If the
         * base value changes, this path changes with it.
         */
        companion object {
            ///课程课表
            const val COURSE_CLASS_SCHEDULE = "${LIVE}/schedule"

            /**
             * 乐播链接搜索
             */
            const val LE_LINK_SEARCH_ACTIVITY = "${LIVE}/lelink"

            /**
             * 系列课
             */
            const val COURSE_SERIES_OF_COURSE = "${LIVE}/series_list"

            /**
             * 系列课aty
             */
            const val COURSE_SERIES_OF_COURSE_ATY = "${LIVE}/aty/series_list"

            /**
             * 系列课中列表
             */
            const val COURSE_SERIES_OF_COURSE_LIST = "$COURSE_SERIES_OF_COURSE/list"

            /**
             * 筛选课程
             */
            const val COURSE_SCREENING_COURSES = "${LIVE}/list"

            /**
             * 课程首页
             */
            const val COURSE_HOME_FRAGMENT = "${COURSES}/home"

            /**
             * 运动首页
             */
            const val SPORT_FRAGMENT = "${SPORTS}/home"

            /**
             * 课程详情
             */
            const val COURSE_DETAILS_ACTIVITY = "${LIVE}/detail"

            /**
             * 直播页
             */
            const val LIVE_VIDEO_ACTIVITY = "${LIVE}/play"

            /**
             * 课程列表
             */
            const val COURSELIST_ACTIVITY = "${COURSE}/main"
            /**
             * 课程列表列表页面
             */
            const val COURSE_LIST_DETAIL_ACTIVITY = "${COURSE}/detail"

            /**
             * h5 游戏
             */
            const val COURSE_GAME_H5 = "${H5GAME}/balance"


            ///课程排位榜
            const val COURSE_GAME_RANK = "${H5GAME}/game_rank"

        }
    }

    /**
     * All Media paths sit under "/media". For example, DETAIL resolves to "/media/detail".
     */
    class Media {

        companion object {
            /**
             * 健身资讯首页
             */
            const val MEDIA_FRAGMENT = "${MEDIA}/main"

            // 活动详情
            const val DETAIL = "${MEDIA}/detail"

            // 活动详情-所有评论
            const val ALL_COMMENT = "${MEDIA}/all_comment"

            // 健身资讯-文章
            const val ARTICLE = "${MEDIA}/article"
        }
    }

    /**
     * Device paths sit under "/device" and mix camelCase and PascalCase last segments, such as
     * "bleToolbar" and "ModifyDevice". These must be matched exactly as written.
     */
    class Device {
        companion object {

            //扫描连接设备
            const val SCAN_ACTIVITY = "${DEVICE}/scan"

            //蓝牙工具箱
            const val BLE_TOOLBAR = "${DEVICE}/bleToolbar"

            //划船机模式
            const val ROWING_TYPE_ACTIVITY = "${DEVICE}/rowingType"

            //管理设备
            const val MANAGEMENT_ACTIVITY = "${DEVICE}/home"

            //编辑设备页面
            const val EDIT_DEVICE_FRAGMENT = "${DEVICE}/edit"

            //扫描设备序列号
            const val SCAN_DEVICE_SERIAL_NUMBER = "${DEVICE}/deviceSerialNumber"

            //扫描设备信息
            const val MODIFY_DEVICE_ACTIVITY = "${DEVICE}/ModifyDevice"
        }
    }

    /**
     * Most User paths start with "/user". CALENDAR_FRAGMENT, however, uses HOME and resolves to
     * "/home/calendar", so the class a constant lives in does not fix its prefix.
     */
    class User {
        companion object {

            //添加强度
            const val ADD_ACTIVITY = "${USER}/add"

            //个人信息
            const val PROFILE_FRAGMENT = "${USER}/main"

            //修改昵称
            const val NICK_NAME_ACTIVITY = "${USER}/nick_name_activity"

            //修改头像
            const val AVATAR_ACTIVITY = "${USER}/avatar"

            //粉丝关注列表
            const val FANS_FOLLOW_ACTIVITY = "${USER}/fans_follow_activity"

            //我的收藏
            const val MY_COLLECTION = "${USER}/my_collection"

            //我的二维码
            const val MY_QR_CODE_ACTIVITY = "${USER}/my_qr_code_activity"

            //我的设备
            const val PROFILE_MY_DEVICE = "${USER}/device"

            //上传设备页面
            const val SUBMIT_DEVICE_FRAGMENT = "${USER}/device_upload"

            //更多数据（日历）
            const val CALENDAR_FRAGMENT = "${HOME}/calendar"

            //二维码页面
            const val SCAN_FRAGMENT = "$USER/scan_fragment"
            //勋章列表
            const val MEDAL_LIST = "${USER}/medal_list"
            //勋章详情
            const val MEDAL_DETAIL = "${USER}/medal_detail"
            // 社交中心
            const val MESSAGE_LIST = "${USER}/social"
            // 排行榜
            const val RANKING_LIST_ACTIVITY = "${USER}/ranking_list"
            //个人主页
            const val PROFILE_DETAIL_FRAGMENT = "${USER}/profile"

            //个人积分任务
            const val INTEGRAL_TASK_ACTIVITY = "${USER}/task"

            //互动积分记录
            const val INTEGRAL_RECORD_ACTIVITY = "${USER}/record"

            //我的积分详情
            const val INTEGRAL_DETAILS_ACTIVITY = "${USER}/integral_detail"

            // 编辑个人主页信息
            const val PROFILE_EDIT_ACTIVITY = "${USER}/profile_edit"

            // 我的参与
            const val MY_CAMPAIGN = "${USER}/my_campaign"

            // 体脂
            const val BIO_CAMERA_ATY = "${USER}/bio_camera"

        }
    }

    /**
     * The Sharingcenter paths use "/sharingcenter". They are separate from the single Share path
     * under "/share" defined below.
     */
    class Sharingcenter {
        companion object {

            //分享图片页面
            const val SHARE_IMAGE_ACTIVITY = "${SHARINGCENTER}/share_image"

            //分享详细页
            const val SHARE_SPORT_ACTIVITY = "${SHARINGCENTER}/share_sport"

            //结算分享页面
            const val SETTLEMENT_SHARE = "${SHARINGCENTER}/settlement_share"
        }
    }

    /**
     * Defines one path, "/share/share_page".
     */
    class Share {
        companion object {

            //分享页面
            const val SHARE_PAGE_ACTIVITY = "${SHARE}/share_page"
        }
    }

    /**
     * Home.ADD_ACTIVITY resolves to "/app/add", while User.ADD_ACTIVITY resolves to "/user/add".
     * The two share a name, so callers must qualify them by class.
     */
    class Home {
        companion object {

            //部落主页
            const val HOME_FRAGMENT = "${HOME}/home_fragment"

            // 运动统计详情
            const val PROFILE_SPORTS_DATA_FRAGMENT = "${HOME}/profile_sports_data_fragment"

            //增加活动
            const val ADD_ACTIVITY = "$APP/add"

            /**
             * Although it is grouped under Home, this path uses the LIVE segment and resolves to
             * "/live/main".
             */
            const val MAIN_COURSE_FRAGMENT = "${LIVE}/main"
        }
    }

    /**
     * Resolves to "/group/group_chat" through the MESSAGE_GROUP segment.
     */
    class MessageGroup {
        companion object {
            //群聊配置
            const val GROUP = "${MESSAGE_GROUP}/group_chat"
        }
    }

    /**
     * Resolves to "/message/chat".
     */
    class Message {
        companion object {
            //聊天页面
            const val MESSAGE_DETAILS = "${MESSAGE}/chat"
        }
    }

    /**
     * Login paths sit under "/login" with camelCase or PascalCase last segments. For example,
     * LOGIN_FRAGMENT resolves to "/login/LoginFragment".
     */
    class Login {

        companion object {

            //登录页面
            const val LOGIN_FRAGMENT = "${LOGIN}/LoginFragment"

            // 验证原手机号码
            const val VERIFY_ORIGIN_PHONE_ACTIVITY = "${LOGIN}/verifyOriginPhone"

            // 设置原手机号码
            const val SETTING_ORIGIN_PHONE_ACTIVITY = "${LOGIN}/originPhone"

            // 修改新手机号码
            const val SETTING_UPDATE_PHONE_ACTIVITY = "${LOGIN}/updatePhone"

            // 修改手机号码成功
            const val SETTING_UPDATE_PHONE_SUCCESS_ACTIVITY = "${LOGIN}/updatePhoneSuccess"
        }
    }

    /**
     *  设置
     */
    class Setting {

        companion object {
            //系统设置
            const val SETTING_ACTIVITY = "${SETTING}/settings"
            /**
             * This path has three segments, "/setting/fgt/blackList". SETTING_UNREGISTER_ATY below
             * likewise has an extra middle segment, "/setting/aty/unregister".
             */
            const val SETTING_BLACK_LIST_FGT = "${SETTING}/fgt/blackList"

            //隐私设置
            const val SETTING_DETAILS_ACTIVITY = "${SETTING}/settingDetails"

            //清除缓存
            const val SETTING_CACHE_ACTIVITY = "${SETTING}/cache"

            //运动设置
            const val SETTING_SPORT_ACTIVITY = "${SETTING}/sportSettings"

            //切换皮肤
            const val SETTING_CHANGE_SKIN = "${SETTING}/changeSkin"

            //关于我们
            const val SETTING_ABOUT_OUR_ACTIVITY = "${SETTING}/about"

            //意见反馈
            const val SETTING_FEED_ACTIVITY = "${SETTING}/feedback"

            //蓝牙日志
            const val SETTING_BLUETOOTH_LOG = "${OLDSETTING}/bluetoothLog"

            //绑定微信
            const val SETTING_BIND_WECHAT_ACTIVITY = "${OLDSETTING}/bindChat"

            // 注销账户
            const val SETTING_UNREGISTER_ATY = "$SETTING/aty/unregister"

        }
    }

    /**
     * Defines one path, "/template/select".
     */
    class Template {
        companion object {

            // 模板选择页
            const val SELECT_ACTIVITY = "$TEMPLATE/select"

        }
    }

    /**
     * All five Column paths sit under "/column". For example, MEDIA_INFIELD_DETAIL resolves to
     * "/column/infield_detail".
     */
    class Column {
        companion object {
            // 媒体资讯列表页
            const val MEDIA_LIST = "$COLUMN/list"

            // 媒体资讯分享页
            const val MEDIA_SHARE = "$COLUMN/share"

            // 栏目详情独立页
            const val MEDIA_DETAIL = "$COLUMN/detail"

            // 栏目详情独立页
            const val MEDIA_INFIELD_LIST = "$COLUMN/infield_list"

            // 栏目详情独立页-详情
            const val MEDIA_INFIELD_DETAIL = "$COLUMN/infield_detail"

        }
    }

    /**
     * The Sport group spans the GAME, SPORT, COMPETITION, TRAINING, ADVENTURE and PERFORMANCE
     * segments, plus full "/season" literals. A path's prefix here tells you its segment constant,
     * not the class it belongs to.
     */
    class Sport {
        companion object {

            //游戏列表 ACTIVITY
            const val GAME_LIST_ACTIVITY = "${GAME}/list"

            //游戏详情 ACTIVITY
            const val GAME_DETAILS_ACTIVITY = "${GAME}/detail"

            //游戏 PLAY ACTIVITY
            const val GAME_PLAY_ACTIVITY = "${GAME}/play"
            /**
             * PLAY_ACTIVITY resolves to "/sport/play", and GAME_PLAY_ACTIVITY above resolves to
             * "/game/play". They differ only in the first segment.
             */
            const val PLAY_ACTIVITY = "${SPORT}/play"   //运动 PLAY ACTIVITY
            const val SPORT_ACTIVITY = "${SPORT}/main"
            /**
             * Resolves to "/race/sport" because COMPETITION is "/race".
             */
            const val COMPETITION_SPORT = "${COMPETITION}/sport"  //创建房间 PLAY ACTIVITY
            const val COMPETITION_ROOM = "${COMPETITION}/join"
            const val ROWING_EASE_FRAGMENT = "${SPORT}/rowing_ease"
            const val COURSE_SET_TARGET = "${SPORT}/free_target"
            /**
             * ROOMLIST_ACTIVITY resolves to "/sport/roomlist", while ROOM_LIST on the next line
             * resolves to "/race/main". The similar names point to different segments.
             */
            const val ROOMLIST_ACTIVITY = "${SPORT}/roomlist"
            const val ROOM_LIST = "${COMPETITION}/main"
            const val CHOOSE_ROOM_USER_ACTIVITY = "${SPORT}/choose_room_user"

            //创建房间
            const val CREATE_ROOM = "${COMPETITION}/create"

            // 离线播放视频
            const val OFFLINE_PLAY_VIDEO_ACTIVITY = "${SPORT}/play_video_offline_activity"

            // 定制训练
            const val CREATE_WORKOUT_ACTIVITY = "${TRAINING}/create_workout"

            //跟练详情页面
            const val WORKOUT_INFO_ACTIVITY = "${TRAINING}/workout_info"

            //锻体首页
            const val PRACTICE_ACTIVITY = "${TRAINING}/main"

            //列表Fragment
            const val WORKOUT_LIST_FRAGMENT = "${TRAINING}/workout_list_Fragment"

            // 冒险岛
            const val ADVENTURE_GUIDE_ACTIVITY = "${ADVENTURE}/guide"
            /**
             * The three adventure paths share "/adventure" and end in guide, intro and detail.
             */
            const val ADVENTURE_INTRO_ACTIVITY = "${ADVENTURE}/intro"
            const val ADVENTURE_ACTIVITY = "${ADVENTURE}/detail"

            // 初测
            const val SPORT_TEST_ACTIVITY = "${PERFORMANCE}/sport_test"

            //运动介绍页面
            const val SPORT_PERFORMANCE_ACTIVITY = "${PERFORMANCE}/sport_perform"

            //结算页面
            const val SPORT_RESULT_ACTIVITY = "${PERFORMANCE}/sport_result"

            const val CONTEST_ACTIVITY = ""
            // 获取月度赛季
            const val SEASON_RANK = "/season/rank"
            /**
             * The season paths are written as full "/season/..." literals instead of being built
             * from a segment constant. Changing the prefix means editing each of these lines.
             */
            const val SEASON_HOMEPAGE = "/season/main"
            const val SEASON_HISTORY = "/season/history"
            const val SEASON_HISTORY_GOD = "/season/history_god"
            const val SEASON_MARBLE = "/season/marble"
            const val SEASON_MATCH = "/season/match"
            const val SEASON_DATA = "/season/data"
            const val SEASON_MEDAL_ACHIEVE = "/season/medal_achieve"
            const val SEASON_GOD_RANK = "/season/god_rank"
        }
    }

    /**
     * Result paths use "/result". For example, RESULT_ACTIVITY resolves to "/result/finish".
     */
    class Result {
        companion object {
            //结算页面
            const val RESULT_ACTIVITY = "${RESULT}/finish"

            //上传页面
            const val UPLOAD_ACTIVITY = "${RESULT}/upload"

            //结算页面的Fragment
            const val SECOND_FRAGMENT = "${RESULT}/second"

            //运动模型
            const val SPORT_DATA_ACTIVITY = "${RESULT}/sportData"
        }
    }

    /**
     * Built on the public PLAN segment. For example, PLAN_CREATE resolves to "/plan/create", and
     * PLAN_WEIGHT_RECORD resolves to "/plan/weightRecord".
     */
    class Plan {
        companion object {
            // 根据类型获取训练处方
            const val PLAN_CREATE = "$PLAN/create"

            // 用户训练计划
            const val PLAN_DETAIL = "$PLAN/detail"

            // 训练处方调整
            const val PLAN_ADJUST = "$PLAN/adjust"

            // 调整身高体重
            const val PLAN_ADJUST_HEIGHT_WEIGHT = "$PLAN/adjust_height_weight"

            // 训练历史
            const val PLAN_HISTORY = "$PLAN/history"

            // 健身科普
            const val PLAN_FITNESS_SCIENCE_ACTIVITY = "$PLAN/fitness_science"

            // 计划选择界面
            const val PLAN_RECOMMEND_TYPE_ACTIVITY = "$PLAN/recommend_type"

            // 健身体重
            const val PLAN_MINE_WEIGHT = "$PLAN/weight"

            // 体重记录
            const val PLAN_WEIGHT_RECORD = "${PLAN}/weightRecord"

            // 自由定制
            const val PLAN_FREE_CUSTOM_ACTIVITY = "${PLAN}/free_customization"

            // 打点器
            const val PLAN_STEP_VIEW = "$PLAN/stepDetail"
        }
    }

    /**
     * Defines one path, "/shop/main".
     */
    class Shop {
        companion object {
            // 健身商店
            const val SHOP_FRAGMENT = "${SHOP}/main"
        }
    }

    /**
     * All eight Support paths sit under "/support", one per support screen. For example,
     * CHAT_FRAGMENT resolves to "/support/chat".
     */
    class Support {
        companion object {

            // 联系客服-主页
            const val VIDEO_FRAGMENT = "${SUPPORT}/video"

            // 联系客服-图文知识
            const val IMAGE_FRAGMENT = "${SUPPORT}/image"

            // 联系客服-历史反馈
            const val HISTORY_FRAGMENT = "${SUPPORT}/history"

            // 联系客服-详细反馈
            const val DETAIL_FRAGMENT = "${SUPPORT}/detail"

            // 联系客服-继续反馈
            const val CONTINUE_FRAGMENT = "${SUPPORT}/continue"

            // 联系客服-提交反馈
            const val SUBMIT_FRAGMENT = "${SUPPORT}/submit"

            // 联系客服-提交反馈成功页
            const val SUCCESS_FRAGMENT = "${SUPPORT}/success"

            // 联系客服-智能客服
            const val CHAT_FRAGMENT = "${SUPPORT}/chat"
        }
    }

    /**
     * The Community paths use the FEED segment, so every one starts with "/feed". Their last
     * segments mix snake_case, PascalCase and capitalized forms such as "Comment_Details", and
     * these must be matched as written.
     */
    class Community {
        companion object {

            // 社区认证
            const val DYNAMIC_FRAGMENT = "${FEED}/main"

            // 社区认证
            const val COMMUNITY_FRAGMENT = "${FEED}/CommunityFragment"

            // 媒体动态
            const val MEDIA_FRAGMENT = "${FEED}/MediaFragment"

            // 运动圈
            const val SPORT_GROUP_FRAGMENT = "${FEED}/SportGroupFragment"

            /**
             * 关注列表
             */
            const val FOLLOW_USER_LIST = "${FEED}/follow_user_list"

            /**
             * 话题
             */
            const val TOPIC_LIST_FRAGMENT = "${FEED}/topic_list_fragment"

            /**
             * 话题列表
             */
            const val TOPIC_LIST = "${FEED}/topic_list_activity"

            /**
             * 动态列表
             */
            const val DYNAMIC_LIST_FRAGMENT = "${FEED}/dynamic_list_fragment"

            /**
             * 动态详情
             */
            const val DYNAMIC_DETAILS = "${FEED}/detail"

            /**
             * 评论详情
             */
            const val COMMENT_DETAILS = "${FEED}/Comment_Details"

            // 发布动态
            const val DYNAMIC_PUBLISH = "${FEED}/post"

            // 发布动态（拍摄）
            const val DYNAMIC_CAMERA = "${FEED}/Dynamic_Camera"

            // 发布动态（预览）
            const val DYNAMIC_PREVIEW = "${FEED}/Dynamic_preview"

            // 话题详情页
            const val TOPIC_INFO = "${FEED}/topicDetail"


            // 最近话题点赞
            const val DYNAMIC_LIKE = "$FEED/Dynamic_Like"

            // 活动主页（社区）
            const val CAMPAIGN_FRAGMENT = "${FEED}/CampaignFragment"

            // 动态举报
            const val DYNAMIC_REPORT = "${FEED}/Dynamic_Report"
        }
    }

    /**
     * The Campaign group also uses FEED, so CAMPAIGN_MORE_ACTIVITY resolves to
     * "/feed/campaignList".
     */
    class Campaign {
        companion object {

            // 活动、话题 - 更多页面
            const val CAMPAIGN_MORE_ACTIVITY = "${FEED}/campaignList"

        }
    }

    /**
     * Task paths sit under "/task". For example, TASK_CENTER resolves to "/task/main".
     */
    class Task {
        companion object {

            // 任务中心
            const val TASK_CENTER = "${TASK}/main"

            // 功能任务
            const val TASK_FEATURE = "${TASK}/task_feature"

            // 任务列表
            const val TASK_LIST = "${TASK}/list"
        }
    }

    /**
     * Every Club path starts with "/club". For example, CLUB_SEARCH_LIST_FRAGMENT resolves to
     * "/club/club_search_list".
     */
    class Club {
        companion object {
            ///部落主页
            const val CLUB_MAIN = "${CLUB}/main"

            ///创建排位赛
            const val CLUB_CHALLENGE_CREATE = "${CLUB}/challenge_create"

            ///部落信息(已进入)
            const val CLUB_INFO = "${CLUB}/info"

            /// 部落详情（未进）
            const val CLUB_DETAIL = "${CLUB}/detail"

            /// 成员列表
            const val MEMBER_LIST_FRAGMENT = "${CLUB}/member_list"

            /// 申请列表
            const val APPLY_LIST_FRAGMENT = "${CLUB}/apply_list"

            /// 完成排位成员列表
            const val COMPLETE_CHALLENGE_MEMBER_LIST = "${CLUB}/complete_challenge_member_list"

            /** 选择徽章*/
            const val SELECT_EMBLEM_FRAGMENT = "${CLUB}/select_emblem"

            /** 编辑并且显示介绍的入口*/
            const val EDIT_AND_SHOW_FRAGMENT = "${CLUB}/edit_and_show_introduction"

            /** 编辑并且显示名字*/
            const val EDIT_NAME_FRAGMENT = "${CLUB}/edit_and_show_name"

            /** 编辑并且显示公告*/
            const val EDIT_NOTICE_FRAGMENT = "${CLUB}/edit_and_show_notice"

            /** 积分记录*/
            const val INTEGRAL_RECORD = "${CLUB}/integral_record"

            /** 排位赛记录*/
            const val RANK_RECORD = "${CLUB}/rank_record"

            /** 体育部落页*/
            const val SPORT_CREATE_GROUP_FRAGMENT = "${CLUB}/sport_create_group"

            /** 全部排位赛*/
            const val All_CHALLENGE_FRAGMENT = "${CLUB}/all_challenge"

            /** 排位赛详情*/
            const val CHALLENGE_DETAIL_FRAGMENT = "${CLUB}/challenge_detail"

            /** 模板创建部落页*/
            const val SPORT_TEAM_LIST_FRAGMENT = "${CLUB}/sport_team_list"

            /** 部落列表*/
            const val CLUB_SEARCH_LIST_FRAGMENT = "${CLUB}/club_search_list"
        }
    }
}
