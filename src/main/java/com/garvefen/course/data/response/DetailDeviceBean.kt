/*
 * Carries the equipment text as a multi-type list entry reporting item type 1.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DetailDeviceBean(
     val equipmentNeeded : String
) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
