/*
 * Shows the user's points summary and a paged list of points records, refreshed by swiping and
 * extended by scrolling. onViewCreated wires the views, listeners and LiveData observers, then
 * initData sends the first header and list requests through ProfileEditViewModel. The shared
 * pageInfo drives paging in both directions: load-more advances it and swipe-refresh resets it
 * before getListData runs. The integralList observer reads pageInfo back to decide whether a
 * result replaces or extends the adapter's data. The header is requested only from initData.
 */
package com.garvefen.user.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.IntegalRecordRequest
import com.garvefen.user.data.request.IntegralHeadRequest
import com.garvefen.user.databinding.UserFragmentIntegralLayoutBinding
import com.garvefen.user.databinding.UserProfileEmptyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@Route(path = "/user/record")
@PageChineseName(name = "积分小节")
class IntegralRecordFragment : Hilt_IntegralRecordFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, and every init step in onViewCreated reads it, so none of them can
     * run before the view is inflated.
     */
    private lateinit var mBinding: UserFragmentIntegralLayoutBinding

    private val mViewModel: ProfileEditViewModel by viewModels()

    private val integralAdapter by lazy {
        IntegralRecordAdapter()
    }

    /**
     * Current page cursor. It must change before a request is sent, because the list observer
     * checks isFirstPage only when the response arrives.
     */
    private val pageInfo = PageInfo()

    /**
     * Observers and the adapter's empty view are set up before initData, so responses to the first
     * requests land in a fully wired list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initRefreshLayout()
        initLoadMore()
        initObserver()
        initData()
    }

    private fun initData() {

        // The header request reuses the list's current page and PAGE_SIZE.
        mViewModel.getIntegralHeadData(IntegralHeadRequest(pageInfo.page, PAGE_SIZE))
        getListData()
    }

    private fun getListData() {
        mViewModel.getIntegralListData(IntegalRecordRequest(pageInfo.page, PAGE_SIZE))
    }

    private fun initLoadMore() {
        with(integralAdapter.loadMoreModule) {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                // The page is advanced before fetching, so the observer sees a non-first page and
                // appends instead of replacing.
                pageInfo.nextPage()
                getListData()
            }
            isAutoLoadMore = true
            // With this false, load-more does not fire while the loaded records are too few to
            // fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun initObserver() {
        mViewModel.integralHeadCode.observe(viewLifecycleOwner) { data ->
            mBinding.userIntegralTaskHeadLayout.textCount.text = data.credit_total.toInt().toString()
            // A positive daily change gets a plus sign and the accent colour, so 12.7 shows "+12".
            // Zero or a negative value shows the bare truncated number in white.
            if ((data.credit_today).toFloat() > 0f) {
                mBinding.userIntegralTaskHeadLayout.textCountChange.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_end_1b)
                )
                mBinding.userIntegralTaskHeadLayout.textCountChange.text = String.format(
                    "+%s", data.credit_today.toInt()
                )
            } else {
                mBinding.userIntegralTaskHeadLayout.textCountChange.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                mBinding.userIntegralTaskHeadLayout.textCountChange.text =
                    data.credit_today.toInt().toString()
            }
        }
        mViewModel.integralList.observe(viewLifecycleOwner) { list ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Re-enables the load-more that swipe-refresh switched off.
            integralAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                integralAdapter.setList(list)
            } else {
                integralAdapter.addData(list)
            }
            // A page shorter than PAGE_SIZE is treated as the last one, so loadMoreEnd stops
            // further requests. A full page calls loadMoreComplete, which keeps load-more armed
            // for the next page.
            if (list.size < PAGE_SIZE) {
                integralAdapter.loadMoreModule.loadMoreEnd()
            } else {
                integralAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is off while refreshing, so a scroll cannot advance the page between the
            // reset and the response. The reset makes that response replace the list. Only the
            // list reloads, not the header.
            integralAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            getListData()
        }
    }

    private fun initToolbar() {
        // The title and back button live in the host activity's layout, and the safe calls skip
        // them if the activity or either view is absent.
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
            R.string.mine_jifen_record.getString()
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.apply {
            setOnClickListener {
                activity?.finish()
            }
        }
    }

    private fun initView() {
        mBinding.apply {
            swipeRefreshLayout.setOnRefreshListener(this@IntegralRecordFragment)
            recyclerIntegral.adapter = integralAdapter
            val emptyViewBinding = UserProfileEmptyLayoutBinding.inflate(layoutInflater)
            emptyViewBinding.textEmptyTitle.text = R.string.no_data.getString()
            // The adapter shows this view whenever it holds no records.
            integralAdapter.setEmptyView(emptyViewBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentIntegralLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onRefresh() {
        getListData()
    }


}
