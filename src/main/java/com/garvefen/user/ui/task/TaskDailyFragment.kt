/*
 * Shows a fragment's daily task list in a RecyclerView, above a tip banner the user can dismiss.
 * The list comes from the arguments bundle written by instance, or later from setList, and both
 * feed the same lazily created adapter. Tapping an item's button either asks ProfileEditViewModel
 * to update a tap task or navigates to a route chosen by the task key. When the model's updateTask
 * value turns true, a refresh event is sent to the task center. Tapping a locked row opens a
 * TaskLockDialog picked from lock_level and the user's stored unlock level.
 */
package com.garvefen.user.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshTaskCenterBus
import com.garvefen.user.data.event.RefreshTaskCenterEvent
import com.garvefen.user.databinding.UserFragmentTaskDailyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@PageChineseName(name = "任务每日", traceMode = TraceMode.Ignore)
class TaskDailyFragment : Hilt_TaskDailyFragment() {
    companion object {
        const val dailyBeanKey = "DAILYBEAN"
        /**
         * Stores the list under dailyBeanKey so onCreate can read it back. A null list leaves the
         * adapter empty until setList is called.
         */
        fun instance(list: java.util.ArrayList<DailyTaskBean>?): TaskDailyFragment {
            val fragment = TaskDailyFragment()
            val args = Bundle().apply {
                putParcelableArrayList(dailyBeanKey, list)
            }
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var mBinding: UserFragmentTaskDailyLayoutBinding
    private var dailyBean: java.util.ArrayList<DailyTaskBean>? = null
    /**
     * The adapter is lazy, so onCreate can fill it before any view exists. initView later attaches
     * this same instance, which means data set earlier appears once the RecyclerView is bound.
     */
    private val dailyAdapter by lazy { TaskDailyAdapter() }
    private val mViewModel by viewModels<ProfileEditViewModel>()
    private fun initObserver(){
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // Only a true value sends the refresh event.
        mViewModel.updateTask.observe(viewLifecycleOwner){
            if (it){
                RefreshTaskCenterBus.send(RefreshTaskCenterEvent())
            }
        }
    }

    private fun initView() {
        // The tip shows only while the preference flag is true. The delete button clears that
        // flag, so once dismissed the tip stays hidden in later views too.
        if (getPreferences().isDailyTaskTipExist){
            mBinding.relativeTip.visible()
        }else{
            mBinding.relativeTip.gone()
        }
        mBinding.recyclerDaily.adapter=dailyAdapter
    }
    private fun setViewListener() {
        mBinding.imageTaskDelete.setOnClickListener {
            getPreferences().isDailyTaskTipExist = false
            mBinding.relativeTip.gone()
        }
        dailyAdapter.setOnItemChildClickListener { _, view, position ->
            val data=dailyAdapter.data[position]
            // Only clicks on text_task_btn act here. Clicks on other child views are ignored.
            if (view.id== R.id.text_task_btn){
                UMengEventManager.getBuilder("mission_main_tab_click")
                    .setAttribute("type__head","每日任务-${data.title}").upLoad()
                // DAILY_TAP is the one key handled in place. Its result returns through the
                // updateTask observer. Every other listed key navigates, and a key not listed does
                // nothing beyond the event uploaded above.
                when(data.key){
                    TaskKeyEnum.DAILY_TAP.key->{
                        mViewModel.updateTask(data.id)
                    }
                    TaskKeyEnum.PLAN_DAILY.key,TaskKeyEnum.TOTAL_DISTANCE.key,TaskKeyEnum.TOTAL_CALORIE.key,
                    TaskKeyEnum.CLASS_50_KCAL.key->{
                        this.navigation("/sports/home")
                    }
                    TaskKeyEnum.GAME_3_STAGE.key->{
                        this.navigation("/game/detail", "um_params" to "任务")
                    }
                    TaskKeyEnum.WORKOUT_50_KCAL.key->{
                        this.navigation("/training/main")
                    }
                    TaskKeyEnum.MATCH_3_PLACE.key->{
                        this.navigation("/race/main")
                    }
                    TaskKeyEnum.FEED_10_LIKE.key,TaskKeyEnum.FEED_3_COMMENT.key,
                    TaskKeyEnum.FEED_1_POST.key->{
                        this.navigation("/feed/CommunityFragment")
                    }
                }
            }
        }
        // A row click acts only on locked items. A lock_level other than 1 or 2 does nothing.
        dailyAdapter.setOnItemClickListener{ adapter, view, position ->
            val data=dailyAdapter.data[position]
            if (data.is_locked){
                when(data.lock_level){
                    1->{
                        val dialog: BaseDialogFragment = TaskLockDialog(1, R.drawable.user_ic_first_level_lock,  onDoneCallback = {
                            this.navigation("/task/list", "series" to 1, "from" to "每日任务")
                            UMengEventManager.getBuilder("mission_lock_click")
                                .setAttribute("page_name__lock_name","一级锁未开启-每日任务列表").upLoad()
                        })
                        dialog.show(parentFragmentManager,"javaClass")
                        // The L1 unlock event is uploaded only when the stored unlock level is 0.
                        // The dialog is shown either way.
                        if (getPreferences().userUnlockLevel==0){
                            UMengEventManager.getBuilder("mission_L1_unlock_click").setWeekday().upLoad()
                        }
                    }
                    2->{
                        // A level-2 lock gets its own dialog only if the user has reached level 1.
                        // Otherwise a dialog with type 3 and no callback is shown. For example, a
                        // user at level 0 tapping a level-2 task gets the type-3 dialog.
                        if (getPreferences().userUnlockLevel>=1){
                            val dialog: BaseDialogFragment = TaskLockDialog(2, R.drawable.user_ic_second_level_lock,  onDoneCallback = {
                                this.navigation("/task/list", "series" to 2, "from" to "每日任务")
                                UMengEventManager.getBuilder("mission_lock_click")
                                    .setAttribute("page_name__lock_name","二级锁未开启-每日任务列表").upLoad()
                            })
                            dialog.show(parentFragmentManager,"javaClass")
                            if (getPreferences().userUnlockLevel==1){
                                UMengEventManager.getBuilder("mission_L2_unlock_click").setWeekday().upLoad()
                            }
                        }else{
                            val dialog: BaseDialogFragment = TaskLockDialog(3, R.drawable.user_ic_second_level_lock)
                            dialog.show(parentFragmentManager,"javaClass")

                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments survive recreation, so the list from instance comes back. A list
        // passed later through setList does not, because it is never written into the arguments.
        dailyBean = arguments?.getParcelableArrayList(dailyBeanKey)
        dailyBean?.let { dailyAdapter.setList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentTaskDailyLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: initView attaches the adapter, and initObserver needs viewLifecycleOwner,
        // which exists only once onCreateView has returned a view.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        setViewListener()
    }
    /**
     * This may be called before or after the view exists, since it only touches the field and the
     * lazy adapter.
     */
    fun setList(dailyBean:ArrayList<DailyTaskBean>){
        this.dailyBean=dailyBean
        this.dailyAdapter.setList(dailyBean)
    }
}
