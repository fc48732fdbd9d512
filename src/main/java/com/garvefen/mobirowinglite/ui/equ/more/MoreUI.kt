/*
 * Builds the screen layout in code: a 44 dp header with a back icon and a centred title, then a
 * RecyclerView that fills the rest and lists MoreAdapter's equipment categories. createView stores
 * the AnkoContext before returning the view, because showProducts later reads the context from it
 * to show a toast. Calling showProducts before createView throws, since ui is lateinit.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ext.mobiBackground
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout

class MoreUI @Inject constructor() : MoreContract.View {

    private lateinit var ui: AnkoContext<MoreActivity>
    /**
     * Created along with this object, so every layout built by this instance shares the one
     * adapter.
     */
    private val moreAdapter: MoreAdapter = MoreAdapter()

    override fun createView(ui: AnkoContext<MoreActivity>): View {
        this.ui = ui
        return ui.apply {
            verticalLayout {
                background = mobiBackground()
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                    }.onClick { ui.owner.onBackPressed() }
                    textView {
                        textResource = R.string.equ_more
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                }.lparams(width = matchParent, height = dip(44)) {
                    topMargin = dip(20)
                }
                recyclerView {
                    adapter = moreAdapter
                    // LinearLayoutManager defaults to vertical, so the category rows stack
                    // downward and each row wraps its own tiles.
                    layoutManager = LinearLayoutManager(ui.ctx)
                }.lparams(width = matchParent, height = matchParent)
            }
        }.view
    }

    override fun showProducts() {
        ui.ctx.toast("products")
    }
}
