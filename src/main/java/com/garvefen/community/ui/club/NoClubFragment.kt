/*
 * Shows a list of recommended clubs, with links to create a club or browse all clubs.
 * onViewCreated attaches the adapter, registers observers, then requests data. The view model's
 * LiveData refills the clubList that the adapter wraps. A refresh event from the bus requests the
 * list again.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunityFragmentSportsTeamHomeBinding
import com.garvefen.community.event.RefreshNoClubBus
import com.garvefen.community.event.RefreshNoClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager

@PageChineseName(name = "无运动团页", traceMode = TraceMode.Ignore)
class NoClubFragment : Hilt_NoClubFragment() {

    private val mViewModel: ClubViewModel by viewModels()
    private lateinit var mBinding: CommunityFragmentSportsTeamHomeBinding
    private val clubList = ArrayList<ClubBeanResponse>()
    /**
     * The adapter holds clubList itself, so the observer changes that list in place and notifies
     * rather than passing a new one.
     */
    private val mAdapter: TeamHomeAdapter by lazy { TeamHomeAdapter(clubList) }

    fun initData() {
        mViewModel.clubRecommendList()
    }

    private fun initObserver() {
        RefreshNoClubBus.receive(viewLifecycleOwner) {
            if (it is RefreshNoClubEvent) {
                // Waits until the fragment is resumed, so an event that arrives while paused
                // reloads on return.
                lifecycleScope.launchWhenResumed {
                    initData()
                }
            }
        }
        mViewModel.getClubRecommendList.observe(viewLifecycleOwner, Observer {
            clubList.clear()
            clubList.addAll(it)
            mAdapter.notifyDataSetChanged()
            // The adapter calls this with a club id to open its detail page; it is reassigned on
            // every emission.
            mAdapter.gotoDetail = { clubId ->
                navigation("/club/detail", "club_id" to clubId)
            }
        })
    }

    private fun initView() {
        mBinding.recyclerTeam.adapter = mAdapter
        mBinding.textBuildTeam.text =
            Html.fromHtml("请先去加入一个或 <font color=\"#269BFF\">创建运动团</font>")
    }

    private fun setViewListener() {
        mBinding.textBuildTeam.setOnClickListener {
            navigation("/club/sport_create_group")
        }
        mBinding.constraintMore.setOnClickListener {
            navigation("/club/sport_team_list")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentSportsTeamHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a page-view event on every resume, including returns from pages opened here.
        UMengEventManager.getBuilder("group_main_pv").setReferer().upLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to viewLifecycleOwner, which exists only once the view is
        // created.
        initView()
        initObserver()
        initData()
        setViewListener()
    }

}
