/*
 * Shows one task series, chosen by the "series" argument (1 or 2), with a progress header, an
 * unlock button and a nested task list backed by TaskOutAdapter. onViewCreated styles the page for
 * the series and registers the observers and click listeners. onResume asks ProfileEditViewModel
 * for the series, and the seriesTaskList observer fills the header, saves the unlock level to
 * preferences, sets the lock button state, fills the adapter and sends an analytics event. Tapping
 * an enabled lock button calls unLockTask, and a successful result loads the list again.
 */
package com.garvefen.user.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.user.R
import com.garvefen.user.data.response.SeriesTaskBean
import com.garvefen.user.databinding.UserFragmentTaskListLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@PageChineseName(name = "任务列表", traceMode = TraceMode.Auto)
@Route(path = "/task/list")
class TaskListFragment: Hilt_TaskListFragment(), SwipeRefreshLayout.OnRefreshListener {
    private val outerAdapter: TaskOutAdapter by lazy {
        TaskOutAdapter()
    }
    /**
     * Bundle.getInt returns 0 when the key is missing, and this is null only when there are no
     * arguments; any value other than 1 or 2 skips all series styling, lock logic and unlocking.
     */
    private val series: Int? by lazy {
        arguments?.getInt(TASK_SERIES_TYPE)
    }
    private val mFrom by lazy {
        arguments?.getString(FROM)?:"异常"
    }
    /**
     * Analytics event name that initView replaces by series; the seriesTaskList observer reads it,
     * so initView must run before data arrives.
     */
    private var mEvent = "异常"
    private val mViewModel by viewModels<ProfileEditViewModel>()
    private lateinit var mBinding: UserFragmentTaskListLayoutBinding
    companion object{
        const val TASK_SERIES_TYPE = "series"
        const val FROM = "from"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentTaskListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Loading again on every resume makes tasks finished on other screens show up in the progress
     * and lock state when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        setViewListener()
    }

    private fun initData() {
        /*1 为一级新手任务
        2 为二级进阶任务*/
        mViewModel.getSeriesTaskList(series?:0)
    }

    private fun initObserver() {
        mViewModel.seriesTaskList.observe(viewLifecycleOwner){ data->
            data?:return@observe
            // Saves the unlock level the server reports, or 0 when it sends none.
            getPreferences().userUnlockLevel = data.user_unlock_level ?: 0
            val taskInfo = data.info
            (activity?.findViewById<TextView>(R.id.tvToolbarTitle))?.text = taskInfo.title
            mBinding.run {
                textHaveCompleteCount.text = taskInfo.finished.toString()
                textTotalCount.text = "/${taskInfo.total}"
                progressBar.progress = taskInfo.finished
                progressBar.max = taskInfo.total
                textTipText.text = "完成“${taskInfo.title}”的所有任务获得"
            }
            setLockState(data)
            outerAdapter.setList(data.sub_series_list)
            // The completion attribute joins the two header texts, so 3 finished out of 5 gives
            // "3/5".
            UMengEventManager.getBuilder(mEvent).setAttribute("position_from",mFrom)
                .setWeekday()
                .setAttribute("completion","${mBinding.textHaveCompleteCount.text}${mBinding.textTotalCount.text}")
                .upLoad()
        }
        mViewModel.unLockTask.observe(viewLifecycleOwner){
            // A successful unlock loads the list again, which brings a new user_unlock_level and
            // moves the button to its unlocked state.
            if(it.unlock_result){
                initData()
            }else{
                toast("解锁失败")
            }
        }
    }

    /**
     * Picks one of three button states. If user_unlock_level is at least the series number, the
     * lock is already open. Otherwise the button is enabled only when the required tasks are all
     * finished: the first sub-series for series 1, every sub-series for series 2. For example,
     * level 1 on series 2 still runs the full check. An empty sub-series list leaves the button as
     * it was.
     */
    private fun setLockState(data: SeriesTaskBean) {
        when(series){
            1->{
                if(data.sub_series_list.size>0){
                    if((data.user_unlock_level?:0)>=1){
                        unlockState("1级锁已开启")
                    }else{
                        if(isAllTaskUnlock(data.sub_series_list[0].list)){
                            finishLockState()
                        }else{
                           unFinishLockState()
                        }
                        mBinding.textLockBtn.text = "开启1级锁"
                    }
                }
            }
            2->{
                if(data.sub_series_list.size>0){
                    if((data.user_unlock_level?:0)>=2){
                        unlockState("2级锁已开启")
                    }else{
                        if(isAllSecondTaskUnlock(data.sub_series_list)){
                            finishLockState()
                        }else{
                            unFinishLockState()
                        }
                        mBinding.textLockBtn.text = "开启2级锁"
                    }
                }
            }
        }
    }

