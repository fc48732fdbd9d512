/*
 * Builds the body of an exit-confirmation alert: a white vertical panel holding a prompt text
 * above a row of two buttons, with sizes converted from dp by context.dip. The class is a function
 * on AlertBuilder, so a caller passes it to an Anko alert and must store the created dialog in the
 * shared Ref. Both buttons dismiss that dialog, and the second one also opens RoomListActivity and
 * finishes the RoomActivity that owns the parent's context.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import android.content.DialogInterface
import android.view.Gravity

import com.garvefen.mobirowinglite.R
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity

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
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The Ref is read only inside the click handlers, so it may still be empty while invoke runs; it
 * must hold the dialog before any button is tapped.
 */
internal class ExitDialogBuilder(private val parent: ExitDialogAction, private val dialog: Ref.ObjectRef<DialogInterface?>) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(p1: AlertBuilder<out DialogInterface>) = p1.run {
        customView {
            verticalLayout {
                backgroundColorResource = R.color.white
                gravity = Gravity.CENTER_HORIZONTAL
                textView {
                    text = "要离开当前比赛吗？"
                    textSize = 16f
                    setDrawableTop(R.drawable.ic_icon_tc_02)
                    // dip converts dp to pixels for the current screen density; for example,
                    // dip(20) gives 40 px at a density of 2.0.
                    setDrawablePadding(context.dip(20))
                    padding = context.dip(16)
                    gravity = Gravity.CENTER
                }.lparams(wrapContent, wrapContent) {
                    topMargin = context.dip(16)
                }
                linearLayout {
                    button {
                        text = "取消"
                        textColorResource = R.color.white
                        background = largeShape(comet)
                        horizontalPadding = context.dip(16)
                        verticalPadding = context.dip(8)
                        // If the Ref was never filled, this throws
                        // UninitializedPropertyAccessException instead of doing nothing.
                        onClick {
                            (dialog.element ?: throw UninitializedPropertyAccessException("dialog")).dismiss()
                        }
                    }.lparams {
                        margin = context.dip(16)
                    }
                    button {
                        text = "确定"
                        textColorResource = R.color.white
                        background = largeShape(malibu_dark)
                        horizontalPadding = context.dip(16)
                        verticalPadding = context.dip(8)
                        onClick {
                            (dialog.element ?: throw UninitializedPropertyAccessException("dialog")).dismiss()
                            // The "skill" extra is copied from the RoomActivity's own intent and
                            // defaults to false when it is absent. If the parent's context is
                            // owned by anything other than a RoomActivity, the cast throws
                            // ClassCastException.
                            this@ExitDialogBuilder.parent.thisApply.ctx.startActivity<RoomListActivity>("skill" to (this@ExitDialogBuilder.parent.thisApply.owner as RoomActivity).intent.getBooleanExtra("skill",false))
                            (this@ExitDialogBuilder.parent.thisApply.owner as RoomActivity).finish()
                        }
                    }.lparams {
                        margin = context.dip(16)
                    }
                }.lparams()
            }
        }
    }
}
