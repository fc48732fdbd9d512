/*
 * A one-to-one chat screen with a single peer, whose id, nickname and avatar come from the
 * fragment arguments. The conversation key is always "mobi_id_" followed by that id. Stored
 * messages, incoming messages and messages the user sends all go through dealData. It turns each
 * text message into a MessageBean, appends it to the adapter's list and scrolls to the end. Links
 * tapped in the list either open a profile, start a race join, or go to a general deep link
 * handler. The report icon opens a popup that leads to a report page, and analytics events record
 * page views and sends.
 */
package com.garvefen.user.ui.message

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.ReportPopWindow
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.StringNullAdapter
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.data.response.MessageBean
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.fitnessbase.view.dialog.BaseContentDialog
import com.garvefen.im_interface.ImBus
import com.garvefen.user.R
import com.garvefen.user.databinding.UserFragmentMessageBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

@Route(path = "/message/chat")
@PageChineseName(name = "聊天",traceMode = TraceMode.Auto)
class MessageFragment : Hilt_MessageFragment(), View.OnClickListener {

    private val mNickName by lazy { arguments?.getString("nickname") }
    /**
     * Bundle.getInt yields 0 when the key is absent, so this is null only when there are no
     * arguments at all, which makes the conversation key "mobi_id_null".
     */
    private val mMobiId by lazy { arguments?.getInt("mobi_id") }
    private val mAvatar by lazy { arguments?.getString("avatar") }
    /**
     * The fallback covers both a missing arguments bundle and a missing key.
     */
    private val mReferer by lazy { arguments?.getString("referer","打开App") ?: "打开App" }
    private val mHaveNewMessage by lazy { arguments?.getBoolean("have_new_message",false) ?: false }//是否有新消息


    /**
     * Stays null until initData looks the conversation up; the send path fetches it again if it is
     * still null.
     */
    var conversation: EMConversation? = null

    lateinit var messageAdapter: MessageAdapter

    lateinit var mBinding: UserFragmentMessageBinding

    /**
     * Turns false once any message sent by the current user (Mobi.id) passes through dealData, and
     * is reported as is_first_message on send.
     */
    private var mIsFirstMessage = true

    /**
     * Ignores non-text bodies, so callers may pass any message. It mutates messageAdapter.data, so
     * initRecycleView must already have run.
     */
    private fun dealData(message: EMMessage) {
        if (message.body !is EMTextMessageBody){
            return
        }
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(String::class.java, StringNullAdapter())
        val gson = gsonBuilder.create()
        // The ext() attribute map is serialized by the Gson that has StringNullAdapter registered,
        // then parsed by a default Gson into MessageBean, so the bean's fields come from the
        // message attributes.
        val messageBean =
            Gson().fromJson(gson.toJson(message.ext()), MessageBean::class.java)
        messageBean.msgTime = message.msgTime
        messageBean.content = (message.body as EMTextMessageBody).message
        // Messages without a colour (for example older ones, or ones sent elsewhere) get white
        // text.
        if (messageBean.content_color.isNullOrEmpty()){
            messageBean.content_color="FFFFFF"
        }
        messageAdapter.data.add(messageBean)
        messageAdapter.notifyDataSetChanged()
        mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
        if(messageBean.mobi_id==Mobi.id){
            mIsFirstMessage=false
        }
    }

    private fun initData() {
       mBinding.nickname.text = mNickName
       // Messages from any other sender are dropped. A non-text message still refreshes the list
       // and marks the conversation read, but is not added.
       ImBus.receive(this, EMMessage::class.java) {
           if (it.from != "mobi_id_$mMobiId") {
               return@receive
           }
           if (it.getIntAttribute("mobi_id", -1) != -1 &&
               it.body is EMTextMessageBody
           ) {
               dealData(it)
           }
           messageAdapter.notifyDataSetChanged()
           mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
           conversation?.markAllMessagesAsRead()
       }
       conversation = EMClient.getInstance().chatManager().getConversation("mobi_id_$mMobiId")

       // Asks the local database for up to 100 messages, using the id of the last message already
       // in memory as the starting point, or null when none are loaded.
       conversation?.loadMoreMsgFromDB(
           conversation?.allMessages?.lastOrNull()?.msgId,
           100
       )

       // Only messages carrying a mobi_id attribute are shown; others in the conversation are
       // skipped.
       conversation?.allMessages?.onEach {
           if (it.getIntAttribute("mobi_id", -1) != -1) {
               dealData(it)
           }
       }
    }

