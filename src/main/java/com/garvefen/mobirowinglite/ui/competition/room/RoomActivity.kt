/*
 * Hosts the competition room screen, with view and presenter types taken from RoomContract through
 * BaseActivity. In onCreate, the injected view is cast to an Anko component and builds the content
 * layout. Back presses are caught and replaced by a confirmation dialog. Only the confirm button
 * runs ReadyUI.back() and then the inherited back handling.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import com.garvefen.mobirowinglite.R
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.base.ext.setDrawableTop
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.padding
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

class RoomActivity : BaseActivity<RoomContract.View, RoomContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must implement AnkoComponent<RoomActivity>; any other type throws
        // ClassCastException here. RoomModule binds ReadyUI as the view.
        @Suppress("UNCHECKED_CAST")
        (view as AnkoComponent<RoomActivity>).setContentView(this)
    }

    // Asks for confirmation before leaving the competition room.
    override fun onBackPressed() {
        // lateinit is needed because the click lambdas refer to dialog before the builder returns.
        // Clicks only come after show(), so by then it is set; reading it earlier would throw
        // UninitializedPropertyAccessException.
        lateinit var dialog: DialogInterface
        // Unlike the tutorial exit dialog, isCancelable is not set here, so the builder's own
        // setting applies.
        dialog = this.alert {
            customView {
                verticalLayout {
                    backgroundColorResource = R.color.white
                    gravity = Gravity.CENTER_HORIZONTAL
                    textView {
                        text = "要离开当前比赛吗？"
                        textSize = 16f
                        setDrawableTop(R.drawable.ic_icon_tc_02)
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

                            onClick {
                                // Only closes the dialog, and the activity stays in the room.
                                dialog.dismiss()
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

                            onClick {
                                dialog.dismiss()
                                (view as ReadyUI).back()
                                // The order is: close the dialog, let ReadyUI.back() run its leave
                                // logic, then call the parent's onBackPressed. Calling super skips
                                // this override, so a second dialog does not open. The cast to
                                // ReadyUI throws if the view is some other type.
                                super.onBackPressed()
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
