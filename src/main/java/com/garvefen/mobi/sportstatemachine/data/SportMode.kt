package com.garvefen.mobi.sportstatemachine.data

/**
 * 运动模式
 *  @REST 休息
 *  @EASE 竞赛运动
 *  @WORKOUT 定量运动
 *  @COMPETITION 比赛
 *  @ADVENTURE 冒险
 *  @COURSE 员工课程
 *  @SMART 智能课程
 *  @GAME 宝宝成长
 *  @LIVE 直播
 *  @OFFICIAL_COMPETITION 官方赛事 1v1
 *  @PHYSICAL_TEST 体能测试
 */
enum class SportMode {
    REST,
    EASE,
    WORKOUT,
    COMPETITION,
    ADVENTURE,
    COURSE,
    SMART,
    GAME,
    LIVE,
    /**
     * Declaration order fixes the ordinals: PHYSICAL_TEST precedes OFFICIAL_COMPETITION, unlike
     * the list above.
     */
    PHYSICAL_TEST,
    OFFICIAL_COMPETITION
}
