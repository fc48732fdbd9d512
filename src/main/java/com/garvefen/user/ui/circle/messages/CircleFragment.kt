/*
 * Shows one of three lists in a single RecyclerView, picked by a radio group: chat conversations
 * from the EMClient chat manager, or one of two friend lists that the presenter fetches by type 0
 * or 1. onRefresh is the shared reload step: it reads which radio button is checked and asks the
 * presenter for that list. It runs on resume, on pull-to-refresh, on each EMMessage from ImBus and
 * on each CircleEvent from RxBus. The presenter answers through showMessageListData,
 * showConcernList, showEmpty or deleteSuccess, and each of these clears the refresh spinner and
 * swaps the RecyclerView adapter. Swipe-to-delete is attached only while the message tab is shown.
 */
package com.garvefen.user.ui.circle.messages

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.mvp.BaseFragment
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.im_interface.ImBus
import com.garvefen.user.R
import com.garvefen.user.data.event.CircleEvent
import com.garvefen.user.data.request.Friends
import com.garvefen.user.data.request.MessageList
import com.garvefen.user.data.response.FriendsBean
import com.garvefen.user.data.response.MessageItemBean
import com.garvefen.user.databinding.UserCircleFragmentBinding
import com.garvefen.user.ui.circle.add.AddActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext

class CircleFragment : BaseFragment<MessagesContract.View, MessagesContract.Presenter>(), MessagesContract.View {

    private lateinit var mBinding: UserCircleFragmentBinding

    @Inject lateinit var messagesAdapter: MessagesAdapter
    @Inject lateinit var concernAdapter: ConcernAdapter

    private var messageItemBean: MessageItemBean? = null

    /**
     * Built in onViewCreated and attached or detached on each tab change, so it must not be read
     * before onViewCreated runs.
     */
    private lateinit var helper: ItemTouchHelper

    override fun createView(ui: AnkoContext<CircleFragment>): View {
        TODO("not implemented")
    }

    /**
     * Reloads only the checked tab and requests nothing if no button is checked. The message tab
     * asks for page 1 with size 100. The follow tab asks for type 0 and the fans tab for type 1,
     * with the same number passed both as the type and inside Friends.
     */
    private fun onRefresh() {
        if (mBinding.rbMessage == null || mBinding.rbFollow == null || mBinding.rbFans == null) return
        when {
            mBinding.rbMessage.isChecked -> {
                presenter.getMessageListData(MessageList(1, 100))
            }
            mBinding.rbFollow.isChecked -> {
                presenter.getConcernList(0, Friends(0))
            }
            mBinding.rbFans.isChecked -> {
                presenter.getConcernList(1, Friends(1))
            }
        }
    }

