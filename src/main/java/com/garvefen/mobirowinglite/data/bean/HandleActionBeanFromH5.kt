package com.garvefen.mobirowinglite.data.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * 接收到H5传回来的游戏数据
 */
data class HandleActionBeanFromH5(
    @c_2("cmd")
    var cmd: String,
    @c_2("level")
    var level: Int,
    @c_2("score")
    var score: Int,
    @c_2("lives")
    var lives: Int,
    @c_2("kills")
    var kills: Int,
    @c_2("time")
    var time: Int,
    @c_2("finish")
    var finish: Boolean
)
