/*
 * Week and day pair; isSel, declared in the body, is excluded from equals.
 */
package com.garvefen.result.data.response

data class WeekDayBean(val week:String,val day:String) {
    var isSel:Boolean = false
}
