/*
 * Hosts the club home page and shows one of two child screens, depending on whether the loaded
 * club detail contains a club. onViewCreated sets the starting child, the observers and
 * pull-to-refresh before the first request. Every load, whether first, pulled or triggered by a
 * RefreshClubEvent, goes through initData. The observer stops the spinner, swaps the child and
 * sends a follow-up event to that child's bus.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.databinding.CommunityFragmentClubLayoutBinding
import com.garvefen.community.event.RefreshClubBus
import com.garvefen.community.event.RefreshClubEvent
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.RefreshNoClubBus
import com.garvefen.community.event.RefreshNoClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.ext.getPreferences

@PageChineseName(name = "运动团首页", traceMode = TraceMode.Manual)
@Route(path = "/club/main")
class ClubFragment : Hilt_ClubFragment(), SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: ClubViewModel by viewModels()
    private lateinit var mBinding: CommunityFragmentClubLayoutBinding
    /**
     * The child currently visible. switchFragment hides it with `!!`, so it must be set before the
     * first switch.
     */
    private var currentFragment: Fragment? = null
    val mineClubFragment: MineClubFragment by lazy {
        MineClubFragment()
    }
    val noClubFragment: NoClubFragment by lazy {
        NoClubFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentClubLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initObserver()
        initRefreshLayout()
        initData()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun initView() {
        // This instance is separate from noClubFragment, so the first switch to either child
        // passes the equality check and runs a transaction.
        currentFragment = NoClubFragment()
    }

    override fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        initData()
    }

    private fun initObserver() {
        mViewModel.getClubDetail.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // A null club means the user has no club. The stored owner id is then cleared to an
            // empty value.
            if (it.club != null) {
                switchFragment(mineClubFragment)
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
            } else {
                switchFragment(noClubFragment)
                getPreferences().setOwnerId("")
                RefreshNoClubBus.send(RefreshNoClubEvent())
            }
        }
        RefreshClubBus.receive(viewLifecycleOwner) {
            if (it is RefreshClubEvent) {
                // A refresh event that arrives while the page is paused reloads only once the page
                // is resumed again.
                lifecycleScope.launchWhenResumed {
                    initData()
                }
            }
        }
    }

    internal fun initData() {
        mViewModel.clubDetail(ClubDetailRequest())
    }

    /**
     * Locks on this fragment instance.
     */
    @Synchronized
    private fun switchFragment(to: Fragment) {
        // Compares by identity with the lazy children, so repeated results of the same kind leave
        // the transaction untouched.
        if (currentFragment == to) return

        childFragmentManager.beginTransaction().also {
            val current = currentFragment!!
            // Each child is added to frame_club only on its first display. After that it is only
            // hidden or shown, so its view state is kept between switches.
            if (!to.isAdded) {
                it.hide(current).add(R.id.frame_club, to).commit()
            } else {
                it.hide(current).show(to).commit()
            }
        }

        currentFragment = to
    }
}
