/*
 * Builds the device-type selection screen with Anko: a header with a back icon and a title, a line
 * showing the current device's subtype, and a three-column grid filled by the injected adapter.
 * The context passed to createView is saved in a field.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import androidx.recyclerview.widget.GridLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.ext.mobiBackground

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick

class TypeUI @Inject constructor() : TypeContract.View {

    @Inject
    lateinit var typeAdapter: TypeAdapter

    /**
     * Assigned only by createView, so any read before that call throws.
     */
    private lateinit var ui: AnkoContext<TypeActivity>

    override fun createView(ui: AnkoContext<TypeActivity>): View {
        this.ui = ui
        ui.apply {
            verticalLayout {
                background = mobiBackground()
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick {
                            // Casting owner to TypeActivity always succeeds here, because the
                            // context's type parameter is TypeActivity.
                            val activity = owner as TypeActivity
                            activity.onBackPressed()
                        }
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    textView {
                        text = "选择设备类型"
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER
                    }
                }.lparams(matchParent, dip(44)){
                    topMargin = dip(20)
                }

                textView {
                    // When currentSportDevice is null, the safe call gives null and the template
                    // prints the word "null".
                    text = "当前设备类型：${Mobi.currentSportDevice?.deviceSubtype}"
                    textColorResource = R.color.white
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                recyclerView {
                    typeAdapter.onItemClickListener = { }
                    adapter = typeAdapter
                    // Three columns, so for example seven types lay out in rows of 3, 3 and 1.
                    layoutManager = GridLayoutManager(ui.ctx, 3)
                }.lparams(matchParent, 0) {
                    weight = 1.0F
                }
            }
        }
        // ui.view is the root verticalLayout built above.
        return ui.view
    }
}
