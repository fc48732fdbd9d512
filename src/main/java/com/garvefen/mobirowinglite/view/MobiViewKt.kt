/*
 * Anko DSL builders that create a MobiView from map and type info inside a ViewManager. One
 * applies an init block and the other adds the view as is, both without a theme override.
 */
@file:JvmName("MobiViewKt")

package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.mobiView(adventureMapInfo: AdventureMapInfo, adventureTypeInfo: AdventureTypeInfo, init: MobiView.() -> Unit) = ankoView({ MobiView(adventureMapInfo,adventureTypeInfo,it) }, init={init()}, theme = 0)
inline fun ViewManager.mobiView(adventureMapInfo: AdventureMapInfo, adventureTypeInfo: AdventureTypeInfo) = ankoView({ MobiView(adventureMapInfo,adventureTypeInfo,it) }, init={}, theme = 0)
