/*
 * Requests portrait for the owning activity; switching from landscape can trigger a configuration
 * change and recreation.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.pm.ActivityInfo
import org.jetbrains.anko.AnkoContext

private suspend fun setPortrait(thisApply: AnkoContext<ResultActivity>) {
    thisApply.owner.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
