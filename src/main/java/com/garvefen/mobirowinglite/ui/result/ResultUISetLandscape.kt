/*
 * Requests landscape for the owning activity, which can trigger a configuration change and
 * recreate it.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.pm.ActivityInfo
import org.jetbrains.anko.AnkoContext

private suspend fun setLandscape(thisApply: AnkoContext<ResultActivity>) {
    thisApply.owner.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}
