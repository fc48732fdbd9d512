/*
 * Shows a list of historical plans in a RecyclerView fed by the fragment's PlanViewModel. Once the
 * view exists, the toolbar title, list adapter, item-click navigation and empty view are set up
 * first. Next it observes the view model's historyPlan LiveData, wires the toolbar back button,
 * and only then asks the view model to load the data. Tapping a row opens "/plan/detail" with that
 * plan's id and the history flag set.
 */
package com.garvefen.course.ui.main.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.course.R
import com.garvefen.course.data.response.CreatePlanResponse
import com.garvefen.course.databinding.CourseHistoryPlanFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/plan/history")
class HistoryPlanFragment : Hilt_HistoryPlanFragment() {
    private val mViewModel by viewModels<PlanViewModel>()
    private lateinit var mBinding: CourseHistoryPlanFragmentBinding

    @Inject
    lateinit var mAdapter: HistoryPlanAdapter

    private fun initClickListener() {
        // The toolbar views belong to the host activity, not this binding, so each lookup is
        // null-safe and does nothing when the view or activity is missing.
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initData() {
        mViewModel.historyPlan()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed; each
        // emission replaces the whole adapter list.
        mViewModel.historyPlan.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
        }
    }

    private fun initView() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
            getString(com.garvefen.course.R.string.course_historical_plan)
        mBinding.rvHistoryPlan.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvHistoryPlan.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CreatePlanResponse
            navigation(
                "/plan/detail",
                "plan_id" to item.plan_id,
                "type_history" to true
            )
        }
        mAdapter.setEmptyView(
            layoutInflater.inflate(
                com.garvefen.course.R.layout.course_history_plan_empty_view,
                null
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = CourseHistoryPlanFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initClickListener()
        initData()
    }
}
