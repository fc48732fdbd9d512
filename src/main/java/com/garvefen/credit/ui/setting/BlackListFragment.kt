/*
 * Shows the blacklist as a vertical paged list. It gives its base class a BlackListAdapter with an
 * empty click handler, plus a LinearLayoutManager. When data is initialised, it starts a
 * main-dispatcher coroutine that collects the view model's paging flow into the adapter through
 * PagingCollector.
 */
package com.garvefen.credit.ui.setting

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.garvefen.mobi.device.tools.launch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
@Route(path = "/setting/fgt/blackList")
@PageChineseName(name = "黑名单", traceMode = TraceMode.Manual)
class BlackListFragment : Hilt_BlackListFragment() {
    /**
     * viewModels scopes this SettingViewModel to this fragment.
     */
    private val mViewModel by viewModels<SettingViewModel>()

    override fun getAdapter(onEmpty: (Boolean) -> Unit): BasePagingAdapter<BlackListAdapter.BlackListBean, *> {
        return BlackListAdapter({}, onEmpty)
    }

    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(this@BlackListFragment.requireContext())

    override fun initView() {
        // Only defers to the base class.
        super.initView()
    }

    override fun initData() {
        super.initData()
        launch(Dispatchers.Main) {
            // collect suspends for as long as the flow keeps emitting, and hands each PagingData
            // to PagingCollector.
            mViewModel.getBlackList().collect(PagingCollector(this@BlackListFragment))
        }
    }
}
