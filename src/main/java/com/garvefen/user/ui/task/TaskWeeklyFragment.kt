/*
 * Shows a weekly task list in a RecyclerView, filled from the fragment arguments in onCreate or
 * later through setList, both of which replace the adapter's data. A tip banner is shown or hidden
 * from a stored preference flag, and its close button clears that flag. Tapping a row's button
 * navigates to the item's router, while tapping a locked row opens a lock dialog chosen from the
 * item's lock level and the stored unlock level. When the view model's updateTask emits true, a
 * refresh event goes out on the task-center bus.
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
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshTaskCenterBus
import com.garvefen.user.data.event.RefreshTaskCenterEvent
import com.garvefen.user.databinding.UserFragmentTaskWeeklyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@PageChineseName(name = "任务每周", traceMode = TraceMode.Ignore)
class TaskWeeklyFragment : Hilt_TaskWeeklyFragment() {

    /**
     * Created lazily and kept for the fragment's whole life, so onCreate and setList can fill it
     * before any view exists.
     */
    private val dailyAdapter: TaskDailyAdapter by lazy { TaskDailyAdapter() }
    private val mViewModel: ProfileEditViewModel by viewModels()
    private var dailyBean: ArrayList<DailyTaskBean>? = null
    private lateinit var mBinding: UserFragmentTaskWeeklyLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as when the fragment is built without instance(), dailyBean stays
        // null and the adapter keeps its empty list, which shows the empty view set in initView.
        dailyBean = arguments?.getParcelableArrayList<DailyTaskBean>(dailyBeanKey)
        dailyBean?.let { dailyAdapter.setList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = UserFragmentTaskWeeklyLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView binds the adapter and sets the tip state before the listeners are attached.
        initView()
        initObserver()
        setViewListener()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed even if the
        // fragment remains.
        mViewModel.updateTask.observe(viewLifecycleOwner) {
            // Only true values send the refresh event, and false values are ignored.
            if (it) {
                RefreshTaskCenterBus.send(RefreshTaskCenterEvent())
            }
        }
    }

    private fun initView() {
        if (preferences.isWeeklyTaskTipExist) {
            mBinding.relativeTip.visible()
        } else {
            mBinding.relativeTip.gone()
        }
        mBinding.recyclerDaily.adapter = dailyAdapter
        dailyAdapter.setEmptyView(R.layout.user_profile_empty_layout)
    }

    private fun setViewListener() {
        mBinding.imageTaskDelete.setOnClickListener {
            // Storing false keeps the tip hidden on later visits, because initView reads this same
            // flag.
            preferences.isWeeklyTaskTipExist = false
            mBinding.relativeTip.gone()
        }

        dailyAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dailyAdapter.data[position]
            when (view.id) {
                R.id.text_task_btn -> {
                    this.navigation(item.router,
                    )
                }
            }
        }

        dailyAdapter.setOnItemClickListener { _, _, position ->
            val item = dailyAdapter.data[position]
            // Taps on unlocked rows do nothing, and locked rows with a lock level other than 1 or
            // 2 also do nothing.
            if (item.is_locked) {
                when (item.lock_level) {
                    1 -> {
                        val dialog = TaskLockDialog(
                            1,
                            R.drawable.user_ic_first_level_lock,
                        ) {
                            this.navigation("/task/list", "series" to 1, "from" to "每周任务"
                            )
                        }
                        dialog.show(parentFragmentManager, "javaClass")
                    }

                    2 -> {
                        // With userUnlockLevel 1 or more, dialog type 2 offers navigation to
                        // series 2. With 0, dialog type 3 is shown with no action, so no
                        // navigation happens.
                        if (preferences.userUnlockLevel >= 1) {
                            val dialog = TaskLockDialog(
                                2,
                                R.drawable.user_ic_second_level_lock,
                            ) {
                                this.navigation("/task/list", "series" to 2, "from" to "每周任务"
                                )
                            }
                            dialog.show(parentFragmentManager, "javaClass")
                        } else {
                            val dialog = TaskLockDialog(
                                3,
                                R.drawable.user_ic_second_level_lock,
                            )
                            dialog.show(parentFragmentManager, "javaClass")
                        }
                    }
                }
            }
        }

    }

    /**
     * This list is not written into the arguments, so a recreated fragment shows the arguments
     * list again.
     */
    fun setList(dailyBean: ArrayList<DailyTaskBean>) {
        this.dailyBean = dailyBean
        dailyAdapter.setList(dailyBean)
    }

    companion object {
        const val dailyBeanKey = "DAILYBEAN"

        /**
         * Puts the list into the arguments so that onCreate can read it back under dailyBeanKey.
         */
        fun instance(list: ArrayList<DailyTaskBean>) =
            TaskWeeklyFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(dailyBeanKey, list)
                }
            }
    }
}
