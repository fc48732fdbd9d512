package com.garvefen.course.data.response

import e3.a_2

data class DetailDeviceBean(
     val equipmentNeeded : String
) : a_2 {
    /**
     * Always 1, different from DescribeBean's 0 and FilterCondition's named types.
     */
    override val itemType: Int
        get() = 1
}
