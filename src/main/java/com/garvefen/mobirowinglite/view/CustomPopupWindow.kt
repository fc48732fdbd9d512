/*
 * Popup that on API 24 and above resizes itself before showing as a drop-down.
 */
package com.garvefen.mobirowinglite.view

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.PopupWindow

class CustomPopupWindow(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height) {
    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // Fills from the anchor's visible bottom to the screen bottom: a 1920px screen with
            // anchor bottom 600 gives height 1320.
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor)
    }
}
