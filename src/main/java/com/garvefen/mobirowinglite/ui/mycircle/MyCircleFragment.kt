/*
 * Drives the "circle" screen, whose four radio tabs are messages, following, fans and club, and
 * fills one RecyclerView from whichever tab is checked. Tab changes, pull-to-refresh and any
 * CircleEvent on RxBus all route through the same branch on the checked button: they ask the
 * presenter for message or concern data, or build the club placeholder locally. The presenter
 * answers through the CircleView callbacks below, and each callback stops the refresh spinner and
 * swaps in a new adapter. The message adapter and the fetched data are kept in fields, so later
 * delete and online-status callbacks can update rows by position.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CircleConcernRequest
import com.garvefen.mobirowinglite.data.request.MessageDeleteRequest
import com.garvefen.mobirowinglite.data.request.MessageListRequest
import com.garvefen.mobirowinglite.data.response.ConcernItemBean
import com.garvefen.mobirowinglite.data.response.MyMessageItemBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernActivity
import com.garvefen.mobirowinglite.ui.chat.ChatListActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import dagger.android.support.DaggerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext

/**
 * Fragment that is both the screen and a CircleContract.CircleView, with the presenter and a view
 * instance supplied by Dagger injection.
 */
class MyCircleFragment : DaggerFragment(),CircleContract.CircleView {
    override fun createView(ui: AnkoContext<MyCircleFragment>): View {
        TODO("not implemented")
    }

    /** 根布局 */
    private lateinit var mRootView: View
    /** 消息数据 */
    private lateinit var messageItemBean: MyMessageItemBean
    /** 关注粉丝数据 */
    private lateinit var concernItemBean: List<ConcernItemBean>
    /** recycleView布局 */
    private lateinit var recyclerView: RecyclerView
    /** 下拉刷新 */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /** 单选按钮 */
    private lateinit var radioButton_01: RadioButton
    /** 单选按钮 */
    private lateinit var radioButton_02: RadioButton
    /** 单选按钮 */
    private lateinit var radioButton_03: RadioButton
    /** 单选按钮 */
    private lateinit var radioButton_04: RadioButton
    /** radioGroup */
    private lateinit var radioGroup: RadioGroup
    /**
     * This injected instance is what onCreateView hands to presenter.onCreate, so the presenter
     * reports results to it.
     */
    @Inject
    lateinit var circleView: CircleContract.CircleView
    @Inject
    lateinit var presenter: CirclePresenter
    /** 分页 */
    private var page: Int = 1
    /** 加载更多 */
    private lateinit var loadMoreWrraper: LoadMoreWrraper
    /** 消息适配器 */
    private lateinit var messageItemAdapter: MessageItemAdapter
    /** 圈子事件订阅 */
    private var circleDisposable: Disposable? = null

