/*
 * Collects the HTTP layer's server addresses, string result codes and int type codes as interface
 * constants, with no methods or state. Most endpoints are complete URLs. Others are bare paths
 * starting with a slash, which a caller must join to some base address. QR_CODE alone is built
 * here, from HOST_MOBI. Every field is implicitly public static final whatever modifiers it spells
 * out, so nothing here can be reassigned at run time.
 */
package com.garvefen.mobirowinglite.http;

/**
 * 功能：接口配置信息
 */
public interface NetConfig {

    /**
     * Base host for the QR_CODE address below; it is the only constant another one here is built
     * from, so changing it also changes QR_CODE.
     */
    public final String HOST_MOBI = "http://sportdev.vendor.example";

    // 返回值成功标志
    public final String RETURN_CODE_SUCCESS = "000000";
    /**
     * Result codes are six-digit strings, not ints, so the leading zeros stay part of the value;
     * match them with equals against a returned code string rather than by parsing to a number.
     */
    public final String RETURN_CODE_TOKEN_UNUSE = "000009";

    // 登录类型
    public static int LOGIN_TYPE_MOBILE = 1;
    /**
     * Although declared without final, these ints are constants: interface fields are implicitly
     * public static final, so no code can reassign them.
     */
    public static int LOGIN_TYPE_WECHAT = 2;
    public static int LOGIN_TYPE_WECHAT_CODE = 8;
    public static int LOGIN_TYPE_WECHAT_SCAN = 9;
    public static int LOGIN_TYPE_OPEN = 9;

    public static int WECHAT_OPEN_QR = 2;

    /**
     * Absolute endpoint URLs like these are used as written; none of them is derived from
     * HOST_MOBI, so moving their host means editing each string.
     */
    public final String LOGIN = "http://user.vendor.example/login";                      // 登录接口
    public final String LOGOUT = "http://user.vendor.example/logout";                    // 退出接口
    public final String REGISTER = "http://user.vendor.example/register";                // 注册

    public final String SMS_SEND = "http://user.vendor.example/phone_verify_get";        // 短信获取验证码
    public final String SMS_VERIFY = "http://user.vendor.example/phone_verify";          // 短信验证

    public final String DEVICE_REGISTER = "http://user.vendor.example/device_register";//设备注册
    public final String USER_INFO_BY_MOBILE = "http://user.vendor.example/user_info_by_mobile";//根据手机号获取用户信息

    public final String USER_UPDATE = "http://user.vendor.example/user_update";//用户修改

    // 数据上传
    public final String UPLOAD = "http://user.vendor.example/rowing_machine_upload";                                 // 数据上传
    /**
     * Entries starting with a slash, like this one, are relative paths rather than full URLs; a
     * caller must join them to a base address, the way QR_CODE below joins HOST_MOBI and a path.
     */
    public final String GET_PERSONAL_INFO = "/rowing_machine_personal_info";                                        // 个人信息
    public final String PERSONAL_HISTORY_DATA = "/rowing_machine_personal_history_data";                            // 历史数据

    // 成绩榜单
    public final String GET_PERSONAL_RANK = "/rowing_machine_personal_rank";                                        // 个人排名
    public final String GET_MACHINE_RANK = "/rowing_machine_rank";                                                  // 机器总排名

    // 关注
    public final String CONCERN_PERSON = "http://user.vendor.example/rowing_machine_concern";                        // 关注
    public final String UNCONCERN_PERSON = "http://user.vendor.example/rowing_machine_unconcern";                    // 取消关注
    public final String CONCERN_LIST = "http://user.vendor.example/rowing_machine_concern_list";                     // 关注列表
    public final String ONLINE_LIST = "http://user.vendor.example/rowing_machine_online_list";                       // 在线列表
    /**
     * GET_CONCERN_INFO is relative while its neighbours in this group are absolute, so it needs a
     * base address where the others do not.
     */
    public final String GET_CONCERN_INFO = "/rowing_machine_concern_info";                                          // 好友数据信息接口

    // 收到的信息
    public final String EVENT_LIST = "http://user.vendor.example/rowing_machine_event_list";                         // 列表读取
    public final String EVENT_READ = "http://user.vendor.example/rowing_machine_event_read";                         // 读取信息
    public final String EVENT_DELETE = "http://user.vendor.example/rowing_machine_event_delete";                     // 删除信息
    // 发出的信息
    public final String EVENT_SEND_LIST = "http://user.vendor.example/rowing_machine_my_event";                      // 列表
    public final String EVENT_SEND = "http://user.vendor.example/rowing_machine_event_send";                         // 发送信息
    
