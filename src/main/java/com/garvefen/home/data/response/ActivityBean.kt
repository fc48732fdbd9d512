/*
 * Wraps a NewActivityScore and an optional ForestHomeResponse as one list item whose item type is
 * always HomeLayoutType.ACTIVITY's value.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ActivityBean(val score: NewActivityScore, val forest: ForestHomeResponse? = null) :
    MultiItemEntity {
    override val itemType: Int get() {
        return HomeLayoutType.ACTIVITY.value
    }
}
