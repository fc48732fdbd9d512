/*
 * Shows one group chat. initView reads the group id, team name and number from the intent, builds
 * the list adapter and subscribes to incoming messages. initData then loads the chat SDK's
 * conversation for that group, so it relies on initView having set messageAdapter and groupId
 * first. Stored, typed and received text messages all pass through the same filter into dealData,
 * which appends them to the adapter. After each one the list is refreshed and scrolled to its last
 * row.
 */
package com.garvefen.message

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.ReportPopWindow
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.im_interface.ImBus
import com.garvefen.message.data.response.MessageBean
import com.garvefen.message.databinding.MessageActivityMessageGroupBinding
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
@PageChineseName(name = "消息组", traceMode = TraceMode.Auto)
@Route(path = "/group/group_chat")
class MessageGroupActivity : Hilt_MessageGroupActivity(), View.OnClickListener {
    private lateinit var messageAdapter: MessageGroupAdapter
    private lateinit var mBinding: MessageActivityMessageGroupBinding
    private var groupId = ""
    private lateinit var number: String
    private var mobiId = 0
    private lateinit var nickName: String
    private lateinit var avatar: String
    /**
     * Stays null when the SDK has no conversation for the group; the first sent message then
     * fetches it.
     */
    private var conversation: EMConversation? = null
    override fun getContentView(): View? {
        mBinding = MessageActivityMessageGroupBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.message_activity_message_group
    }

    override fun initData() {
        conversation = EMClient.getInstance().chatManager().getConversation(groupId)
        conversation?.let {
            // load history before the newest message in memory, or from the end if there is none
            it.loadMoreMsgFromDB(it.allMessages?.lastOrNull()?.msgId, 100)
        }
        // Only text messages that carry the Constant.MOBI_ID int attribute are listed; the others
        // are skipped. dealData already refreshes after each append, and the lines below refresh
        // once more for the whole batch.
        conversation?.allMessages?.forEach { message ->
            if (message.getIntAttribute(Constant.MOBI_ID, -1) != -1 && message.body is EMTextMessageBody) {
                dealData(message)
            }
        }
        messageAdapter.notifyDataSetChanged()
        mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
    }

    private fun dealData(message: EMMessage) {
        // Repeats the caller's check, so a non-text body handed in directly is ignored.
        if (message.body is EMTextMessageBody) {
            // The message's ext attribute map is turned into JSON and parsed by Gson into
            // MessageBean. Time and text are then taken from the message itself, not from the
            // attributes.
            val json = Gson().fromJson(message.ext().toJson(), MessageBean::class.java)
            json.msgTime = message.msgTime
            json.content = (message.body as EMTextMessageBody).message
            messageAdapter.data.add(json)
            messageAdapter.notifyDataSetChanged()
            mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
        }
    }

    override fun initView() {
        UMengEventManager.getBuilder("group_chat_pv").setWeekday().upLoad()
        // Missing extras fall back to "" or 0, so the title and ids are never null.
        number = intent.getStringExtra("sport_team_number") ?: ""
        groupId = intent.getStringExtra("groupId") ?: ""
        mobiId = intent.getIntExtra(Constant.MOBI_ID, 0)
        nickName = intent.getStringExtra("sport_team_name") ?: ""
        avatar = Mobi.avatar
        // For example, name "Runners" and number "42" give "Runners(42)".
        mBinding.sprotTitle.text = "$nickName($number)"
        initOnClick()
        initRecycleView()
        // Registered after initRecycleView because the callback uses messageAdapter.
        receiveMessage()
    }

