/*
 * Shows a paged list of workouts and handles row actions: collect or uncollect, delete, open and
 * start. Arguments are read in initData into mutable fields, and getWorkList uses those fields as
 * its defaults, so callers change them through getWorkOutList or by resetting mPage before a
 * reload. Each first-page result replaces the adapter, and its callbacks and the endless-scroll
 * listener are wired again. Later pages are appended to the current adapter. In plan mode, the
 * tap, open and start actions post a plan edit event and close the host activity.
 */
package com.garvefen.sport.ui.main.pratice

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.event.WorkoutLikeEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.request.WorkoutDelete
import com.garvefen.sport.data.request.WorkoutList
import com.garvefen.sport.data.request.WorkoutStore
import com.garvefen.sport.databinding.SportWorkoutListFragmentBinding
import com.garvefen.sport.ui.main.customview.EndLessRecycleOnScrollListener
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "训练列表", traceMode = TraceMode.Ignore)
@Route(path = "/training/workout_list_Fragment")
class WorkOutListFragment : Hilt_WorkOutListFragment(), IWorkOutListFragmentListener {

    /**
     * Public and lateinit, so it is usable only after onCreateView has assigned it.
     */
    lateinit var mBinding: SportWorkoutListFragmentBinding
    /**
     * Reassigned whenever a first-page or empty result arrives, so row callbacks must be set again
     * on each new instance.
     */
    private lateinit var practiceItemAdapter: PracticeItemAdapter
    private val mViewModel: PraticeViewModel by viewModels()
    /**
     * Set to 1 by refresh, by a WorkoutLikeEvent reload, and by a successful unstore in data type
     * 1; raised by one for each load-more request.
     */
    private var mPage = 1
    /**
     * One more than the index of the last fully visible row; exposed through depth.
     */
    var mDepth = 0
    /**
     * Defaults to 3 until arguments or getWorkOutList change it; it also picks the list's bottom
     * margin and the empty text.
     */
    private var mDataType = 3
    private var mDeviceType = getPreferences().deviceType
    /**
     * selctPos and selctInfo record the row whose collect request is pending; the store and
     * unStore observers patch that row when the result arrives.
     */
    var selctPos = 0
    private var selctInfo: WorkoutInfo? = null
    /**
     * Read once, on first use; when true, row actions post a plan edit event instead of collecting
     * or opening.
     */
    private val isPlan by lazy { arguments?.getBoolean("no_banner", false) ?: false }

