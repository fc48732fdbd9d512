/*
 * Shows a screen with three radio-button tabs that share one RecyclerView: a conversation list
 * (rb_message) and two friend lists (rb_follow and rb_fans, requested with type 0 and 1). Each
 * request starts from a tab click, a pull-to-refresh or a CircleEvent on RxBus and goes to the
 * presenter. The presenter answers through showMessageListData, showConcernList, showEmpty and
 * deleteSuccess, which stop the refresh spinner and put the matching adapter on the RecyclerView.
 * Swiping a conversation row left opens a confirm dialog, and a confirmed delete makes the message
 * list reload. The radio buttons and swipeRefresh_rv are lateinit fields set in onCreateView, so
 * presenter callbacks must not arrive before that view is built.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Friends
import com.garvefen.mobirowinglite.data.request.MessageDelete
import com.garvefen.mobirowinglite.data.request.MessageList
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.res.charade
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.ui.BaseFragment
import com.garvefen.mobirowinglite.ui.main.circle.add.AddActivity
import com.garvefen.mobirowinglite.ui.main.circle.concern.ConcernAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

import javax.inject.Inject

class CircleFragment : BaseFragment<MessagesContract.View, MessagesContract.Presenter>(), MessagesContract.View {

    /**
     * Both injected adapters take turns on the same RecyclerView, which gets whichever adapter the
     * latest presenter result needs.
     */
    @Inject lateinit var concernAdapter: ConcernAdapter
    @Inject lateinit var messagesAdapter: MessagesAdapter
    /**
     * Holds the most recent response passed to showMessageListData.
     */
    private var messageItemBean: MessageItemBean? = null
    /**
     * Swipe-to-delete for conversation rows; it is attached only while the rb_message tab is
     * checked.
     */
    private lateinit var helper: ItemTouchHelper
    private lateinit var radioButton_01: RadioButton
    private lateinit var radioButton_02: RadioButton
    private lateinit var radioButton_03: RadioButton
    private lateinit var swipeRefresh_rv: SwipeRefreshLayout
    private lateinit var follow_add: TextView
    /**
     * Subscription to CircleEvent. It is disposed before resubscribing and again in onDestroyView,
     * so building the view twice does not leave two subscribers.
     */
    private var circleDisposable: Disposable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return UI {
            circleDisposable?.dispose()
            // Each CircleEvent reloads whichever tab is checked, and nothing happens if none is.
            // The radio buttons are assigned further down this block, but observeOn(mainThread)
            // delivers events on a later main-thread turn, after the build has finished.
            circleDisposable = RxBus.toObservable(CircleEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                when {
                    radioButton_01.isChecked -> presenter.getMessageListData(MessageList(1, ApiModule.NUM))
                    radioButton_02.isChecked -> presenter.getConcernList(0, Friends(0))
                    radioButton_03.isChecked -> presenter.getConcernList(1, Friends(1))
                }
            }
            verticalLayout {
                val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflate.inflate(R.layout.circle_fragment, this@verticalLayout, false)
                val title = view.findViewById<TextView>(R.id.textTitle)
                val more = view.findViewById<FrameLayout>(R.id.frame_actionbar_left)
                follow_add = view.findViewById<TextView>(R.id.text_right)
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                val rg = view.findViewById<RadioGroup>(R.id.activity_main_rg)
                swipeRefresh_rv = view.findViewById(R.id.swip_refresh_rv)
                swipeRefresh_rv.measure(0,0)
                // The spinner starts on. showConcernList, showMessageListData or showEmpty turns
                // it off when the first reply arrives.
                swipeRefresh_rv.isRefreshing = true
                swipeRefresh_rv.setColorSchemeColors(view.resources.getColor(R.color.malachite))
                swipeRefresh_rv.setProgressBackgroundColor(R.color.wild_blue_yonder)

                more.visibility = View.INVISIBLE
                title.text = "圈子"
                title.textSize = 16f
                follow_add.text = "添加"
                toolbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(view.context), 0, 0)
                radioButton_01 = view.findViewById(R.id.rb_message)
                // A click fires even when this tab is already checked, so it re-requests the
                // current tab. When the tab actually changes, the group's checked-change listener
                // below also sends a request.
                radioButton_01.setOnClickListener {
                    presenter.getMessageListData(MessageList(1, ApiModule.NUM))
                    swipeRefresh_rv.isRefreshing = true
                }
                radioButton_02 = view.findViewById(R.id.rb_follow)
                radioButton_02.setOnClickListener {
                    presenter.getConcernList(0, Friends(0))
                    swipeRefresh_rv.isRefreshing = true
                }
                radioButton_03 = view.findViewById(R.id.rb_fans)
                radioButton_03.setOnClickListener {
                    presenter.getConcernList(1, Friends(1))
                    swipeRefresh_rv.isRefreshing = true
                }
                // Pull-to-refresh reloads the checked tab, using the same mapping as the
                // CircleEvent subscriber.
                swipeRefresh_rv.setOnRefreshListener { 
                    when {
                        radioButton_01.isChecked -> presenter.getMessageListData(MessageList(1, ApiModule.NUM))
                        radioButton_02.isChecked -> presenter.getConcernList(0, Friends(0))
                        radioButton_03.isChecked -> presenter.getConcernList(1, Friends(1))
                    }
                }
                // Drag flags of 0 and onMove returning false disable reordering, so only a left
                // swipe is handled.
                helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    override fun onMove(recyclerView: RecyclerView, p1: RecyclerView.ViewHolder, p2: RecyclerView.ViewHolder): Boolean = false

                    // Deletes by the other party's id. If the signed-in user sent the row, to_id
                    // is used, otherwise from_id. For example, with user 5 and a row from 5 to 9,
                    // the id is 9. notifyDataSetChanged then redraws the swiped-away row, so it is
                    // back in place while the dialog is open.
                    override fun onSwiped(p0: RecyclerView.ViewHolder, p1: Int) {
                        val invoke = messagesAdapter.onDeleteAction
                        when {
                            Mobi.user?.mobi_id == messagesAdapter.data[p0!!.adapterPosition].from_id -> invoke.invoke(messagesAdapter.data[p0.adapterPosition].to_id)
                            else -> invoke.invoke(messagesAdapter.data[p0!!.adapterPosition].from_id)
                        }
                        messagesAdapter.notifyDataSetChanged()
                    }
                })
                helper.attachToRecyclerView(view.findViewById(R.id.recycler_view))

                // Lets a swipe reach dialog(). onSwiped reads this property when the swipe
                // happens, so setting it after the helper is created is enough.
                messagesAdapter.onDeleteAction = {dialog(it)}

                view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(ctx)
                // Only rb_message keeps the swipe helper, because onSwiped reads messagesAdapter
                // rows. Only rb_follow shows the add text.
                rg.setOnCheckedChangeListener { _, id ->
                    when (id) {
                        R.id.rb_message -> {
                            follow_add.visibility = View.INVISIBLE
                            helper.attachToRecyclerView(view.findViewById(R.id.recycler_view))
                            presenter.getMessageListData(MessageList(1, ApiModule.NUM))
                        }

                        R.id.rb_follow -> {
                            follow_add.visibility = View.VISIBLE
                            helper.attachToRecyclerView(null)
                            presenter.getConcernList(0, Friends(0))
                        }

                        R.id.rb_fans -> {
                            follow_add.visibility = View.INVISIBLE
                            helper.attachToRecyclerView(null)
                            presenter.getConcernList(1, Friends(1))
                        }
                    }
                }
                // The add text is visible only on the rb_follow tab, so only that tab can open
                // AddActivity.
                follow_add.setOnClickListener {
                    startActivity(Intent(activity, AddActivity::class.java))
                }
                addView(view)
            }
        }.view
    }

    /**
     * Stops CircleEvent delivery once the view is gone, because the subscriber reads views that
     * belong to this view.
     */
    override fun onDestroyView() {
        circleDisposable?.dispose()
        circleDisposable = null
        super.onDestroyView()
    }

    /**
     * Confirm dialog for deleting one conversation. The lateinit dialog is assigned from show()
     * before any button can be clicked, so both handlers can dismiss it. Cancel redraws the list
     * so the swiped row reappears. Confirm sends MessageDelete(2, id), and the result comes back
     * through deleteSuccess.
     */
    fun dialog(id: Int) {
        lateinit var dialog: DialogInterface
        dialog = requireActivity().alert {
            customView {
                verticalLayout {
                    backgroundColor = charade
                    gravity = Gravity.CENTER_HORIZONTAL
                    textView {
                        text = "是否删除该聊天？"
                        textColor = white
                        padding = dip(16)
                        gravity = Gravity.CENTER
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dip(16)
                    }

                    linearLayout {
                        button {
                            text = "取消"
                            textColor = white
                            background = largeShape(comet)
                            horizontalPadding = dip(16)
                            verticalPadding = dip(8)
                            onClick {
                                messagesAdapter.notifyDataSetChanged()
                                dialog.dismiss()
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            margin = dip(16)
                        }

                        button {
                            text = "确定"
                            textColor = white
                            background = largeShape(malibu_dark)
                            horizontalPadding = dip(16)
                            verticalPadding = dip(8)
                            onClick {
                                dialog.dismiss()
                                presenter.messageDelete(MessageDelete(2, id))
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            margin = dip(16)
                        }
                    }.lparams(width = wrapContent, height = wrapContent)
                }
            }
        }.show()
    }
    override fun createView(ui: AnkoContext<CircleFragment>): View {
        TODO("not implemented")
    }

    /**
     * Drops replies whose type does not match the checked tab (0 for rb_follow, 1 for rb_fans, -1
     * otherwise). A late reply for a tab the user has already left cannot replace the list. For
     * example, a type 0 reply that arrives after switching to rb_message meets -1 and is ignored.
     */
    override fun showConcernList(type :Int,concernList: MutableList<FriendsBean>) {
        if (type != (if (radioButton_02.isChecked) 0 else if (radioButton_03.isChecked) 1 else -1)) return
        if (swipeRefresh_rv.isRefreshing)
            swipeRefresh_rv.isRefreshing = false
        concernAdapter.data.clear()
        concernAdapter.addAll(concernList)
        // Rebinds the RecyclerView on every reply because it may still hold messagesAdapter from
        // the other tab.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = concernAdapter
        concernAdapter.notifyDataSetChanged()
    }

    /**
     * The view must still exist when results arrive, because the RecyclerView is looked up through
     * requireView().
     */
    override fun showMessageListData(messageListData: MessageItemBean) {
        if (swipeRefresh_rv.isRefreshing)
            swipeRefresh_rv.isRefreshing = false
        messageItemBean = messageListData
        // keyed by the sum of both ids, so sent and received messages of one chat share an entry
        val mMap = mutableMapOf<Int, MessageItemBean.RecvResult>()
        mMap.run {
            // Appends send_result into the response's own recv_result list, then sorts ascending
            // by add_time with "-", " " and ":" removed. A timestamp shaped "yyyy-MM-dd HH:mm:ss"
            // becomes the number yyyyMMddHHmmss, so numeric order matches time order. Any other
            // character left in the string makes toLong throw.
            val messages: List<MessageItemBean.RecvResult> = messageListData.recv_result.also {
                it.addAll(messageListData.send_result)
            }.sortedBy{ it.add_time.replace("-","").replace(" ","").replace(":","").toLong()}.also {
                for (message in it) {
                    // Rows are put oldest first, so a later message with the same key replaces an
                    // earlier one, and each entry ends up holding the chat's newest message.
                    put(message.from_id + message.to_id, message)
                }
            }
            messagesAdapter.data.clear()
            // Sorts again because map values carry no time order, and reverses so the newest chat
            // comes first.
            messagesAdapter.data.addAll(values.sortedBy { it.add_time.replace("-","").replace(" ","").replace(":","").toLong()}.reversed())
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = messagesAdapter
        messagesAdapter.notifyDataSetChanged()

    }

    /**
     * On a successful delete it shows a centred toast, clears the list and requests it again; a
     * failed delete changes nothing. The list stays blank until the new reply reaches
     * showMessageListData.
     */
    override fun deleteSuccess(isSucess: Boolean) {
        if (isSucess) {
            Toast.makeText(requireActivity(), "删除成功！", Toast.LENGTH_SHORT).also { 
                it.show()
                it.setGravity(Gravity.CENTER,0,0)
            }
            messagesAdapter.data.clear()
            presenter.getMessageListData(MessageList(1, ApiModule.NUM))
            messagesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Also stops the spinner, since an empty reply may never reach the show methods that would
     * otherwise turn it off.
     */
    override fun showEmpty(isEmpty: Boolean) {
        if (swipeRefresh_rv.isRefreshing)
            swipeRefresh_rv.isRefreshing = false
        when{
            isEmpty -> changeVisible2()
            else -> changeVisible1()
        }
    }
    /**
     * Shows the list and hides both include placeholders.
     */
    fun changeVisible1() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_rl_01).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_rl_02).visibility = View.GONE
    }
    /**
     * Shows include_rl_01 in place of the list. include_rl_02 stays hidden in both states.
     */
    fun changeVisible2() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_rl_01).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_rl_02).visibility = View.GONE
    }
}
