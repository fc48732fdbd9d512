/*
 * Shows a user's sports profile: totals, peak records, a pager of monthly calendars, an ability
 * radar chart with suggestion chips, and a share action built from screenshots. onCreateView ties
 * LiveData from ProfileViewModel to the data-binding views. onViewCreated stores mobiId, userId
 * and the chosen device type in the view model, then onRefresh starts the loads. Months flow from
 * sportMonths into sportMonthAdapter.dataSet, and the pager's page callback asks the view model
 * for that month's records. Sharing saves two view bitmaps, zips their paths and routes them,
 * together with shareInfoData as JSON, to the share screen.
 */
package com.garvefen.home.ui.profile

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import callback.ScreenshotCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.shortName
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.ProfileDetailRefreshEvent
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.onClick
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.home.R
import com.garvefen.home.databinding.HomePersonalSportsDataFragmentBinding
import com.garvefen.home.ui.plan.CirclePagerIndicatorDecoration
import com.garvefen.user.ui.profile.ProfileViewModel
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import imaging.ScreenshotUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.opaque
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.wrapContent
import screenshot.ScreenshotResult

/**
 * Registers the fragment under this path so ARouter can build it from the string alone.
 */
@Route(path = "/home/profile_sports_data_fragment")
class PersonalSportsDataFragment : Hilt_PersonalSportsDataFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Must be assigned before onCreateView runs, because it is attached to the pager there.
     * dataSet order defines pager positions, and screenShoot indexes it by the pager's
     * currentItem.
     */
    lateinit var sportMonthAdapter: SportMonthAdapter
    /**
     * Scoped to this fragment, so mobiId, userId and deviceType set here are read by every
     * observer below.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: HomePersonalSportsDataFragmentBinding

    /**
     * The order matters: in the tvDevice callback, indices 0 to 3 are stored as the device type
     * directly, 4 maps to NO_EQUIPMENT and 5 to SMALL_EQUIPMENT.
     */
    private val mDeviceTypeList = listOf(
        R.string.rowing_machine.getString(),
        R.string.bike_machine.getString(),
        R.string.elliptical_machine.getString(),
        R.string.treadmill_machine.getString(),
        R.string.no_machine.getString(),
        R.string.small_machine.getString()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.home_personal_sports_data_fragment,
            group,
            false
        )
        // Shows the signed-in user's avatar until mineMessage arrives and may replace it with
        // another user's.
        binding.headImgPath = Mobi.avatar
        viewModel.shareInfoData.observe(viewLifecycleOwner) { data ->
            binding.tvDeviceConsume?.text = data.calorie.format(0)
            // Duration is divided by 3600 and distance by 1,000 before one-decimal formatting, so
            // a duration of 5400 shows as 1.5.
            binding.tvDeviceTotalDuration?.text = (data.duration / 3600.0).format(1)
            binding.tvDeviceTotalMileage?.text = ((data.distance) / 1_000).format(1)
            binding.tvSportsTimesMileage?.text = data.exercise_num.toString()
        }
        viewModel.calorieData.observe(viewLifecycleOwner) {
        }
        // Placeholder text until personPinnacle arrives, which then prefixes the province.
        binding.tvMaxRecordAreaDes.text = "周榜第"
        viewModel.personPinnacle.observe(viewLifecycleOwner) {
            binding.personPinnacle = it
            binding.tvMaxRecordAreaDes.text = it.province + "周榜第"

            // Rowing shows pace per 500 m and other devices show km/h. deviceType is read only
            // when personPinnacle emits, so switching device updates the unit only after the next
            // emission.
            if (viewModel.deviceType == DeviceType.ROWING_MACHINE.value) {
                binding.tvMaxSpeed.text = SpeedConversion.km2SpeedUnit(it.maxSpeed.toDouble(), "/500m")
                binding.tvMaxSpeedUnit.text = "/500m"
            }else{
                binding.tvMaxSpeed.text = SpeedConversion.km2SpeedUnit(it.maxSpeed.toDouble(), "km/h")
                binding.tvMaxSpeedUnit.text = "km/h"
            }


        }
        viewModel.sportsSummarySelect.observe(viewLifecycleOwner) {
            binding.sportsSummarySelect = it
            // The peak-data block is shown only for device types that isNormalDevice accepts.
            if (viewModel.deviceType.isNormalDevice()) {
                binding.clPeakData?.visible()
            } else {
                binding.clPeakData?.gone()
            }
        }
        viewModel.sportData.observe(viewLifecycleOwner) { it ->
            binding.tvDuration?.text = ((it.total_duration ?: 0.0) / 3600.0).format(1)
            binding.tvTotalConsumption?.text = it.total_calorie?.roundToInt().toString()
            binding.tvTotalExerciseDays?.text = it.sport_day.toString()
        }
        // A refresh event posted on the bus reloads the same way a swipe does.
        LiveEventBus.get(ProfileDetailRefreshEvent::class.java).observe(viewLifecycleOwner) {
            onRefresh()
        }
        // Throws if sportMonthAdapter was never assigned, because it is lateinit.
        binding.recyclerView.setAdapter(sportMonthAdapter)
        val decoration = CirclePagerIndicatorDecoration(12)
        // This decoration becomes index 0, and screenShoot removes getItemDecorationAt(0)
        // temporarily, so adding another decoration earlier would change which one is hidden.
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position indexes dataSet directly, so dataSet must already hold the new months
                // before the pager moves.
                viewModel.sportRecordList(sportMonthAdapter.dataSet[position].month)
            }
        })
        // New months replace whatever is already in dataSet. The pager then jumps to the
        // last entry, and onPageSelected loads that month's records.
        viewModel.sportMonths.observe(viewLifecycleOwner) { list ->
            sportMonthAdapter.dataSet.clear()
            sportMonthAdapter.dataSet.addAll(list)
            sportMonthAdapter.notifyDataSetChanged()
            binding.recyclerView.setCurrentItem(sportMonthAdapter.dataSet.size - 1, false)

            // Either this observer or mineMessage stops the spinner, whichever emits first.
            binding.swipe.isRefreshing = false
        }

        // A non-zero stored device type hides the test prompt, suggestions and radar profile up
        // front. The suggestion observer re-evaluates them against viewModel.deviceType.
        if (preferences.deviceType != 0) {
            binding.godGroup.visibility = View.GONE
            binding.clSuggestion?.visibility = View.GONE
            binding.profile.root.visibility = View.GONE
        }

        // first holds the user's five scores, second the average scores, third a count used only
        // by the extra label branch. Panels appear only for device type 0 on the signed-in user's
        // own profile.
        viewModel.suggestion.observe(viewLifecycleOwner) { triple ->
            if (viewModel.deviceType == 0 && viewModel.mobiId == Mobi.id) {
                // realChart and userChart are read as current snapshots, so results depend on
                // those LiveData having emitted before suggestion does.
                if ((viewModel.realChart.value?.speed ?: 0.0) > 0) {
                    binding.godGroup.visibility = View.GONE
                    // The suggestion panel needs a positive average speed. Without one it stays
                    // hidden even when the user has chart data.
                    if (triple.second?.speed ?: 0.0 > 0 && viewModel.mobiId == com.garvefen.fitnessbase.base.Mobi.id) {
                        binding.clSuggestion?.visibility = View.VISIBLE
                    } else {
                        binding.clSuggestion?.visibility = View.GONE
                    }

                    if ((viewModel.userChart.value?.speed ?: 0.0) > 0) {
                        binding.profile.root.visible()
                    } else {
                        binding.profile.root.gone()
                    }

                } else {
                    // With no positive real-chart speed, only the test prompt group is shown.
                    binding.godGroup.visibility = View.VISIBLE
                    binding.clSuggestion?.visibility = View.GONE
                    binding.profile.root.visibility = View.GONE
                }
            } else {
                binding.godGroup.visibility = View.GONE
                binding.clSuggestion?.visibility = View.GONE
                binding.profile.root.visibility = View.GONE
            }

            /**
             * 建议
             */
            val flex = binding.flex
            // If either part is null the chips are not rebuilt, and earlier chips stay on screen.
            if (triple.first != null && triple.second != null) {
                val shortUser = listOf(
                    triple.first!!.speed,
                    triple.first!!.skill,
                    triple.first!!.explosive,
                    triple.first!!.spurt,
                    triple.first!!.endurance
                )
                val averageList = listOf(
                    triple.second!!.speed,
                    triple.second!!.skill,
                    triple.second!!.explosive,
                    triple.second!!.spurt,
                    triple.second!!.endurance
                )
                // Clearing first keeps repeated emissions from stacking duplicate chips.
                flex.removeAllViews()
                // Compares speed, skill, explosive, spurt and endurance in that order and adds a
                // chip only where the user's score exceeds the average. For example, user 80
                // against average 72.4 gives a label ending in 8.
                for (i in 0 until 5) {
                    if (shortUser[i] > averageList[i]) {
                        with(flex) {
                            textView {
                                typeface = Typeface.DEFAULT_BOLD
                                // The label is picked by index, so the five entries of both lists
                                // must keep the same order as these branches.
                                text = when (i) {
                                    0 -> {
                                        "速度 低 ${(shortUser[i] - averageList[i]).roundToInt()}"
                                    }
                                    1 -> {
                                        "技巧 低 ${(shortUser[i] - averageList[i]).roundToInt()}"
                                    }
                                    2 -> {
                                        "爆发 低 ${(shortUser[i] - averageList[i]).roundToInt()}"
                                    }
                                    3 -> {
                                        "冲刺 低 ${(shortUser[i] - averageList[i]).roundToInt()}"
                                    }
                                    4 -> {
                                        "体力 低 ${(shortUser[i] - averageList[i]).roundToInt()}"
                                    }
                                    5 -> {
                                        val sec = triple.third ?: 0
                                        if (sec > 3) "累计 ${triple.third} 天未运动" else null
                                    }

                                    else -> null
                                }.toString()

                                textColorResource = R.color.radical_red
                                textSize = 12f
                                horizontalPadding = dip(12)
                                verticalPadding = dip(6)
                                // A rounded 15dp-radius shape, tinted by backgroundTintList below,
                                // gives each chip its pill look.
                                backgroundDrawable = GradientDrawable().apply {
                                    cornerRadius = dip(15).toFloat()
                                }
                                backgroundTintList =
                                    ColorStateList.valueOf(0xff3a79.opaque.withAlpha(25))
                            }.layoutParams = FlexboxLayout.LayoutParams(
                                wrapContent,
                                wrapContent
                            ).apply {
                                // These margins space the chips as FlexboxLayout wraps them onto
                                // new rows.
                                rightMargin = dip(20)
                                bottomMargin = dip(16)
                            }
                        }
                    }
                }
            }
        }
        // The pentagon receives the average and user series separately, each redrawing when its
        // own LiveData emits.
        viewModel.averageChart.observe(viewLifecycleOwner) {
            binding.profile.pentagon.average(it)
        }

        viewModel.userChart.observe(viewLifecycleOwner) {
            binding.profile.pentagon.user(it)
        }

        return binding.root
    }

    /**
     * Also runs on swipe and on the refresh event. It relies on userId already set in
     * onViewCreated, and init uses the current viewModel.deviceType.
     */
    override fun onRefresh() {
        viewModel.init()
        viewModel.getSportData(viewModel.userId)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Bundle.getInt returns 0 when arguments exist but lack the key, so the Mobi.id fallback
        // applies only when there are no arguments.
        viewModel.mobiId = arguments?.getInt("mobi_id") ?: Mobi.id
        // The stored userId is the default for a missing key, and "1" is used only when there are
        // no arguments at all.
        viewModel.userId = arguments?.getString("user_id", preferences.userId) ?: "1"
        // In collection mode the pull-to-refresh gesture is turned off, and refresh happens only
        // through the initial call or the bus event.
        if (arguments?.getBoolean("is_collection", false) == true) {
            binding.swipe.isEnabled = false
        }
        onRefresh()
        // SMALL_EQUIPMENT is mapped to list index 5, and every other stored value is passed
        // through unchanged as the selected index.
        val deviceType = if (preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value) {
            5
        } else {
            preferences.deviceType
        }
        // Turns the picked index back into a device type and reloads. Indices above 5 leave
        // deviceType unchanged but still call init.
        binding.tvDevice?.init(mDeviceTypeList, deviceType) { content, id ->
            if (id >= 0 && id < 4) {
                viewModel.deviceType = id
            } else if (id == 4) {
                viewModel.deviceType = DeviceType.NO_EQUIPMENT.value
            } else if (id == 5) {
                viewModel.deviceType = DeviceType.SMALL_EQUIPMENT.value
            }
            viewModel.init()
        }
        // Cleared so stale numbers don't show before sportData emits.
        binding.tvDuration?.text = ""
        binding.tvTotalConsumption?.text = ""
        binding.tvTotalExerciseDays?.text = ""
        binding.clRecords.setOnClickListener {
            // clRecords is hidden for other users' profiles in the mineMessage observer, so this
            // always opens the signed-in user's records.
            navigation("/result/sportData", "from_id" to Mobi.id, "device_type" to viewModel.deviceType)
            // Records an analytics page-view event with a referer attribute and the weekday.
            UMengEventManager.getBuilder("my_sportdata_record_list_pv").setAttribute("referer", "个人主页").setWeekday().upLoad()
        }
        binding.profile.ques.setOnClickListener {
            navigation("/nav_app/pd")
        }
        binding.goTest.onClick {
            navigation("/performance/sport_test")
        }
        // For the signed-in user, local Mobi data fills the header. For anyone else the server's
        // user_info is used, and the summary and records entries are hidden.
        viewModel.mineMessage.observe(viewLifecycleOwner) {
            binding.mobiId = viewModel.mobiId
            binding.deviceType = preferences.deviceType
            if (Mobi.id == viewModel.mobiId) {
                binding.nickname = shortName(Mobi.nickname)
                binding.headImgPath = Mobi.avatar
                // Dashes in the local date string become slashes to match the other branch's
                // format.
                binding.registerDate = Mobi.user?.registerTime?.toLocalDate().toString().replace("-", "/")
            } else {
                binding.clSummary.gone()
                binding.clRecords.gone()
                binding.nickname = shortName(it.user_info.nickname)
                binding.headImgPath = it.user_info.head_img_path
                // Keeps only the part before the first space, the date, and swaps dashes for
                // slashes.
                binding.registerDate = it.user_info.register_time_str.split(" ")
                    .first().replace("-", "/")
            }
            binding.registerDays = it.join_days.toString()
            binding.swipe.isRefreshing = false
        }
        // Screenshots are taken only after file read/write permission is granted.
        binding.share.onClick {
            PermissionUtil.requestReadWriteFile(requireActivity()) {
                screenShoot()
            }
        }
        binding.swipe.setOnRefreshListener(this)
        binding.clSummary.onClick {
            navigation("/profile/summaries", "mobi_id" to viewModel.mobiId, "device_type" to viewModel.deviceType)
        }
    }

    private fun requestPermission() {
        PermissionUtil.requestReadWriteFile(requireActivity()) {
            screenShoot()
        }
    }

    /**
     * Each Observable.create runs on subscribe, on the calling thread, and emits either the saved
     * file path or an empty string when its view has no height. zip pairs one emission from each
     * before the share route opens.
     */
    fun screenShoot() {
        // 截图1.运动数据总览
        val observable1: Observable<String> = Observable.create<String> { emitter ->
            if (binding.profile.root.height > 0) {
                // Hides the question icon so it isn't drawn into the image, then restores it
                // straight after drawing.
                binding.profile.ques.invisible()
                val bitmap: Bitmap? = viewBitmap(binding.profile.root)
                binding.profile.ques.visible()

                if (null != bitmap) {
                    ScreenshotUtils.saveScreenshot(
                        context,
                        bitmap,
                        object : ScreenshotCallback {
                            override fun onResult(result: ScreenshotResult?) {
                                result?.let {
                                    emitter.onNext(it.path)
                                    emitter.onComplete()
                                }
                            }

                            override fun saveDirectory(): String {
                                // The radar image and the calendar image are saved to different
                                // directories.
                                return ShareConst.SAVE_SCREEN_IMG_TEMP_DIC
                            }
                        })
                }
            } else {
                emitter.onNext("")
                emitter.onComplete()
            }
        }
        // 截图2.运动总天数
        val observable2: Observable<String> = Observable.create<String> { emitter ->
            if (binding.recyclerView.height > 0) {
                // Removes the pager indicator so its dots are left out of the captured calendar,
                // then re-adds the same instance.
                val itemDecorationAt = binding.recyclerView.getItemDecorationAt(0)
                binding.recyclerView.removeItemDecoration(itemDecorationAt)
                val bitmap: Bitmap? =
                    viewBitmap(binding.recyclerView)
                binding.recyclerView.addItemDecoration(itemDecorationAt)
                if (null != bitmap) {
                    ScreenshotUtils.saveScreenshot(
                        context,
                        bitmap,
                        object : ScreenshotCallback {
                            override fun onResult(result: ScreenshotResult?) {
                                result?.let {
                                    emitter.onNext(it.path)
                                    emitter.onComplete()
                                }
                            }

                            override fun saveDirectory(): String {
                                return ShareConst.SAVE_SPORT_DATA_MODE
                            }
                        })
                }
            } else {
                emitter.onNext("")
                emitter.onComplete()
            }
        }

        // 合并截图
        Observable.zip(
            observable1,
            observable2
        ) { bitmapRadarPath, bitmapCalendarPath ->
            Pair(
                bitmapRadarPath,
                bitmapCalendarPath
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this@PersonalSportsDataFragment)
            .subscribe {
                //截图完成

                val bitmapRadarPath = it.first
                // Emissions arrive on the main thread through observeOn, and autoDispose ties the
                // subscription to this fragment's lifecycle.
                val bitmapCalendarPath = it.second
                //传入要分享的数据
                val shareInfoData = viewModel.shareInfoData.value
                // Mutates the LiveData's current value in place. sportDays is the size of the
                // month list on the visible page, and percent falls back to 0 when rank is unset.
                shareInfoData?.let { data ->
                    data.sportDays =
                        sportMonthAdapter.dataSet[binding.recyclerView.currentItem].list.size
                    data.percent = viewModel.rank.value ?: 0
                    // The whole data object goes to the share screen as a JSON string next to the
                    // two image paths.
                    val jsonStr = Gson().toJson(data)
                    ARouter.getInstance().build(
                        "/sharingcenter/share_sport"
                    ).withTransition(
                        0, 0
                    ).withString(
                        "radar_chart_path", bitmapRadarPath
                    ).withString(
                        "sport_days_list_path", bitmapCalendarPath
                    ).withString(
                        "share_info_data", jsonStr
                    ).navigation(context)
                }
            }
    }

    /**
     * Draws the view's current state into an ARGB_8888 bitmap of its laid-out size. createBitmap
     * throws for a zero width or height, which is why callers check height first.
     */
    fun viewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
