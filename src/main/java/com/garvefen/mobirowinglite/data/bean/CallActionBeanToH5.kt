package com.garvefen.mobirowinglite.data.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * 发送给H5的指令数据
 */
data class CallActionBeanToH5(
    @c_2("cmd")
    var cmd: String = "update_data",
    @c_2("position_y")
    var posY: Int,
    @c_2("frequency")
    var frequency: Int

)
