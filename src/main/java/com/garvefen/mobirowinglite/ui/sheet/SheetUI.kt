/*
 * Builds the song-sheet screen with Anko: a header bar with a back button and a title, above a
 * pull-to-refresh grid with two columns. The presenter drives the screen. A refresh clears the
 * adapter and requests the list. bikeSongSheetList fills the grid and marks the playing item. A
 * tap goes to the presenter, and bikeSongIemOnclick posts the chosen sheet on RxBus and closes the
 * activity. createView must run before any other call, because every callback uses the views and
 * the ui it assigns.
 */
package com.garvefen.mobirowinglite.ui.sheet

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.swipeRefreshLayout

class SheetUI @Inject constructor() : SheetContract.View {
    @Inject
    lateinit var sheetAdapter: SheetAdapter

    // Identifier of the currently playing item, passed in by the launching intent
    private val currentPlayPos: String? by lazy {
        ui.owner.intent.getStringExtra(CURRENTPOS)
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadMoreWrraper: LoadMoreWrraper

    lateinit var ui: AnkoContext<SheetActivity>

    /**
     * The context is stored first so that the lazy currentPlayPos and the later presenter
     * callbacks can reach the owning activity.
     */
    override fun createView(ui: AnkoContext<SheetActivity>): View {
        this.ui = ui
        with(ui) {
            verticalLayout {
                backgroundColor = ContextCompat.getColor(ctx, R.color.ebony_clay)
                frameLayout {
                    backgroundColor = ebony_clay
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick { owner.onBackPressed() }
                    }.lparams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    textView("我的歌单") {
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.CENTER
                    }
                }.lparams(matchParent, dip(40)) {
                    // The status bar height comes in pixels, is converted to dip and back to
                    // pixels by dip(), so the header sits just below the status bar.
                    topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                }
                swipeRefreshLayout = swipeRefreshLayout {
                    // The spinner shows from the start, before the first list arrives; each
                    // presenter callback below turns it off.
                    isRefreshing = true
                    setOnRefreshListener {
                        // Old items are cleared and the grid redrawn before the request, so the
                        // reloaded list replaces the old one rather than being appended to it.
                        sheetAdapter.data.clear()
                        recyclerView.adapter?.notifyDataSetChanged()
                        owner.presenter.bikeSongSheetList()
                    }
                    recyclerView = recyclerView {
                        backgroundColorResource = R.color.ebony_clay_10
                        layoutManager = GridLayoutManager(owner, 2)
                        // pos indexes the adapter's data, and the item there is cast to
                        // BikeSongSheet to get its id; the spinner stays on while the presenter
                        // handles the click.
                        sheetAdapter.onItemClickListener = { pos ->
                            swipeRefreshLayout.isRefreshing = true
                            owner.presenter.bikeSongSheetClick((sheetAdapter.data[pos] as BikeSongSheet).id, pos)
                        }
                    }
                }.lparams(matchParent, matchParent)
            }
        }
        return ui.view
    }

    override fun bikeSongSheetList(bikeSongSheetList: MutableList<BikeSongSheet>) {
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        sheetAdapter.addAll(bikeSongSheetList)
        // A fresh wrapper is built on each delivery, which also replaces the error wrapper that
        // showError may have installed.
        loadMoreWrraper = LoadMoreWrraper(sheetAdapter)
        recyclerView.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)

        // Runs after addAll so the adapter can match the playing item against the loaded sheets;
        // the value is null when the intent carried no such extra.
        sheetAdapter.currentPlay(currentPlayPos)
    }

    override fun bikeSongIemOnclick(sheetId: Int, pos: Int) {
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        // The whole item at pos is posted, and finishing the activity returns the user to the
        // previous screen.
        RxBus.post(sheetAdapter.data[pos])
        ui.owner.finish()
    }

    override fun showError() {
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        // The grid's adapter is swapped for a wrapper that shows only an icon and a message in its
        // empty state; a later pull-to-refresh restores the list through bikeSongSheetList.
        LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!", 1).also {
            recyclerView.adapter = it
            it.setLoadState(it.LOAD_EMPTY)
        }
    }

    companion object {
        /**
         * Intent extra key read by currentPlayPos.
         */
        val CURRENTPOS = "SheetUI_CURRENTPOS"
    }
}