    private fun initOnclick() {
        view?.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.etMessage.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView,
                i: Int,
                event: KeyEvent?
            ): Boolean {
                // Other editor actions return false so default handling continues. A send with
                // empty text is still consumed without doing anything.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    val s = mBinding.etMessage.text.toString()
                    if (s.isNotEmpty()){
                        // Uploaded before this message reaches dealData, so the first send in a
                        // session reports is_first_message as true.
                        UMengEventManager.getBuilder("message_chat_send_click")
                            .setAttribute("is_first_message",mIsFirstMessage)
                            .setAttribute("have_new_message",mHaveNewMessage)
                            .upLoad()
                        val id = "mobi_id_$mMobiId"
                        val message = EMMessage.createTxtSendMessage(
                            mBinding.etMessage.text.toString(),
                            id
                        )
                        // These attributes become the MessageBean fields when dealData reads
                        // ext(). The mobi_id attribute is what lets the check below display the
                        // sent message locally.
                        message.setAttribute("mobi_id", Mobi.id)
                        message.setAttribute("nickname", Mobi.nickname)
                        message.setAttribute("avatar", Mobi.headImgPath)
                        message.setAttribute("content_color","FFFFFF")
                        EMClient.getInstance().chatManager().sendMessage(message)
                        // Both branches store "<id>::<nickname>::<avatar>", for example
                        // "42::Ann::a.png" for peer 42, so the conversation keeps the peer's
                        // display data.
                        if (conversation==null){
                            conversation  = EMClient.getInstance().chatManager().getConversation(id)
                            conversation?.setExtField("$mMobiId::$mNickName::$mAvatar")
                        }else{
                            conversation?.setExtField("$mMobiId::$mNickName::$mAvatar")
                        }
                        if (message.getIntAttribute("mobi_id", -1) != -1 &&
                            message.body is EMTextMessageBody
                        ) {
                            dealData(message)
                        }
                        messageAdapter.notifyDataSetChanged()
                        mBinding.rvMessage.scrollToPosition(messageAdapter.data.size - 1)
                        // Clearing comes last because the text is read twice above.
                        mBinding.etMessage.text.clear()
                    }
                    return true
                }
                return false
            }
        })

        mBinding.imReport.setOnClickListener {
            report()
        }
    }

    private fun initRecycleView() {
        messageAdapter = MessageAdapter()
        mBinding.rvMessage.layoutManager = LinearLayoutManager(context)
        mBinding.rvMessage.adapter = messageAdapter
        // The adapter reports profile taps with a mobi id and link taps with a URL string.
        messageAdapter.goProfile = {
            openProfile(it)
        }
        messageAdapter.changeDevice = {
            handleLink(it)
        }
    }

    /**
     * Goes through the deep link provider route with the profile fragment path and the target mobi
     * id, rather than opening the profile route directly.
     */
    private fun openProfile(i: Int) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/provider/deep_link")
            .withString("open_fragment", "/user/profile")
            .withInt(Constant.MOBI_ID, i)
            .navigation(requireActivity())
    }

    /**
     * Blank links are ignored. For "race/join?group_id=7&competition_type=1&target_device_type=3",
     * a stored device type of 3 navigates straight to race join with from_activity 2. A stored
     * type of 2 shows BaseContentDialog with 7, 1 and 3 instead. Any other URL goes to
     * DeepLinkUtil.
     */
    private fun handleLink(it: String) {
        if (!it.isBlank()) {
            val uri = Uri.parse(it)
            if (it.contains("race/join")) {//比赛链接
                // Missing parameters fall back to an empty group id and type 0.
                val groupId = uri.getQueryParameter("group_id") ?: ""
                val competition_type = uri.getQueryParameter("competition_type")?.toInt() ?: 0
                val target_device_type = uri.getQueryParameter("target_device_type")?.toInt() ?: 0
                if (target_device_type == getPreferences().deviceType) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/race/join")
                        .withString("groupId", groupId)
                        .withInt("from_activity", 2)
                        .withInt("competition_type", competition_type)
                        .navigation()
                } else {
                    BaseContentDialog(groupId, competition_type, target_device_type).showNow(
                        childFragmentManager,
                        "javaClass"
                    )
                }
            } else {
                DeepLinkUtil.handleUrlApp(Mobi.app, uri)
            }
        }
    }

    private fun report() {
        // The popup is anchored to the report icon and closes on outside touch.
        val window = ReportPopWindow(requireActivity())
        window.setPopWindowCheckLister(object : ReportPopWindow.PopWindowCheckLister {
            // Dismisses the popup first, then opens the report page with feedId -1 and target type
            // 0. The target id is the peer's mobi id, or -1 when it is null.
            override fun report() {
                window.dismiss()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(
                    "/feed/Dynamic_Report"
                )
                    .withInt(
                        "feedId",
                        -1
                    )
                    .withInt("report_target_type", 0)
                    .withInt("report_target_id", mMobiId ?: -1).navigation(requireContext())
            }
        })
        XPopup.Builder(requireActivity()).isTouchThrough(true).isDarkTheme(false).dismissOnTouchOutside(true)
            .atView(mBinding.imReport).asCustom(window).show()

    }

    @SuppressLint("AutoDispose")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here because every init step in onViewCreated reads mBinding.
        mBinding = UserFragmentMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData calls dealData, which needs the adapter, and initOnclick looks
        // up the back button through the inflated view.
        initRecycleView()
        initData()
        initOnclick()
        UMengEventManager.getBuilder("message_chat_detail_pv")
            .setAttribute("referer",mReferer)
            .setAttribute("have_new_message",mHaveNewMessage)
            .upLoad()
    }

    @SuppressLint("RestrictedApi")
    override fun onClick(v: View?) {

    }

}
