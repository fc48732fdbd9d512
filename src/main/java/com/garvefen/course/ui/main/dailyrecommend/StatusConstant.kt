package com.garvefen.course.ui.main.dailyrecommend

/**
 * Groups reuse the same small numbers, e.g. OFFICIAL_RECOMMEND, TYPE_NO_RECOMMEND and
 * PLAN_STATE_HAVE_COMPLETE are all 0, so compare a value only with constants of its own group.
 */
object StatusConstant {

    // 训练课程、视频、线下类型
    const val SPORT_REST = 0 // id为0的休息模式
    const val SPORT_EASE = 1 // id为1的轻松模式
    const val SPORT_WORKOUT = 2 // id为2的健身模式
    const val SPORT_COMPETITION = 3 // id为3的竞赛模式
    const val SPORT_ADVENTURE = 4 // id为4的探访模式
    const val SPORT_COURSE = 5 // id为5的课程模式
    const val SPORT_SMART = 6 // id为6的智能教练模式
    const val SPORT_GAME = 7 // id为7的游戏模式
    const val SPORT_LIVE = 8 // id为8的看视频模式

    //分组id
    const val WEIGHT_HAND_ADD = 1000


    // 每日推荐分类
    const val OFFICIAL_RECOMMEND = 0//官方推荐
    const val FREE_CUSTOMIZATION = 1//自由定制

    // 计划分类
    const val OFFICIAL_ALL = 2//官方所有
    const val OFFICIAL_PROFESSION_RECOMMEND = 3//官方专业推荐
    const val OFFICIAL_CASUAL_RECOMMEND = 4//官方休闲推荐

    const val TYPE_NO_RECOMMEND = 0 //type为0无推荐
    const val TYPE_FREE_CUSTOMIZATION = 1 //type为1自由推荐

    // 计划状态
    const val PLAN_STATE_HAVE_COMPLETE = 0//已完成
    const val PLAN_STATE_ING = 1//进行中
    const val PLAN_STATE_NOT_START = 2//未开始

    // 计划详情-计划状态
    const val PLAN_DETAIL_STATE_HAVE_COMPLETE = 0//已完成
    const val PLAN_DETAIL_STATE_ING = 1//进行中
    const val PLAN_DETAIL_STATE_GIVE_UP = 2//已放弃

    // 周详情-状态
    const val WEEK_STATE_HAVE_COMPLETE = 0//已完成
    const val WEEK_STATE_NOT_COMPLETE = 1//未完成
    const val WEEK_NOT_START = 2//未开始

    // 定制类型 不需要历史推荐信息
    const val UN_REQUIRE_RECOMMEND = 2
}
