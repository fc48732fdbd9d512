/*
 * Builds the delete-confirmation dialog's view tree into a given ViewManager: a white,
 * horizontally centred column with a prompt and an icon above it, then a row of two buttons. The
 * cancel button runs DismissDialogAction and the confirm button runs DeleteWorkoutAction. Each
 * action is handed this instance so it can reach the holder's dialog and parent screen. The
 * holder's dialog element must be set before either button is tapped, or the action throws.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * Implementing Function1 lets an instance be passed wherever a builder function from ViewManager
 * to Unit is expected.
 */
internal class DeleteDialogContent(val holder: DeleteDialogHolder) :Function1<ViewManager,Unit> {
        override fun invoke(p1: ViewManager) {
            p1.verticalLayout {
                backgroundColorResource = R.color.white
                gravity = Gravity.CENTER_HORIZONTAL
                textView {
                    text = "要删除当前训练吗？"
                    textSize = 16f
                    setDrawableTop(R.drawable.ic_icon_tc_02)
                    // dip converts dp to pixels for the current screen density, so the gap stays
                    // visually consistent across densities.
                    setDrawablePadding(dip(20))
                    padding = dip(16)
                    gravity = Gravity.CENTER
                }.lparams(wrapContent, wrapContent) { topMargin = dip(16) }
                linearLayout {
                    button("取消") {
                        textColorResource = R.color.white
                        background = largeShape(comet)
                        horizontalPadding = dip(16)
                        verticalPadding = dip(8)
                        onClick {
                            // The labelled this is required because inside the button builder a
                            // plain this refers to the Button, not to this content object.
                            DismissDialogAction(this@DeleteDialogContent)()
                        }
                    }.lparams(wrapContent, wrapContent) { margin = dip(16) }
                    button("确定") {
                        textColorResource = R.color.white
                        background = largeShape(malibu_dark)
                        horizontalPadding = dip(16)
                        verticalPadding = dip(8)
                        onClick {
                            DeleteWorkoutAction(this@DeleteDialogContent)()
                        }
                    }.lparams(wrapContent, wrapContent) { margin = dip(16) }
                }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
            }
        }

}
