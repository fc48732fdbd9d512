/*
 * Pairs a boat kind's short code with its description; the no-argument form leaves both empty.
 */
package com.garvefen.devicemanager.ui.main.rowing

data class RowingTypeData(
    val typeName : String,
    val typeInfo : String
){
    constructor(): this("","")
}
