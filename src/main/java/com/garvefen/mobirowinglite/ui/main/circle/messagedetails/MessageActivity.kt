/*
 * Shows a one-to-one message thread with another user and lets the current user reply, send canned
 * challenge messages, or create and join competition rooms from messages. onCreate reads the
 * partner ids from the intent, asks the presenter for the first page of messages, marks the thread
 * read and builds the whole screen in code with Anko. The presenter answers through the View
 * callbacks: updateMessages replaces the adapter's list and updateMessage appends one item, and
 * both then scroll to the newest entry. Adapter callbacks forward room and device-type actions to
 * the presenter, whose results open RoomActivity or set SportStateMachine.deviceType. Any
 * CircleEvent posted on RxBus reloads the list until onDestroy disposes the subscription.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails

import android.os.Bundle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.topLayout
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.MessageInteractiveList
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.res.*
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.main.circle.SoftKeyBoardListener
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesAdapter
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.gyf.barlibrary.ImmersionBar
import com.gyf.barlibrary.KeyboardPatch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.jetbrains.anko.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onEditorAction
import org.jetbrains.anko.recyclerview.v7.recyclerView

class MessageActivity : BaseActivity<MessageContract.View, MessageContract.Presenter>(),
        MessageContract.View {
    @Inject
    lateinit var messagesAdapter: MessagesAdapter
    @Inject
    lateinit var messageAdapter: MessageAdapter
    lateinit var rv: RecyclerView
    private lateinit var et: EditText
    private lateinit var verticalLayout: LinearLayout
    /**
     * Default title, replaced by the NICK_NAME extra when present; it is shown in the top bar and
     * handed to the adapter.
     */
    private var nickname = "莫比青年"
    /**
     * Only assigned here, so every list request asks for page 1 with ApiModule.NUM items.
     */
    private var page: Int = 1
    /**
     * Holds -1 until createAction records the id of the message that started a room creation;
     * showRoomCreateResponse forwards it as "invite_id".
     */
    private var inviteId: Int = -1
    private var circleEventDisposable: Disposable? = null
    /**
     * Both ids start as the logged-in user's id and are overwritten in onCreate; they are kept as
     * fields so onBackPressed can repeat the mark-read call.
     */
    private var to_Id: Int = Mobi.user!!.mobi_id
    private var from_Id: Int = Mobi.user!!.mobi_id

    companion object {
        val INTENT_ID = "MessageUI_INTENT_ID"
        val NICK_NAME = "MESSAGEUI_NICK_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Any exception from reading the extra is swallowed, so the default nickname stays.
            nickname = intent.getStringExtra(MessageActivity.NICK_NAME)
        } catch (e: java.lang.Exception) {

        }
        // A missing extra falls back to the user's own id, which the mark-read rule below treats
        // as "use the other id".
        val toId = intent.getIntExtra(MessageActivity.INTENT_ID, Mobi.user!!.mobi_id)
        val fromId = intent.getIntExtra("from_id", Mobi.user!!.mobi_id)
        to_Id = toId
        from_Id = fromId
        presenter.messageInteractiveList(MessageInteractiveList(toId, page, ApiModule.NUM))
        // Marks read the conversation partner: if toId is someone else it is the partner,
        // otherwise the sender is. Example: own id 5, toId 5, fromId 9 gives 9.
        presenter.messageRead(if (toId != Mobi.user!!.mobi_id) {
            toId
        } else {
            fromId
        })
        verticalLayout = verticalLayout {
            fitsSystemWindows = true
            topLayout(nickname)
            rv = recyclerView {
                backgroundColor = ebony_clay
                messageAdapter.nickname = nickname

                // Opens the profile screen for the current user's own id with type 1, whichever
                // row was tapped.
                messageAdapter.profileAction = {
                    startActivity<PersonCenterActivity>("PersonCenterActivity_from_id" to Mobi.user!!.mobi_id, "PersonCenterActivity_from_TYPE" to 1)
                }

                // The id is stored before the request so it is available when the presenter
                // reports the created room.
                messageAdapter.createAction = { name, id ->
                    inviteId = id
                    presenter.competitionRoomCreate(name)
                }

                messageAdapter.joinAction = { id, type ->
                    presenter.competitionRoomJoin(id, type)
                }

                adapter = messageAdapter

                layoutManager = LinearLayoutManager(this@MessageActivity)
                // Zero height with weight 1 makes the list take all space above the input row.
                layoutParams = LinearLayout.LayoutParams(matchParent, 0, 1f)
            }
            linearLayout {
                backgroundColor = shark


                imageView {
                    imageResource = R.drawable.ic_icon_other_10

                    onClick {
                        // The themed wrapper gives the popup the PopupMenu style.
                        val wrapper = ContextThemeWrapper(this@MessageActivity, R.style.PopupMenu)
                        val popupMenu = PopupMenu(wrapper, this@imageView)
                        // Item ids 0 and 1 select which canned message and message type are sent
                        // in the listener below.
                        popupMenu.menu.add(0, 0, 0, "挑衅TA").setIcon(R.drawable.ic_icon_other_09)
                        popupMenu.menu.add(0, 1, 0, "鼓励TA").setIcon(R.drawable.ic_icon_other_12)
                        popupMenu.setOnMenuItemClickListener {
                            when (it.itemId) {
                                0 -> {
                                    // Typed text is sent with type 1; the two canned messages use
                                    // types 2 and 3.
                                    presenter.messageSend(toId, "你的成绩十分亮眼，但或许我能够终结你的连胜！", 2)
                                }
                                1 -> {
                                    presenter.messageSend(toId, "久仰大名，希望能与你来一场酣畅淋漓的比赛！", 3)
                                }
                            }

                            true
                        }
                        // The menu is shown through a MenuPopupHelper built on the same
                        // MenuBuilder, because setForceShowIcon lets the item icons appear next to
                        // their titles.
                        val menuBuilder: MenuBuilder = popupMenu.menu as MenuBuilder
                        val popupHelper = MenuPopupHelper(ContextThemeWrapper(this@MessageActivity, R.style.PopupMenu), menuBuilder, this@imageView)
                        popupHelper.setForceShowIcon(true)
                        popupHelper.show()
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    margin = dip(8)
                }
                et = editText {
                    background = microShape(bright_gray)
                    textColor = white
                    singleLine = true
                    setPadding(30, 30, 30, 30)
                    imeOptions = EditorInfo.IME_ACTION_SEND
                    // Only the send action is handled; the field is cleared right after the text
                    // is passed to the presenter.
                    onEditorAction { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            presenter.messageSend(toId, et.text.toString(), 1)
                            et.text.clear()
                        }
                    }
                }.lparams(matchParent, wrapContent) {
                    margin = dip(8)
                }
            }
        }
        setContentView(verticalLayout)

        // The chosen device type travels with the request so showDeviceTypeChanged receives the
        // same value back.
        messageAdapter.changeDeviceTypeAction = { deviceType ->
            // "99" is the preference type of the device type setting
            presenter.setPrefData(CommonSettingRequest("99", Mobi.user!!.mobi_id, deviceType.toString(), 2), deviceType)
        }

        // On both keyboard show and hide the list jumps to its last item so the newest message
        // stays visible.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                rv.scrollToPosition(messageAdapter.data.size - 1)
            }

            override fun keyBoardHide(height: Int) {
                rv.scrollToPosition(messageAdapter.data.size - 1)
            }
        })

        KeyboardPatch.patch(this, verticalLayout).enable()
        ImmersionBar.with(this).statusBarColor(R.color.mirage).init()
        // Events are observed on the main thread because the handler goes on to update the
        // adapter; each event refetches page 1.
        circleEventDisposable = RxBus.toObservable(CircleEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.messageInteractiveList(MessageInteractiveList(toId, page, ApiModule.NUM))
                }
    }

    /**
     * Appends one message, reattaches and refreshes the adapter, then scrolls to the new last
     * position.
     */
    override fun updateMessage(interactiveMsgBean: InteractiveMsgBean) {
        messageAdapter.data.add(interactiveMsgBean)
        rv.adapter = messageAdapter
        messageAdapter.notifyDataSetChanged()
        rv.scrollToPosition(messageAdapter.data.size - 1)
    }

    override fun createView(ui: AnkoContext<MessageActivity>): View {
        TODO("not implemented")
    }

    override fun onDestroy() {
        circleEventDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Replaces the whole list with the fetched page rather than merging, so repeated reloads do
     * not duplicate items.
     */
    override fun updateMessages(interactiveMsgBeans: List<InteractiveMsgBean>) {
        messageAdapter.data.clear()
        messageAdapter.data.addAll(interactiveMsgBeans)
        rv.adapter = messageAdapter
        messageAdapter.notifyDataSetChanged()
        rv.scrollToPosition(messageAdapter.data.size - 1)
    }

    override fun updateMessagesDate(isUpdata: Boolean) {
        messagesAdapter.notifyDataSetChanged()
    }

    override fun showSendError() {
        val toast = Toast.makeText(this, "发送失败，请重新发送", Toast.LENGTH_SHORT)
        toast.show()
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    /**
     * Called after the presenter creates a room; passes the stored inviteId so RoomActivity knows
     * which invitation it came from.
     */
    override fun showRoomCreateResponse(roomCreateResponse: RoomCreateResponse) {
        startActivity<RoomActivity>("id" to roomCreateResponse.id, "type" to roomCreateResponse.type, "invite_id" to inviteId)
    }

    /**
     * Called after joining a room; the joiner is marked as not the creator.
     */
    override fun showRoomCreateResponse(id: String, type: Int) {
        startActivity<RoomActivity>("id" to id, "type" to type, "is_creator" to false)
    }

    /**
     * Repeats the same partner choice as onCreate using the stored ids, so the thread is marked
     * read again on leaving.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var id: Int = 0
        if (to_Id != Mobi.user!!.mobi_id) {
            id = to_Id
        } else {
            id = from_Id
        }
        presenter.messageRead(id)
    }

    /**
     * Maps 0, 1 and 2 to rowing machine, bike and elliptical; any other value leaves the current
     * device type unchanged.
     */
    override fun showDeviceTypeChanged(isChanged: Boolean, deviceType: Int) {
        when (deviceType) {
            0 -> SportStateMachine.deviceType = DeviceType.ROWING_MACHINE
            1 -> SportStateMachine.deviceType = DeviceType.BIKE
            2 -> SportStateMachine.deviceType = DeviceType.ELLIPTICAL_MACHINE
        }
    }
}
