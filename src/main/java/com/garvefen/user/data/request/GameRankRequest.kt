/*
 * Same five integers as GameRank but in a different order, so positional callers must follow this
 * one.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class GameRankRequest(
    val game_type: Int,//比赛类型
    val user_type: Int,//指定方式
    val page: Int,
    val num: Int,
    val game_id: Int//游戏id
) : Request()
