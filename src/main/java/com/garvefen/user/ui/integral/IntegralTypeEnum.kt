package com.garvefen.user.ui.integral

import androidx.annotation.DrawableRes
import com.garvefen.base.ext.getString
import com.garvefen.user.R

/**
 * Maps a credit record's numeric type code to its label and icon. Codes are not contiguous, and
 * several codes share one label or icon.
 */
enum class IntegralTypeEnum(
    val type: Int,
    val desc: String,
    @DrawableRes val icon: Int
) {

    /**
     * desc is looked up once, when the enum is first used, so it keeps the language in effect at
     * that time.
     */
    ROWING(9, getString(R.string.user_credit_type_rowing), R.drawable.user_ts_2_icon08),
    TREADMILL(
        10,
        getString(R.string.user_credit_type_treadmill),
        R.drawable.user_icon_menu_treadmill
    ),
    EXERCISE_BIKE(18, getString(R.string.user_credit_type_bike), R.drawable.user_ic_icon_menu_07_2),
    ELLIPTICAL(
        19,
        getString(R.string.user_credit_type_elliptical),
        R.drawable.user_icon_menu_07_3
    ),
    MALL_POINTS_CONSUMPTION(
        21,
        getString(R.string.user_credit_type_mall_point_consume),
        R.drawable.user_icon_menu_10
    ),

    MALL_POINTS_RETURN(
        22,
        getString(R.string.user_credit_type_mall_point_return),
        R.drawable.user_icon_menu_10
    ),
    /**
     * Codes 23, 24 and 25 all show the same rowing adventure label and icon.
     */
    ROWING_ADVENTURE_RELAY1(
        23,
        getString(R.string.user_credit_type_rowing_adventure),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_ADVENTURE_RELAY2(
        24,
        getString(R.string.user_credit_type_rowing_adventure),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_ADVENTURE_RELAY3(
        25,
        getString(R.string.user_credit_type_rowing_adventure),
        R.drawable.user_ic_icon_rk_09
    ),
    ROWING_GAME_REWARD_GOLD_COINS(
        32,
        getString(R.string.user_credit_type_game_reward),
        R.drawable.user_ic_icon_sport_c_03
    ),

    POINTS_UNLOCK_COURSE(
        34,
        getString(R.string.user_credit_type_unlock_course),
        R.drawable.user_icon_credit_unlock_live
    ),

    POINTS_UNLOCK_GAME(
        35,
        getString(R.string.user_credit_type_unlock_game),
        R.drawable.user_icon_credit_unlock_game
    ),

    GAME_GET_POINT(
        40,
        getString(R.string.user_credit_type_game_get),
        R.drawable.user_icon_credit_game_gain
    ),


    DAILY_TASK(
        50,
        getString(R.string.user_credit_type_daily_task),
        R.drawable.user_task_jr
    ),
    ACHIEVEMENT_TASK(
        51,
        getString(R.string.user_credit_type_achievement_task),
        R.drawable.user_task_xq
    ),
    WEEKLY_TASK(
        52,
        getString(R.string.user_credit_type_weekly_task),
        R.drawable.user_task_jlrw
    ),
    /**
     * Code 54 reuses the daily task label and icon of code 50. Code 55 keeps the icon of code 51
     * but takes its own label.
     */
    NEW_DAILY_TASK(
        54,
        getString(R.string.user_credit_type_daily_task),
        R.drawable.user_task_jr
    ),
    NEW_ACHIEVEMENT_TASK(
        55,
        getString(R.string.user_credit_type_special_task),
        R.drawable.user_task_xq
    ),

    MOBI_POINTS_OPERATIONAL_ACTIVITIES(
        101,
        getString(R.string.user_credit_type_operational),
        R.drawable.user_icon_credit_event1
    ),

    CLUB_CHALLENGE(
        105,
        getString(R.string.user_credit_type_challenge),
        R.drawable.user_ic_credit_club_challenge
    )

}
