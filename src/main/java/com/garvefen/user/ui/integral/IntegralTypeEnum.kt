/*
 * Maps each numeric points-record type code to a display label and a drawable icon. Each label
 * comes from calling getString on a string resource while the enum class initializes, so desc
 * keeps the text obtained at that moment rather than resolving it on each use. Every code appears
 * once, but several codes share the same presentation.
 */
package com.garvefen.user.ui.integral

import androidx.annotation.DrawableRes
import com.garvefen.base.ext.getString
import com.garvefen.user.R

enum class IntegralTypeEnum(
    val type: Int,
    val desc: String,
    @DrawableRes val icon: Int
) {

    /**
     * type is the code a record carries. It differs across all twenty constants, so a lookup by
     * type matches at most one entry.
     */
    ROWING(9, R.string.user_credit_type_rowing.getString(), R.drawable.user_ts_2_icon08),
    TREADMILL(
        10,
        R.string.user_credit_type_treadmill.getString(),
        R.drawable.user_icon_menu_treadmill
    ),
    EXERCISE_BIKE(18, R.string.user_credit_type_bike.getString(), R.drawable.user_ic_icon_menu_07_2),
    ELLIPTICAL(
        19,
        R.string.user_credit_type_elliptical.getString(),
        R.drawable.user_icon_menu_07_3
    ),
    /**
     * Consumption (21) and return (22) share an icon and differ only in their label.
     */
    MALL_POINTS_CONSUMPTION(
        21,
        R.string.user_credit_type_mall_point_consume.getString(),
        R.drawable.user_icon_menu_10
    ),

    MALL_POINTS_RETURN(
        22,
        R.string.user_credit_type_mall_point_return.getString(),
        R.drawable.user_icon_menu_10
    ),
    /**
     * Codes 23, 24 and 25 map to an identical label and icon, so records of all three relay
     * variants look the same.
     */
    ROWING_ADVENTURE_RELAY1(
        23,
        R.string.user_credit_type_rowing_adventure.getString(),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_ADVENTURE_RELAY2(
        24,
        R.string.user_credit_type_rowing_adventure.getString(),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_ADVENTURE_RELAY3(
        25,
        R.string.user_credit_type_rowing_adventure.getString(),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_GAME_REWARD_GOLD_COINS(
        32,
        R.string.user_credit_type_game_reward.getString(),
        R.drawable.user_ic_icon_sport_c_03
    ),

    POINTS_UNLOCK_COURSE(
        34,
        R.string.user_credit_type_unlock_course.getString(),
        R.drawable.user_icon_credit_unlock_live
    ),

    POINTS_UNLOCK_GAME(
        35,
        R.string.user_credit_type_unlock_game.getString(),
        R.drawable.user_icon_credit_unlock_game
    ),

    GAME_GET_POINT(
        40,
        R.string.user_credit_type_game_get.getString(),
        R.drawable.user_icon_credit_game_gain
    ),


    /**
     * Daily tasks appear under two codes, 50 here and 54 as NEW_DAILY_TASK, and both use the same
     * label and icon.
     */
    DAILY_TASK(
        50,
        R.string.user_credit_type_daily_task.getString(),
        R.drawable.user_task_jr
    ),
    ACHIEVEMENT_TASK(
        51,
        R.string.user_credit_type_achievement_task.getString(),
        R.drawable.user_task_xq
    ),
    WEEKLY_TASK(
        52,
        R.string.user_credit_type_weekly_task.getString(),
        R.drawable.user_task_jlrw
    ),
    NEW_DAILY_TASK(
        54,
        R.string.user_credit_type_daily_task.getString(),
        R.drawable.user_task_jr
    ),
    /**
     * Shares the achievement icon with code 51 but uses the special-task label instead.
     */
    NEW_ACHIEVEMENT_TASK(
        55,
        R.string.user_credit_type_special_task.getString(),
        R.drawable.user_task_xq
    ),

    /**
     * The codes jump from 55 to 101 and 105, and nothing here relies on them being contiguous.
     */
    MOBI_POINTS_OPERATIONAL_ACTIVITIES(
        101,
        R.string.user_credit_type_operational.getString(),
        R.drawable.user_icon_credit_event1
    ),

    CLUB_CHALLENGE(
        105,
        R.string.user_credit_type_challenge.getString(),
        R.drawable.user_ic_credit_club_challenge
    )

}
