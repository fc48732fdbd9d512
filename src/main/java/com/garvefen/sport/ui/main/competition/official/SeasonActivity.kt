/*
 * Shows one season's summary stats for the user and a paged list of season records, filtered by a
 * device type picked from a dropdown. initView reads the season id and match flag from the intent
 * and takes the device type from preferences. It then wires up the clicks, the list, the
 * observers, the pull-to-refresh and the paging. Fetches go through SeasonViewModel, and the
 * LiveData observers write the results into the header views and the adapter. pageInfo, deviceType
 * and seasonId are shared by refresh, load-more and device switching, and each of them resets or
 * advances the page before asking for records.
 */
package com.garvefen.sport.ui.main.competition.official

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.course.utils.ArithUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.garvefen.sport.R
import com.garvefen.sport.data.request.SeasonIdRequest
import com.garvefen.sport.data.request.SeasonRecordRequest
import com.garvefen.sport.databinding.SportActivitySeasonBinding
import dagger.hilt.android.AndroidEntryPoint
import imaging.ScreenshotUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * One Hilt-injected screen reached through the "/season/data" route; it is its own click listener,
 * so a single onClick routes each tap by view id.
 */
@AndroidEntryPoint
@PageChineseName(name = "赛季数据", traceMode = TraceMode.Auto)
@Route(path = "/season/data")
class SeasonActivity : Hilt_SeasonActivity(), View.OnClickListener {

