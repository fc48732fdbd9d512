/*
 * Shows the user's medals in two tabs, challenge and fun, each backed by its own MedalsOutAdapter
 * inside a collapsing app bar. onViewCreated wires the toolbar, adapters, observer, data request
 * and listeners in that order. The view model loads the medal list, and the observer fills the
 * count, the last-received date and both adapters from one result. Tab clicks collapse the app bar
 * and swap which list and underline are visible, and tapping a medal opens the detail route with
 * that medal's id.
 */
package com.garvefen.user.ui.medals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.user.R
import com.garvefen.user.databinding.UserFragmentMedalsLayoutBinding
import com.garvefen.user.databinding.UserProfileEmptyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/medal_list")
@PageChineseName(name = "我的奖牌", traceMode = TraceMode.Auto)
@AndroidEntryPoint
class MyMedalsListFragment : Hilt_MyMedalsListFragment() {

    /**
     * Set in onCreateView, so any access before the view exists throws.
     */
    private lateinit var mBinding: UserFragmentMedalsLayoutBinding
    /**
     * Both tabs use the same adapter type but separate instances, so each keeps its own list and
     * click callback.
     */
    private val medalChallengeAdapter by lazy { MedalsOutAdapter() }
    private val medalFunAdapter by lazy { MedalsOutAdapter() }
    private val mViewModel: ProfileEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentMedalsLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initObserver()
        initData()
        setViewListener()
        // Page-view analytics event tagged with the weekday, sent each time the view is created.
        UMengEventManager.getBuilder("my_medal_list_pv")
            .setWeekday()
            .upLoad()
    }

    private fun initData() {
        mViewModel.fetchMedalList()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so updates stop once the view, and therefore mBinding's
        // views, are destroyed.
        mViewModel.medalList.observe(viewLifecycleOwner) {
            mBinding.textMedalsCount.text = it.total_medals.toString()
            // invisible rather than gone keeps the date's space in the layout when no update time
            // exists.
            if (it.update_time.isNullOrEmpty()) {
                mBinding.textGetMedalsTime.invisible()
            }else{
                mBinding.textGetMedalsTime.visible()
                // The text is the localized label, a space, then update_time passed through
                // DateUtils.utc2Local with the pattern yyyy/MM/dd.
                mBinding.textGetMedalsTime.text =
                    R.string.user_medals_last_receive_at.getString() + " " + DateUtils.utc2Local(
                        it.update_time,
                        "yyyy/MM/dd"
                    )
            }
            it.apply {
                // Replaces each adapter's data; the detail callbacks below index into these same
                // lists.
                medalChallengeAdapter.setList(it.splice_challenge_records)
                medalFunAdapter.setList(it.splice_play_records)
            }
        }
    }

    private fun initToolbar(){
        // The toolbar belongs to the host activity; the safe calls do nothing if the activity is
        // gone or lacks these views.
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = com.garvefen.user.R.string.user_my_medals.getString()
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            // Back closes the whole activity, not just this fragment.
            activity?.finish()
        }
    }

    private fun initView() {
        // The challenge tab is the initial selection.
        selectChallenge()
        mBinding.recyclerMedalChallenge.adapter = medalChallengeAdapter
        mBinding.recyclerMedalFun.adapter = medalFunAdapter
        // Only the fun list gets an empty placeholder; an empty challenge list shows nothing.
        UserProfileEmptyLayoutBinding.inflate(layoutInflater).apply {
            textEmptyTitle.text = R.string.no_data.getString()
            medalFunAdapter.setEmptyView(this.root)
        }
    }
    /**
     * Mirror of selectFun: shows one list, bright title and underline, and dims or hides the
     * other.
     */
    private fun selectChallenge() {
        mBinding.recyclerMedalChallenge.visible()
        mBinding.recyclerMedalFun.gone()
        mBinding.textChallenge.setTextColor(
            resources.getColor(
                R.color.white,
                requireContext().theme
            )
        )
        mBinding.textFun.setTextColor(resources.getColor(R.color.white_30, requireContext().theme))
        mBinding.viewChallengeLine.visible()
        mBinding.viewFunLine.gone()
    }

    private fun selectFun() {
        mBinding.recyclerMedalChallenge.gone()
        mBinding.recyclerMedalFun.visible()
        mBinding.textChallenge.setTextColor(
            resources.getColor(
                R.color.white_30,
                requireContext().theme
            )
        )
        mBinding.textFun.setTextColor(resources.getColor(R.color.white, requireContext().theme))
        mBinding.viewChallengeLine.gone()
        mBinding.viewFunLine.visible()
    }

    private fun setViewListener() {
        // The second argument is the app bar's vertical offset: 0 when fully expanded, more
        // negative as it collapses. For example, -250 gives the dark header with the image hidden,
        // while -100 keeps the lighter header and the image.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, alpha ->
            // Once the app bar has scrolled far enough, darken the header and hide the medal image
            if (alpha <= -200) {
                mBinding.frameLayout.setBackgroundColor(resources.getColor(R.color.black_25262F))
                mBinding.imageMedal.gone()
            } else {
                mBinding.frameLayout.setBackgroundColor(resources.getColor(R.color.black_02))
                mBinding.imageMedal.visible()
            }
        })
        mBinding.linearChallenge.setOnClickListener {
            UMengEventManager.getBuilder("my_medal_list_tag_click")
                .setAttribute("tag_name","挑战")
                .upLoad()
            // Collapsing with animation also runs the offset listener, so switching tabs leaves
            // the header in its dark state.
            mBinding.appBarLayout.setExpanded(false, true)
            selectChallenge()
        }
        mBinding.linearFun.setOnClickListener {
            UMengEventManager.getBuilder("my_medal_list_tag_click")
                .setAttribute("tag_name","乐玩")
                .upLoad()
            mBinding.appBarLayout.setExpanded(false, true)
            selectFun()
        }

        // The first index picks the group in the adapter's data and the second picks the medal in
        // that group's data_list, whose id is passed to the detail route.
        medalFunAdapter.gotoMedalDetail = { i, i2 ->
            medalFunAdapter.data[i].let {
                it.data_list[i2].let{ dataListBean ->
                    navigation("/user/medal_detail", "medal_id" to dataListBean.id)
                }
            }
        }

        medalChallengeAdapter.gotoMedalDetail = { i, j ->
            medalChallengeAdapter.data[i].let{
                it.data_list[j].let{ dataListBean ->
                    navigation("/user/medal_detail","medal_id" to dataListBean.id)
                }
            }
        }
    }
}
