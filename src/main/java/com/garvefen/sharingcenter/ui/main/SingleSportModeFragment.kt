/*
 * Shows sport records as swipeable pages, one ModeRecordFragment per record, with a row of dot
 * indicators beneath. initUI first wires the pager adapter and page listener, then requests
 * records and observes the result. On each emission, the record list, page list and dots are
 * rebuilt together and the adapter is notified. The activity-scoped SharingViewModel's
 * confirmLiveData receives whether any pages exist, both on resume and after each load while
 * resumed.
 */
package com.garvefen.sharingcenter.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garvefen.base.ext.gone
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.request.SportDataRequest
import com.garvefen.sharingcenter.data.response.ShareTypeBean
import com.garvefen.sharingcenter.data.response.SportDataListBean
import com.garvefen.sharingcenter.databinding.SharingFragmentSingleSportRecordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleSportModeFragment : Hilt_SingleSportModeFragment() {

    private var shareTypeBean by FragmentArgumentDelegate<ShareTypeBean>()

    private lateinit var mBinding: SharingFragmentSingleSportRecordBinding

    private val viewModel by viewModels<SharingSportViewModel>()
    /**
     * Scoped to the activity, so the confirm flag it carries is visible outside this fragment.
     */
    private val sharingViewModel by lazy { ViewModelProvider(requireActivity()).get(SharingViewModel::class.java) }

    private var sportRecordDataList = ArrayList<SportDataListBean>()

    /**
     * The adapter at 73 keeps this same list instance, so it must be cleared and refilled in
     * place; assigning a new list would leave the pager showing stale pages.
     */
    private var singleSportModeRecordFragmentList = ArrayList<Fragment>()

    private var viewPagerAdapter: ViewPagerAdapter? = null

    companion object {
        fun instance(shareTypeBean: ShareTypeBean): SingleSportModeFragment {
            val fragment = SingleSportModeFragment()
            fragment.shareTypeBean = shareTypeBean
            return fragment
        }
    }

    override fun getViewId(): Int = R.layout.sharing_fragment_single_sport_record

    override fun initUI(view: View) {
        initEvent()
        initObservable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SharingFragmentSingleSportRecordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Each dot starts disabled, and the page listener enables only the current one; the 10 by 10
     * size and margin are in pixels.
     */
    private fun addDot() {
        val dotImg = ImageView(mContext)
        val layoutParams = LinearLayout.LayoutParams(10, 10)
        layoutParams.rightMargin = 10
        dotImg.layoutParams = layoutParams
        dotImg.setBackgroundResource(R.drawable.sharing_point_selector)
        dotImg.isEnabled = false
        mBinding.dotLayout.addView(dotImg)
    }

    private fun initEvent() {
        val childFragmentManager = childFragmentManager
        viewPagerAdapter = ViewPagerAdapter(singleSportModeRecordFragmentList, childFragmentManager)
        mBinding.viewPager.adapter = viewPagerAdapter
        /*注册回调接口*/
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Disables every dot and enables only the one at the selected index, so exactly one
            // dot is lit; the index is also kept as the pager's tag.
            override fun onPageSelected(i: Int) {
                for (index in 0 until mBinding.dotLayout.childCount)
                    mBinding.dotLayout.getChildAt(index).isEnabled = false
                mBinding.dotLayout.getChildAt(i).isEnabled = true
                mBinding.viewPager.tag = i
                viewPagerAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun initObservable() {
        // The request is issued before observing; its result arrives through sportRecordField.
        viewModel.getSportRecord(
            SportDataRequest(
                99,
                1, 10
            )
        )
        viewModel.sportRecordField.observe(viewLifecycleOwner) {
            // All three collections are reset first so a new emission replaces the old pages
            // rather than appending; for example, 3 records followed by 2 leaves 2 pages and 2
            // dots.
            sportRecordDataList.clear()
            singleSportModeRecordFragmentList.clear()
            mBinding.dotLayout.removeAllViews()
            sportRecordDataList.addAll(it)
            if (sportRecordDataList.isNotEmpty()) {
                mBinding.tvEmpty.gone()
                for (i in 0 until sportRecordDataList.size) {
                    // Each page gets its own copy carrying one record, so the argument bean's
                    // sportRecordData field is never overwritten.
                    val shareTypeBeanItem = shareTypeBean.copy()
                    shareTypeBeanItem.sportRecordData = sportRecordDataList[i]
                    singleSportModeRecordFragmentList.add(ModeRecordFragment.instance(shareTypeBeanItem))
                    addDot()
                }
                viewPagerAdapter?.notifyDataSetChanged()
                // Lights the first dot to match page 0, since onPageSelected has not fired yet.
                mBinding.dotLayout.getChildAt(0)?.isEnabled = true
            }
            // Published only while resumed; otherwise onResume publishes the same value when the
            // fragment returns.
            if (isResumed) sharingViewModel.confirmLiveData.value = singleSportModeRecordFragmentList.isNotEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        sharingViewModel.confirmLiveData.value = singleSportModeRecordFragmentList.isNotEmpty()
    }

    /**
     * With this behavior, only the current page reaches RESUMED; the other pages are held at
     * STARTED.
     */
    class ViewPagerAdapter(private var fragments: List<Fragment>, childFragmentManager: FragmentManager) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(index: Int) = fragments[index]
        override fun getCount() = fragments.size
    }
}
