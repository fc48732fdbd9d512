/*
 * Builds the training-plan screen with Anko and acts as the view for the training contract,
 * showing the plans that the presenter delivers. createView must run first, because it stores the
 * AnkoContext and creates the refresh layout and list that every later callback uses. A
 * TrainUiEvent from the bus, or a pull-to-refresh, clears the adapter data and asks the presenter
 * for plans with -1. The results arrive in showTrainingPlanList, which wraps the adapter and
 * routes item taps by plan type. Type 5 on a rowing machine makes a second request through
 * getCourseList, and its result arrives in showCourseListData.
 */
package com.garvefen.mobirowinglite.ui.training

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.TrainUiEvent
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsActivity
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout

/**
 * The constructor is empty, and trainingAdapter is injected into the field, so injection must
 * finish before createView runs.
 */
class TrainingUI @Inject
constructor() : TrainingContract.View {


    // createView sets this field, and the other callbacks use ui.owner to reach the presenter and
    // start activities, so calling them before createView throws
    // UninitializedPropertyAccessException.
    private lateinit var ui: AnkoContext<TrainingActivity>
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var trainingAdapter: TrainingAdapter

    override fun createView(ui: AnkoContext<TrainingActivity>): View {
        this.ui = ui

        // The subscription ends when the owner is destroyed, and events are delivered on the main
        // thread, so the adapter is only touched from the UI thread.
        RxBus.toObservable(TrainUiEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposeWhenOnDestroy(ui.owner)
                .subscribe {
                    // The data is cleared before the request because showTrainingPlanList appends
                    // with addAll, and without the clear each reload would duplicate the plans.
                    trainingAdapter.data.clear()
                    ui.owner.presenter.trainingPlanList(-1);
                }
        //布局
        return ui.apply {

            verticalLayout {
                background = ui.radiusShape(0F, R.color.ebony_clay)

                frameLayout {
                    backgroundColor = ebony_clay//颜色
                    //头部
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick {
                            ui.owner.onBackPressed()
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    textView {
                        text = "运动计划"
                        textColorResource = R.color.white
                        textSize = 16F
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                    textView {
                        text = "修改"
                        textColorResource = R.color.white
                        textSize = 16F
                        horizontalPadding = dip(16)
                        onClick {
                            startActivity<TrainingEditActivity>()
                        }
                    }.lparams {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }

                }
                        .lparams(matchParent, dip(40)) {
                            // This pushes the header below the status bar: the height in px is
                            // turned into dp and back into px by dip, so 72px at density 3 becomes
                            // 24dp and then 72px again.
                            topMargin = context.dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                        }


                view {
                    backgroundColorResource = R.color.white_02
                }.lparams(matchParent, dip(1))

                swipeRefreshLayout = swipeRefreshLayout {
                    // The layout starts out refreshing, so the spinner shows until the first list,
                    // error or dismiss callback turns it off.
                    isRefreshing = true
                    setOnRefreshListener {
                        trainingAdapter.data.clear()
                        // The adapter is told about the clear at once, so it stops showing rows
                        // whose data is gone while the new request runs.
                        recyclerView.adapter?.notifyDataSetChanged()
                        ui.owner.presenter.trainingPlanList(-1);
                    }
                    recyclerView {
                        layoutManager = LinearLayoutManager(ui.ctx)
                        // This keeps the inner list in the field, where showTrainingPlanList and
                        // showError later replace its adapter.
                        recyclerView = this
                    }
                }.lparams(matchParent, matchParent)
            }
        }.view
    }

    override fun showTrainingPlanList(trainingPlanList: List<TrainingPlan>) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }

        // The new plans are added to any plans already held, so each caller has to clear the data
        // first to get a fresh list.
        trainingAdapter.data.addAll(trainingPlanList)
        // Each call builds a new LoadMoreWrraper around the same adapter, installs it and marks it
        // as complete.
        var wrapper: LoadMoreWrraper = LoadMoreWrraper(trainingAdapter)
        recyclerView.adapter = wrapper
        wrapper.setLoadState(wrapper.LOAD_CONPLETE)

        // The loop scrolls to the row just above the first plan for which isToday returns 0, so
        // the plan before it stays visible. For example, a match at index 3 scrolls to 2, and a
        // match at index 0 does not scroll.
        for (i in 0..trainingPlanList.size - 1) {
            if (DateUtils().isToday(trainingPlanList[i].plan_time) == 0 && i > 0) {
                recyclerView.scrollToPosition(i - 1)
                break
            }
        }

        // The tap position is looked up in this call's trainingPlanList. Types 2, 3 and 5 parse
        // content as an Int id, type 4 passes the name, types 6 and 7 set the global mode before
        // PlayActivity, and any other type does nothing.
        trainingAdapter.onItemClickListener = {
            val item: TrainingPlan = trainingPlanList[it]
            when (item.type) {
                2 -> {
                    ui.owner.startActivity<WorkoutListActivity>("WORKOUTLISTUI_ITEMID" to item.content.toInt())
                }
                3 -> {
                    ui.owner.startActivity<CTypeActivity>("CTYPEUI_TRAINPLANID" to item.content.toInt())

                }
                4 -> {
                    ui.owner.startActivity<AdventureActivity>("AdventureActivity_TITLE" to item.name)
                }
                5 -> {
                    // On a rowing machine the course list is fetched first, and the spinner stays
                    // on until showCourseListData or dissMissRefresh turns it off.
                    if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
                        swipeRefreshLayout.isRefreshing = true
                        ui.owner.presenter.getCourseList(RowingCourseRequest(0), item)
                    } else {
                        ui.owner.startActivity<BikeCoursesListActivity>("BIKECOURSESUI_TRAINPLAN" to item.content.toInt())
                    }

                }
                6 -> {
                    SportStateMachine.mode = SportStateMachine.Mode.SMART
                    ui.owner.startActivity<PlayActivity>()
                }
                7 -> {
                    SportStateMachine.mode = SportStateMachine.Mode.GAME
                    ui.owner.startActivity<PlayActivity>()
                }
            }

        }

    }

    // This stops the spinner and leaves the list and adapter as they are.
    override fun dissMissRefresh() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showCourseListData(data: List<RowingCourseItemBean>, trainingPlan: TrainingPlan) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        val content = trainingPlan.content
        // content is read as a course id and a position joined by "::". For example, "12::3" looks
        // up the course with id 12 in data and opens it with position 3 selected. If content has
        // no "::", only the spinner is stopped.
        if (!TextUtils.isEmpty(content) && content.contains("::")) {
            val list = content.split("::")
            val item: RowingCourseItemBean? = data.firstOrNull { it.id.toString() == list[0] }
            ui.owner.startActivity<CourseListDetailsActivity>("CourseListDetailsActivity_ITEM_BEAN" to item, "CourseListDetailsActivity_SELECTPOSID" to list[1].toInt())
        }
    }

    override fun showError() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // On an error the list is replaced by an empty-state wrapper with an icon and a message.
        // Pulling down again goes through the refresh listener, which clears the data and requests
        // the plans again.
        var wrapper: LoadMoreWrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!", 1)
        recyclerView.adapter = wrapper
        wrapper.setLoadState(wrapper.LOAD_EMPTY)
    }
}
