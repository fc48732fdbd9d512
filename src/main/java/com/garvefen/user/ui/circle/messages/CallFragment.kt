/*
 * Shows a paged list of call messages. Each page is requested through MessageModel and appended or
 * swapped into CallAdapter. One shared PageInfo drives both pull-to-refresh, which resets to the
 * first page, and auto load-more, which advances it. The single callList observer tells the cases
 * apart by asking pageInfo whether this is the first page. A page shorter than PAGE_SIZE ends
 * paging.
 */
package com.garvefen.user.ui.circle.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.CallRequest
import com.garvefen.user.databinding.UserChatFragmentBinding

@PageChineseName(name = "消息页点赞", traceMode = TraceMode.Ignore)
class CallFragment : Hilt_CallFragment(){

    private lateinit var mBinding: UserChatFragmentBinding

    /**
     * The ViewModel is scoped to this fragment, so callList survives view recreation.
     */
    private val mViewModel: MessageModel by viewModels()

    private val callAdapter = CallAdapter()

    /**
     * refresh, load-more and request all read or change this, so its page must be set before
     * request runs.
     */
    private val pageInfo = PageInfo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before initData sends the first request.
        initObserve()
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        initData()
        initLoadMore()
        initOnClick()
    }

    private fun initObserve(){
        mViewModel.callList.observe(viewLifecycleOwner){
            // Each response stops the refresh spinner and turns load-more back on, which refresh
            // switched off.
            mBinding.swipeRefreshLayout.isRefreshing = false
            callAdapter.loadMoreModule.isEnableLoadMore = true
            // The first page replaces the list and later pages append. An empty first page also
            // shows the empty layout.
            if(pageInfo.isFirstPage){
                if(it.isNullOrEmpty()){
                    // The view is inflated with no parent, so the adapter's empty container
                    // supplies its layout params.
                    val emptyView = layoutInflater.inflate(R.layout.user_message_empty_layout, null)
                    callAdapter.setEmptyView(emptyView)
                    callAdapter.setList(it)
                }else{
                    callAdapter.setList(it)
                }
            }else{
                callAdapter.addData(it)
            }

            // A short page means the server has no more. For example, if PAGE_SIZE is 20 and 7
            // items arrive, loadMoreEnd shows the end state and stops further loads.
            if(it.size < PAGE_SIZE){
                callAdapter.loadMoreModule.loadMoreEnd()
            }else{
                callAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initOnClick(){
        // Rows hold the item they were bound with, so the callbacks read ids from that item.
        callAdapter.onItemView = {
            ARouter.getInstance()
                .build("/feed/detail")
                .withInt("feed_id", it.feed_id)
                .navigation(context)
        }

        callAdapter.onHead = {
            UMengEventManager.getBuilder("message_user_click").setAttribute("page_name","点赞").upLoad()
            callAdapter.navigation("/user/profile", "user_id" to it.user_id)
        }
    }

    private fun initRecycleView(){
        mBinding.rvMessage.apply {
            adapter = callAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // Load-more is off during refresh so it cannot advance the page while the first
                // page is being refetched.
                callAdapter.loadMoreModule.isEnableLoadMore = false
                // After the reset the observer treats the reply as the first page and replaces the
                // list.
                pageInfo.reset()
                isRefreshing = true
                request()
            }
        }
    }

    private fun initLoadMore() {
        callAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        callAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number goes up before the request, so the observer appends the reply.
            pageInfo.nextPage()
            request()
        }
        callAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more will not fire when the first page does not fill the screen.
        callAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initData(){
        request()
    }

    private fun initView(){

    }

    private fun request(){
        // The request carries only the current page number from pageInfo.
        mViewModel.fetchCallList(CallRequest(pageInfo.page))
    }

}