    private fun initOnClick() {
        mBinding.imReport.setOnClickListener { report() }
        mBinding.ivBack.setOnClickListener(this)
        mBinding.etMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
               // An empty field consumes the send action without sending anything.
               if(mBinding.etMessage.text.toString().isEmpty())return@setOnEditorActionListener true
                // The sender's id, nickname and avatar travel as attributes, which dealData later
                // reads back through the ext map.
                val message = EMMessage.createTxtSendMessage(mBinding.etMessage.text.toString(), groupId).apply {
                    setAttribute("mobi_id", Mobi.id)
                    setAttribute("nickname", Mobi.nickname)
                    setAttribute("avatar", Mobi.headImgPath)
                    setAttribute("content_color", "FFFFFF")
                    chatType = EMMessage.ChatType.GroupChat
                    // The callback only logs, and on success completes the group chat task. The
                    // message is added to the list right away, whether or not sending succeeds.
                    setMessageStatusCallback(object : EMCallBack {
                        override fun onSuccess() {
                            Timber.e("onMessageReceived:发送成功")
                            TaskManager.completeSeriesSecondTask(TaskKeyEnum.GROUP_CHAT.key)
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            Timber.e("onMessageReceived:失败$errorMsg")
                        }

                        override fun onProgress(progress: Int, status: String?) {}
                    })
                }
                EMClient.getInstance().chatManager().sendMessage(message)
                if (conversation == null) {
                    conversation = EMClient.getInstance().chatManager().getConversation(groupId)
                    // The conversation's extField is set as "mobiId::nickName::avatar", for
                    // example "7::Runners::" followed by the avatar path.
                    conversation?.extField = "$mobiId::$nickName::$avatar"
                }
                if (message.getIntAttribute(Constant.MOBI_ID, -1) != -1 && message.body is EMTextMessageBody) {
                    dealData(message)
                }
                messageAdapter.notifyDataSetChanged()
                mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
                mBinding.etMessage.text.clear()
                // Returning true marks the send action as handled; other editor actions return
                // false below.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initRecycleView() {
        messageAdapter = MessageGroupAdapter()
        mBinding.rvMessage.layoutManager = LinearLayoutManager(this)
        mBinding.rvMessage.adapter = messageAdapter
        // Gets a user id from the adapter and opens the profile route with it as "mobi_id".
        messageAdapter.goProfile = {
            navigation("/user/profile", "mobi_id" to it)
        }
    }

    override fun onClick(v: View?) {
        // Only the back icon uses this listener; the report icon has its own lambda.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }


    private fun receiveMessage() {
        ImBus.receive(this, EMMessage::class) {
            // Messages addressed to another group are ignored. Even so, every received EMMessage
            // triggers the refresh, the scroll and marking the conversation read.
            if (it.to == groupId && it.getIntAttribute(Constant.MOBI_ID, -1) != -1 && it.body is EMTextMessageBody) {
                dealData(it)
            }
            messageAdapter.notifyDataSetChanged()
            mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
            // Does nothing while conversation is still null.
            conversation?.markAllMessagesAsRead()
        }
    }

    private fun report() {
        // The popup's report action first dismisses the popup, then opens the report page with
        // target type 1, target id clubId and feedId -1.
        ReportPopWindow(this).apply {
            setPopWindowCheckLister(object : ReportPopWindow.PopWindowCheckLister {
                override fun report() {
                    this@apply.dismiss()
                    ARouter.getInstance()
                        .build("/feed/Dynamic_Report")
                        .withInt("feedId", -1)
                        .withInt("report_target_type", 1)
                        .withInt("report_target_id", clubId)
                        .navigation(this@MessageGroupActivity)
                }
            })
        }.let {
            // Anchored under the report icon with no shadow, closed by an outside touch, and
            // destroyed on dismiss so each tap builds a new popup.
            XPopup.Builder(this).apply {
                dismissOnTouchOutside(true)
                hasShadowBg(false)
                isDestroyOnDismiss(true)
            }.atView(mBinding.imReport)
                .asCustom(it)
                .show()
        }
    }
    /**
     * Read from the intent once, on first use in report(), with a default of 0.
     */
    val clubId by lazy { intent.getIntExtra("club_id", 0) }
}
