/*
 * Shows a paged list of buddies for one competition and lets the user send each one a challenge
 * invite. Each request calls the view model's fetchFriends with the current page, and the
 * friendsList LiveData returns the result. Page 1 replaces the adapter's list, while later pages
 * are appended, and a short page stops further loading. The page field is the shared state:
 * pull-to-refresh resets it to 1, load-more increments it, and the observer reads it to decide how
 * to apply each result. Invites go through SendMessageManger and carry a link built from groupId,
 * competitionTypeId and the stored device type.
 */
package com.garvefen.sport.ui.main.competition.room

import timber.log.Timber
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.sport.R
import com.garvefen.sport.data.request.PageNumRequest
import com.garvefen.sport.data.response.FollowingItem
import com.garvefen.sport.databinding.SportBuddyFragmentBinding
import com.garvefen.sport.util.SendMessageManger
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import kotlin.random.Random

class BuddyFragment : Hilt_BuddyFragment(), View.OnClickListener {

    companion object {

        /**
         * The values are put straight into fields, not into a Bundle, so after the fragment is
         * recreated they come back only through onSaveInstanceState and the restore in
         * onViewCreated.
         */
        fun instance(competitionTypeId: Int, groupId: String, userIdList: List<Int>): BuddyFragment {
            val instance = BuddyFragment()
            instance.competitionTypeId = competitionTypeId
            instance.groupId = groupId
            instance.userIdList = userIdList
            return instance
        }
    }

    private lateinit var mBinding: SportBuddyFragmentBinding
    private var competitionTypeId: Int = 0
    private val mViewModel by viewModels<CompetitionViewModel>()
    private var buddyListAdapter = BuddyListAdapter()
    /**
     * Pages start at 1 in this list; request subtracts one before calling the server, so page 3 is
     * sent as 2.
     */
    private var page: Int = 1
    private var groupId: String = ""
    private var userIdList: List<Int> = mutableListOf()
    private var time: Long = 0
    private var time1: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        mBinding = SportBuddyFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key falls back to the field's current value when it is missing from the bundle.
        savedInstanceState?.let {
            competitionTypeId = it.getInt("competitionTypeId", competitionTypeId)
            groupId = it.getString("groupId", groupId)
            userIdList = it.getIntegerArrayList("userIdList") ?: userIdList
        }
        // The adapter, observer and listeners are all set up here before initData sends the first
        // request.
        initView()
        initRecycleView()
        initObserve()
        initRefreshLayout()
        initLoadMore()
        initOnclick()
        initData()
    }

    private fun initData() {
        time = System.currentTimeMillis()
        Log.e("time", "$time")
        request()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("competitionTypeId", competitionTypeId)
        outState.putString("groupId", groupId)
        // putIntegerArrayList needs an ArrayList, so the List is copied into one.
        outState.putIntegerArrayList("userIdList", ArrayList(userIdList))
    }

    private fun request() {
        // The server counts pages from 0, this list from 1.
        mViewModel.fetchFriends(competitionTypeId, PageNumRequest(page - 1))
    }

    private fun initView() {
    }

    private fun initRecycleView() {
        mBinding.rvBuddy.apply {
            adapter = buddyListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initRefreshLayout() {
        mBinding.refresh.setOnRefreshListener {
            // Load-more is turned off during a refresh so that a scroll cannot append a stale page
            // while page is being reset. The observer turns it back on when results arrive.
            buddyListAdapter.loadMoreModule.isEnableLoadMore  = false
            page = 1
            mBinding.refresh.isRefreshing = true
            request()
        }
    }

    private fun initLoadMore() {
        buddyListAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        buddyListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer sees page > 1 and
            // appends the result.
            page++
            request()
        }
        buddyListAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        buddyListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_random_join-> {
            }
        }
    }

    private fun initObserve() {
        mViewModel.friendsList.observe(viewLifecycleOwner, Observer {
            if (mBinding.refresh == null) return@Observer
            time1 = System.currentTimeMillis()
            mBinding.refresh.isRefreshing = false
            buddyListAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 means a first load or a refresh, so the list is replaced. Any higher page is
            // appended.
            if (page == 1) {  // 下拉刷新的数据
                // For an empty first page, the empty view is set before the list is cleared, so
                // the placeholder shows instead of a blank list.
                if (it.isNullOrEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.fitness_empty_layout, null)
                    buddyListAdapter.setEmptyView(emptyView)
                    buddyListAdapter.setList(it)
                } else {
                    buddyListAdapter.setList(it)
                }
            } else { // 加载更多的数据
                buddyListAdapter.addData(it)
            }
            // A page with fewer items than PAGE_SIZE is treated as the last one, and loadMoreEnd
            // stops paging. A full page leaves paging open for the next scroll.
            if (it.size < PAGE_SIZE) {
                buddyListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                buddyListAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    private fun initOnclick() {
        mBinding.tvRandomJoin.setOnClickListener(this)
        buddyListAdapter.addChildClickViewIds(R.id.tv_invite,R.id.iv_img)

        buddyListAdapter.headRound = { position, item ->
        }
        buddyListAdapter.inviteMember = { position, item ->
            if (Mobi.id != item.mobi_id) {
                inviteMember(item)
                // The item is flagged and its row redrawn, so the adapter shows the
                // already-invited text and selected state at once.
                item.is_invite = true
                buddyListAdapter.notifyItemChanged(position)
                UMengEventManager
                    .getBuilder("competitor_invite_click")
                    .setAttribute("competitor_type", "在线真人-${position + 1}")
                    .upLoad()
            }
        }
        buddyListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_img->{
                }
                R.id.tv_invite ->{

                }
            }
        }
    }

    private fun inviteMember(item: FollowingItem) {
        // The recipient's chat username comes from mobi_id; for example, mobi_id 42 becomes
        // "mobi_id_42".
        val teamID = "mobi_id_${item.mobi_id}"
        // One of two fixed challenge lines is picked at random for each invite.
        val contentStr = if (Random.nextBoolean()){
            "你的成绩十分亮眼，但或许我能够终结你的连胜！"
        } else {
            "久仰大名，希望能与你来一场酣畅淋漓的比赛！"
        }
        // index is set to the recipient's mobi_id. The redirection URL carries groupId, the
        // competition type and the local device type, so the link points the recipient at this
        // competition group.
        SendMessageManger.sendInviteMessage(
            content = contentStr,
            toUsername = teamID,
            toAvatar = item.avatar,
            toNickName = item.nickname,
            index = item.mobi_id,
            redirection_text = "挑战TA",
            redirection_url = "sportapp://app.example/race/join?group_id=$groupId&competition_type=${competitionTypeId}&target_device_type=${preferences.deviceType}"
        )
    }

    /**
     * A status callback is attached before sending; it only logs success or failure and ignores
     * progress. The message is then handed to EMClient's chat manager.
     */
    private fun sendMessage(message: EMMessage){
        //发送消息
        message.setMessageStatusCallback(object : EMCallBack {
            //消息发送成功
            override fun onSuccess() {
                Timber.d("onMessageReceived:发送成功")
            }
            //消息发送失败
            override fun onError(code: Int, error: String?) {
                Timber.d("onMessageReceived:失败" + error)
            }
            //消息发送进度
            override fun onProgress(progress: Int, status: String?) {
            }
        })
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message)
    }

}