    /**
     * When true, a WorkoutLikeEvent reloads the list and getWorkList shows the refresh spinner.
     */
    var mIsCollection = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportWorkoutListFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView creates the adapter that the observers reference, and initData sends the first
        // request only after the observers are registered.
        initView()
        initObserver()
        initData()
    }

    private fun initView() {
        initRefreshLayout()
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        practiceItemAdapter = PracticeItemAdapter(requireContext(), ArrayList(), isPlan)
        mBinding.rvWorkout.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvWorkout.adapter = practiceItemAdapter
        setBottomPadding()
    }

    private fun setBottomPadding() {
        val layoutParams = mBinding.rvWorkout.layoutParams as FrameLayout.LayoutParams
        // Example: data type 2 gives a 50dp bottom margin, and every other type gives 4dp.
        if (mDataType == 2) {
            layoutParams.bottomMargin = getDp(50)
        } else {
            layoutParams.bottomMargin = getDp(4)
        }
        mBinding.rvWorkout.layoutParams = layoutParams
    }

    private fun initObserver() {
        // Each emission builds a fresh adapter from the list instead of merging, so a refresh
        // discards pages loaded earlier.
        mViewModel.workOutListData.safeObserve(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it.isNullOrEmpty()) {
                showEmpty()
            } else {
                mBinding.relativeEmpty.gone()

                practiceItemAdapter = PracticeItemAdapter(requireContext(), it.toMutableList(), isPlan)
                mBinding.rvWorkout.adapter = practiceItemAdapter
                if (mViewModel.isLoadMore) {
                    // Old listeners are cleared first so that repeated first-page loads do not
                    // stack scroll listeners.
                    mBinding.rvWorkout.clearOnScrollListeners()
                    mBinding.rvWorkout.addOnScrollListener(object :
                        EndLessRecycleOnScrollListener() {
                        override fun onLoadMore() {
                            // Checked again at scroll time because the flag may have changed since
                            // the listener was installed.
                            if (mViewModel.isLoadMore) {
                                // Example: after page 1 loads, reaching the end requests page 2,
                                // then page 3, with the current data type.
                                mPage += 1
                                mViewModel.getWorkOutListMore(
                                    WorkoutList(
                                        mDataType,
                                        mPage
                                    )
                                )
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val layoutManager =
                                mBinding.rvWorkout.layoutManager as LinearLayoutManager
                            // findLastCompletelyVisibleItemPosition returns -1 when no row is
                            // fully visible, which gives depth 0; with rows 0 to 4 fully shown,
                            // depth is 5.
                            mDepth =
                                layoutManager.findLastCompletelyVisibleItemPosition() + 1
                        }
                    })
                }

                practiceItemAdapter.onItemClickListener = { model, pos ->
                    if (isPlan)
                        addPlan(model)
                    else {
                        // Saved before the request so the store observers know which row to
                        // update.
                        selctPos = pos
                        selctInfo = model
                        if (model.is_store == 0) {
                            mViewModel.goStore(WorkoutStore(model.id))
                        } else {
                            mViewModel.goUnStore(WorkoutStore(model.id))
                        }
                        // The event name is chosen from is_store before any result changes it, so
                        // it matches the action the user took.
                        UMengEventManager.getBuilder(if (model.is_store == 0) "train_collect_click" else "train_uncollect_click")
                            .setAttribute("page_name", "训练列表")
                            .setWeekday()
                            .upLoad()
                    }
                }

                // Deletion waits for the user to confirm the alert; the position is sent with the
                // request and comes back in deleteResult.
                practiceItemAdapter.workoutDelete = { id, pos ->
                    showAlert(
                        R.drawable.base_other,
                        "确认删除该训练计划？"
                    ) {
                        mViewModel.deletePlan(
                            WorkoutDelete(
                                id
                            ),
                            pos
                        )
                    }
                }

                practiceItemAdapter.workoutItem = {
                    if (isPlan)
                        addPlan(it)
                    else {
                        // A workout with is_open 0 whose mobi_id differs from Mobi.id does not
                        // navigate; the dialog offers to unstore it instead.
                        if (it.is_open == 0 && it.mobi_id != Mobi.id) {
                            workoutNotOpen(it.id)
                        } else {
                            ARouter.getInstance()
                                .build("/training/workout_info")
                                .withInt(WorkoutDetailActivity.WORKOUT_ID, it.id).navigation()
                        }
                    }
                }

                practiceItemAdapter.workoutStart = {
                    if (isPlan)
                        addPlan(it)
                    else {
                        if (it.is_open == 0 && it.mobi_id != Mobi.id) {
                            workoutNotOpen(it.id)
                        } else {
                            // The sport page opens only from checkBluetooth's callback.
                            checkBluetooth {
                                goSportPage(it)
                            }
                        }
                    }
                }
            }
        }

        mViewModel.workOutMoreListData.safeObserve(this) {
            // Appends to whichever adapter is current, so it assumes a first-page result has
            // already set one.
            practiceItemAdapter.loadMoreData(it.toMutableList())
        }

        mViewModel.store.safeObserve(this) { b ->
            val dt = selctInfo
            if (b) {
                toast("收藏成功")
                dt!!.is_store = 1
                dt.store_num += 1
                // Only the changed row is redrawn, using the position saved at click time.
                practiceItemAdapter.notifyItemChanged(selctPos)
            } else {
                dt!!.is_store = 0
                toast("收藏失败")
            }
        }
        mViewModel.unStore.safeObserve(this) { b ->
            val dt = selctInfo
            if (b) {
                toast("取消收藏成功")
                // For data type 1, a successful unstore refetches from the first page instead of
                // patching the row.
                if (mDataType == 1) {
                    mPage = 1
                    mViewModel.getWorkOutList(
                        WorkoutList(
                            mDataType,
                            mPage
                        )
                    )
                } else {
                    // Other data types patch the saved row in place and lower its count by one.
                    dt!!.is_store = 0
                    dt.store_num -= 1
                    practiceItemAdapter.notifyItemChanged(selctPos)
                }
            } else {
                toast("取消收藏失败")
                dt!!.is_store = 1
            }
        }

        mViewModel.deleteResult.safeObserve(this) { result ->
            for ((pos, result) in result) {
                if (result as Boolean) {
                    practiceItemAdapter.removeItem(pos as Int)
                    practiceItemAdapter.notifyDataSetChanged()
                    // Removing the last row switches the list to the empty state.
                    if (practiceItemAdapter.itemCount == 0) {
                        showEmpty()
                    }
                }
            }
        }
        // The page resets to 1 so the reload replaces the list instead of appending to it.
        receiveEvent<WorkoutLikeEvent> {
            if (mIsCollection) {
                mPage = 1
                getWorkList()
            }
        }

    }

    private fun initData() {

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so the first request then asks for
            // page 0.
            mPage = it.getInt("page")
            mDataType = it.getInt("data_type", 3)
            mDeviceType = getPreferences().deviceType
            mIsCollection = it.getBoolean("is_collection", false)
        }

        getWorkList()
    }

    /**
     * Lets the host switch data type, device type or page; the fields are stored first because
     * getWorkList takes its defaults from them.
     */
    override fun getWorkOutList(dataType: Int, deviceType: Int, page: Int) {
        mDataType = dataType
        mDeviceType = deviceType
        mPage = page
        getWorkList()
    }

    private fun getWorkList(
        page: Int = mPage,
        dataType: Int = mDataType,
        deviceType: Int = mDeviceType
    ) {
        // The spinner is turned on here only for collection lists; the list observer turns it off
        // when results arrive.
        if (mIsCollection) {
            mBinding.swipeRefreshLayout.isRefreshing = true
        }
        setBottomPadding()

        // The padding and empty-view toggles follow the field mDataType, not the dataType
        // argument; every shown call passes no arguments, so the two match.
        if (mDataType == 2) {
            mBinding.relativeEmpty.visible()
        } else {
            mBinding.relativeEmpty.gone()
        }

        mViewModel.getWorkOutList(WorkoutList(dataType, page, device_type = deviceType))
    }

    private fun initRefreshLayout() {
        // A pull-to-refresh restarts from the first page, and the observer then replaces the whole
        // list.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mPage = 1
            getWorkList()
        }
    }

    private fun showEmpty() {
        // A fresh empty adapter clears the rows; its callbacks stay unset until real data arrives.
        practiceItemAdapter = PracticeItemAdapter(requireContext(), ArrayList(), isPlan)

        if (mDataType == 2) {
            mBinding.relativeEmpty.visible()
            mBinding.tvEmpty.text =
                com.garvefen.base.ext.getString(R.string.sport_error_no_create_custom)
        } else {
            // Other types show blank text, and the empty container's visibility is left as
            // getWorkList set it.
            mBinding.tvEmpty.text = ""
        }

        mBinding.rvWorkout.adapter = practiceItemAdapter
    }

    private fun addPlan(info: WorkoutInfo) {
        // Posts the chosen workout's mode, title and id, as a string, on RxBus, then closes the
        // host activity so the selection ends the screen.
        RxBus.post(
            TrainPlanEditEvent(
                SportMode.WORKOUT.ordinal,
                info.title,
                info.id.toString(),
                6
            )
        )
        activity?.apply {
            finish()
        }
    }

    fun goSportPage(info: WorkoutInfo) {
        ARouter.getInstance()
            .build("/sport/main")
            .withString("workout_info_str", info.toJson())
            .withInt("extra_sport_mode", SportMode.WORKOUT.ordinal)
            .navigation(requireActivity())
    }

    fun workoutNotOpen(id: Int) {
        val dialogView =
            View.inflate(requireActivity(), R.layout.sport_dialog_workout_delete_layout, null)
        // The dialog can't be cancelled, so the only exit is the text_know button, which also
        // unstores the workout.
        val dialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setView(dialogView).show()
        dialogView.findViewById<TextView>(R.id.text_know).setOnClickListener {
            mViewModel.goUnStore(WorkoutStore(id))
            UMengEventManager.getBuilder("train_uncollect_click")
                .setAttribute("page_name", "训练列表")
                .setWeekday()
                .upLoad()
            dialog.dismiss()
        }
    }

    override val depth: Int
        get() {
            return mDepth
        }
}