    /**
     * Inflates the layout, attaches the presenter, then wires every view and fires the first load
     * inside initTitle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_circlr,container,false)
        // This must run before initTitle, because initTitle sends the first message-list request
        // through the presenter.
        presenter.onCreate(circleView)
        initTitle()
        return mRootView
    }

    /**
     * Despite the name, this sets up the toolbar and binds the list, refresh layout and tabs. It
     * also registers the tab, refresh and RxBus listeners and starts the initial message load.
     */
    private fun initTitle() {
        val tv_center: TextView = mRootView.findViewById(R.id.tv_center)
        val fl_right: FrameLayout = mRootView.findViewById(R.id.fl_right)
        val dv_left: View = mRootView.findViewById(R.id.dv_left)
        val fl_left: FrameLayout = mRootView.findViewById(R.id.fl_left)
        val tv_right: TextView = mRootView.findViewById(R.id.tv_right)
        val toolbar: Toolbar = mRootView.findViewById(R.id.toolbar)
        dv_left.visibility = View.VISIBLE
        tv_right.visibility = View.INVISIBLE
        //设置toolbar高度
        toolbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(context), 0, 0)
        //设置标题
        tv_center.text = "圈子"
        //设置添加
        tv_right.text = "添加"
        //左上
        fl_right.visibility = View.INVISIBLE
        // The !! throws if the inflated layout lacks this id, so the id must stay in
        // fragment_circlr.
        swipeRefreshLayout = (mRootView.findViewById(R.id.swip_refresh_layout) as SwipeRefreshLayout?)!!
        recyclerView = (mRootView.findViewById(R.id.recycle_view) as RecyclerView?)!!
        radioGroup = mRootView.findViewById(R.id.radio_group)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        //第一次刷新
        swipeRefreshLayout.measure(0, 0)
        // Turning the spinner on before the first request lets the first response or error
        // callback switch it off again.
        swipeRefreshLayout.isRefreshing = true
        radioButton_01 = mRootView.findViewById(R.id.radio_button_01)
        radioButton_02 = mRootView.findViewById(R.id.radio_button_02)
        radioButton_03 = mRootView.findViewById(R.id.radio_button_03)
        radioButton_04 = mRootView.findViewById(R.id.radio_button_04)
        // Each tab clears or sets the click action of fl_left, shows the right label only on the
        // following tab, and turns the spinner on before loading.
        radioGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.radio_button_01 -> {
                    //消息
                    fl_left.setOnClickListener(null);
                    tv_right.visibility = View.INVISIBLE;
                    //请求接口获取数据
                    swipeRefreshLayout.isRefreshing = true;
                    // The message request carries the current page and ApiModule.NUM as page size,
                    // so the first load asks for page 1.
                    presenter.getMessageList(MessageListRequest(page,ApiModule.NUM));
                }
                R.id.radio_button_02 -> {
                    //关注
                    tv_right.visibility = View.VISIBLE;
                    // Only the following tab gives fl_left a click action, which opens
                    // AddConcernActivity; the other tabs reset it to null.
                    fl_left.setOnClickListener {
                        startActivity(Intent(activity, AddConcernActivity::class.java));
                    }
                    //请求接口获取数据
                    swipeRefreshLayout.isRefreshing = true;
                    // action_type 0 requests the following list, and tab 03 below sends
                    // action_type 1 for fans; both answers come back through the concern
                    // callbacks.
                    presenter.getConcernList(CircleConcernRequest(action_type = 0))
                }
                R.id.radio_button_03 -> {
                    //粉丝
                    fl_left.setOnClickListener(null);
                    tv_right.visibility = View.INVISIBLE;
                    //请求接口获取数据
                    swipeRefreshLayout.isRefreshing = true;
                    presenter.getConcernList(CircleConcernRequest(action_type = 1))
                }
                R.id.radio_button_04 -> {
                    //俱乐部
                    fl_left.setOnClickListener(null);
                    tv_right.visibility = View.INVISIBLE;
                    //请求接口获取数据
                    swipeRefreshLayout.isRefreshing = true;
                    // The club tab makes no network call; detailsClubData builds a fixed
                    // placeholder instead.
                    detailsClubData();
                }
            }
        }
        //请求接口获取数据
        presenter.getMessageList(MessageListRequest(page,ApiModule.NUM));
        // Pull-to-refresh resets page to 1 and repeats the request of the checked tab. If no tab
        // is checked, nothing is requested and the spinner stays on.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1;
            if (radioButton_01.isChecked) {
                presenter.getMessageList(MessageListRequest(page,ApiModule.NUM))
            } else if (radioButton_02.isChecked) {
                presenter.getConcernList(CircleConcernRequest(action_type = 0))
            } else if (radioButton_03.isChecked) {
                presenter.getConcernList(CircleConcernRequest(action_type = 1))
            } else if (radioButton_04.isChecked) {
                detailsClubData();
            }
        }
        //监听消息改变
        circleDisposable?.dispose()
        // Any existing subscription is disposed first so a repeated initTitle does not stack
        // listeners. Each CircleEvent, on the main thread, reloads the checked tab from page 1,
        // just like pull-to-refresh.
        circleDisposable = RxBus.toObservable(CircleEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    page = 1;
                    if (radioButton_01.isChecked) {
                        presenter.getMessageList(MessageListRequest(page,ApiModule.NUM))
                    } else if (radioButton_02.isChecked) {
                        presenter.getConcernList(CircleConcernRequest(action_type = 0))
                    } else if (radioButton_03.isChecked) {
                        presenter.getConcernList(CircleConcernRequest(action_type = 1))
                    } else if (radioButton_04.isChecked) {
                        detailsClubData();
                    }
                }
    }

    /**
     * Disposes the RxBus subscription with the view, so a stale subscriber cannot touch the view
     * fields after they are gone.
     */
    override fun onDestroyView() {
        circleDisposable?.dispose()
        circleDisposable = null
        super.onDestroyView()
    }

    //俱乐部数据
    fun detailsClubData() {
        // Club content is local only: the spinner is stopped and an empty ClubItemAdapter is
        // wrapped in LoadMoreWrraper with an upcoming-launch image and text. LOAD_EMPTY then makes
        // the wrapper show that placeholder.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        var adapter = ClubItemAdapter(Mobi.app)
        loadMoreWrraper = LoadMoreWrraper(adapter, R.drawable.ic_icon_cirlce_zhuangtai_02, "莫比运动俱乐部即将上线\n与好友组队，一起激励，一起运动。", 0)
        recyclerView.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
    }

    /**
     * Message-list callback: it keeps the data for showOnLineResult and installs a fresh
     * MessageItemAdapter without the LoadMoreWrraper.
     */
    override fun showMessageListData(data: MyMessageItemBean) {
        //消息列表数据
        this.messageItemBean = data
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // Kept in a field because deleteSucess and showOnLineResult later change rows through this
        // same adapter.
        messageItemAdapter = MessageItemAdapter(Mobi.app, data)
        recyclerView.adapter = messageItemAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        //消息适配器点击事件
        messageItemAdapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<MyMessageItemBean.SendResult> {
            override fun onClick(o: MyMessageItemBean.SendResult, adapterPosition: Int) {
                // Tapping a row opens the chat with the row's to_id as a string and its nickname.
                startActivity(Intent(activity, ChatListActivity::class.java)
                        .putExtra(ChatListActivity.CHAT_ID, o.to_id.toString())
                        .putExtra(ChatListActivity.CHAT_NICKNAME, o.nickname))
            }
        })
        //消息移除监听
        messageItemAdapter.setOnItemRemoveListener(object : MessageItemAdapter.OnItemRemoveListener {
            override fun removeItem(sendResult: MyMessageItemBean.SendResult, pos: Int) {
                // The row position travels with the delete request, so the presenter can answer
                // deleteSucess(pos) for that same row.
                presenter.deleteItem(
                        MessageDeleteRequest(2, "", sendResult.to_id.toString())
                        , pos)
            }
        })
    }

    /**
     * Failure callback: it stops the spinner and shows an empty message adapter wrapped with the
     * failure image and a pull-to-retry text. isError is not read, so every call looks the same.
     */
    override fun showError(isError: Boolean) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false;
        }
        val messageItemAdapter = MessageItemAdapter(Mobi.app, MyMessageItemBean(ArrayList(), ArrayList()));
        loadMoreWrraper = LoadMoreWrraper(messageItemAdapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!", 1);
        recyclerView.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY);
    }

    /**
     * Picks the empty text by tab. For example, with radio_button_02 checked the user sees "暂无关注";
     * any tab other than 01 or 02 falls to the fans text.
     */
    override fun showEmpty() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false;
        }
        var messageItemAdapter = MessageItemAdapter(Mobi.app, MyMessageItemBean(ArrayList(), ArrayList()));
        if (radioButton_01.isChecked) {
            loadMoreWrraper = LoadMoreWrraper(messageItemAdapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "你还没有任何消息", 1);
        } else if (radioButton_02.isChecked) {
            loadMoreWrraper = LoadMoreWrraper(messageItemAdapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "暂无关注", 1);
        } else {
            loadMoreWrraper = LoadMoreWrraper(messageItemAdapter, R.drawable.ic_icon_cirlce_zhuangtai_01, "暂无粉丝", 1);
        }
        recyclerView.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY);
    }

    /**
     * Following-list callback: it stores the list for showOnLineResult, wraps the adapter and
     * marks the load complete. A row tap opens PersonCenterActivity with that row's mobi_id.
     */
    override fun showConcernListData(data: List<ConcernItemBean>) {
        this.concernItemBean = data;
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false;
        }
        //关注列表
        var adapter = ConcernItemAdapter(Mobi.app, data);
        loadMoreWrraper = LoadMoreWrraper(adapter);
        recyclerView.adapter = loadMoreWrraper;
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_CONPLETE);
        //适配器点击事件
        adapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<ConcernItemBean> {
            override fun onClick(o: ConcernItemBean, adapterPosition: Int) {
                startActivity(Intent(activity, PersonCenterActivity::class.java)
                        .putExtra("PersonCenterActivity_from_id", o.mobi_id))
            }
        })
    }

    /**
     * Same display as showConcernListData, but concernItemBean is not updated, so showOnLineResult
     * keeps indexing whatever list that method last stored.
     */
    override fun showUnConcernListData(data: List<ConcernItemBean>) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false;
        }
        var adapter = ConcernItemAdapter(Mobi.app, data);
        //关注/粉丝
        loadMoreWrraper = LoadMoreWrraper(adapter);
        recyclerView.adapter = loadMoreWrraper;
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_CONPLETE);
        //适配器点击事件
        adapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<ConcernItemBean> {
            override fun onClick(o: ConcernItemBean, adapterPosition: Int) {
                startActivity(Intent(activity, PersonCenterActivity::class.java)
                        .putExtra("PersonCenterActivity_from_id", o.mobi_id))
            }
        })
    }

    /**
     * Removes the deleted row from the message adapter. When the count drops to 0, for example
     * after deleting the last of one message, the tab switches to the empty placeholder.
     */
    override fun deleteSucess(pos: Int) {
        messageItemAdapter.removeItem(pos);
        if (messageItemAdapter.itemCount==0){
            showEmpty();
        }
    }

    /**
     * Writes the online flag into the stored data at pos, then refreshes the whole list. The
     * messages tab updates messageItemBean and its adapter, and the following or fans tab updates
     * concernItemBean through the wrapper. On the club tab nothing changes.
     */
    override fun showOnLineResult(isOnline: Boolean,pos: Int) {
        //显示是否在线
        if (radioButton_01.isChecked){
            var item = messageItemBean.send_result.get(pos)
            item.isOnline = isOnline;
            messageItemAdapter.notifyDataSetChanged()
        }else if (radioButton_02.isChecked || radioButton_03.isChecked){
            concernItemBean.get(pos).isOnline = isOnline;
            loadMoreWrraper.notifyDataSetChanged();
        }
    }

}
