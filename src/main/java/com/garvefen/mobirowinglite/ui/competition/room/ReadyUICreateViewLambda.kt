/*
 * Builds and shows a non-cancelable confirmation dialog from context.ctx, with sizes converted
 * through context.dip. Its custom layout stacks a prompt text with an icon above it over a
 * horizontal row of two buttons. The cancel button only closes the dialog, while the confirm
 * button closes it and then calls ReadyUI.back(). Both click lambdas reach the dialog through the
 * local variable captured before it is assigned.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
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

// Click handler that shows a confirmation dialog built in the given context.
internal class ReadyUICreateViewLambda(private val context: AnkoContext<*>, private val ui: ReadyUI, private val uiContext: AnkoContext<*>) {
    /**
     * Returns as soon as show() is called; it does not wait for either button to be pressed.
     */
    suspend operator fun invoke(scope: CoroutineScope, view: View?) {
        // Declared before the builder so both onClick lambdas can capture it. It only holds the
        // shown dialog once show() returns, and clicks can only arrive after that, so the safe
        // calls pass over the null start value.
        var dialog: DialogInterface? = null
        dialog = context.ctx.alert {
            // With cancel turned off, the back key and taps outside cannot close the dialog, so
            // the two buttons are the only way out.
            isCancelable = false
            customView {
                verticalLayout {
                    backgroundColorResource = R.color.white
                    gravity = Gravity.CENTER_HORIZONTAL
                    textView {
                        text = "要退出当前教程吗？"
                        textSize = 16f
                        setDrawableTop(R.drawable.ic_icon_tc_03)
                        // dip turns dp into pixels for the screen density; for example, 20 dp
                        // becomes 40 px at density 2.0.
                        setDrawablePadding(context.dip(20))
                        padding = context.dip(16)
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = context.dip(16)
                    }
                    // A LinearLayout with no orientation set is horizontal, so the two buttons sit
                    // side by side, each with 16 dp of margin on every side.
                    linearLayout {
                        button {
                            text = "取消"
                            textColorResource = R.color.white
                            background = largeShape(comet)
                            horizontalPadding = context.dip(16)
                            verticalPadding = context.dip(8)

                            onClick {
                                // Only closes the dialog; ui.back() is not called, so the tutorial
                                // stays open.
                                dialog?.dismiss()
                            }
                        }.lparams(wrapContent, wrapContent) {
                            margin = context.dip(16)
                        }
                        button {
                            text = "确定"
                            textColorResource = R.color.white
                            background = largeShape(malibu_dark)
                            horizontalPadding = context.dip(16)
                            verticalPadding = context.dip(8)

                            // The dialog is dismissed first, then ui.back() leaves the
                            // tutorial.
                            onClick {
                                dialog?.dismiss()
                                ui.back()
                            }
                        }.lparams(wrapContent, wrapContent) {
                            margin = context.dip(16)
                        }
                    }.lparams(wrapContent, wrapContent)
                }
            }
        }.show()
    }
}
