package com.garvefen.fitnessbase

/**
 * Only the key string is compared with task keys (TaskManager matches on a String), so changing a
 * key string stops matching while renaming a constant does not.
 */
enum class TaskKeyEnum(val key: String) {
    DAILY_TAP("daily_tap"),     //点击任意菜单
    PLAN_DAILY("plan_daily"),    //每日训练
    TOTAL_DISTANCE("total_distance"),   //累计距离
    TOTAL_CALORIE("total_calorie"),    //累计卡路里
    DEVICE_EXIST("device_exist"),    //进入我的设备
    BLUETOOTH_EXIST("bluetooth_exist"),//进入蓝牙重连

    TUTORIAL_GO("tutorial_go"),    //进入教程
    SPORT_FINISH("sport_finish"),    //完成一次体验跑
    SPORT_DATA_GO("sport_data_go"),    //进入运动数据
    FOREST_GO("forest_go"),    //游览森林
    SPORT_CUSTOM("sport_custom"),    //成功设置体验跑

    CLASS_GO("class_go"),    //参加约练
    CLASS_SUBSCRIBE("class_subscribe"),    //预约约练
    MATCH_GO("match_go"),    //参加比赛
    WORKOUT_GO("workout_go"),    //参加锻炼页面
    PLAN_EXIST("plan_exist"),    //创建习惯任务

    FEED_COMMENT("feed_comment"),    //好友动态评论
    FEED_POST("feed_post"),    //发表动态
    USER_FOLLOW("user_follow"),    //关注用户
    GROUP_EXIST("group_exist"),    //创建/加入小组
    GROUP_TASK("group_task"),    //打卡
    GROUP_CHAT("group_chat"),    //组内聊天

    /**
     * The numbers are part of the key, e.g. CLASS_50_KCAL must match "class_50_kcal" exactly.
     */
    GAME_3_STAGE("game_3_stage"),    //游戏攻关
    CLASS_50_KCAL("class_50_kcal"),    //约练有氧50卡
    WORKOUT_50_KCAL("workout_50_kcal"),    //锻炼50卡
    MATCH_3_PLACE("match_3_place"),    //比赛前3
    FEED_10_LIKE("feed_10_like"),    //点赞10次
    FEED_3_COMMENT("feed_3_comment"),    //评论3次
    FEED_1_POST("feed_1_post")    //发表1条动态
}