    @SuppressLint("AutoDispose")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each EMMessage delivered through ImBus reloads whichever tab is checked.
        ImBus.receive(this, EMMessage::class.java, {
            onRefresh()
        })
        mBinding = UserCircleFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume runs after this and calls onRefresh too, so on first show the message list can
        // be requested twice.
        presenter.getMessageListData(MessageList(1, 100))
        // Observed on the main thread because onRefresh reads and changes views.
        RxBus.toObservable<CircleEvent>(CircleEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(viewLifecycleOwner)
            .subscribe {
                onRefresh()
            }
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.userActionbarMine.textTitle.text = "圈子"
        mBinding.userActionbarMine.textRight.text = "添加"
        // Hidden at start; a tab change shows it only on the follow tab, where it opens
        // AddActivity.
        mBinding.userActionbarMine.textRight.visibility = View.GONE
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.isRefreshing = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.userActionbarMine.textRight.setOnClickListener {
            startActivity(Intent(activity, AddActivity::class.java))
        }
        mBinding.swipRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Swiping a message item left triggers its long-click (delete) action
        helper =
                ItemTouchHelper(object :
                    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        // Returning false turns off drag reordering, so this callback handles only
                        // the left swipe.
                        return false
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        viewHolder.itemView.performLongClick()
                    }
                })
        helper.attachToRecyclerView(mBinding.recyclerView)
        // The id becomes the conversation id "mobi_id_" plus the id, so 42 gives "mobi_id_42".
        // After deleting, the list is rebuilt straight from the chat manager's Chat conversations
        // instead of going through the presenter. Cancelling calls notifyDataSetChanged, which
        // redraws the swiped row back into place.
        messagesAdapter.onDeleteAction = { id ->
            showAlert(R.drawable.base_other,
                "是否删除该聊天？", positiveAction = {
                    val conversationId = "mobi_id_$id"
                    EMClient.getInstance()
                        .chatManager()
                        .deleteConversation(conversationId, true)
                    val conversations =
                        EMClient.getInstance().chatManager()
                            .getConversationsByType(EMConversation.EMConversationType.Chat)
                    showMessageListData(conversations)
                }, negativeAction = {
                    messagesAdapter.notifyDataSetChanged()
                })
        }
        // Each switch shows the spinner until a show method clears it. Passing null to
        // attachToRecyclerView detaches the swipe helper, so only message rows can be swiped.
        mBinding.activityMainRg.setOnCheckedChangeListener { _, i ->
            mBinding.swipRefreshLayout.isRefreshing = true
            when (i) {
                R.id.rb_message -> {
                    mBinding.userActionbarMine.textRight.visibility = View.INVISIBLE
                    helper.attachToRecyclerView(mBinding.recyclerView)
                    presenter.getMessageListData(MessageList(1, 100))
                }
                R.id.rb_follow -> {
                    mBinding.userActionbarMine.textRight.visibility = View.VISIBLE
                    helper.attachToRecyclerView(null)
                    presenter.getConcernList(0, Friends(0))
                }
                R.id.rb_fans -> {
                    mBinding.userActionbarMine.textRight.visibility = View.INVISIBLE
                    helper.attachToRecyclerView(null)
                    presenter.getConcernList(1, Friends(1))
                }
            }
        }
    }

    /**
     * A false result does nothing. A true result reloads the message list whatever tab is checked.
     */
    override fun deleteSuccess(success: Boolean) {
        if (success) {
            Toast.makeText(requireActivity(), "删除成功！", Toast.LENGTH_SHORT).show()
            mBinding.swipRefreshLayout.isRefreshing = true
            presenter.getMessageListData(MessageList(1, 100))
        }
    }

    override fun showConcernList(type: Int, concernList: List<FriendsBean>) {
        // Maps the checked tab to 0 for follow, 1 for fans and -1 otherwise, and drops a response
        // whose type differs. A type-0 reply that arrives after switching to fans is ignored, and
        // on the message tab no reply matches.
        if (type != (if (mBinding.rbFollow.isChecked) 0 else if (mBinding.rbFans.isChecked) 1 else -1)) return
        if (mBinding.swipRefreshLayout.isRefreshing) mBinding.swipRefreshLayout.isRefreshing =
            false
        // The data is replaced, not appended. The adapter is set again because the three tabs
        // share one RecyclerView.
        concernAdapter.data.clear()
        concernAdapter.addAll(concernList)
        mBinding.recyclerView.adapter = concernAdapter
        concernAdapter.notifyDataSetChanged()
    }

    /**
     * A false value only clears the spinner and leaves the current adapter in place.
     */
    override fun showEmpty(empty: Boolean) {
        if (mBinding.swipRefreshLayout.isRefreshing) mBinding.swipRefreshLayout.isRefreshing =
            false
        if (empty) {
            val emptyBean = LoadMoreWrapper(R.drawable.ic_icon_cirlce_zhuangtai_01,
                getString(R.string.no_data),
                1)
            mBinding.recyclerView.adapter = emptyBean
            emptyBean.setLoadState(emptyBean.LOAD_EMPTY)
        }
    }

    override fun showMessageListData(messageListData: MutableCollection<EMConversation>) {
        if (mBinding.swipRefreshLayout.isRefreshing) mBinding.swipRefreshLayout.isRefreshing =
            false
        // Conversations without a mobi id or sent to oneself are marked read and left out
        val tempList = messageListData.sortedByDescending { it.lastMessage?.msgTime ?: 0L }.filter {
            val mobiId = it.lastMessage?.getIntAttribute("mobi_id", -1) ?: -1
            if (mobiId == -1 || it.lastMessage.from == it.lastMessage.to) {
                it.markAllMessagesAsRead()
            }
            !(mobiId == -1 || it.lastMessage.from == it.lastMessage.to)
        }.filter { eMConversation -> eMConversation.lastMessage?.to?.contains("mobi") == true }
        // Online contacts first, then offline ones, each newest first
        val tempList1 =
            tempList.filter {
                // When the attribute holds the user's own Mobi.id, the peer's id is taken from the
                // text before "::" in extField. For example, "57::x" gives 57. A non-numeric part
                // leaves the own id in place.
                var mobiId = it.lastMessage.getIntAttribute("mobi_id")
                if (mobiId == Mobi.id) {
                    it.extField.split("::")[0].toIntOrNull()?.let { parsed -> mobiId = parsed }
                }
                // The online map is keyed by the id as a string. A null map or a missing key
                // counts as offline.
                Mobi.onlineMap?.get("$mobiId") ?: false
            }.sortedByDescending { it.lastMessage?.msgTime ?: 0L }
        // This predicate is the negation of the one above, so each conversation lands in exactly
        // one of the two lists.
        val tempList2 =
            tempList.filter {
                var mobiId = it.lastMessage.getIntAttribute("mobi_id")
                if (mobiId == Mobi.id) {
                    it.extField.split("::")[0].toIntOrNull()?.let { parsed -> mobiId = parsed }
                }
                !(Mobi.onlineMap?.get("$mobiId") ?: false)
            }.sortedByDescending { it.lastMessage?.msgTime ?: 0L }
        // The data is cleared and refilled in place, and the adapter is assigned again because
        // another tab may have swapped it out.
        messagesAdapter.data.clear()
        messagesAdapter.data.addAll(tempList1.plus(tempList2))
        mBinding.recyclerView.adapter = messagesAdapter
        messagesAdapter.notifyDataSetChanged()
    }
}
