/*
 * Shows a monthly exercise report. The fragment reads a device type and a dash-separated month_day
 * from its arguments and asks RecordsViewModel for the summary. Each time the summary LiveData
 * emits, it redraws the header, the month view and a hand-built calendar grid. In that grid, days
 * with records are joined into rounded bars that break at week rows. The device label, the
 * max-distance or max-calorie block and the share button are set once in onViewCreated, which
 * needs the binding that onCreateView sets.
 */
package com.garvefen.home.ui.records.month

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.string
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeMonthFragmentBinding
import com.garvefen.home.ui.records.RecordsViewModel
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType

import dagger.hilt.android.AndroidEntryPoint

import imaging.ScreenshotUtils

import java.util.Locale

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/**
 * Hilt-injected fragment reached through the router path; it handles the pull-to-refresh gesture
 * itself.
 */
@AndroidEntryPoint
@Route(path = "/profile/month")
@PageChineseName(name = "我的月报", traceMode = TraceMode.Auto)
class MonthFragment:Hilt_MonthFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: HomeMonthFragmentBinding
    private val viewModel by viewModels<RecordsViewModel>()
    /**
     * Read once, on first access: the device_type argument, or the stored preference when that key
     * or the whole argument bundle is absent.
     */
    private val mDeviceType by lazy {
        arguments?.getInt("device_type", preferences.deviceType)
            ?: preferences.deviceType
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.home_month_fragment, container, false)
        return binding.root
    }

    /**
     * A pull only hides the spinner; it does not request the summary again.
     */
    override fun onRefresh() {
        binding.swipe.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headImgPath = Mobi.avatar
        binding.nickname = Mobi.nickname
        binding.deviceType = mDeviceType
        binding.swipe.setOnRefreshListener(this)
        // Closes the hosting activity rather than popping this fragment.
        binding.back.setOnClickListener { requireActivity().finish() }
        // Runs on every summary emission while the view lifecycle is active, so every calendar
        // view below is rebuilt each time.
        viewModel.summary.observe(viewLifecycleOwner) {
            // Also stops a spinner left running by a pull.
            binding.swipe.isRefreshing = false
            binding.summary = it
            binding.month.update(it, mDeviceType)
            //塞入表格
            val days = it.records.map { record ->
                record.dateDay.split("-")[2].toInt()
            }.toMutableList()
            // days holds the day of the month of each record, taken as the third dash-separated
            // field of dateDay. Duplicates stay in the list, and the contains checks below are not
            // affected by them.
            days.sort()
            // A summary delivered again redraws the calendar in place of the one drawn before.
            binding.calendar.removeAllViews()
            // One header row plus six week rows of seven cells. The 42 cells fit any month: a
            // 31-day month starting on Sunday needs offset 6 + 31 = 37 cells.
            with(binding.calendar) {
                //first row is the week header
                tableRow {
                    (0 until 7).forEach {
                        textView {
                            gravity = Gravity.CENTER_HORIZONTAL
                            // DayOfWeek.values() runs from Monday to Sunday, so column 0 is
                            // Monday, matching the day offset used in the grid. Only the last
                            // character of the locale's short name is shown.
                            text = DayOfWeek.values()[it].getDisplayName(
                                TextStyle.SHORT,
                                Locale.getDefault()
                            ).last().toString()
                            textColorResource = R.color.white
                            textSize = 12f
                            setTypeface(Typeface.DEFAULT_BOLD)
                        }.lparams(dip(30), dip(30)) {
                            topMargin = dip(10)
                        }
                    }
                }
                //six rows of days
                for (i in 0 until 6) {
                    tableRow {
                        for (j in 0 until 7) {
                            // month_day must start with an integer year and month separated by
                            // dashes; a missing argument or a non-numeric part throws here.
                            val monthDay = requireArguments().getString("month_day")!!.split("-").map { it.toInt() }
                            // Only the year, the month's length and its first weekday are used, so
                            // the day carried over from today does not matter; withMonth shortens
                            // it when the target month is shorter.
                            val monthDate = LocalDate.now().withYear(monthDay[0]).withMonth(monthDay[1])
                            // 周一为一周的第一天
                            val d = i * 7 + j - (monthDate.withDayOfMonth(1).dayOfWeek.value - 2) % 7
                            // d is the day number for cell (i, j) with Monday-first columns. The
                            // offset uses Kotlin's signed remainder: a month starting on Monday
                            // gives (1 − 2) % 7 = −1, so cell (0,0) is day 1. A month starting on
                            // Sunday gives 5, so day 1 falls at (0,6). Cells before the month get
                            // d ≤ 0 and cells after it exceed its length, so both fail this range
                            // check.
                            val isM = d in 1..monthDate.lengthOfMonth()
                            // Cells outside the month borrow day 1 only so that withDayOfMonth
                            // gets a valid value.
                            val dayDate = monthDate.withDayOfMonth(if (isM) d else 1)
                            // Each cell is a FrameLayout with a 10 dip top margin, wrapping a
                            // full-width label 30 dip tall.
                            frameLayout {
                                textView {
                                    //只显示这个月的号数
                                    text = if (isM) d.toString() else null
                                    gravity = Gravity.CENTER
                                    textSize = 12f
                                    setTypeface(Typeface.DEFAULT_BOLD)
                                    //有数据的加白，没数据的加灰色
                                    textColorResource = if (days.contains(d)) R.color.white else R.color.lynch_6a
                                    // cornerRadii takes four x/y pairs in the order top-left,
                                    // top-right, bottom-right, bottom-left. So
                                    // (15,15,0,0,0,0,15,15) rounds the left end of a bar and
                                    // (0,0,15,15,15,15,0,0) rounds its right end. Neighbouring
                                    // record days share flat edges, and because Monday is the
                                    // first column and Sunday the last, a run that wraps to the
                                    // next row is closed at those edges.
                                    backgroundDrawable = GradientDrawable().apply {
                                        //连续有数据的日期连成一条，首尾加圆角
                                        val corner = when {
                                            //单独一天
                                            d - 1 !in days && d in days && d + 1 !in days -> {
                                                arrayOf(15, 15, 15, 15, 15, 15, 15, 15)
                                            }
                                            //连续的第一天
                                            d - 1 !in days && d in days && d + 1 in days -> {
                                                // A run starting on Sunday has no neighbour to its
                                                // right in the row, so it is fully rounded.
                                                if (dayDate.dayOfWeek.value == 7)
                                                    arrayOf(15, 15, 15, 15, 15, 15, 15, 15)//周日当做单独一天
                                                else
                                                    arrayOf(15, 15, 0, 0, 0, 0, 15, 15)
                                            }
                                            //连续的最后一天
                                            d - 1 in days && d in days && d + 1 !in days -> {
                                                // A run ending on Monday has no neighbour to its
                                                // left in the row, so it is fully rounded.
                                                if (dayDate.dayOfWeek.value == 1)
                                                    arrayOf(15, 15, 15, 15, 15, 15, 15, 15) //周一当做单独一天
                                                else
                                                    arrayOf(0, 0, 15, 15, 15, 15, 0, 0)
                                            }
                                            //连续的中间一天
                                            d - 1 in days && d in days && d + 1 in days -> {
                                                // For example, a run from Saturday to Tuesday rounds
                                                // Saturday's left side and Sunday's right side on
                                                // one row, then Monday's left side and Tuesday's
                                                // right side on the next.
                                                when (dayDate.dayOfWeek.value) {
                                                    1 -> {//周一当成第一天
                                                        arrayOf(15, 15, 0, 0, 0, 0, 15, 15)
                                                    }
                                                    7 -> {//周日当成最后一天
                                                        arrayOf(0, 0, 15, 15, 15, 15, 0, 0)
                                                    }
                                                    else -> {
                                                        arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                                                    }
                                                }
                                            }
                                            else -> { //啥都没有
                                                // Reached only when d has no record, since the four
                                                // branches above cover every case where d is in
                                                // days.
                                                arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                                            }
                                        }
                                        // Each radius goes through the dp extension before
                                        // becoming a float.
                                        cornerRadii =
                                            corner.map { radius ->
                                                radius.dp.toFloat()
                                            }.toFloatArray()
                                    }
                                    // The drawable has no fill colour of its own. For record days
                                    // the tint supplies the blue, with opaque setting full alpha;
                                    // other days are tinted with colour 0.
                                    backgroundTintList =
                                        ColorStateList.valueOf(if (d in days) 0x269BFF.opaque else 0)
                                }.lparams(matchParent, dip(30)) {
                                    gravity = Gravity.CENTER
                                }
                            }.lparams {
                                topMargin = dip(10)
                            }
                        }
                    }
                }
            }
        }
        // Requests the summary for the summary argument, the same month_day used by the calendar,
        // and the device type; the result arrives through the observer above.
        viewModel.summary(
            requireArguments().getInt("summary"),
            requireArguments().getString("month_day")!!,
            mDeviceType
        )
        // Device types 0–3, 10 and 11 map to string resources; any other value falls back to a
        // fixed literal label.
        binding.device.text = when (mDeviceType) {
            0 -> {
                R.string.rowing_machine.string
            }
            1 -> {
                R.string.cycling_bike.string
            }
            2 -> {
                R.string.elliptical_machine.string
            }
            3 -> {
                R.string.treadmill_machine.string
            }
            10 -> {
                R.string.small_machine.string
            }
            11 -> {
                R.string.no_machine.string
            }
            else -> {
                "莫比机"
            }
        }
        binding.share.setOnClickListener {
            // The screenshot is taken at click time, so it captures whatever the report view shows
            // at that moment.
            val bitmap = ScreenshotUtils.viewToBitmap(binding.needShare)
            // Title and subtitle are single spaces, and the report data is the current user's id.
            val dialog = ShareDialog.newBuilder()
                .setShareChannel(
                    listOf(
                        ShareChannel.SAVE,
                        ShareChannel.DYNAMIC,
                        ShareChannel.CHAT,
                        ShareChannel.FRIENDS,
                        ShareChannel.WEIBO
                    )
                )
                .setTitle(" ")
                .setSubTitle(" ")
                .setReportShareType(ShareType.SHARING_CENTER)
                .setReportData(Mobi.id.toString())
                .setBitmap(bitmap)
                .setNeedPreview(true)
                .setNeedLogo(true)
                .setOnShareChannelSelectedCallBack(object: ShareDialog.OnShareChannelSelectedCallBack {
                    override fun onSelected(shareChannel: ShareChannel) {
                        // Logs an analytics event tagged with the monthly summary type and the des
                        // of the chosen channel.
                        UMengEventManager.getBuilder("my_sportdata_record_share_click")
                            .setAttribute("summary_type","月报")
                            .setAttribute("share_to",shareChannel.des)
                            .upLoad()
                    }

                })
                .create()
            // Shown at once on the parent fragment manager, tagged with this class's name.
            dialog.showNow(parentFragmentManager, MonthFragment::class.java.name)
        }
        // Normal devices show the max-distance text, date and icon; all other devices show the
        // max-calorie versions.
        if(mDeviceType.isNormalDevice()){
            binding.tvMaxLeftDes.text = R.string.home_my_month_max_distance.string
            binding.tvMaxDistanceDate.visible()
            binding.tvMaxCalorieDate.gone()
            loadImageUrl(binding.ivMaxLeft, R.drawable.home_max_distance)
        }else{
            binding.tvMaxLeftDes.text = R.string.home_my_month_max_cal.string
            binding.tvMaxDistanceDate.gone()
            binding.tvMaxCalorieDate.visible()
            loadImageUrl(binding.ivMaxLeft, R.drawable.home_max_consume)
        }
    }
}
