/*
 * Shows the adventure chapters as tabs and, for the selected adventure, three maps with their
 * distance, star rating, first-finish date, best time, rank and overall river progress. onCreate
 * builds the tabs from adventureNum, then collects each adventure's AdventureInfo into map by id.
 * Selecting a tab runs changeAdventureMaps, which styles the screen and fetches progress and the
 * chapter list. When the list arrives, initMapData and selectMap fill the map slots and fetch the
 * grade. which_adventure, location, list and map are shared by the network callbacks and the click
 * handlers, and the start button either returns the chosen map or opens AdventureRunActivity.
 */
package com.garvefen.mobirowinglite.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garvefen.mobicycle.res.largeStroke
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.app.MobiApp
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.AdventureChapter
import com.garvefen.mobirowinglite.bean.AdventureGrade
import com.garvefen.mobirowinglite.bean.RiverCross
import com.garvefen.mobirowinglite.http.HttpCallBack
import com.garvefen.mobirowinglite.http.HttpRequest
import com.garvefen.mobirowinglite.kt.AdventureInfo
import com.garvefen.mobirowinglite.kt.Api
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.LogUtils
import com.garvefen.mobirowinglite.view.AdventureDaojuDialog
import com.garvefen.mobirowinglite.view.AdventureEventDialog
import com.garvefen.mobirowinglite.view.SeasonRuleQuesDialog
import com.bumptech.glide.Glide
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Lookups such as map[which_adventure] only find an entry when an AdventureInfo id equals the
 * selected tab's position plus one, because which_adventure is 1-based while tab positions are
 * 0-based.
 */
class AdventureSelectActivity : BaseActivity() {

    /**
     * Holds the most recent adventure_river_cross response and is overwritten on every tab change.
     */
    private var riverCross: RiverCross? = null
    /**
     * 0-based index into list of the highlighted map, set by selectMap. It is not reset on tab
     * change, so a new chapter list opens at the same map position.
     */
    private var location: Int = 0
    /**
     * Built anew on each click of the event layout, so it always receives the info for the current
     * adventure.
     */
    private lateinit var aed: AdventureEventDialog

    /**
     * Each view is looked up lazily on first access, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    val tabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.tabLayout) }
    val map1SelectedBg: ImageView by lazy { findViewById<ImageView>(R.id.map1_selected_bg) }
    val map1SelectedData: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map1_distance) }
    val map2SelectedBg: ImageView by lazy { findViewById<ImageView>(R.id.map2_selected_bg) }
    val map2SelectedData: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map2_distance) }
    val map3SelectedBg: ImageView by lazy { findViewById<ImageView>(R.id.map3_selected_bg) }
    val map3SelectedData: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map3_distance) }
    val tvFinishFirstTime: TextView by lazy { findViewById<TextView>(R.id.tv_finish_first_time) }
    val tvBestGrade: TextView by lazy { findViewById<TextView>(R.id.tv_best_grade) }
    val tvRank: TextView by lazy { findViewById<TextView>(R.id.tv_rank) }
    val tvRankAll: TextView by lazy { findViewById<TextView>(R.id.tv_rank_all) }
    val tvStart: TextView by lazy { findViewById<TextView>(R.id.tv_start) }
    val back: ImageView by lazy { findViewById<ImageView>(R.id.back) }
    val map1Dis: TextView by lazy { findViewById<TextView>(R.id.map1_dis) }
    val map2Dis: TextView by lazy { findViewById<TextView>(R.id.map2_dis) }
    val map3Dis: TextView by lazy { findViewById<TextView>(R.id.map3_dis) }
    val map1StarLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map1_star_layout) }
    val map2StarLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map2_star_layout) }
    val map3StarLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.map3_star_layout) }
    val imgLogo: ImageView by lazy { findViewById<ImageView>(R.id.img_map) }
    val imgShijian: ImageView by lazy { findViewById<ImageView>(R.id.img_shijian) }
    val imgDaoju: ImageView by lazy { findViewById<ImageView>(R.id.img_daoju) }
    val map1: ImageView by lazy { findViewById<ImageView>(R.id.map1) }
    val map2: ImageView by lazy { findViewById<ImageView>(R.id.map2) }
    val map3: ImageView by lazy { findViewById<ImageView>(R.id.map3) }
    val tvYihua: TextView by lazy { findViewById<TextView>(R.id.tv_yihua) }
    val tvQuanchang: TextView by lazy { findViewById<TextView>(R.id.tv_quanchang) }
    val tvHaixuyao: TextView by lazy { findViewById<TextView>(R.id.tv_haixuyao) }
    val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBar) }

    /**
     * Empty until the first adventure_list response, which replaces the reference. initMapData
     * reads indices 0 to 2, so a response needs at least three chapters.
     */
    internal var list: MutableList<AdventureChapter> = ArrayList()
    /**
     * Starts at 1 to match the first tab, whose position is 0.
     */
    private var which_adventure = 1
    private var add: AdventureDaojuDialog? = null

