/*
 * Shows campaign banners in a list, with a dismissible tip bar above them. onCreateView inflates
 * the binding, and onViewCreated then runs initView, which attaches the adapter, an empty-state
 * view and the tip close handler. Tip visibility follows a stored preference flag. Data arrives
 * from outside through setList, which replaces the adapter items and their click handler; a click
 * logs an analytics event and then navigates to the item's router.
 */
package com.garvefen.user.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.response.CampaignBannerResponse
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserFragmentTaskCampaignLayoutBinding
import com.garvefen.user.databinding.UserProfileEmptyLayoutBinding

@PageChineseName(name = "任务活动", traceMode = TraceMode.Ignore)
class TaskCampaignFragment : Hilt_TaskCampaignFragment() {

    /**
     * Created lazily on first access, so setList can fill it even before initView attaches it to
     * the RecyclerView.
     */
    private val campaignAdapter by lazy { TaskCampaignAdapter() }

    /**
     * Assigned in onCreateView and read by initView, so initView must only run after onCreateView.
     */
    private lateinit var mBinding: UserFragmentTaskCampaignLayoutBinding
    private fun initView() {
        if (preferences.isCampaignTaskTipExist) mBinding.relativeTip.visible()
        else mBinding.relativeTip.gone()
        mBinding.recyclerCampaign.adapter = campaignAdapter
        val emptyBinding = UserProfileEmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.textEmptyTitle.text = getString(R.string.no_task_tip)
        campaignAdapter.setEmptyView(emptyBinding.root)
        // Writing false to the preference keeps the tip hidden the next time initView runs, not
        // only for the current view.
        mBinding.imageTaskDelete.setOnClickListener {
            preferences.isCampaignTaskTipExist = false
            mBinding.relativeTip.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentTaskCampaignLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun setList(campaignBean: ArrayList<CampaignBannerResponse>) {
        campaignAdapter.setList(campaignBean)
        // The listener captures this campaignBean list and indexes it by position i, so it relies
        // on the adapter items matching that list.
        campaignAdapter.setOnItemClickListener { _, _, i ->
            UMengEventManager.getBuilder("mission_main_tab_click").setAttribute("type__head", "活动任务-${campaignBean[i].router}").upLoad()
            navigation(campaignBean[i].router)
        }
    }
}
