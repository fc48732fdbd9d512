/*
 * Shows one medal series as a swipeable pager with a dot indicator and a single action button that
 * either shares the current page as an image or opens the series' challenge route. onViewCreated
 * wires the toolbar, the page callback and the observer before requesting the detail for the medal
 * id argument. When the detail arrives, the observer fills the shared list, the adapter, the
 * indicator and the router, then moves to the last achieved medal. The page callback reads that
 * list to set the button label and isShare, which the click listener then reads.
 */
package com.garvefen.user.ui.medals

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.ovalShape
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.garvefen.user.R
import com.garvefen.user.data.response.MedalDetailResponse.MedalDetailBean.MedalBean
import com.garvefen.user.databinding.UserFragmentMedalsDetailLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import com.blankj.utilcode.util.ImageUtils

@PageChineseName(name = "奖牌详情", traceMode = TraceMode.Auto)
@Route(path = "/user/medal_detail")
class MedalsDetailFragment : Hilt_MedalsDetailFragment() {

    /**
     * Set from the selected page's achievement state; it decides whether a button click shares or
     * navigates.
     */
    private var isShare = false
    lateinit var mBinding: UserFragmentMedalsDetailLayoutBinding
    private val detailAdapter by lazy { MedalsPagerAdapter() }
    private val mViewModel by viewModels<ProfileEditViewModel>()
    /**
     * Mirrors the adapter's medals so that pager positions index it directly; it is only replaced
     * when a response carries a non-empty medal list.
     */
    val list = mutableListOf<MedalBean>()
    private var router = ""
    /**
     * Read once, lazily. getInt yields 0 when the key is absent, and the value is null only when
     * there are no arguments, in which case initData requests id 0.
     */
    private val medalId: Int? by lazy { arguments?.getInt(MEDAL_ID) }

    companion object {
        const val MEDAL_ID = "medal_id"
    }

    // Last achieved medal, scanning from the end; falls back to index 0
    private fun getLastMedalPosition(list: List<MedalBean>): Int {
        var position = list.lastIndex
        // Stops before index 0, so index 0 is returned whether or not it is achieved. Example:
        // achieved flags [true, false, true, false] scan from 3 down and return 2. An empty list
        // would return -1, but the observer only passes non-empty lists.
        while (position > 0) {
            if (list[position].is_achieved) {
                return position
            }
            position--
        }
        return position
    }

    private fun initData() {
        mViewModel.getMedalDetail(medalId ?: 0)
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so that updates stop when the view is destroyed and do not
        // touch a stale binding.
        mViewModel.medalDetail.observe(viewLifecycleOwner) {
            // A null or empty medal list leaves the list, adapter, router and dots as they were.
            if (!it.medal_serie.medals.isNullOrEmpty()) {
                list.clear()
                list.addAll(it.medal_serie.medals)
                detailAdapter.setList(it.medal_serie.medals)
                router = it.medal_serie.router
                setIndicator(it.medal_serie.medals.size)
                // Runs after the list and adapter are filled, because the resulting onPageSelected
                // indexes list at this position.
                mBinding.viewpager2Medal.currentItem = getLastMedalPosition(it.medal_serie.medals)
            }
        }
    }

    private fun initToolbar() {
        val tvTitle = activity?.findViewById<TextView>(R.id.tvToolbarTitle)
        tvTitle?.text = ""
        // The back button closes the whole host activity, not just this fragment.
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initView() {
        mBinding.viewpager2Medal.apply {
            adapter = detailAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                // Indexing list here is valid because list and the adapter are filled from the
                // same response.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (list[position].is_achieved) {
                        mBinding.textMedalBtn.text = "分享"
                    } else {
                        mBinding.textMedalBtn.text = "去挑战"
                    }
                    isShare = list[position].is_achieved
                    setDotSelected(position)
                    UMengEventManager.getBuilder("my_medal_detail_switch_click")
                        .setAttribute("medal_name", list[position].medal_title)
                        .upLoad()
                }
            })
        }
    }

    private fun setDotSelected(position: Int) {
        (0 until mBinding.linearPot.childCount).forEach { i ->
            val child = mBinding.linearPot.getChildAt(i)
            // 设置当前点亮色
            if (position % mBinding.linearPot.childCount == i) {
                child.background = requireContext().ovalShape(4f, R.color.white)
            } else {
                // 设置其他点暗色
                child.background = requireContext().ovalShape(4f, R.color.white_03)
            }
        }
    }

    private fun setIndicator(count: Int) {
        mBinding.linearPot.removeAllViews()
        (0 until count).forEach { index ->
            val dot = ImageView(requireContext())
            mBinding.linearPot.addView(dot)
            mBinding.linearPot.gravity = Gravity.CENTER
            (dot.layoutParams as LinearLayout.LayoutParams).apply {
                width = 4.dp
                height = 4.dp
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = 6.dp
            }
            // Called once per added dot, so after the loop dot 0 stays lit until a page is
            // selected.
            setDotSelected(0)
        }
    }


    private fun setViewListener() {
        mBinding.textMedalBtn.setOnClickListener {
            if (isShare) {
                // Snapshots the pager as currently drawn; if no bitmap is produced, the click does
                // nothing.
                val bitmap = ImageUtils.view2Bitmap(mBinding.viewpager2Medal)
                if (bitmap != null) {
                    val dialog = ShareDialog.newBuilder()
                        .setShareChannel(
                            listOf(
                                ShareChannel.SAVE,
                                ShareChannel.DYNAMIC,
                                ShareChannel.CHAT,
                                ShareChannel.FRIENDS,
                                ShareChannel.WEIBO
                            )
                        )
                        .setTitle(" ")
                        .setSubTitle(" ")
                        .setReportShareType(ShareType.Medals)
                        .setReportData(Mobi.id.toString())
                        .setBitmap(bitmap)
                        .setNeedPreview(true)
                        .setNeedLogo(true)
                        .setOnShareChannelSelectedCallBack {
                            UMengEventManager.getBuilder("my_medal_share_click")
                                .setAttribute("medal_name", list[mBinding.viewpager2Medal.currentItem].medal_title)
                                .setAttribute("share_to", it.des)
                                .setWeekday()
                                .upLoad()
                        }
                        .create()
                    dialog.showNow(childFragmentManager, "MedalsDetailFragment")
                }
            } else if (list.isNotEmpty()) {
                navigation(router)
                UMengEventManager.getBuilder("my_medal_detail_challenge_click")
                    .setAttribute("medal_name", list[mBinding.viewpager2Medal.currentItem].medal_title)
                    .setWeekday()
                    .upLoad()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned here and must exist before any of the init methods in onViewCreated
        // run.
        mBinding = UserFragmentMedalsDetailLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is attached before initData triggers the request, and the pager callback
        // exists before the observer sets currentItem.
        initToolbar()
        initView()
        initObserver()
        initData()
        setViewListener()
    }

}