    private val mViewModel: SeasonViewModel by viewModels()
    private lateinit var mBinding: SportActivitySeasonBinding
    /**
     * Its loadMoreModule is turned off before each reload from page one and turned back on when
     * records arrive.
     */
    private var seasonAdapter = SeasonDataAdapter()
    /**
     * reset() must come before a first-page reload and nextPage() before loadMore(), because the
     * record request reads pageInfo.page as it is at call time.
     */
    private val pageInfo = PageInfo()
    /**
     * Holds a DeviceType ordinal; setText fills it from preferences and the dropdown's choose
     * callback changes it.
     */
    private var deviceType = 0
    /**
     * From the "season_match" extra; 0 hides the season panel and shows the empty layout instead.
     */
    private var isMatch = 0
    private var seasonId = 0
    /**
     * Built on the first tap of the season label and kept for later taps.
     */
    private var popWindow: SeasonPopWindow? = null
    private var tvToolbarRight: TextView? = null
    private var toolbarRightLayout: RelativeLayout? = null
    override fun initData() {
        request()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Turning load-more off during a refresh keeps a scroll-triggered next-page fetch from
            // mixing with the page-one reload; the record observer turns it back on.
            seasonAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun initObserve() {
        mViewModel.seasonUserData.observe(this) {
            // The level is looked up by competition_level_id in LoadResources.listMap and cast to
            // SeasonLevelResponse?, so a missing key leaves the image url and the title null.
            mBinding.imLevel.loadImageUrl(
                (LoadResources.listMap[it.competition_level_id] as SeasonLevelResponse?)?.image_url
            )
            mBinding.tvLevel.text =
                (LoadResources.listMap[it.competition_level_id] as SeasonLevelResponse?)?.title
            mBinding.tvConsume.text = it.device_match_count.toString()
            // Skipped when there are no matches, to avoid dividing by zero; the field then shows
            // 0. Example: 1 win of 2 matches gives 50 at one decimal, shown as 50.0.
            if (it.count != 0) {
                mBinding.tvTime.text =
                    ArithUtil.div(it.win_count * 100, it.count, 1).toString()
            } else {
                mBinding.tvTime.text = "0"
            }
            mBinding.tvBestGrades.text = hourMinuteSecond(it.device_best_duration.toInt())
            mBinding.tvLevelRank.text = it.score_rank.toString()
            mBinding.tvSpeed.text = it.device_duration_rank.toString()
            mBinding.tvTotalConsume.text = it.count.toString()
        }
        // Each record result stops the refresh spinner and turns load-more back on; page one
        // replaces the list and later pages are appended.
        mViewModel.seasonRecord.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            seasonAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                if (it == null || it.isEmpty()) {
                    // The empty view is set only when page one comes back empty.
                    val emptyView = layoutInflater.inflate(R.layout.fitness_empty_layout, null)
                    seasonAdapter.setEmptyView(emptyView)
                    seasonAdapter.setList(it)
                } else
                    seasonAdapter.setList(it)
            } else
                seasonAdapter.addData(it)

            // A page with fewer rows than PAGE_SIZE means no more pages, so loading ends; a full
            // page lets the next scroll fetch again.
            if (it.size < PAGE_SIZE)
                seasonAdapter.loadMoreModule.loadMoreEnd()
            else
                seasonAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Asks for both the stats and the records for the current page; both results come back through
     * the observers set in initObserve.
     */
    fun request() {
        mViewModel.seasonUserData(
            SeasonIdRequest(
                device_type = deviceType,
                season_id = seasonId
            )
        )
        mViewModel.seasonRecord(
            SeasonRecordRequest(
                PAGE_SIZE,
                pageInfo.page,
                seasonId,
            )
        )
    }

    /**
     * Fetches only records, for whatever page pageInfo holds now. The request carries size, page
     * and season but no device type.
     */
    fun loadMore() {
        mViewModel.seasonRecord(
            SeasonRecordRequest(
                PAGE_SIZE,
                pageInfo.page,
                seasonId
            )
        )
    }
    override fun getContentView(): View {
        mBinding = SportActivitySeasonBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_season


    override fun initView() {
        // With no extras, seasonId and isMatch stay 0, so the empty layout is shown.
        intent.extras?.apply {
            seasonId = getInt("season_id", 0)
            isMatch = getInt("season_match", 0)
        }
        tvToolbarRight = findViewById(R.id.tvToolbarRight)
        toolbarRightLayout = findViewById(R.id.toolbarRightLayout)
        tvToolbarRight?.text = getString(R.string.season_history)
        if (isMatch == 0) {
            mBinding.rlSeason.gone()
            mBinding.llEmpty.visible()
        } else {
            mBinding.rlSeason.visible()
            mBinding.llEmpty.gone()
        }
        // setText sets deviceType from preferences here, before any request reads it.
        setText()
        initOnclick()
        initRecycleView()
        initObserve()
        initRefreshLayout()
        initLoadMore()
    }

    private fun initLoadMore() {
        seasonAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Moves to the next page first, so loadMore asks for the page after the last one loaded.
        seasonAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            loadMore()
        }
        seasonAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more does not fire when page one does not fill the screen.
        seasonAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initRecycleView() {
        mBinding.rvSeason.adapter = seasonAdapter
        mBinding.rvSeason.layoutManager = LinearLayoutManager(mBinding.rvSeason.context)
    }

    private fun initOnclick() {
        mBinding.rlShare.setOnClickListener(this)
        tvToolbarRight?.setOnClickListener(this)
        toolbarRightLayout?.setOnClickListener(this)
        mBinding.tvSeason.setOnClickListener(this)
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when {
            id == R.id.rl_share -> {
                showShareDialog()
            }
            id == R.id.tvToolbarRight || id == R.id.toolbarRightLayout -> {
                navigation("/season/history")
            }
            id == R.id.tv_season -> {
                // The popup is made with the deviceType at the time of the first tap.
                popWindow.isNull {
                    popWindow = SeasonPopWindow(this, deviceType)
                }
                popWindow!!.showAsDropDown(mBinding.tvSeason)
                // The choose callback is set again on every tap, replacing the one before it.
                popWindow!!.choose = { type, name ->
                    deviceType = type
                    mBinding.tvSeason.text = name
                    seasonAdapter.loadMoreModule.isEnableLoadMore = false
                    pageInfo.reset()
                    popWindow!!.dismiss()
                    // The user stats are refetched for the new device type, and the record list is
                    // reloaded from the first page so the page counter matches what is shown.
                    mViewModel.seasonUserData(
                        SeasonIdRequest(
                            device_type = deviceType,
                            season_id = seasonId
                        )
                    )
                    loadMore()
                }
            }
        }
    }

    private fun showShareDialog() {
        // The bitmap is taken at tap time, so the shared image shows the stats currently on
        // screen.
        val bitmap = ScreenshotUtils.viewToBitmap(mBinding.rlScreenshot)
        val shareChannels = listOf(
            ShareChannel.SAVE,
            ShareChannel.DYNAMIC,
            ShareChannel.CHAT,
            ShareChannel.FRIENDS,
            ShareChannel.WEIBO
        )

        // The dialog is shown with blank title and subtitle, a preview and a logo, and the share
        // is reported as SHARING_CENTER with Mobi.id as its data.
        ShareDialog.newBuilder()
            .setShareChannel(shareChannels)
            .setTitle(" ")
            .setSubTitle(" ")
            .setReportShareType(ShareType.SHARING_CENTER)
            .setReportData(Mobi.id.toString())
            .setBitmap(bitmap)
            .setNeedPreview(true)
            .setNeedLogo(true)
            .setOnShareChannelSelectedCallBack(object :
                ShareDialog.OnShareChannelSelectedCallBack {
                // Picking a channel has no extra effect here.
                override fun onSelected(shareChannel: ShareChannel) {

                }
            })
            .create()
            .showNow(supportFragmentManager, SeasonActivity::class.java.name)
    }

    /**
     * Maps the stored device type ordinal to its label for the season dropdown; any other value
     * leaves the label as it is but still updates deviceType.
     */
    fun setText() {
        deviceType = preferences.deviceType
        when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                mBinding.tvSeason.text = "划船机"
            }
            DeviceType.BIKE.ordinal -> {
                mBinding.tvSeason.text = "单车"
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                mBinding.tvSeason.text = "椭圆机"
            }
        }
    }
}
