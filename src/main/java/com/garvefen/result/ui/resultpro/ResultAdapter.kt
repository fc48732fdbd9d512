/*
 * Renders a scrolling list of mixed cards: a workout overview, a detailed-data grid, competition
 * standings, trend and radar charts, a peaks list, weekly mileage ranks, a history-record link and
 * two season header variants. convert reads each item's itemType, casts the item to the matching
 * bean class and hands it to one handler that fills that card's views. Several handlers build a
 * fresh nested RecyclerView adapter on every bind and read the user's identity from Mobi and
 * season state from OfficialBean. showHead changes the season header items first and then forces a
 * full rebind, so its effect shows up through handleCompetitionView.
 */
package com.garvefen.result.ui.resultpro

import org.jetbrains.anko.textColor
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.sdp
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.RatingBarView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.result.R
import com.garvefen.result.data.bean.BaseMultiItemEntity
import com.garvefen.result.data.bean.ResultCompetitionBean
import com.garvefen.result.data.bean.ResultDetailedDataBean
import com.garvefen.result.data.bean.ResultHistoryRecordBean
import com.garvefen.result.data.bean.ResultMileageRankBean
import com.garvefen.result.data.bean.ResultOverViewBean
import com.garvefen.result.data.bean.ResultRadarChartBean
import com.garvefen.result.data.bean.ResultSportsPinnacleBean
import com.garvefen.result.data.bean.ResultTrendChartBean
import com.garvefen.result.data.response.Chart
import com.garvefen.result.data.response.SeasonFinishResponse
import com.garvefen.result.ext.ovalShape
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusStroke
import com.garvefen.result.ui.weight.RadarChartView
import com.garvefen.result.ui.weight.SportDataOverviewAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.abs

/**
 * The constructor list is passed straight to the base adapter as its data, so items added to or
 * removed from resultData are the rows this adapter shows after the next notify call.
 */