    /**
     * Stops at the first sub-series that has an unfinished task; an empty list counts as all
     * finished.
     */
    private fun isAllSecondTaskUnlock(sub_series_list: List<SeriesTaskBean.SeriesBean>): Boolean {
        sub_series_list.forEach { itBean->
            if(!isAllTaskUnlock(itBean.list)){
                return false
            }
        }
        return true
    }

    /**
     * Looks only at is_finished, not is_locked; an empty list gives true.
     */
    private fun isAllTaskUnlock(list: List<DailyTaskBean>): Boolean {
        list.forEach {
            if(!it.is_finished){
                return false
            }
        }
        return true
    }

    /**
     * Greys out and disables the button while required tasks remain unfinished.
     */
    private fun unFinishLockState() {
        mBinding.textLockBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_30))
        mBinding.imageLock.loadImageUrl(R.drawable.user_ic_task_gray_lock)
        mBinding.linearLock.background = ContextCompat.getDrawable(requireContext(), R.drawable.fitness_shape_solid_radius_10_white10_bg)
        mBinding.linearLock.isEnabled = false
    }

    /**
     * Enables the button with the highlighted background so the user can request the unlock.
     */
    private fun finishLockState() {
        mBinding.textLockBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.imageLock.loadImageUrl(R.drawable.user_ic_task_clock)
        mBinding.linearLock.isEnabled = true
        mBinding.linearLock.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_radius_10_269bff_bg)
    }

    /**
     * Removes the background and disables the button so an open lock can't be requested again.
     */
    private fun unlockState(info:String) {
        mBinding.textLockBtn.text = info
        mBinding.linearLock.background = null
        mBinding.imageLock.loadImageUrl(R.drawable.user_ic_task_gray_unlock)
        mBinding.textLockBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_30))
        mBinding.linearLock.isEnabled = false
    }

    private fun initView() {
        (activity?.findViewById<ImageView>(R.id.ivToolbarBack))?.setOnClickListener {
            activity?.finish()
        }
        when(series){
            1->{
                mEvent = "mission_primary_pv"
                mBinding.constraintInfo.background = ContextCompat.getDrawable(requireContext(), R.drawable.user_ic_bg_green)
                mBinding.imageIcon.loadImageUrl(R.drawable.user_ic_task_eagle)
                mBinding.textLockTip.text = getString(R.string.task_first_level_lock)
            }
            2->{
                mEvent = "mission_advanced_pv"
                mBinding.constraintInfo.background = ContextCompat.getDrawable(requireContext(), R.drawable.user_ic_bg_purple)
                mBinding.imageIcon.loadImageUrl(R.drawable.user_ic_purple_eagel)
                mBinding.textLockTip.text = getString(R.string.task_second_level_lock)
            }
        }
        mBinding.recyclerTaskList.adapter = outerAdapter
    }

    private fun setViewListener() {
        // The adapter passes group and child positions, which index outerAdapter.data and then
        // that group's list.
        outerAdapter.gotoTaskDetail = { groupP, childP->
            val task = outerAdapter.data[groupP].list[childP]
            if(task.is_locked){
                // Locked tasks open a dialog and never navigate.
                TaskLockDialog(4,R.drawable.user_ic_un_level_lock).show(parentFragmentManager, "javaClass")
            }else{
                // Unlocked tasks go through the deep-link route with the task's key, router and
                // web URL; um_event_params is a series label followed by the task title.
                ARouter.getInstance().build("/provider/deep_link")
                    .withString("open_fragment","/task/task_feature")
                    .withString("task_button_description",task.button_description)
                    .withString("task_key",task.key)
                    .withString("task_router",task.router)
                    .withString("task_web_url",task.direction_url)
                    .withString("um_event_params","${when(series){
                        1->"初见Nimbo"
                        else->"玩转App"
                    }}-${task.title}")
                    .navigation()
            }
        }
        // Clicks only arrive while setLockState has left the layout enabled.
        mBinding.linearLock.setOnClickListener {
            when(series){
                1->{
                    mViewModel.unLockTask(1)
                }
                2->{
                    mViewModel.unLockTask(2)
                }
            }
        }
    }

    override fun onRefresh() {

    }

}
