package com.garvefen.mobirowinglite.kt

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.adapter.PersonalHistoryDataAdapter
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.AdventureChapter
import com.garvefen.mobirowinglite.bean.HistoryDataItem
import com.garvefen.mobirowinglite.bean.HistoryDataShowBean
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataRecord
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataResp
import com.garvefen.mobirowinglite.http.HttpCallBack
import com.garvefen.mobirowinglite.http.HttpRequest
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.Utils
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.imageView

class ShareActivity : Activity() {

    lateinit var tabLayout: TabLayout
    lateinit var adapter: PersonalHistoryDataAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var adventureChapter: AdventureChapter
    lateinit var which_adventure: AdventureInfo
    private var historyDataRecord: PersonalHistoryDataRecord? = null
    private val historyDataShows = mutableListOf<HistoryDataShowBean>()
    private val historyDataItems = arrayListOf<HistoryDataItem>()
    private var selectDateType = "day"
    private var maxNum: Float = 0.0f
    var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    var formatter2 = SimpleDateFormat("MM/dd", Locale.CHINESE)
    var formatter3 = SimpleDateFormat("yyyy-MM", Locale.CHINESE)
    var formatter4 = SimpleDateFormat("MM月", Locale.CHINESE)
    private var currentSelectedItem: String? = null
    lateinit var event: String

    // Each event takes two digits in `event`: the event number, then 1 for success.
    private fun ViewManager.task(position: Int): ImageView = imageView {
        val imageView = this
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            Glide.with(this@ShareActivity)
                    .load(if (event.length < position * 2 + 2) {
                        R.mipmap.props_00
                    } else {
                        if (event[position * 2 + 1].toString().toInt() == 1)
                            // The event digit counts from 1, so "3" selects event_info[2]. For
                            // example, event "3120" at position 1 reads '2' then '0', which gives
                            // event_info[1]'s fail icon.
                            which_adventure.event_info[event[position * 2].toString().toInt() - 1].challenge_success_icon else
                            which_adventure.event_info[event[position * 2].toString().toInt() - 1].challenge_fail_icon
                    }).into(this)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun ViewManager.left(position: Int): ImageView = imageView {
        val imageView = this
        imageView.setImageResource(R.mipmap.bg_xl_01)
        // Same visibility rule as task(), so the connectors line up with the event icons.
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun ViewManager.right(position: Int): ImageView = imageView {
        val imageView = this
        imageView.setImageResource(R.mipmap.bg_xl_02)
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initHistory() {
        // Does nothing until the record arrives, so the adapter starts with an empty list.
        getHistoryDataShows()
        // The adapter must exist before the request and tab listener, because both end up calling
        // adapter.notifyDataSetChanged().
        adapter = PersonalHistoryDataAdapter(this, historyDataShows, 1200, 600)
        recyclerView.adapter = adapter
        HttpRequest.personalHistoryData(MobiData.getInstance().user.mobi_id, MobiData.getInstance().user.token,
                Utils.getWifiMacAddr(), object : HttpCallBack {
            override fun onNetSucceed(requestUrl: String, data: Any) {
                historyDataResp = data as PersonalHistoryDataResp
                historyDataRecord = historyDataResp.record
                getHistoryDataShows()
                adapter.notifyDataSetChanged()
            }

            override fun onNetFailed(requestUrl: String?, data: Any?) {
            }
        })
        // Tab 0 is selected before the listener is added, so no callback fires here and
        // selectDateType keeps its "day" default.
        initTabLayout()
        showCircleSelectedItem("distance")
    }

    private fun showCircleSelectedItem(type: String) {
        currentSelectedItem = type
        getHistoryDataShows()
    }

    /**
     * No-op while historyDataRecord is null, so tab or metric changes made before the response are
     * picked up when it lands.
     */
    private fun getHistoryDataShows() {
        if (historyDataRecord != null) {
            val circleSelectedItem = currentSelectedItem
            val date = selectDateType

            historyDataItems.clear()

            historyDataShows.clear()
            // Reset per rebuild so bars scale against only the current period and metric; the 0
            // floor means a set with no positive values keeps maxNum at 0.
            maxNum = 0f
            when (date) {
                "day" -> historyDataItems.addAll(historyDataRecord!!.day)
                "week" -> historyDataItems.addAll(historyDataRecord!!.week)
                "month" -> historyDataItems.addAll(historyDataRecord!!.month)
                "year" -> historyDataItems.addAll(historyDataRecord!!.year)
            }
            for (i in historyDataItems.indices) {
                val historyDataShowTemp = HistoryDataShowBean()
                historyDataShowTemp.title = formatTitle(date, historyDataItems, i)
                historyDataShowTemp.circleSelectedType = circleSelectedItem
                // Any other metric name leaves num at the bean's default.
                when (circleSelectedItem) {
                    "distance" -> historyDataShowTemp.num = historyDataItems[i].distance
                    "time" -> historyDataShowTemp.num = historyDataItems[i].duration
                    "calorie" -> historyDataShowTemp.num = historyDataItems[i].calorie
                }
                maxNum = Math.max(maxNum, historyDataShowTemp.num)
                // Inserting at 0 reverses the server order. Scrolling to the last index then shows
                // the record's first item.
                historyDataShows.add(0, historyDataShowTemp)
            }

            // maxNum is only final after every item is seen, so it is copied in a second pass.
            for (i in historyDataShows.indices) {
                historyDataShows[i].maxNum = maxNum
            }

            adapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(historyDataShows.size - 1)
        }
    }

    private fun formatTitle(date: String, historyDataItems: List<HistoryDataItem>, i: Int): String {
        var title = ""
        var uploadTime = historyDataItems[i].upload_time
        when (date) {
            "day" -> {
                val nowDay = formatter.format(Date())
                // upload_time must match yyyy-MM-dd; it is shown as MM/dd, or "今日" when it equals
                // today's string.
                val dateFormatter = formatter.parse(uploadTime)
                title = formatter2.format(dateFormatter)
                if (uploadTime == nowDay) {
                    title = "今日"
                }
            }
            "week" -> {
                uploadTime = historyDataItems[i].weeks
                // The week number is the second "-" field; dropLastWhile discards trailing empty
                // pieces from the split.
                val list = uploadTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                title = list[1]
                val nowWeek = DateUtils.getWeekByDay(formatter.format(Date()))
                // Only the week number is compared, not the year.
                if (title.toInt() == nowWeek) {
                    title = "本周"
                }
            }
            "month" -> {
                val nowDay = formatter3.format(Date())
                // upload_time must match yyyy-MM here and becomes "MM月".
                val dateFormatter = formatter3.parse(uploadTime)
                title = formatter4.format(dateFormatter)
                if (uploadTime == nowDay) {
                    title = "本月"
                }
            }
            "year" -> title = uploadTime
        }
        return title
    }

    private fun initTabLayout() {
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.addTab(tabLayout.newTab().setText("日"))
        tabLayout.addTab(tabLayout.newTab().setText("周"))
        tabLayout.addTab(tabLayout.newTab().setText("月"))
        tabLayout.addTab(tabLayout.newTab().setText("年"))
        tabLayout.getTabAt(0)!!.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> selectDateType = "day"
                    1 -> selectDateType = "week"
                    2 -> selectDateType = "month"
                    3 -> selectDateType = "year"
                }
                getHistoryDataShows()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
