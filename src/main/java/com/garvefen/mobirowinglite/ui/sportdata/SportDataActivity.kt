/*
 * Shows a paged list of workout records for the current device type, filtered by a row of six
 * radio buttons. onCreate sets up the toolbar, labels and filter listener, then asks the presenter
 * for page 1. The presenter answers through showSportListData, showEmpty or showError, which each
 * build a new adapter and load-more wrapper, while showLoadMoreListData appends later pages to the
 * current adapter. Every request reads the shared fields page and type: a filter change or
 * pull-to-refresh sets page back to 1, and reaching the end of the list increments it.
 */
package com.garvefen.mobirowinglite.ui.sportdata

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.RadioButton

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.request.SportDataRequest
import com.garvefen.mobirowinglite.data.response.SportDataListBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.EndLessRecycleOnScrollListener
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.sportdata.SportDataContract.ISportDataPresenter
import com.garvefen.mobirowinglite.ui.sportdata.SportDataContract.SportDataView

import kotlinx.android.synthetic.main.activity_sport_data.*
import org.jetbrains.anko.AnkoContext

class SportDataActivity : BaseActivity<SportDataView, ISportDataPresenter>(),SportDataView {

    /**
     * Labels written onto the radio buttons. Its initial contents match titleList1, so device
     * types other than the three handled in initTitle keep these labels.
     */
    private  var titleList:MutableList<String> = mutableListOf("全部", "自由", "训练", "比赛", "冒险", "课程")
    private var titleList1:MutableList<String> = mutableListOf("全部", "自由", "训练", "比赛", "冒险", "课程")
    private var titleList2:MutableList<String> = mutableListOf("全部", "自由", "训练", "比赛", "智控", "课程")
    private var titleList3:MutableList<String> = mutableListOf("全部", "自由", "训练", "比赛", "智控", "游戏")
    private lateinit var from_id:String
    private lateinit var loadMoreWrraper: LoadMoreWrraper
    private lateinit var sportDataListAdapter: SportDataListAdapter

    /**
     * Page number for the next request. It is 1-based and reset to 1 on every refresh or filter
     * change.
     */
    private var page=1
    /**
     * Record category sent with each request. It starts at 99, the value the "all" button also
     * sets.
     */
    private var type=99
    /**
     * Set from the presenter's last load-more result. onLoadMore reads it to decide whether to
     * fetch another page.
     */
    private var isLoadMore=true

    companion object {
        val FROM_ID:String = "SportDataActivity_from_id"
    }


    override fun createView(ui: AnkoContext<SportDataActivity>): View = with(ui){

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sport_data)
        initTitle()

