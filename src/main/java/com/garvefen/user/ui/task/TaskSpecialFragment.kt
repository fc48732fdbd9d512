/*
 * Hosts a lazily loaded list of special tasks. It inflates the shared daily layout and attaches
 * TaskSpecialAdapter, and rows arrive only through setList from outside, since initObserver and
 * initData are empty. Item taps route by info.series. Series 1 always opens the task list, while
 * series 2 opens it only when unlocked and otherwise shows TaskLockDialog, whose callback opens
 * series 1's list and logs an analytics event. Button taps navigate to the club page only for
 * series 0 rows.
 */
package com.garvefen.user.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseLazyFragment
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.response.SpecialTaskBean
import com.garvefen.user.R
import com.garvefen.user.databinding.UserFragmentTaskDailyLayoutBinding

@PageChineseName(name = "任务特别", traceMode = TraceMode.Ignore)
class TaskSpecialFragment : BaseLazyFragment() {
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var mBinding: UserFragmentTaskDailyLayoutBinding

    /**
     * setList touches only this adapter, never the binding, so it can be called before the view
     * exists; the adapter is attached to the RecyclerView in initView.
     */
    private val specialAdapter by lazy { TaskSpecialAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentTaskDailyLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initView() {
        mBinding.recyclerDaily.adapter = specialAdapter
    }

    private fun initObserver() {

    }

    private fun initData() {

    }


    private fun setViewListener() {
        specialAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = specialAdapter.data[position]
            // Series values other than 1 and 2 ignore whole-row taps; for series 0, only the
            // button reacts, through the child listener below.
            when(bean.info.series){
                1 ->{
                    navigation("/task/list",
                        Pair("series",bean.info.series),
                        Pair("from","特殊任务")
                    )
                }
                2 ->{
                    if(bean.info.series_is_unlocked){
                        navigation("/task/list",
                            Pair("series",bean.info.series),
                            Pair("from","特殊任务")
                        )
                    }else{
                        // The dialog's callback always opens series 1's list with a different
                        // "from" value, not the list of the tapped series 2.
                        TaskLockDialog(1,R.drawable.user_ic_first_level_lock) {
                            navigation("/task/list",
                                Pair("series", 1),
                                Pair("from", "每日任务解锁弹窗")
                            )
                            UMengEventManager.getBuilder("mission_lock_click")
                                .setAttribute("page_name__lock_name", "一级锁未开启-特殊任务列表")
                                .upLoad()
                        }.show(parentFragmentManager,"javaClass")
                    }
                }
                else -> {

                }
            }
        }
        specialAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = specialAdapter.data[position]
            // For series 0 the adapter shows this button only when the series is unlocked and not
            // finished, so the tap is only reachable in that state.
            if(view.id == R.id.text_task_btn && bean.info.series == 0){
                navigation("/club/main")
            }
        }
    }


    /**
     * Replaces the adapter's whole data set with the given list rather than appending to it.
     */
    fun setList(specialBean: ArrayList<SpecialTaskBean>) {
        specialAdapter.setList(specialBean)
    }
}