    /**
     * RECORD_NEW_USER and RECORD_SUCCESS are the int codes 0 and 1; being constant expressions,
     * they can serve as case labels in a switch.
     */
    public static int RECORD_NEW_USER = 0;
    public static int RECORD_SUCCESS = 1;

    /**
     * WEEK_INFO ends in the same path as the relative GET_WEEK_INFO further down; this one names
     * its host itself, the other takes whatever base a caller adds.
     */
    public final String WEEK_INFO = "http://user.vendor.example/rowing_machine_week_info";
    public final String MAIN_WEEK_RANK = "http://user.vendor.example/rowing_machine_week_rank";
    /**
     * The plain and _V2 rank URLs differ only in their path suffix and both remain, so each caller
     * picks its version by which constant it reads.
     */
    public final String MAIN_WEEK_RANK_V2 = "http://user.vendor.example/rowing_machine_week_rank_v2";

    // 积分
    public final String CREDIT_INFO = "http://user.vendor.example/credit_info";
    public final String CREDIT_HISTORY_LIST = "http://user.vendor.example/credit_history_list";
    public final String DAY_TASK = "http://user.vendor.example/day_credit_list";
    public final String WEEK_TASK = "http://user.vendor.example/week_credit_list";
    public final String ACHIEVEMENT_TASK = "http://user.vendor.example/achievement_credit_list";
    public final String CREDIT_COMPLETE = "http://user.vendor.example/credit_complete";

    // 探险
    public final String ADVENTURE_RECORD_UPLOAD = "http://user.vendor.example/adventure_record_upload";
    public final String ADVENTURE_INFO = "http://user.vendor.example/adventure_info";
    public final String ADVENTURE_LIST = "http://user.vendor.example/adventure_list";
    public final String ADVENTURE_RIVER_INFO = "http://user.vendor.example/adventure_river_info";
    public final String ADVENTURE_RIVER_CROSS = "http://user.vendor.example/adventure_river_cross";

    // 分享
    public final String SHARE_INFO = "http://user.vendor.example/rowing_machine_share_info";
    public final String SHARE_CONFIG_INFO = "http://user.vendor.example/rowing_machine_share_config_info";

    // 成就图标
    public final String ACHIEVEMENT_ICON_LIST = "http://user.vendor.example/rowing_machine_achievement_icon_list";

    /**
     * A plain int code unrelated to the URLs around it; as an interface constant it is fixed at 12
     * for every reader.
     */
    public static int PRODUCT_TYPE_ROWING_LITE = 12;
    // 动态二维码
    public final String QR_CODE = HOST_MOBI + "/qr_code";                                                    // 二维码请求
    /**
     * These three hold lowercase names rather than addresses and sit beside QR_CODE; like every
     * field here they are compile-time String constants.
     */
    public final static String DEVICE_ID = "device_id";
    public final static String WECHAT_SCENE_ID = "wechat_scene_id";
    public final static String WECHAT_QR_MODE = "wechat_qr_mode";

    // 蓝牙连接信息
    public final String BLUETOOTH_CONNECT_INFO = "http://user.vendor.example/bluetooth_connect_info";

    // 社交礼物
    public final String GIFT_LIST = "http://user.vendor.example/gift_list";

    // 课程计划
    public final String WORKOUT_PLAN_LIST = "http://user.vendor.example/workout_plan_list";

    public final String WORKOUT_PLAN_FINISH = "http://user.vendor.example/workout_plan_finish";
    public final String WORKOUT_PLAN_EDIT = "http://user.vendor.example/workout_plan_edit";
    public final String WORKOUT_TEMPLATE = "http://user.vendor.example/workout_template";
    public final String WORK_EDIT = "http://user.vendor.example/workout_edit";
    public final String WORK_INFO = "http://user.vendor.example/workout_info";
    public final String WORK_LIST = "http://user.vendor.example/workout_list";
    public final String WORK_STORE = "http://user.vendor.example/workout_store";
    public final String WORK_UNSTORE = "http://user.vendor.example/workout_unstore";
    public final String WORK_DELETE = "http://user.vendor.example/workout_delete";
    public final String WORK_ADD = "http://user.vendor.example/workout_add";

    // 微信登录
    public final String WECHAT_INFO = "https://api.weixin.qq.com/sns/userinfo";

