/*
 * Holds a device's display name and the icon URL for the guide grid.
 */
package com.garvefen.mobirowinglite.ui.guide

data class GuideDeviceBean(
    val name:String,
    val icon:String
)
