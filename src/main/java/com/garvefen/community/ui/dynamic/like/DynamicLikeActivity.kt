/*
 * Shows the list of users who liked one feed post, read by the int extra "feedId". initView
 * creates the adapter over the activity's own dynamicLikeList. initData then observes the view
 * model's feedLikeList LiveData and fires the request. Each successful response refills that same
 * list in place and refreshes the adapter. A failed response shows the clEmpty view, and tapping
 * it repeats the same request.
 */
package com.garvefen.community.ui.dynamic.like

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.response.FeedLikeBean
import com.garvefen.community.databinding.CommunityDynamicLikeActivityBinding
import com.garvefen.community.ui.vm.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "动态点赞列表页", traceMode = TraceMode.Auto)
@Route(path = "/feed/Dynamic_Like")
class DynamicLikeActivity : Hilt_DynamicLikeActivity() {
    private lateinit var mBinding: CommunityDynamicLikeActivityBinding
    /**
     * The adapter keeps a reference to this list, so results must be copied into it in place and
     * never assigned as a new list.
     */
    private val dynamicLikeList = mutableListOf<FeedLikeBean>()
    /**
     * Null until initView runs, so an earlier result skips the refresh through the ?. call.
     */
    private var dynamicLikeAdapter: DynamicLikeAdapter? = null
    private val viewModel: FeedViewModel by viewModels()
    /**
     * Read from the intent on first use; a missing extra gives 0, which is still sent as the id.
     */
    private val feedId: Int by lazy {
        intent.getIntExtra("feedId", 0)
    }

    override fun getContentView(): View {
        mBinding = CommunityDynamicLikeActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.community_dynamic_like_activity
    }

    override fun initData() {
        super.initData()
        viewModel.feedLikeList.observe(this) {
            // On failure the previous rows stay in the list, and the empty view is drawn over
            // them.
            if (it.success) {
                mBinding.clEmpty.gone()
                // The list is cleared before adding, so each response replaces the rows and a
                // refetch never duplicates them.
                dynamicLikeList.clear()
                dynamicLikeList.addAll(it.data_list)
                dynamicLikeAdapter?.notifyDataSetChanged()
            } else {
                mBinding.clEmpty.visible()
            }
        }
        viewModel.feedLikeList(
            BaseID(
                id = feedId
            )
        )
    }

    override fun initView() {
        super.initView()
        window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_25)
        dynamicLikeAdapter = DynamicLikeAdapter(dynamicLikeList)
        mBinding.dynamicLikeList.adapter = dynamicLikeAdapter
        // Retry uses the same feedId, and the observer in initData handles the new result.
        mBinding.clEmpty.setOnClickListener {
            viewModel.feedLikeList(
                BaseID(
                    id = feedId
                )
            )
        }
    }
}
