package com.garvefen.user.ui.circle.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.im_interface.ImBus
import com.garvefen.user.R
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.response.ConversationBean
import com.garvefen.user.databinding.UserChatFragmentBinding
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

@PageChineseName(name = "消息页私信", traceMode = TraceMode.Ignore)
class ChatFragment : Hilt_ChatFragment() {
    private lateinit var mBinding: UserChatFragmentBinding
    private val mViewModel by viewModels<MessageModel>()
    private val messageList: MutableList<ConversationBean> = ArrayList()
    private var helper: ItemTouchHelper? = null
    private val userIdList = mutableListOf<Int>()
    private val hashSet = hashSetOf<Int>()

    private fun dealData(conversation: EMConversation) {
        // Only messages not sent by the current user carry the peer's id, nickname and avatar.
        val list: List<EMMessage> =
            (conversation.allMessages.filter {
                it.getIntAttribute(
                    "mobi_id",
                    0
                ) != Mobi.id
            }) as List<EMMessage>
        list.firstOrNull()?.let {
            val mobi_id = it.getIntAttribute("mobi_id", 0)
            val nickname = it.getStringAttribute("nickname", "")
            val avatar = it.getStringAttribute("avatar", "")
            // Caches the peer as "id::nickname::avatar", for example "42::Ann::a.png", so later
            // reads need no message scan.
            conversation.setExtField("$mobi_id::$nickname::$avatar")
            timber.log.Timber.e("$mobi_id::$nickname::$avatar")
        }
        val messageBean = ConversationBean()
        val emMessage = conversation.lastMessage
        val lastMobiId = emMessage.getIntAttribute("mobi_id", 0)
        val toInfo = emMessage.to.split("mobi_id_")
        val extField = conversation.extField.split("::")
        val nickname = if (extField.size > 1) extField[1] else emMessage.to
        val avatar = if (extField.size > 2) extField[2] else ""
        // Falls back to 0 when the id cannot be parsed
        var mobi_id = 0
        try {
            val id2 = extField[0].toIntOrNull()
            // Id order: the number stored in the ext field, else the part after "mobi_id_" in the
            // recipient (for "mobi_id_42", split gives ["", "42"], so 42), else the last message's
            // own mobi_id.
            mobi_id =
                if (id2 != null) id2 else if (toInfo.size > 1) toInfo[1].toInt() else lastMobiId
        } catch (e: Exception) {
        }

        messageBean.msgTime = emMessage.msgTime
        messageBean.unReadNum = conversation.unreadMsgCount
        // Assumes the last message has a text body.
        messageBean.content = (emMessage.body as EMTextMessageBody).message
        messageBean.avatar = avatar
        messageBean.nickname = nickname
        messageBean.mobi_id = mobi_id
        messageBean.conversationId = conversation.conversationId()
        messageList.add(messageBean)
    }

    private fun getMessageData() {
        mBinding.swipeRefreshLayout.isRefreshing = false
        messageList.clear()
        val conversations =
            EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)
        if (conversations.size > 1){
            // Conversations without a last message sort as time 0, so they go to the end; newest
            // chats come first.
            conversations.sortByDescending { it.lastMessage?.msgTime ?: 0L }
        }
        conversations.forEach {
            // 所有对象
            val extField = it.extField
            if (!extField.isNullOrEmpty()) {
                // Expects the ext field to start with the numeric id written by dealData.
                val id = extField.split("::")[0].toInt()
                userIdList.add(id)
            } else {
                // 没有存过扩展字段
                val id = it.lastMessage.getIntAttribute("mobi_id", -1)
                // The -1 default and the > 0 check keep messages with no mobi_id out of the online
                // query.
                if (id > 0) {
                    userIdList.add(id)
                }
            }
            dealData(it)
        }
        mViewModel.fetchOnline(Online(1, removeDuplicate(userIdList)))
    }

    private fun initObserve() {
        mViewModel.onlineList.observe(viewLifecycleOwner) {
            Mobi.onlineMap = it
            messageList.forEach { list ->
                list.isOnline = it[list.mobi_id.toString()] ?: false
            }
            chatAdapter.notifyDataSetChanged()
        }
        ImBus.receive(viewLifecycleOwner, EMMessage::class.java) { _ ->
            //更新消息数量
            request()
        }
    }

    private fun initOnClick() {
        chatAdapter.onDeleteAction = {
            showAlert(R.drawable.base_other, "是否删除该聊天？", {
                // The true argument also deletes the conversation's stored messages.
                EMClient.getInstance().chatManager().deleteConversation("mobi_id_$it", true)
                request()
            }, {
                // Cancelling rebinds the rows so a row that was swiped away is drawn again.
                chatAdapter.notifyDataSetChanged()
            })
        }
        chatAdapter.onTransfer = {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/provider/deep_link").withString("open_fragment", "/message/chat")
                .withInt(Constant.MOBI_ID, it.mobi_id)
                .withString("nickname", it.nickname)
                .withString("avatar", it.avatar)
                .withString("referer", "私信列表")
                .withBoolean("have_new_message", it.unReadNum > 0)
                .navigation(context)
            // 刚进来的时候需要做消息已读处理
            EMClient.getInstance().chatManager().getConversation("mobi_id_${it.mobi_id}")
                ?.markAllMessagesAsRead()
        }
        chatAdapter.onHead = {
            UMengEventManager.getBuilder("message_user_click")
                .setAttribute("page_name", "私信")
                .upLoad()
            chatAdapter.navigation("/user/profile", "mobi_id" to it.mobi_id)
        }
    }

    /**
     * The adapter holds the same list that getMessageData clears and refills, so only a notify is
     * needed to show changes.
     */
    private val chatAdapter = ChatAdapter(messageList)

    private fun initRecycleView() {
        mBinding.rvMessage.apply {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(context)
        }
        helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT){
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
               return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A left swipe is passed on to the row's long-click handling instead of removing
                // the row itself.
                viewHolder.itemView.performLongClick()
            }
        })
        helper?.attachToRecyclerView(mBinding.rvMessage)
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            userIdList.clear()
            request()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so unread counts reflect chats read elsewhere.
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initOnClick()
        initRecycleView()
        initRefreshLayout()
    }

    private fun removeDuplicate(list: MutableList<Int>): MutableList<Int> {
        // hashSet is never cleared here, so ids from earlier requests stay in it. The list is
        // rebuilt from the set, which drops duplicates and does not keep the original order.
        hashSet.addAll(list)
        list.clear()
        list.addAll(hashSet)
        return list
    }

   internal fun request() {
        getMessageData()
    }

}
