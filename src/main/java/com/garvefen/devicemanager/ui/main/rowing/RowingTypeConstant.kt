/*
 * Holds the eight rowing boat kinds, each a crew code and a description, in an order whose index
 * is used as the chosen boat.
 */
package com.garvefen.devicemanager.ui.main.rowing

object RowingTypeConstant {
    var rowingTypeData = listOf(
        RowingTypeData("1X","单人双桨"),
        RowingTypeData("2X","双人双桨"),
        RowingTypeData("2-","双人单桨无舵手"),
        RowingTypeData("2+","双人单桨有舵手"),
        RowingTypeData("4X","四人双桨"),
        RowingTypeData("4-","四人单桨无舵手"),
        RowingTypeData("4+","四人单桨有舵手"),
        RowingTypeData("8+","八人单桨有舵手")
    )

}
