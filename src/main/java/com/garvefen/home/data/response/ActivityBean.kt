package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import entity.HomeItem2

data class ActivityBean(val score: NewActivityScore, val forest: ForestHomeResponse? = null) :
    HomeItem2 {
    override fun getItemType(): Int {
        // Every ActivityBean maps to the ACTIVITY layout, whatever its fields hold.
        return HomeLayoutType.ACTIVITY.value
    }
}
