/*
 * Holds a sub-banner's icon and router strings as a home-list item whose layout a multi-type
 * adapter chooses from itemType.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * ClassName       SubBannerResponse
 * Description     子banner
 */
data class SubBannerResponse(
    val icon:String,
    val router:String
):MultiItemEntity {
    override val itemType: Int get() {
        return HomeLayoutType.SUB_BANNER.value
    }
}
