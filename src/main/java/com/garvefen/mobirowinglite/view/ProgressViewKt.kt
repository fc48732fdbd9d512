/*
 * Anko DSL builder that adds a configured ProgressView to a ViewManager.
 */
@file:JvmName("ProgressViewKt")

package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.progressView(init: ProgressView.() -> Unit) = ankoView({ ProgressView(it) }, 0, init)
