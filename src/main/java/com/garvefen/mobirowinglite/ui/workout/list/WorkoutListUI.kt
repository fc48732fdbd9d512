/*
 * Builds a workout browsing screen with Anko and drives it from presenter callbacks. The screen
 * has a header bar, four icon tabs, and a horizontal RecyclerView whose pages are the lists held
 * by WorkoutListAdapter. createView wires the adapter's click callbacks to the owning activity's
 * presenter, and the presenter reports back through showWorkoutList, workoutStore, workoutUnstore
 * and showWorkoutInfo. Intent extras change the behaviour: PRATICE_TYE turns a tap into a plan
 * selection, ITEMID auto-opens one workout, and "position" picks the first tab. createView must
 * run before any other method, because it sets the lateinit fields they all use.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import androidx.paging.PagedList
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.garvefen.fitnessbase.tab
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.design.tabLayout
import org.jetbrains.anko.design.coroutines.onTabSelectedListener
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick

class WorkoutListUI @Inject constructor() : WorkoutListContract.View {
    companion object {
        /**
         * Intent extra keys. When PRATICE_TYE is absent it reads as -1, which means normal
         * browsing; any other value is passed on in TrainPlanEditEvent.
         */
        const val PRATICE_TYE = "WORKOUTLISTUI_PRATICE_TYE"
        const val ITEMID = "WORKOUTLISTUI_ITEMID"
    }

    private lateinit var title: TextView
    private lateinit var ui: AnkoContext<WorkoutListActivity>
    lateinit var workoutListAdapter: WorkoutListAdapter
    private lateinit var training: RecyclerView
    /**
     * -1 means no workout was requested. This is re-read from the intent on every showWorkoutList,
     * and showWorkoutInfo checks it to decide whether to close this screen.
     */
    private var itemId = -1
    /**
     * Stays true until the requested workout has been auto-opened, so later list updates that
     * still contain that id do not open it again.
     */
    private var isFrist = true

    override fun createView(ui: AnkoContext<WorkoutListActivity>): View {
        this.ui = ui
        // A new adapter is made on each createView call, and its callbacks are set before it is
        // attached to the RecyclerView.
        workoutListAdapter = WorkoutListAdapter()
        workoutListAdapter.workoutStore = { position, id ->
            ui.owner.presenter.workoutStore(position, id)
        }
        workoutListAdapter.workoutUnstore = { position, id ->
            ui.owner.presenter.workoutUnstore(position, id)
        }
        workoutListAdapter.workoutInfo = { id, name ->
            if (ui.owner.intent.getIntExtra(PRATICE_TYE, -1) == -1) {
                ui.owner.presenter.workoutInfo(id)
            } else {
                // In selection mode both events are posted before finish(), so listeners receive
                // them while this screen closes. For example, with PRATICE_TYE=5, tapping id 12
                // posts TrainPlanEditEvent(2, name, "12", 5).
                RxBus.post(SelectUiEvent(1))
                RxBus.post(TrainPlanEditEvent(2, name, id.toString(), ui.owner.intent.getIntExtra(PRATICE_TYE, -1)))
                ui.owner.finish()
            }
        }
        workoutListAdapter.workoutDelete = { position, id ->
            ui.owner.presenter.workoutDelete(position, id)
        }
        workoutListAdapter.defaultAction = { id ->
            ui.owner.presenter.shortcutSet(2, id)
            ui.owner.finish()
        }
        workoutListAdapter.workoutGo = { id ->
            ui.owner.presenter.workoutInfo(id, true)
        }

        ui.verticalLayout {
            backgroundColorResource = R.color.ebony_clay
            frameLayout {
                imageView {
                    imageResource = R.drawable.ic_icon_top_01
                    horizontalPadding = dip(10)
                    onClick { ui.owner.onBackPressed() }
                }.lparams {
                    gravity = Gravity.CENTER_VERTICAL
                }
                title = textView {
                    textResource = R.string.workout_official
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams {
                    gravity = Gravity.CENTER
                }
                textView {
                    text = "新增训练"
                    textColorResource = R.color.white
                    textSize = 16f
                    horizontalPadding = dip(16)
                    onClick { ui.ctx.startActivity<WorkoutInfoActivity>() }

                }.lparams {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }.lparams(matchParent, dip(40)) {
                // The status bar height in px is converted to dip and then back to px with dip(),
                // so the header sits just below the status bar.
                topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
            }
            tabLayout {
                setSelectedTabIndicatorColor(Color.TRANSPARENT)
                // Tab order must match the title branches below and the itemAdapters indices,
                // because the tab position is also the page index: 0 official, 1 share, 2 star, 3
                // my.
                tab(R.drawable.ic_icon_sport_a_03)
                tab(R.drawable.ic_icon_sport_a_04)
                tab(R.drawable.ic_icon_sport_a_02)
                tab(R.drawable.ic_icon_sport_a_01)
                onTabSelectedListener {
                    onTabSelected {
                        // The selected tab's position is used directly as the page index of the
                        // horizontal list.
                        training.scrollToPosition(it!!.position)
                        when (it.position) {
                            0 -> {
                                title.textResource = R.string.workout_official
                            }
                            1 -> {
                                title.textResource = R.string.workout_share
                            }
                            2 -> {
                                title.textResource = R.string.workout_star
                            }
                            3 -> {
                                title.textResource = R.string.workout_my
                            }
                        }
                    }
                }
                // The "position" extra picks the starting tab, defaulting to 0. getTabAt returns
                // null for an index outside 0..3, so no tab is selected in that case.
                getTabAt(ui.owner.intent.getIntExtra("position", 0))?.select()
            }.lparams(matchParent, wrapContent)
            training = recyclerView {
                adapter = workoutListAdapter
                // pages are switched by the tabs, not by swiping
                layoutManager = object : LinearLayoutManager(ui.ctx, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            }.lparams(matchParent, 0, 1f)
        }
        return ui.view
    }

    override fun showWorkoutList(type: Int, workouts: PagedList<WorkoutListResponse.Data>) {
        // The extra is re-read on every list update, so itemId always reflects the current intent.
        itemId = ui.owner.intent.getIntExtra(ITEMID, -1)
        // open the workout requested by the intent once, when it shows up in a loaded list
        if (itemId != -1 && workouts.firstOrNull { it.id == itemId } != null && isFrist) {
            isFrist = false
            // Passing false opens details rather than play mode, and showWorkoutInfo then finishes
            // this screen because itemId is not -1.
            ui.owner.presenter.workoutInfo(itemId, false)
        }
        // The response type maps to a page as follows: 1→2 (star), 2→3 (my), 3→0 (official), 4→1
        // (share). Any other type is ignored.
        if (type == 1) {//存储
            (workoutListAdapter.itemAdapters[2] as ItemAdapter).run {
                // The starred list is also kept in Mobi so that other code can read it.
                Mobi.starWorkouts = workouts
                submitList(workouts)
                // notifyDataSetChanged after submitList forces the whole page to rebind, instead
                // of relying only on the paged diff.
                notifyDataSetChanged()
            }

        } else if (type == 2) {
            (workoutListAdapter.itemAdapters[3] as ItemAdapter).run {
                submitList(workouts)
                notifyDataSetChanged()
            }
        } else if (type == 3) {
            (workoutListAdapter.itemAdapters[0] as ItemAdapter).run {
                submitList(workouts)
                notifyDataSetChanged()
            }
        } else if (type == 4) {//共享
            (workoutListAdapter.itemAdapters[1] as ItemAdapter).run {
                submitList(workouts)
                notifyDataSetChanged()
            }
        }
    }

    override fun workoutStore(position: Int, success: Boolean) {
        if (success) {
            ui.ctx.toast("收藏成功")
            // On success every page is redrawn. On failure the lists stay as they are and only a
            // toast is shown.
            workoutListAdapter.notifyDataSetChanged()
        } else {
            ui.ctx.toast("收藏失败")
        }
    }

    override fun workoutUnstore(position: Int, success: Boolean) {
        if (success) {
            // On success, position is used as the page index into itemAdapters, and only that page
            // is redrawn.
            ui.ctx.toast("取消收藏成功")
            (workoutListAdapter.itemAdapters[position] as ItemAdapter).notifyDataSetChanged()
        } else {
            ui.ctx.toast("取消收藏失败")
        }
    }

    override fun showWorkoutInfo(workoutInfo: WorkoutInfo, go: Boolean) {
        if (go) {
            // The sport mode is set before PlayActivity starts, so the play screen starts in
            // workout mode.
            SportStateMachine.mode = SportStateMachine.Mode.WORKOUT
            ui.ctx.startActivity<PlayActivity>("workout_info" to workoutInfo)
        } else {
            ui.ctx.startActivity<WorkoutInfoActivity>("workout_info" to workoutInfo)
            // When the screen was opened for a specific ITEMID, it closes behind the details
            // screen, so going back skips the list.
            if (itemId != -1) {
                ui.owner.finish()
            }
        }
    }

    /**
     * Replaces the paged list with an empty-state view by swapping both the adapter and the layout
     * manager of the same RecyclerView.
     */
    fun showEmpty() {
        val mLoadMoreWrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "暂无数据", 0x01)
        // The default LinearLayoutManager is vertical and scrollable, replacing the horizontal one
        // that blocks swiping.
        training.layoutManager = LinearLayoutManager(ui.owner)
        training.adapter = mLoadMoreWrraper
        // Switching the wrapper to LOAD_EMPTY is what makes it show the image and text passed to
        // it above.
        mLoadMoreWrraper.setLoadState(mLoadMoreWrraper.LOAD_EMPTY)
    }
}
