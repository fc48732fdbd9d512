package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import entity.HomeItem

/**
 * ClassName       SubBannerResponse
 * Description     子banner
 */
data class SubBannerResponse(
    val icon:String,
    val router:String
):HomeItem {
    /**
     * Every sub banner reports SUB_BANNER, whatever its icon or router.
     */
    override fun getItemType(): Int {
        return HomeLayoutType.SUB_BANNER.value
    }
}
