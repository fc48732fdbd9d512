/*
 * Shows a popup row of three mode choices anchored below a text view, each with an icon above its
 * label. The current mode is drawn fully opaque and the rest dimmed; tapping a choice stores its
 * index in mode and closes the popup.
 */
package com.garvefen.mobirowinglite.ui.play

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.base.ext.setDrawablePadding
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.sdk27.coroutines.onClick

// Drop-down under the given text view for picking the play mode.
internal fun PlayUI.showModePopup(thisTextView: TextView, ankoContext: AnkoContext<*>) {
    val window = PopupWindow(ankoContext.ctx)
    window.isOutsideTouchable = true
    // Icons are looked up by the same index as the labels below, so both lists must keep matching
    // order and length, or the lookup throws.
    val iconResIds = listOf(
        R.drawable.ic_icon_sport_yd_01_1,
        R.drawable.ic_icon_sport_yd_01_2,
        R.drawable.ic_icon_sport_yd_01_3
    )
    val layout = LinearLayout(ankoContext.ctx).apply {
        backgroundColorResource = R.color.ebony_clay
        padding = dip(16)
        listOf("普通", "专业", "实景").forEachIndexed { index, s ->
            textView {
                // With mode 1, the second choice shows at full opacity and the others at 0.3.
                alpha = if (mode != index) 0.3f else 1f
                text = s
                textColorResource = R.color.white
                textSize = 16f
                setDrawableTop(iconResIds[index])
                setDrawablePadding(dip(2))
                gravity = Gravity.CENTER_HORIZONTAL
                horizontalPadding = dip(16)
                onClick {
                    mode = index
                    window.dismiss()
                }
            }
        }
    }

    window.contentView = layout
    window.showAsDropDown(thisTextView)
}
