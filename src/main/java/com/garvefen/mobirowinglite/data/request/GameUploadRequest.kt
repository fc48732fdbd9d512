/*
 * Game score upload that is not a data class, so it has no generated equals or copy; every field
 * is mutable and defaults to 1 or false.
 */
package com.garvefen.mobirowinglite.data.request

class GameUploadRequest(
    var game_id: Int = 1,         //游戏id
    var level: Int = 1,                 //游戏等级
    var device_type: Int = 1,           //训练数据类型
    var score: Int = 1,            //单次得分
    var total_score: Int = 1,     //游戏总分
    var state: Boolean = false    //游戏是否结束
)
