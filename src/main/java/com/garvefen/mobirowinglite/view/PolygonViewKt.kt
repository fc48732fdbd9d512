/*
 * Anko DSL builders that add a PolygonView to a ViewManager, with or without an init block.
 */
@file:JvmName("PolygonViewKt")

package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.polygonView(init: PolygonView.() -> Unit) = ankoView({ PolygonView(it) }, 0, init)
inline fun ViewManager.polygonView() = ankoView({ PolygonView(it) }, 0, {})
