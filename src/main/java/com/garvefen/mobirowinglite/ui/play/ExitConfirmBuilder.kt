/*
 * Builds the content of an exit confirmation alert: a white vertical panel with an icon-topped
 * prompt above a row of cancel and confirm buttons. Both buttons dismiss the dialog through a
 * shared reference holder, which the caller must fill after creating the alert. Confirming
 * dismisses first, then stops the sport state machine in smart or ease mode only, and calls jump
 * on the given PlayUI in every mode.
 */
package com.garvefen.mobirowinglite.ui.play

import android.content.DialogInterface
import android.view.Gravity
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.fitnessbase.ext.drawablePadding
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The dialog holder is shared with the code that creates the alert; its element stays null until
 * that code assigns it.
 */
internal class ExitConfirmBuilder(private val dialog: Ref.ObjectRef<DialogInterface?>, private val ui: PlayUI) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.customView {
            verticalLayout {
                backgroundColorResource = R.color.white
                gravity = Gravity.CENTER_HORIZONTAL

                textView {
                    text = "确定结束运动？"
                    textSize = 16f
                    // The icon sits above the prompt text, 20 dp apart, and the 16 dp padding
                    // surrounds both.
                    setDrawableTop(R.drawable.ic_icon_tc_02)
                    drawablePadding = context.dip(20)
                    padding = context.dip(16)
                    gravity = Gravity.CENTER
                }.lparams(width = wrapContent, height = wrapContent) {
                    topMargin = context.dip(16)
                }

                linearLayout {
                    button("取消") {
                        textColorResource = R.color.white
                        // Cancel uses the comet fill and confirm the darker malibu fill, both
                        // drawn through largeShape.
                        background = largeShape(comet)
                        horizontalPadding = context.dip(16)
                        verticalPadding = context.dip(8)
                        // Cancel only closes the dialog; if the holder is still null at click
                        // time, the click throws.
                        onClick {
                            (dialog.element ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).dismiss()
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        margin = context.dip(16)
                    }

                    button("确定") {
                        textColorResource = R.color.white
                        background = largeShape(malibu_dark)
                        horizontalPadding = context.dip(16)
                        verticalPadding = context.dip(8)

                        onClick {
                            (dialog.element ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).dismiss()
                            // Only SMART and EASE are stopped here; any other mode keeps its
                            // current status, yet still reaches the jump below.
                            when (SportStateMachine.mode) {
                                SportStateMachine.Mode.SMART, SportStateMachine.Mode.EASE -> SportStateMachine.status = SportStateMachine.SportState.STOP
                                else -> {
                                    // no op
                                }
                            }
                            // Runs after the dismiss and any status change, so PlayUI already sees
                            // STOP in those two modes.
                            ui.jump()
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        margin = context.dip(16)
                    }
                }.lparams(width = wrapContent, height = wrapContent)
            }
        }
    }
}