        // The launching intent must carry a string under FROM_ID, because the field is a non-null
        // String.
        from_id=intent.getStringExtra(FROM_ID)
        presenter.getSportDataListData(SportDataRequest(type,page,ApiModule.NUM,from_id, SportStateMachine.deviceType.ordinal))
        // Pull-to-refresh resets only the page, so the list reloads from the top with the
        // currently selected type kept.
        swip_refresh_layout.setOnRefreshListener {
           page=1
            presenter.getSportDataListData(SportDataRequest(type,page,ApiModule.NUM,from_id, SportStateMachine.deviceType.ordinal))

        }
    }

    private fun initTitle() {
        initState(toolbar,this)
        frame_actionbar_left.setOnClickListener(finishActivity)
        text_title.text=getString(R.string.sport_record)
        swip_refresh_layout.measure(0,0);
        swip_refresh_layout.isRefreshing=true
        recycler_view.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // Picks the label set for the device. Bike and elliptical differ from rowing in the fifth
        // label, and elliptical also differs in the sixth.
        when(SportStateMachine.deviceType){
            DeviceType.ROWING_MACHINE -> {
                titleList.clear()
                titleList.addAll(titleList1)
            }
            DeviceType.BIKE ->{
                titleList.clear()
                titleList.addAll(titleList2)
            }
            DeviceType.ELLIPTICAL_MACHINE -> {
                titleList.clear()
                titleList.addAll(titleList3)
            }
            else -> {}
        }
        // Assumes radio_group has at least titleList.size children and that each is a RadioButton;
        // otherwise getChildAt returns null or the cast fails.
        for (i in 0..(titleList.size-1)){
            (radio_group.getChildAt(i) as RadioButton ).text=titleList[i]
        }

        // Every branch shows the spinner and returns to page 1 before the shared request below. An
        // unmatched id still sends a request, using the previous type and page.
        radio_group.setOnCheckedChangeListener{ group, checkedId ->
            when(checkedId){
                R.id.radioBtnAll->{ swip_refresh_layout.isRefreshing=true
                    type=99
                    page=1
                }
                R.id.radioBtn1->{
                    swip_refresh_layout.isRefreshing=true
                    type=1
                    page=1
                }
                R.id.radioBtn2->{
                    swip_refresh_layout.isRefreshing=true
                    type=2
                    page=1
                }
                R.id.radioBtn3->{
                    swip_refresh_layout.isRefreshing=true
                    type=3
                    page=1
                }
                R.id.radioBtn5->{
                    swip_refresh_layout.isRefreshing=true
                    // The type depends on the label the device set wrote onto this button. The
                    // rowing/default label gives 4, and the bike/elliptical label gives 6.
                    type= if (radioBtn5.text.toString() == "冒险") 4 else 6
                    page=1
                }
                R.id.radioBtn6->{
                    swip_refresh_layout.isRefreshing=true
                    // The label shared by the default, rowing and bike lists gives 5. The
                    // elliptical list's label gives 7.
                    type= if (radioBtn6.text.toString() == "课程") 5 else if (radioBtn6.text.toString() != "课程") 7 else 6
                    page=1
                }
            }
            presenter.getSportDataListData(SportDataRequest(type,page,ApiModule.NUM,from_id, SportStateMachine.deviceType.ordinal))

        }
    }

    override fun showSportListData(data: List<SportDataListBean>) {
        if (swip_refresh_layout.isRefreshing){
            swip_refresh_layout.isRefreshing=false
        }
        // Each first-page result replaces the adapter and wrapper. That is why
        // showLoadMoreListData can only run after this method has set them.
        sportDataListAdapter= SportDataListAdapter(data,type,this)
        loadMoreWrraper= LoadMoreWrraper(sportDataListAdapter)
        recycler_view.adapter=loadMoreWrraper
        // Removes the listener added by the previous load. Without this, listeners would stack and
        // one scroll could request several pages.
        recycler_view.clearOnScrollListeners()
        isLoadMore=true
        // Only a full first page can have a next one. For example, with a page size of 10,
        // receiving 7 rows marks the list as ended at once and adds no listener.
        if (data.size == ApiModule.NUM) {
            recycler_view.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                override fun onLoadMore() {
                    if (isLoadMore) {
                        loadMoreWrraper.loadState = loadMoreWrraper.LOADING
                        // The page is increased before the request, so the request reads the new
                        // value. For example, after page 1 the next request asks for page 2 with
                        // the same type.
                        page++
                        //加载下一页的数据
                        presenter.loadMoreSportListData(SportDataRequest(type,page,ApiModule.NUM,from_id, SportStateMachine.deviceType.ordinal))

                    } else {
                        //数据全部加载完毕
                        loadMoreWrraper.loadState = loadMoreWrraper.LOAD_END
                    }

                }
            })
        }else {
            loadMoreWrraper.loadState = loadMoreWrraper.LOAD_END
        }

    }

    override fun showLoadMoreListData(data: List<SportDataListBean>, isLoadMore:Boolean) {
        // Stored for the scroll listener, so the next onLoadMore either fetches again or only
        // shows the end state.
        this.isLoadMore=isLoadMore
        if (isLoadMore) {
            loadMoreWrraper.loadState = loadMoreWrraper.LOADING
        } else {
            loadMoreWrraper.loadState = loadMoreWrraper.LOAD_END
        }
        sportDataListAdapter.loadMoreData(data)
    }

    override fun showEmpty() {
        if (swip_refresh_layout.isRefreshing){
            swip_refresh_layout.isRefreshing=false
        }
        // Shows an empty list through a fresh wrapper in the empty state, so the footer carries
        // the empty-state display.
        sportDataListAdapter= SportDataListAdapter(ArrayList(),type,this)
        loadMoreWrraper= LoadMoreWrraper(sportDataListAdapter)
        loadMoreWrraper= LoadMoreWrraper(sportDataListAdapter)
        recycler_view.adapter=loadMoreWrraper
        loadMoreWrraper.loadState = loadMoreWrraper.LOAD_EMPTY
    }

    override fun showError() {
        if (swip_refresh_layout.isRefreshing){
            swip_refresh_layout.isRefreshing=false
        }
        sportDataListAdapter= SportDataListAdapter(ArrayList(),type,this)
        loadMoreWrraper= LoadMoreWrraper(sportDataListAdapter)
        // This wrapper takes an icon, a message and a flag, so the empty state shows the failure
        // text, which asks the user to pull down and retry.
        loadMoreWrraper= LoadMoreWrraper(sportDataListAdapter,R.drawable.ic_icon_cirlce_zhuangtai_01,"加载失败,下拉重试!!",1)
        recycler_view.adapter=loadMoreWrraper
        loadMoreWrraper.loadState = loadMoreWrraper.LOAD_EMPTY

    }
}