    private var seasonRuleQuesDialog: SeasonRuleQuesDialog? = null

    private val retrofitService = Api.retrofitService
    /**
     * Assigned in initViews from the "from" extra and compared with "SSD" to choose between
     * returning a result and starting a run.
     */
    lateinit var from :String

    /**
     * AdventureInfo keyed by its id and filled as responses arrive. It is also handed to the
     * records screen through MobiData.
     */
    val map = mutableMapOf<Int, AdventureInfo>()

    /**
     * Kept so that onDestroy can stop the tab-loading chain.
     */
    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adventure_select)
        initViews()
        // Fetches the adventure list and emits each record. A tab is added per record on the main
        // thread, then adventureInfo is requested for that record's adventure_type. flatMap merges
        // the inner requests, so info responses can arrive in any order.
        subscription = retrofitService.adventureNum()
            .map { it.record }
            .flatMap { Observable.from(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because observeOn precedes doOnNext, which is needed to
                // touch the TabLayout.
                val tab = tabLayout.newTab()
                tab.text = it.name
                tabLayout.addTab(tab)
            }
            .flatMap { retrofitService.adventureInfo(it.adventure_type) }
            .map { it.record }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A repeated id overwrites its entry, so map.size does not grow for it.
                map.put(it.id, it)
                // Each arriving info selects the tab at map.size - 1. With three adventures, the
                // third response selects tab index 2, whose listener then loads that adventure's
                // data.
                val tabAt = tabLayout.getTabAt(map.size - 1)
                tabAt?.select()
            }, {
                it.printStackTrace()
            })

        // Reselecting the current tab runs the same code as selecting it, so tapping the active
        // tab reloads its data.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 becomes adventure index 1.
                changeAdventureMaps(tab.position + 1)
                // All three map highlights are hidden here. selectMap shows one again once the new
                // chapter list has loaded.
                map1SelectedBg.visibility = View.GONE
                map1SelectedData.visibility = View.GONE
                map1StarLayout.visibility = View.GONE
                map2SelectedBg.visibility = View.GONE
                map2SelectedData.visibility = View.GONE
                map2StarLayout.visibility = View.GONE
                map3SelectedBg.visibility = View.GONE
                map3SelectedData.visibility = View.GONE
                map3StarLayout.visibility = View.GONE

                // riverway_done_color is a hex string without '#', and the prefix is added before
                // parsing. Color.parseColor throws IllegalArgumentException if the result is not a
                // valid color string.
                map[which_adventure]?.let { adventureInfo ->
                    val description = Color.parseColor("#" + adventureInfo.riverway_done_color)
                    // The selected tab text takes the adventure's color and every other tab uses
                    // the fixed grey-blue.
                    tabLayout.setTabTextColors(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf()
                            ),
                            intArrayOf(description, Color.parseColor("#6C8CA8"))
                        )
                    )
                    tabLayout.setSelectedTabIndicatorColor(description)
                    tabLayout.setSelectedTabIndicatorHeight(dip(2))
                }
            }
        })
    }

    override fun onDestroy() {
        // Unsubscribing stops the RxJava chain from adding tabs or selecting them after the
        // activity is gone.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    private fun initViews() {
        // Applies the app typeface from MobiApp to the three distance labels and the two progress
        // labels.
        Observable.just(map1Dis, map2Dis, map3Dis, tvYihua, tvQuanchang)
            .subscribe {
                it.typeface = MobiApp.getType()
            }
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The start button label is chosen here and set again in changeAdventureMaps with the same
        // rule.
        from = intent.getStringExtra("from")
        if(from=="SSD"){
            tvStart.text = "选择"
        }else {
            tvStart.text = "开始冒险"
        }
    }

    //初始化地图数据
    private fun initMapData(list: List<AdventureChapter>) {
        // Slots 1 to 3 take chapters 0 to 2 in list order. Fewer than three chapters raises
        // IndexOutOfBoundsException.
        map1Dis.text = list[0].distance.toString()
        map2Dis.text = list[1].distance.toString()
        map3Dis.text = list[2].distance.toString()
        // Old stars are cleared first so that reloading the same adventure does not add more
        // stars.
        map1StarLayout.removeAllViews()
        map2StarLayout.removeAllViews()
        map3StarLayout.removeAllViews()
        //地图1-3的难度星级
        kotlin.repeat(list[0].star_level) {
            val imageView = ImageView(this@AdventureSelectActivity)
            val parms = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // These margins are raw pixels, not dip.
            parms.leftMargin = 2
            parms.rightMargin = 2
            imageView.layoutParams = parms
            // If no info exists for which_adventure, the ImageView is still added but has no image
            // or tint.
            map[which_adventure]?.let { adventureInfo ->
                imageView.setImageResource(R.drawable.ic_star)
                imageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#" + adventureInfo.riverway_done_color))
            }
            map1StarLayout.addView(imageView)
        }
        kotlin.repeat(list[1].star_level) {
            val imageView = ImageView(this@AdventureSelectActivity)
            val parms = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            parms.leftMargin = 2
            parms.rightMargin = 2
            imageView.layoutParams = parms
            map[which_adventure]?.let { adventureInfo ->
                imageView.setImageResource(R.drawable.ic_star)
                imageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#" + adventureInfo.riverway_done_color))
            }
            map2StarLayout.addView(imageView)
        }
        kotlin.repeat(list[2].star_level) {
            val imageView = ImageView(this@AdventureSelectActivity)
            val parms = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            parms.leftMargin = 2
            parms.rightMargin = 2
            imageView.layoutParams = parms
            map[which_adventure]?.let { adventureInfo ->
                imageView.setImageResource(R.drawable.ic_star)
                imageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#" + adventureInfo.riverway_done_color))
            }
            map3StarLayout.addView(imageView)
        }
    }

    /**
     * Only positions 0, 1 and 2 change visibility: each shows one slot's highlight, data and stars
     * and hides the other two.
     */
    fun selectMap(position: Int) {
        location = position
        when (position) {
            0 -> {
                map1SelectedBg.visibility = View.VISIBLE
                map1SelectedData.visibility = View.VISIBLE
                map1StarLayout.visibility = View.VISIBLE
                map2SelectedBg.visibility = View.GONE
                map2SelectedData.visibility = View.GONE
                map2StarLayout.visibility = View.GONE
                map3SelectedBg.visibility = View.GONE
                map3SelectedData.visibility = View.GONE
                map3StarLayout.visibility = View.GONE
            }
            1 -> {
                map2SelectedBg.visibility = View.VISIBLE
                map2SelectedData.visibility = View.VISIBLE
                map2StarLayout.visibility = View.VISIBLE
                map1SelectedBg.visibility = View.GONE
                map1SelectedData.visibility = View.GONE
                map1StarLayout.visibility = View.GONE
                map3SelectedBg.visibility = View.GONE
                map3SelectedData.visibility = View.GONE
                map3StarLayout.visibility = View.GONE
            }
            2 -> {
                map3SelectedBg.visibility = View.VISIBLE
                map3SelectedData.visibility = View.VISIBLE
                map3StarLayout.visibility = View.VISIBLE
                map2SelectedBg.visibility = View.GONE
                map2SelectedData.visibility = View.GONE
                map2StarLayout.visibility = View.GONE
                map1SelectedBg.visibility = View.GONE
                map1SelectedData.visibility = View.GONE
                map1StarLayout.visibility = View.GONE
            }
        }

        // The grade request waits until a chapter list has arrived and uses the chapter at
        // position.
        if (list.size > 0) {
            val user = MobiData.getInstance().user
            HttpRequest.adventureRiverInfo(user.mobi_id, list[position].id, object : HttpCallBack {
                override fun onNetSucceed(requestUrl: String, data: Any) {
                    data as AdventureGrade
                    // A zero first_complete_time means the map was never finished and is shown as
                    // "--". Otherwise DateUtils formats it as a date.
                    if (data.first_complete_time != 0) {
                        tvFinishFirstTime.text = DateUtils.getYearMonthDay(data.first_complete_time)
                    } else {
                        tvFinishFirstTime.text = "--"
                    }
                    // A zero best_achievement likewise shows "--". Otherwise it is formatted as a
                    // time by DateUtils.formatMinTime.
                    if (data.best_achievement != 0) {
                        val formatMinTime = DateUtils.formatMinTime(data.best_achievement)
                        tvBestGrade.text = formatMinTime
                    } else {
                        tvBestGrade.text = "--"
                    }
                    LogUtils.e("rank", "rank:" + data.rank + " total:" + data.total)
                    // Rank and total are shown as returned, with no zero check.
                    tvRank.text = data.rank.toString()
                    tvRankAll.text = data.total.toString()
                }

                // A failure clears the previous map's grade and rank from the screen.
                override fun onNetFailed(requestUrl: String, data: Any) {
                    tvFinishFirstTime.text = "--"
                    tvBestGrade.text = "--"
                    tvRank.text = "--"
                    tvRankAll.text = "--"
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.img_guize -> {
                // The rules dialog is created once and reused on later clicks.
                if (seasonRuleQuesDialog == null) {
                    seasonRuleQuesDialog = SeasonRuleQuesDialog(this, "冒险模式说明", getString(R.string.maoxin_guize))
                }
                seasonRuleQuesDialog?.show()
            }
            R.id.layout_event -> {
                // map[which_adventure] may be null if that adventure's info has not arrived yet.
                aed = AdventureEventDialog(this, map[which_adventure])
                aed.show()
            }
            R.id.layout_daoju -> {
                // A new props dialog replaces the previous reference on every click.
                add = AdventureDaojuDialog(this)
                add?.showDialog()
            }
            R.id.map1_frame -> selectMap(0)
            R.id.map2_frame -> selectMap(1)
            R.id.map3_frame -> selectMap(2)
            R.id.tv_records -> {
                val intent = Intent(this, AdventureRecordsActivity::class.java)
                // The info map goes to the records screen through the MobiData singleton, not
                // through the intent.
                MobiData.getInstance().map = map
                intent.putExtra("which", 0)
                startActivity(intent)
            }
            R.id.tv_start -> {
                // Does nothing until a chapter list has loaded.
                if (list.size > 0) {
                    // When opened from SSD, it returns mode "maoxian" and the chosen chapter id
                    // with result code 1010 and closes. Otherwise it starts AdventureRunActivity
                    // with the chapter, map position, adventure info and NORMAL_CONTINUE.
                    if(from=="SSD"){
                        val intent = Intent()
                        intent.putExtra("mode","maoxian")
                        intent.putExtra("map_id",list[location].id)
                        setResult(1010,intent)
                        finish()
                    }else {
                        val intent = Intent(this, AdventureRunActivity::class.java)
                        intent.putExtra("adventureChapter", list[location])
                        intent.putExtra("map", location)
                        intent.putExtra("which_adventure", map[which_adventure])
                        intent.putExtra("from", AdventureRunActivity.NORMAL_CONTINUE)
                        startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * which_adventure is set first so that the adventure_list callback can discard responses for a
     * tab the user has already left. Styling runs only if info for index exists, but both requests
     * are always sent.
     */
    fun changeAdventureMaps(index: Int) {
        which_adventure = index
        map[index]?.let {
            Glide.with(this@AdventureSelectActivity).load(it.hexagon).into(imgLogo)
            // Expects event_info to hold at least one element whose first item is an
            // AdventureInfo.EventInfo. Otherwise the index or the cast throws.
            val event_info = it.event_info[0] as AdventureInfo.EventInfo
            Glide.with(this@AdventureSelectActivity).load(event_info.event_icon).into(imgShijian)
            imgDaoju.setBackgroundResource(R.mipmap.props_01)
            map1.setBackgroundResource(R.mipmap.map_1)
            map2.setBackgroundResource(R.mipmap.map_2)
            map3.setBackgroundResource(R.mipmap.map_3)
            map1SelectedBg.setBackgroundResource(R.mipmap.map_xz)
            map1SelectedBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#" + it.riverway_done_color))

            map2SelectedBg.setBackgroundResource(R.mipmap.map_xz)
            map2SelectedBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#" + it.riverway_done_color))

            // The third slot's highlight uses a different drawable from the first two but the same
            // tint.
            map3SelectedBg.setBackgroundResource(R.mipmap.icon_jl_cj_1)
            map3SelectedBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#" + it.riverway_done_color))

            // This sets the label again, keeping the "选择" label used when opened
            // from SSD.
            tvStart.text = if (from == "SSD") "选择" else "开始冒险"
            tvStart.setTextColor(Color.parseColor("#" + it.riverway_done_color))
            tvStart.horizontalPadding = dip(32)
            tvStart.background = largeStroke(Color.parseColor("#" + it.riverway_done_color))
            tvYihua.setTextColor(Color.parseColor("#" + it.riverway_done_color))
            progressBar.progressDrawable = getDrawable(R.drawable.maoxian_progressbar_ymx)
        }

        val user = MobiData.getInstance().user
        // The 1-based adventure index is sent as the adventure id.
        HttpRequest.adventure_river_cross(user.mobi_id, index, object : HttpCallBack {
            override fun onNetSucceed(requestUrl: String, data: Any) {
                riverCross = data as RiverCross
                // Both distances are shown divided by 1000.
                tvYihua.text = "${riverCross!!.distance / 1000}"+""
                tvQuanchang.text = "${riverCross!!.total_distance / 1000}"+""

                //获取还需要的时间
                val time = if (riverCross!!.speed == 0) {
                    -1
                } else {
                    (riverCross!!.total_distance - riverCross!!.distance) / riverCross!!.speed
                }
                //设置进度
                val pro = riverCross!!.distance.toFloat() / riverCross!!.total_distance.toFloat() * 100
                // The -1 check comes first. Next comes the remaining-time message, used when
                // total_distance exceeds distance, and otherwise the completion message. The
                // adventure name is read from map at display time.
                tvHaixuyao.text = when {
                    time.toLong() == -1.toLong() -> "马上开始${map[which_adventure]?.name}第一次的冒险吧"
                    riverCross!!.total_distance > riverCross!!.distance -> "还需${time}天纵横${map[which_adventure]?.name}"
                    else -> "恭喜你完成冒险！如果你喜欢这里的景色，不妨再去探索一下，也许会有新的惊喜呢！"
                }
                progressBar.progress = pro.toInt()
            }

            // A failure leaves the previous adventure's progress text and bar on screen.
            override fun onNetFailed(requestUrl: String, data: Any) {

            }
        })
        HttpRequest.adventure_list(index, object : HttpCallBack {
            override fun onNetSucceed(requestUrl: String, data: Any) {
                // Drops a response for an adventure that is no longer selected, so a slow reply
                // cannot overwrite the current tab's maps.
                if (index != which_adventure) return
                list.clear()
                // The unchecked cast trusts the callback to deliver a list of AdventureChapter.
                list = data as MutableList<AdventureChapter>
                initMapData(list)
                // Reapplies the previous map position to the new list, which restores the
                // highlight and fetches that map's grade and rank.
                selectMap(location)
            }

            override fun onNetFailed(requestUrl: String, data: Any) {

            }
        })
    }
}
