/*
 * Holds a titled commodity section with a router title, router target and an optional, possibly
 * null item list.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommodityResponse(
    val title: String,
    val router_title: String,
    val router: String,
    val items: List<SecondResponse.Item>?,
):MultiItemEntity {
    /**
     * Returns a fixed value, so every instance uses the COMMODITY layout in a multi-item list.
     */
    override val itemType: Int get() {
        return HomeLayoutType.COMMODITY.value
    }
}