class ResultAdapter(
    var resultData: MutableList<BaseMultiItemEntity>
) : BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder>(resultData) {
    /**
     * Each constant is both the itemType an entity must report and the key for its layout in init.
     * TYPE_COMPETITION_HEAD and TYPE_UN_COMPETITION_HEAD both expect a SeasonFinishResponse and
     * differ only in layout and handler.
     */
    companion object {
        const val TYPE_OVER_VIEW = 0
        const val TYPE_DETAILED_DATA = 1
        const val TYPE_COMPETITION = 2
        const val TYPE_TREND_CHART = 3
        const val TYPE_SPORTS_PINNACLE = 4
        const val TYPE_RADAR_CHART = 5
        const val TYPE_MILEAGE_RANK = 6
        const val TYPE_HISTORY_RECORD = 7
        const val TYPE_COMPETITION_HEAD = 8
        const val TYPE_UN_COMPETITION_HEAD = 9
    }

    /**
     * Every type that convert handles is registered here with a layout. A new type needs both a
     * line here and a branch in convert.
     */
    init {
        addItemType(TYPE_OVER_VIEW, R.layout.result_item_overview)
        addItemType(TYPE_COMPETITION_HEAD, R.layout.result_competition_head_item)
        addItemType(TYPE_UN_COMPETITION_HEAD, R.layout.result_un_competition_head_item)
        addItemType(TYPE_DETAILED_DATA, R.layout.result_item_detailed_data)
        addItemType(TYPE_COMPETITION, R.layout.result_item_competition_rank)
        addItemType(TYPE_TREND_CHART, R.layout.result_item_trend_chart)
        addItemType(TYPE_SPORTS_PINNACLE, R.layout.result_item_sports_pinnacle)
        addItemType(TYPE_RADAR_CHART, R.layout.result_item_radar_chart)
        addItemType(TYPE_MILEAGE_RANK, R.layout.result_item_mileage_rank)
        addItemType(TYPE_HISTORY_RECORD, R.layout.result_item_history_record)
    }

    /**
     * Maps a DeviceType value to its display label. Any value not listed, such as an unknown
     * device code, falls back to the rowing label rather than failing.
     */
    private fun getDeviceTypeName(deviceType: Int): String {
        return when (deviceType) {
            DeviceType.ROWING_MACHINE.value -> R.string.rowing_smart_machine.getString()        //划船
            DeviceType.BIKE.value -> R.string.bike_smart_machine.getString()                    //单车
            DeviceType.ELLIPTICAL_MACHINE.value -> R.string.elliptical_smart_machine.getString()   //椭圆机
            DeviceType.TREADMILL.value -> R.string.treadmill_smart_machine.getString()        //跑步机
            DeviceType.NO_EQUIPMENT.value -> R.string.no_smart_machine.getString()          //无器械
            DeviceType.SMALL_EQUIPMENT.value -> R.string.small_smart_machine.getString()       //小器械
            else -> R.string.rowing_smart_machine.getString()
        }
    }

    /**
     * Each branch casts without checking, so an item whose itemType does not match its bean class
     * throws ClassCastException while binding. For example, a ResultOverViewBean that reports type
     * 2 fails at the ResultCompetitionBean cast. Types with no branch bind nothing.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMultiItemEntity) {
        when (item.itemType) {
            TYPE_OVER_VIEW -> {
                item as ResultOverViewBean
                handleOverview(holder, item)
            }

            TYPE_DETAILED_DATA -> {
                item as ResultDetailedDataBean
                handleDetailedData(holder, item)
            }

            TYPE_COMPETITION -> {
                item as ResultCompetitionBean
                handleCompetition(holder, item)
            }

            TYPE_TREND_CHART -> {
                item as ResultTrendChartBean
                handleTrendChart(holder, item)
            }

            TYPE_SPORTS_PINNACLE -> {
                item as ResultSportsPinnacleBean
                handleSportsPinnacle(holder, item)
            }

            TYPE_RADAR_CHART -> {
                item as ResultRadarChartBean
                handleRadarChart(holder, item)
            }

            TYPE_MILEAGE_RANK -> {
                item as ResultMileageRankBean
                handleMileageRank(holder, item)
            }
            TYPE_COMPETITION_HEAD -> {
                item as SeasonFinishResponse
                handleCompetitionView(holder, item)
            }
            TYPE_UN_COMPETITION_HEAD -> {
                item as SeasonFinishResponse
                handleUnCompetitionView(holder, item)
            }

            TYPE_HISTORY_RECORD -> {
                item as ResultHistoryRecordBean
                handleHistoryRecord(holder, item)
            }
        }
    }

    private var isShow = false

    private var rlWin: RelativeLayout? = null

    /**
     * Fills the finished-season header: season image and title, the level badge, the win/lose
     * state and either a star bar or a star count. The header's visibility comes only from
     * bean.showRlwin, which showHead sets.
     */
    private fun handleCompetitionView(holder: BaseViewHolder, bean: SeasonFinishResponse) {
        LOG.I("123", "handleCompetitionView bean=$bean")
        val rl = holder.getView<RelativeLayout>(R.id.rl_win)
        // Alpha is used instead of gone, so the hidden block still takes up its space in the
        // layout and no shift happens when showHead makes it visible.
        rl.alpha = if (bean.showRlwin) {
            1f
        } else {
            0f
        }

        val imgWin = holder.getView<ImageView>(R.id.im_win)
        val imgLeve = holder.getView<ImageView>(R.id.im_level)
        val tvGradle = holder.getView<TextView>(R.id.tv_gradle)
        val tvStarCount = holder.getView<TextView>(R.id.tv_star_count)
        val starBar = holder.getView<RatingBarView>(R.id.crb_view)
        val llStarBg = holder.getView<LinearLayout>(R.id.ll_star_bg)
        val tvSeasonTitle = holder.getView<TextView>(R.id.tv_season_title)
        val tvSeasonType = holder.getView<TextView>(R.id.tv_season_type)
        holder.getView<ImageView>(R.id.im_season).loadImageUrl(bean.season_image_url)
        // The level image and title come from LoadResources.listMap, keyed by competition_level_id
        // and cast to SeasonLevelResponse?. A missing key gives null for both the image URL and
        // the title.
        imgLeve.loadImageUrl((LoadResources.listMap[bean.new_rank.competition_level_id] as SeasonLevelResponse?)?.image_url)
        tvGradle.text =
            (LoadResources.listMap[bean.new_rank.competition_level_id] as SeasonLevelResponse?)?.title
        tvSeasonType.text = OfficialBean.distance
        tvSeasonTitle.text = bean.season_title
        // State 1 always shows the incomplete icon, whatever the rank. Otherwise ranks 1 to 3 show
        // the victory icon and any rank above 3 shows the lose icon. For example, rank 2 gives
        // victory and rank 4 gives lose.
        if (OfficialBean.state == 1) {
            imgWin.setImageResource(R.drawable.result_season_uncomplete_icon)
        } else {
            if (OfficialBean.rank > 3) {
                imgWin.setImageResource(R.drawable.result_season_lose_icon)
            } else {
                imgWin.setImageResource(R.drawable.result_victory_icon)
            }
        }

        // Above level id 48 the stars are shown as a number instead of the bar. For example,
        // level_score 253 displays "13". At or below 48 the bar receives level_score % 5 - 1, so a
        // score of 13 passes 2.
        if (bean.new_rank.competition_level_id > 48) {
            tvStarCount.text = (bean.new_rank.level_score - 240).toString()
            llStarBg.visible()
            starBar.gone()
        } else {
            llStarBg.gone()
            starBar.visible()
            starBar.upStar(bean.new_rank.level_score % 5 - 1, false)
        }

        // Both calls go to the same view animator: the first sets a 60% scale target with a 1 ms
        // duration, and the second starts it on a hardware layer. The icon therefore appears
        // shrunk almost at once.
        imgWin.animate().scaleY(0.6f).scaleX(0.6f).duration = 1
        imgWin.animate().withLayer().start()
        if (bean.showRlwin) {
            rl.alpha = 1f
        } else {
            rl.alpha = 0f
        }
    }

    /**
     * The header for a season that was not part of the competition shows only the season image,
     * title and the distance from OfficialBean, with no rank or stars.
     */
    private fun handleUnCompetitionView(holder: BaseViewHolder, bean: SeasonFinishResponse) {
        LOG.I("123", "handleUnCompetitionView  bean=$bean")
        val tvSeasonTitle = holder.getView<TextView>(R.id.tv_season_title)
        val tvSeasonType = holder.getView<TextView>(R.id.tv_season_type)
        holder.getView<ImageView>(R.id.im_season).loadImageUrl(bean.season_image_url)
        tvSeasonTitle.text = bean.season_title
        tvSeasonType.text = OfficialBean.distance
    }

    /**
     * The score line is hidden when bean.score is null and shown with its text otherwise. Because
     * the view is recycled, the visible() call is needed to undo an earlier gone().
     */
    private fun handleOverview(holder: BaseViewHolder, bean: ResultOverViewBean) {
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDevice = holder.getView<TextView>(R.id.tv_device)
        val tvConsume = holder.getView<TextView>(R.id.tv_consume)
        val tvScore = holder.getView<TextView>(R.id.tv_score)

        tvTitle.text = bean.title
        tvDevice.text = getDeviceTypeName(bean.deviceType)

        // imgSrc may be a drawable id, a URL string or -1. loadImg picks the loader from the
        // runtime type.
        ivBg.loadImg(bean.imgSrc)

        if (bean.score == null) {
            tvScore.gone()
        } else {
            tvScore.visible()
            tvScore.text = bean.score
        }

        tvConsume.text = bean.calorie
    }

    /**
     * Shows the current user's avatar and nickname from Mobi, the session time, and a 3-column
     * grid of detail cells driven by a new SportDataOverviewAdapter on each bind.
     */
    private fun handleDetailedData(holder: BaseViewHolder, bean: ResultDetailedDataBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_avatar)
        val frameUser = holder.getView<FrameLayout>(R.id.frame_user)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_detailed_data)
        val ivForeground = holder.getView<ConstraintLayout>(R.id.frame_user_fl)

        imageView.loadImageUrl(Mobi.avatar, true)
        frameUser.background = context.radiusShape(22, R.color.white)
        tvName.text = Mobi.nickname
        LOG.I("123", ">>> handleDetailedData  time=${bean.time}")
        tvTime.text = bean.time

        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = SportDataOverviewAdapter()
        adapter.setData(bean.detailedDataList)
        recyclerView.adapter = adapter

        // The single shared decoration is removed before it is added, so rebinding the same holder
        // never stacks duplicate offsets on the inner grid.
        recyclerView.removeItemDecoration(overViewDecoration)
        recyclerView.addItemDecoration(overViewDecoration)

    }

    /**
     * Aligns the cells of the 3-column detail grid by their column. It assumes the parent uses a
     * GridLayoutManager, and the cast fails for any other layout manager.
     */
    inner class OverviewItem : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val layoutManager = parent.layoutManager as GridLayoutManager
            val totalSpanCount = layoutManager.spanCount
            val ll = view.findViewById<ConstraintLayout>(R.id.overview_ll)
            val root = view.findViewById<LinearLayout>(R.id.overview_root)
            // Here the column is position modulo the span count. With 3 spans, positions 0 and 3
            // have no left offset and align left, positions 2 and 5 have no right offset and align
            // right, and positions 1 and 4 get a _14sdp left offset and align left.
            when (position % totalSpanCount) {
                0 -> {
                    outRect.left = 0
                    root.gravity = Gravity.LEFT
                }

                totalSpanCount - 1 -> {
                    outRect.right = 0
                    root.gravity = Gravity.RIGHT
                }

                else -> {
                    outRect.left = R.dimen._14sdp.sdp
                    root.gravity = Gravity.LEFT
                }
            }
        }
    }

    /**
     * One lazily created instance is shared by every detailed-data bind, which is what lets the
     * remove-then-add in handleDetailedData find and drop the earlier copy.
     */
    val overViewDecoration by lazy { OverviewItem() }

    /**
     * The record link is hidden for screenshots. The click handler is attached either way, and it
     * opens the sport-data page for the current user and logs a page-view event.
     */
    private fun handleHistoryRecord(holder: BaseViewHolder, bean: ResultHistoryRecordBean) {
        val tvSportRecord = holder.getView<TextView>(R.id.text_sport_record)
        if (bean.isScreenshot) {
            tvSportRecord.gone()
        } else {
            tvSportRecord.visible()
        }
        tvSportRecord.setOnClickListener {
            navigation(
                "/result/sportData",
                "from_id" to Mobi.id
            )
            UMengEventManager.getBuilder("my_sportdata_record_list_pv")
                .setAttribute("referer", "结算页").setWeekday().upLoad()
        }
    }

    /**
     * Fills the city and country weekly ranks along with their change since last week, and hides
     * the ranking-list link when the card is rendered for a screenshot.
     */
    @SuppressLint("SetTextI18n")
    private fun handleMileageRank(holder: BaseViewHolder, bean: ResultMileageRankBean) {
        val tvWeekCityRank = holder.getView<TextView>(R.id.tv_week_city_rank)
        val tvWeekCityThan = holder.getView<TextView>(R.id.tv_week_city_than)
        val tvWeekCityThanValue = holder.getView<TextView>(R.id.tv_week_city_than_value)
        val tvSameAsLastWeekCity = holder.getView<TextView>(R.id.tv_same_as_last_week_city)
        val tvCityRank = holder.getView<TextView>(R.id.tv_city_rank)
        val tvWeekCountryThan = holder.getView<TextView>(R.id.tv_week_country_than)
        val tvWeekCountryThanValue = holder.getView<TextView>(R.id.tv_week_country_than_value)
        val tvSameAsLastWeekCountry =
            holder.getView<TextView>(R.id.tv_same_as_last_week_country)
        val tvCityCountryRank = holder.getView<TextView>(R.id.tv_country_rank)
        val tvMileageRank = holder.getView<TextView>(R.id.text_mileage_rank)
        // An empty or null city falls back to a fixed prefix, so the label is never blank.
        tvWeekCityRank.text = "${if (bean.city.isNullOrEmpty()) "本地" else bean.city}周排名"
        // A rank of 0 is shown as "--", so 0 is treated as "no rank" and never displayed as a
        // number.
        tvCityRank.text = if (bean.rankCity == 0) "--" else bean.rankCity.toString()
        tvCityCountryRank.text = if (bean.rankCountry == 0) "--" else bean.rankCountry.toString()

        // A zero change hides the arrow and value and shows the "same as last week" text. A
        // nonzero change shows only its magnitude: for example, -3 shows "3" with the reduce icon
        // and color.
        if (bean.thanLastCity == 0) {
            tvWeekCityThan.gone()
            tvWeekCityThanValue.gone()
            tvSameAsLastWeekCity.visible()
        } else {
            tvWeekCityThan.visible()
            tvWeekCityThanValue.visible()
            tvSameAsLastWeekCity.gone()
            tvWeekCityThanValue.handleRiseAndFall(bean.thanLastCity)
            tvWeekCityThanValue.text = abs(bean.thanLastCity).toString()
        }

        if (bean.thanLastCountry == 0) {
            tvWeekCountryThan.gone()
            tvWeekCountryThanValue.gone()
            tvSameAsLastWeekCountry.visible()
        } else {
            tvWeekCountryThan.visible()
            tvWeekCountryThanValue.visible()
            tvSameAsLastWeekCountry.gone()
            tvWeekCountryThanValue.handleRiseAndFall(bean.thanLastCountry)
            tvWeekCountryThanValue.text = abs(bean.thanLastCountry).toString()
        }

        if (bean.isScreenshot) {
            tvMileageRank.gone()
        } else {
            tvMileageRank.visible()
        }
        tvMileageRank.setOnClickListener {
            ARouter.getInstance().build("/user/ranking_list").navigation()
        }
    }

    /**
     * The sign picks the icon and color. Positive values get the add icon with color sad; zero and
     * negative values get the reduce icon with color wed. Callers pass only nonzero values.
     */
    private fun TextView.handleRiseAndFall(value: Int) {
        if (value > 0) {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.result_icon_rank_add),
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(context, R.color.sad))
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.result_icon_rank_reduce),
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(context, R.color.wed))
        }
    }

    /**
     * The item type is written into the beans before the adapter is attached, so
     * SportsPinnacleAdapter, which shares the same list, sees the final types. One entry gives a
     * vertical list with type 0, and two entries give a 2-column grid with each type set to 1. Any
     * other size leaves both the layout manager and the types untouched.
     */
    private fun handleSportsPinnacle(holder: BaseViewHolder, bean: ResultSportsPinnacleBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_sports_pinnacle)
        val adapter = SportsPinnacleAdapter(bean.listData)
        when (bean.listData.size) {
            1 -> {
                recyclerView.layoutManager = LinearLayoutManager(context)
                bean.listData[0].type = 0
            }

            2 -> {
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                bean.listData.forEach {
                    it.type = 1
                }
            }
        }

        recyclerView.adapter = adapter
    }

    /**
     * A new TrendChartAdapter is built for each bind with the screenshot flag, and the list is
     * supplied after the adapter is attached to the view.
     */
    private fun handleTrendChart(holder: BaseViewHolder, bean: ResultTrendChartBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_trend_chart)
        val adapter = TrendChartAdapter(bean.isScreenshot)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setList(bean.listData)
    }

    /**
     * Styles the status pill for finished or ongoing, shows the user's position as
     * "position/total" and lists all entrants in a horizontal row.
     */
    private fun handleCompetition(holder: BaseViewHolder, bean: ResultCompetitionBean) {
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_rank)
        val linearStatus = holder.getView<LinearLayout>(R.id.linear_status)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val adapter = RankAdapter()
        // The finished and ongoing branches set the same four properties (stroke, dot, text, text
        // color) and differ only in color and wording, so each bind fully overwrites the recycled
        // pill.
        if (bean.finish) {
            linearStatus.background =
                context.radiusStroke(10, 1, R.color.dodger_blue_26)
            ivStatus.setImageDrawable(
                context.ovalShape(
                    4f,
                    R.color.dodger_blue_26
                )
            )
            tvStatus.text = "比赛  已完成"
            tvStatus.textColor = ContextCompat.getColor(context, R.color.dodger_blue_26)
        } else {
            linearStatus.background = context.radiusStroke(10, 1, R.color.red_orange)
            tvStatus.text = "比赛  进行中…"
            ivStatus.setImageDrawable(
                context.ovalShape(
                    4f,
                    R.color.red_orange
                )
            )
            tvStatus.textColor = ContextCompat.getColor(context, R.color.red_orange)
        }
        // The position is the list index plus one. For example, a user at index 2 of 5 entries
        // reads "3/5". If no entry matches Mobi.id the text is left unchanged, and if several
        // match, the last one wins.
        for (i in bean.rankList.indices) {
            if (bean.rankList[i].mobi_id == Mobi.id) {
                tvRank.text = "${i + 1}/${bean.rankList.size}"
            }
        }
        adapter.setList(bean.rankList)
        LOG.E("handleCompetition", bean.rankList.toJson())
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Draws the radar chart only when bean.bean is present, mapping a null skill to 0.0. When
     * bean.bean is null the view keeps whatever it last showed.
     */
    private fun handleRadarChart(holder: BaseViewHolder, bean: ResultRadarChartBean) {
        val radarChartView = holder.getView<RadarChartView>(R.id.radar_chart)
        bean.bean?.let { chart ->
            radarChartView.user(
                Chart(
                    speed = chart.speed,
                    skill = chart.skill ?: 0.0,
                    explosive = chart.explosive,
                    spurt = chart.spurt,
                    endurance = chart.endurance
                ), 100
            )
        }
    }

    /**
     * -1 means "no image" and returns early. An Int is loaded through Glide as a resource id and a
     * String goes to loadImageUrl. Null and any other type leave the view as it is.
     */
    private fun ImageView.loadImg(src: Any?) {
        if (src == -1) return
        when (src) {
            is Int -> {
                Glide.with(context).load(src).into(this)
            }

            is String -> {
                loadImageUrl(src)
            }
        }
    }

    /**
     * Sets showRlwin on every season header of the competition type, then forces a full rebind so
     * that handleCompetitionView sets their alpha to 1. Headers of the other type are not touched.
     */
    fun showHead() {
        this.data.filter {
            it.itemType == TYPE_COMPETITION_HEAD
        }.forEach {
            if (it is SeasonFinishResponse) {
                it.showRlwin = true
            }
        }
        this.notifyDataSetChanged()
    }
}
