/*
 * Parcelable data holder for a tab type, an integer id and a target string, all empty or zero by
 * default.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveTargetBean(var tabType:String = "",var id:Int = 0,var target:String = "") : Parcelable
