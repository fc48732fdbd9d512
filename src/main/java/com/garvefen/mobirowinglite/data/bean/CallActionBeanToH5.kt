package com.garvefen.mobirowinglite.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 发送给H5的指令数据
 */
data class CallActionBeanToH5(
    @SerializedName("cmd")
    var cmd: String = "update_data",
    @SerializedName("position_y")
    var posY: Int,
    @SerializedName("frequency")
    var frequency: Int

)
