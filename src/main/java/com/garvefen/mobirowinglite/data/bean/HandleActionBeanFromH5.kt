package com.garvefen.mobirowinglite.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 接收到H5传回来的游戏数据
 */
data class HandleActionBeanFromH5(
    @SerializedName("cmd")
    var cmd: String,
    @SerializedName("level")
    var level: Int,
    @SerializedName("score")
    var score: Int,
    @SerializedName("lives")
    var lives: Int,
    @SerializedName("kills")
    var kills: Int,
    @SerializedName("time")
    var time: Int,
    @SerializedName("finish")
    var finish: Boolean
)
