/*
 * Builds the device-scan screen in code with Anko: a title bar, a tappable row that restarts
 * scanning, and a list that shows the owning activity's adapter. createView keeps the AnkoContext
 * it receives, and scan() later uses that context to reach the ScanActivity that owns it. Both the
 * row and the list go through that owner, so clearing its adapter empties the visible list.
 * createView has to run before scan(), because the stored context is only set there.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.topLayout
import com.garvefen.mobirowinglite.res.charade
import com.garvefen.mobirowinglite.res.shark
import com.garvefen.mobirowinglite.res.white

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.withAlpha

class ScanUI @Inject constructor() : ScanContract.View {

    /**
     * Lateinit and assigned only in createView, so calling scan() before createView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ui: AnkoContext<ScanActivity>

    override fun createView(ui: AnkoContext<ScanActivity>): View {
        this.ui = ui
        // Views are added inside the context, and the trailing .view returns the root vertical
        // layout as the screen's content.
        return ui.apply {
            verticalLayout {
                backgroundColorResource = R.color.mirage

                // The title bar fills the width, is 44dp tall and sits 20dp below the top.
                topLayout("添加设备").lparams(matchParent, dip(44)) {
                    topMargin = dip(20)
                }
                linearLayout {
                    // Theme's selectable background used as a touch-feedback foreground
                    val typedValue = TypedValue()
                    // Passing true resolves references, so typedValue.resourceId holds the theme's
                    // selectable-background drawable that is set as the foreground below.
                    ctx.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedValue, true
                    )
                    backgroundColor = shark
                    foreground = ctx.getDrawable(typedValue.resourceId)
                    backgroundTintList = ColorStateList.valueOf(shark)
                    verticalPadding = dip(8)
                    horizontalPadding = dip(16)
                    gravity = Gravity.CENTER_VERTICAL
                    imageView {
                        imageResource = R.drawable.ic_icon_eq_00bt_2
                        setBackgroundResource(R.drawable.ic_icon_eq_00bt_3)
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(48), dip(48))
                    textView {
                        text = "重新扫描"
                        textColor = white
                        horizontalPadding = dip(16)
                    }
                    // The adapter is cleared before scanning so the new results replace the old
                    // list; any exception from scan() is printed and swallowed, so the click
                    // handler does not crash.
                    onClick {
                        owner.adapter.clear()
                        try {
                            scan()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                recyclerView {
                    // This is the same adapter instance the owner clears in the row's click
                    // handler.
                    adapter = owner.adapter
                    backgroundColor = charade
                    horizontalPadding = dip(8)
                    layoutManager = LinearLayoutManager(ctx)
                    addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply {
                        // The divider is white with alpha 20 out of 255, so it shows only as a
                        // faint line on the charade background.
                        setDrawable(ColorDrawable(white.withAlpha(20)))
                    })
                }.lparams(matchParent, matchParent)
            }
        }.view
    }

    override fun scan() {
        // Hands the work to the owning ScanActivity, reached through the context stored by
        // createView.
        ui.owner.scan()
    }
}
