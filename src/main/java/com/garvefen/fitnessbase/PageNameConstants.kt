/*
 * Fixed page-name strings, one per screen, kept as compile-time constants.
 */
package com.garvefen.fitnessbase

object PageNameConstants {
    const val MemberList = "成员管理"
    const val CompleteChallengePeople = "完成挑战成员"
    const val MineClubHome = "我的运动团首页"
    const val DYNAMIC_DETAILS  ="动态详情"
    const val NewHomeFragment  ="首页"
}
