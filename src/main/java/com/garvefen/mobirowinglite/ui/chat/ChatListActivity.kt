/*
 * Shows one chat conversation. It reads a chat id and nickname from the launching intent, asks the
 * presenter for the message list, and turns the presenter's callbacks (data, error, empty, send
 * success or failure, read result) into the RecyclerView inside a SwipeRefreshLayout. Messages go
 * out from the text field on Enter or the IME send action, or as one of two preset messages from a
 * popup. Each path builds a SendMsgRequest from the device type ordinal, the logged-in user's
 * mobi_id and chatId, so initTitle must assign chatId before any request is made. Every reload
 * restarts at page 1 and is triggered by pull-to-refresh or by any CircleEvent on the RxBus,
 * including the ones this activity posts itself.
 */
package com.garvefen.mobirowinglite.ui.chat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.ChatRequest
import com.garvefen.mobirowinglite.data.request.SendMsgRequest
import com.garvefen.mobirowinglite.data.response.ChatItemBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.view.CommonDialog
import com.garvefen.mobirowinglite.view.CustomPopupWindow
import com.garvefen.result.customview.EditTextWithDel
import com.gyf.barlibrary.KeyboardPatch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

class ChatListActivity :
    BaseActivity<ChatListContract.ChatListView, ChatListContract.IChatListPresenter>(),
    ChatListContract.ChatListView {

    /**
     * Only set by showError and showEmpty. showChatListData installs chatListAdapter directly and
     * does not clear this field.
     */
    private var loadMoreWrraper: LoadMoreWrraper? = null

    /**
     * Nothing in this class increments page. Every reload path resets it to 1, so each request
     * asks for the first page.
     */
    private var page = 1

    /**
     * Stays null until the first successful load. sendSucess uses null to choose between a full
     * reload and appending the sent message.
     */
    private var chatListAdapter: ChatListAdapter? = null

    /**
     * Assigned from the intent in initTitle. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatId: String
    private lateinit var imm: InputMethodManager
    /**
     * Kept so onDestroy can end the RxBus subscription, whose lambda calls the presenter.
     */
    private var circleDisposable: Disposable? = null

    override fun createView(ui: AnkoContext<ChatListActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initTitle, because every findViewById there depends
        // on it.
        setContentView(R.layout.activity_chat_list)
        initTitle()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops CircleEvents from starting loads for a finishing
        // activity.
        circleDisposable?.dispose()
        circleDisposable = null
        super.onDestroy()
    }

    private fun initTitle() {
        initStatusColor()
        val title: FrameLayout = findViewById(R.id.frame_actionbar_left)
        title.setOnClickListener(finishActivity)
        KeyboardPatch.patch(this, findViewById<LinearLayout>(R.id.big_linear_layout)).enable()
        chatId = intent.getStringExtra(CHAT_ID)
        val nickname = intent.getStringExtra(CHAT_NICKNAME)
        val recycleView: RecyclerView = findViewById(R.id.recycle_view)
        recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The spinner is turned on before the first request. showChatListData, showError and
        // showEmpty each turn it off again.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = true
        presenter.getChatListData(ChatRequest(chatId, page, ApiModule.BIG_NUM))
        val text_title: TextView = findViewById(R.id.text_title)
        text_title.text = nickname
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //接收刷新事件
        circleDisposable = RxBus.toObservable(CircleEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Runs for every CircleEvent, whatever its payload. That includes the ones posted by
            // sendSucess and readResult here, so each successful send is followed by a reload from
            // page 1.
            page = 1
            presenter.getChatListData(ChatRequest(chatId, page, ApiModule.BIG_NUM))
        }
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).setOnRefreshListener {
            page = 1
            presenter.getChatListData(ChatRequest(chatId, page, ApiModule.BIG_NUM))
        }
        // Opens a popup with two preset messages that differ only in msg_type (2 or 3) and their
        // fixed title and content.
        findViewById<ImageView>(R.id.img_bootom).setOnClickListener {
            val popView = layoutInflater.inflate(R.layout.pop_bottom_layout, null)
            val tiaoxueText = popView.findViewById<TextView>(R.id.text_tiaoxue)
            val guliText = popView.findViewById<TextView>(R.id.text_guli)
            // dip converts dp to pixels for this screen's density, so the popup is always 136 by
            // 121 dp.
            val width = dip(136f)
            val height = dip(121f)
            val popupWindow = CustomPopupWindow(popView, width, height)
            // Focusable, outside-touchable and a non-null background together let a touch outside
            // the popup dismiss it.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.showAsDropDown(findViewById<LinearLayout>(R.id.linear_chat_bootom), dip(4f), dip(6f))
            tiaoxueText.setOnClickListener {
                // Mobi.user must be set, otherwise the !! throws a NullPointerException before the
                // request is built.
                presenter.sendMessage(
                    SendMsgRequest(
                        SportStateMachine.deviceType.ordinal,
                        2, Mobi.user?.mobi_id!!.toString(), chatId, "挑衅TA", "你的成绩十分亮眼，但或许我能够终结你的连胜！"
                    )
                )
                popupWindow.dismiss()
            }
            guliText.setOnClickListener {
                presenter.sendMessage(
                    SendMsgRequest(
                        SportStateMachine.deviceType.ordinal,
                        3,
                        Mobi.user?.mobi_id!!.toString(),
                        chatId,
                        "鼓励TA",
                        "久仰大名，希望能与你来一场酣畅淋漓的比赛！"
                    )
                )
                popupWindow.dismiss()
            }
        }
        // Multi-line input. The key listener below consumes Enter, so a hardware Enter sends the
        // text instead of adding a new line.
        findViewById<EditTextWithDel>(R.id.edit_send).isSingleLine = false
        findViewById<EditTextWithDel>(R.id.edit_send).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        //点击发送按钮
        findViewById<EditTextWithDel>(R.id.edit_send).setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // When the input method is not active, the Enter press is still consumed (the
                // listener returns true) but nothing is sent.
                if (imm.isActive) {
                    chatListAdapter?.let {
                        // Scrolls to the current last item before sending. The new message is
                        // appended and scrolled to later, in sendSucess.
                        findViewById<RecyclerView>(R.id.recycle_view).scrollToPosition(it.itemCount - 1)
                    }
                    // TextUtils.isEmpty rejects only zero-length text, so a message of only spaces
                    // or line breaks is still sent.
                    if (!TextUtils.isEmpty(findViewById<EditTextWithDel>(R.id.edit_send).text.toString())) {
                        presenter.sendMessage(
                            SendMsgRequest(
                                SportStateMachine.deviceType.ordinal,
                                1, Mobi.user?.mobi_id!!.toString(), chatId, "普通的消息",
                                findViewById<EditTextWithDel>(R.id.edit_send).text.toString()
                            )
                        )
                        imm.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
                    } else {
                        val toast = Toast.makeText(this, "发送的消息不能为空哦!!", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
                true
            } else false
        }
        // Unlike the Enter path, this send does not depend on imm.isActive. isActive is checked
        // only before hiding the keyboard.
        findViewById<EditTextWithDel>(R.id.edit_send).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(findViewById<EditTextWithDel>(R.id.edit_send).text.toString())) {
                    presenter.sendMessage(
                        SendMsgRequest(
                            SportStateMachine.deviceType.ordinal,
                            1, Mobi.user?.mobi_id!!.toString(), chatId, "普通的消息",
                            findViewById<EditTextWithDel>(R.id.edit_send).text.toString()
                        )
                    )
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(textView?.applicationWindowToken, 0)
                    }
                } else {
                    val toast = Toast.makeText(this, "发送的消息不能为空哦!!", Toast.LENGTH_SHORT)
                    toast.show()
                }
                true
            } else false
        }
    }

    /**
     * Builds a new adapter on every load, replacing whatever adapter was set before, including an
     * error or empty wrapper. The list is shown in reverse of the order received and scrolled to
     * its end. For example, data [c, b, a] is shown as a, b, c and scrolled to position 2, which
     * is c.
     */
    override fun showChatListData(datas: List<ChatItemBean>) {
        if(findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing){
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        chatListAdapter = ChatListAdapter(datas.reversed() as MutableList<ChatItemBean>, this)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = chatListAdapter
        findViewById<RecyclerView>(R.id.recycle_view).scrollToPosition(datas.size - 1)

    }

    override fun showError() {
        if(findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing){
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        // An empty ChatListAdapter wrapped in LoadMoreWrraper and set to LOAD_EMPTY, so the
        // wrapper shows its image and message instead of rows. chatListAdapter keeps any adapter
        // from an earlier load.
        val adapter = ChatListAdapter(ArrayList(), this)
        loadMoreWrraper = LoadMoreWrraper(adapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败，下拉重试!!", 1)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = loadMoreWrraper
        loadMoreWrraper!!.setLoadState(loadMoreWrraper!!.LOAD_EMPTY)
    }

    override fun showEmpty() {
        if(findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing){
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        val adapter = ChatListAdapter(ArrayList(), this)
        // Same as showError except for the message text.
        loadMoreWrraper = LoadMoreWrraper(adapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "你们还没有发送过消息，交流一下", 1)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = loadMoreWrraper
        loadMoreWrraper!!.setLoadState(loadMoreWrraper!!.LOAD_EMPTY)
    }

    /**
     * With no adapter yet, reloads the page. Otherwise it appends the returned bean and scrolls
     * smoothly to it. Either way it then clears the input and posts CircleEvent(1), which this
     * activity's own subscription receives, so a full page-1 reload follows.
     */
    override fun sendSucess(chatItemBean: ChatItemBean) {
        if (chatListAdapter == null) {
            presenter.getChatListData(ChatRequest(chatId, page, ApiModule.BIG_NUM))
        } else {
            chatListAdapter?.addReply(chatItemBean)
            findViewById<RecyclerView>(R.id.recycle_view)
                .smoothScrollToPosition(chatListAdapter!!.itemCount - 1)
        }
        findViewById<EditTextWithDel>(R.id.edit_send).text?.clear()
        RxBus.post(CircleEvent(1))
    }


    /**
     * A failed send never changes the list. It only offers a resend through a dialog.
     */
    override fun sendFaild(chatItemBean: ChatItemBean) {
        showFaildDialog(chatItemBean)

    }

    private fun showFaildDialog(chatItemBean: ChatItemBean) {
        CommonDialog(this, object : CommonDialog.OnDialogListener {
            override fun OnDialogConfirmListener() {
                // Rebuilds the request from the failed bean's msg_type, title and content, using
                // the current user and chatId. If the resend fails again, sendFaild opens another
                // dialog.
                presenter.sendMessage(
                    SendMsgRequest(
                        SportStateMachine.deviceType.ordinal,
                        chatItemBean.msg_type, Mobi.user?.mobi_id!!.toString(),
                        chatId, chatItemBean.title, chatItemBean.content
                    )
                )
            }

            override fun OnDialogCancelListener() {

            }

            override fun onMiddleClickListener() {

            }
        }
        )
            .setCancleText("取消")
            .setCancleTextColor(ContextCompat.getColor(this, R.color.color_red))
            .setConfirmtext("确认")
            .setContentText("消息发送失败，是否重发？").show()
    }

    /**
     * Posting CircleEvent(1) also triggers this activity's own subscription, which reloads page 1.
     */
    override fun readResult() {
        RxBus.post(CircleEvent(1))
    }

    companion object {
        /**
         * Intent extra keys. CHAT_ID becomes chatId for every request, and CHAT_NICKNAME is shown
         * as the title text.
         */
        val CHAT_ID = "ChatListActivity_Chat_Id"
        val CHAT_NICKNAME = "ChatListActivity_Chat_Nickname"
    }
}