    // 多人社区
    public final String GET_RECORD_LIST = "/rowing_machine_record_list";
    /**
     * This group and the season, shortcut and video groups below are all relative paths, so each
     * needs a base address prefixed before a request is made.
     */
    public final String COMPETITION_ROOM_LIST = "/competition_room_list";
    public final String COMPETITION_CREATE_ROOM = "/competition_room_create";
    public final String COMPE_ROOM_JOIN = "/competition_room_join";
    public final String COMPE_ROOM_LEAVE = "/competition_room_leave";
    public final String COMPE_ROOM_SYNC = "/competition_room_sync";
    public final String COMPE_INVITE_PLAYER = "/competition_invite_player";
    public final String COMPE_INVITE_PLAYER_RANDOM = "/competition_invite_player";
    public final String COMPE_START = "/competition_start";
    public final String COMPETITION_UPLOAD = "/rowing_machine_competition_upload";
    public final String COMPETITION_BEST_DATA = "/rowing_machine_competition_best_data";
    public final String COMPETITION_DATA_LIST = "/rowing_machine_competition_data_list";
    public final String COMPETITION_UPLOAD_CACHE = "/rowing_machine_competition_upload_cache";

    public final String GET_SEASON_INFO = "/season_info";
    public final String GET_SEASON_BEST_DATA = "/season_best_data";
    public final String GET_SEASON_HISTORY = "/season_history";
    public final String GET_SEASON_REPLAY = "/season_replay";
    public final String GET_SEASON_HISTORY_JOIN = "/season_history_join";
    public final String GET_SEASON_HISTORY_CREATE = "/season_history_create";

    /**
     * Spelling out static final here changes nothing; it matches the implicit modifiers of every
     * other field.
     */
    public final static String USER_WX_UNBIND = "/user_wx_unbind";

    public final static String UPLOAD_SHORTCUT = "/rowing_machine_shortcut_set";
    public final static String GET_SHORTCUT = "/rowing_machine_my_shortcut";
    public final static String GET_WEEK_INFO = "/rowing_machine_week_info";

    public final static String GET_VIDEO_COURSE_LIST = "/rowing_machine_video_course_list";
    public final static String GET_VIDEO_CHAPTER_LIST = "/rowing_machine_video_chapter_list";
    public final static String GET_VIDEO_CHAPTER_DETAIL = "/rowing_machine_video_chapter_detail";
    public final static String POST_VIDEO_COURSE_COMPLETE = "/rowing_machine_video_course_complete";


    //接力赛事接口
    public final static String ROWING_MACHINE_RELAY_LIST = "http://user.vendor.example/rowing_machine_relay_list";//赛事列表
    /**
     * The relay group, unlike the relative groups above it, carries full URLs that need no base
     * address.
     */
    public final static String ROWING_MACHINE_RELAY_SET = "http://user.vendor.example/rowing_machine_relay_set";//挑战赛事
    public final static String ROWING_MACHINE_RELAY_GET = "http://user.vendor.example/rowing_machine_relay_get";//获取赛事成绩
    public final static String ROWING_MACHINE_RELAY_INIT_SET = "http://user.vendor.example/rowing_machine_relay_init_set";//初始化赛事
    public final static String ROWING_MACHINE_RELAY_SAVE = "http://user.vendor.example/rowing_machine_relay_save";//成绩保存接口
    public final static String ROWING_MACHINE_RELAY_COMPLETE = "http://user.vendor.example/rowing_machine_relay_complete";//赛事完成接口
    public final static String ROWING_MACHINE_RELAY_DEL = "http://user.vendor.example/rowing_machine_relay_del";//删除接力数据
    public final static String ROWING_MACHINE_RELAY_USER_LIST = "http://user.vendor.example/rowing_machine_relay_user_list";//当前赛事参与人员列表
    public final static String ROWING_MACHINE_HEARTBEAT = "http://user.vendor.example/rowing_machine_heartbeat";//心跳接口
    public final static String ROWING_MACHINE_RELAY_DETAIL_INFO = "http://user.vendor.example/rowing_machine_relay_detail_info";//我的接力赛事详情
    public final static String ROWING_MACHINE_RELAY_DETAIL_LIST = "http://user.vendor.example/rowing_machine_relay_detail_list";//我的接力赛事成绩列表
    /**
     * The only address with an explicit port; 80 is the default for http, so the port does not
     * change where it connects, and the /mobi path is part of the value.
     */
    public final static String SOCKET_SERVER_URL = "http://push.vendor.example:80/mobi";//推送服务地址
}
