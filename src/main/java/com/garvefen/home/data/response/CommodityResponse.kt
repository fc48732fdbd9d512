package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import e3.a_2

/**
 * items may be null, so callers must handle that separately from an empty list.
 */
data class CommodityResponse(
    val title: String,
    val router_title: String,
    val router: String,
    val items: List<SecondResponse.Item>?,
):a_2 {
    /**
     * Always reports the commodity layout type, whatever title, router or items hold.
     */
    override fun getItemType(): Int {
        return HomeLayoutType.COMMODITY.value
    }
}
