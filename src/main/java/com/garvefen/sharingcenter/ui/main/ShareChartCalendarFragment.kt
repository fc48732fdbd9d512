/*
 * Builds a shareable card of a user's sport results in one of two modes, radar or calendar, and
 * turns it into a screenshot for the share page. initUI parses ShareInfoData from the host
 * activity's intent, fills in the avatar, distance rank and device name, and renders the mode
 * chosen by shareTypeBean. The QR code arrives later through viewModel's LiveData. Two RxBus
 * streams drive the rest: a ShareTypeEvent swaps the mode and re-renders the same views, and a
 * ScreenShotEvent captures shareLayout and routes to the share page. mBinding is set in
 * onCreateView, and every render step reads it.
 */
package com.garvefen.sharingcenter.ui.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.tripleColorSize
import com.garvefen.course.utils.ArithUtil
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.ShareInfoData
import com.garvefen.sharingcenter.data.response.ShareTypeBean
import com.garvefen.sharingcenter.databinding.SharingFragmentShareChatCalendarBinding
import com.garvefen.sharingcenter.event.ScreenShotEvent
import com.garvefen.sharingcenter.event.ShareTypeEvent
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.sp
import imaging.ScreenshotUtils
import callback.ScreenshotCallback
import screenshot.ScreenshotResult

@AndroidEntryPoint
class ShareChartCalendarFragment : Hilt_ShareChartCalendarFragment() {

    /**
     * Set by instance() and replaced on each ShareTypeEvent. Its sportCalendarMode selects the
     * branch in changeSportCalendarMode and is also sent in the share_data extra.
     */
    private var shareTypeBean: ShareTypeBean by FragmentArgumentDelegate()

    private val viewModel: SharingSportViewModel by viewModels()
    private lateinit var mBinding: SharingFragmentShareChatCalendarBinding
    /**
     * Scoped to the activity, so this instance is shared with the host and any other fragment that
     * asks for it there. onFragmentResume writes to it.
     */
    private val sharingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharingViewModel::class.java)
    }

    /**
     * Null until initUI parses it. While it is null, the rank texts and the whole mode rendering
     * are skipped.
     */
    private var shareInfoData: ShareInfoData? = null

    companion object {
        /**
         * These values are compared with shareTypeBean.sportCalendarMode. Any other value matches
         * neither branch.
         */
        const val RADAR_MODE = "0"
        const val CALENDAR_MODE = "1"
        fun instance(shareTypeBean: ShareTypeBean): ShareChartCalendarFragment {
            val fragment = ShareChartCalendarFragment()
            fragment.shareTypeBean = shareTypeBean
            return fragment
        }
    }

    override fun getViewId(): Int {
        return R.layout.sharing_fragment_share_chat_calendar
    }

    override fun initUI(view: View) {
        super.initUI(view)
        val shareInfoDataJson = requireActivity().intent.getStringExtra("share_info_data")
        // Gson returns null for a null JSON string, so a missing extra leaves shareInfoData null
        // rather than failing here.
        shareInfoData = Gson().fromJson(shareInfoDataJson, ShareInfoData::class.java)
        initData()
        initObservable()
    }

    @SuppressLint("SetTextI18n")
    private fun changeSportCalendarMode() {
        // Returning here also skips loading the background image, not just the data texts.
        shareInfoData ?: return
        mBinding.run {
            ivScreenShot.loadImageUrl(shareTypeBean.imageUrl)
            // An unknown mode runs no branch and leaves whatever the previous render set.
            when (shareTypeBean.sportCalendarMode) {
                RADAR_MODE -> {
                    tvSportHint.text = "${Mobi.nickname}的运动表现图"
                    tvSportDays.text = "轻松拿下${shareInfoData?.title}称号"
                    // Radar hides the rank and the data grid. The calendar branch must set them
                    // back to VISIBLE, because a ShareTypeEvent can switch modes on the same
                    // views.
                    itemDistanceRank.root.visibility = View.GONE
                    sportDataLayout.visibility = View.GONE
                }
                CALENDAR_MODE -> {
                    tvSportHint.text = "${Mobi.nickname}的运动日历"
                    tvSportDays.text = "本月坚持运动${shareInfoData?.sportDays}天"
                    itemDistanceRank.root.visibility = View.VISIBLE
                    sportDataLayout.visibility = View.VISIBLE
                    // Each stat has three spans: the value at 13sp, the unit at 6sp ending in a
                    // newline, and the label at 8sp in the dimmed white_05 colour.
                    tvCalories.text = tripleColorSize(
                        Triple(shareInfoData?.calorie ?: 0, Color.WHITE, mContext.sp(13)),
                        Triple("  ${getString(R.string.sharing_kilocalorie)}\n", Color.WHITE, mContext.sp(6)),
                        Triple(getString(R.string.sharing_burn_calories), ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(8))
                    )
                    tvSportDay.text = tripleColorSize(
                        Triple(shareInfoData?.exercise_days ?: 0, Color.WHITE, mContext.sp(13)),
                        Triple("  ${getString(R.string.sharing_dayUnit)}\n", Color.WHITE, mContext.sp(6)),
                        Triple(getString(R.string.sharing_sport_days), ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(8))
                    )
                    tvSportTotalDuration.text = tripleColorSize(
                        Triple(String.format("%.1f", shareInfoData!!.duration.div(3600.00)), Color.WHITE, mContext.sp(13)),
                        Triple("  ${getString(R.string.sharing_hour)}\n", Color.WHITE, mContext.sp(6)),
                        Triple(getString(R.string.sharing_sport_total_duration), ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(8))
                    )
                    tvSportOneDuration.text = tripleColorSize(
                        Triple(shareInfoData!!.exercise_time / 60, Color.WHITE, mContext.sp(13)),
                        Triple("  ${getString(R.string.sharing_minite)}\n", Color.WHITE, mContext.sp(6)),
                        Triple(getString(R.string.sharing_sport_one_duration), ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(8))
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        Mobi.user?.let { user ->
            mBinding.ivAvatar.loadImageUrl(user.avatar, isCircle = true)
        }
        if (shareInfoData != null) {
            // toInt drops any fraction before ArithUtil.div divides by 1000 to two decimal places.
            mBinding.itemDistanceRank.distancesValue.text = "${ArithUtil.div(shareInfoData!!.distance.toInt(), 1000, 2)}"
            mBinding.itemDistanceRank.ratio.text = "${shareInfoData!!.percent}%"
        }
        mBinding.qrCodeLayout.equipmentType.text = Mobi.currentDeviceTypeName
        changeSportCalendarMode()
        viewModel.getQcBitmap()
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. The observer
        // still receives the latest value even if getQcBitmap has already posted it.
        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            GlideLoadImageUtils.loadNetRightCornorImage(mBinding.qrCodeLayout.ivQrCode, it, 3f)
        }
    }

    private fun initObservable() {
        // Capture the share layout and open the share page with the saved screenshot
        RxBus.toObservable(ScreenShotEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // Only a position-0 event that arrives while this page is visible to the user
                // triggers a capture. Other events are ignored, so a hidden page never screenshots
                // itself.
                if (it.position == 0 && isVisibleToUser) {
                    ScreenshotUtils.saveScreenshot(
                        mContext,
                        ScreenshotUtils.viewToBitmap(mBinding.shareLayout),
                        object : ScreenshotCallback {
                            override fun saveDirectory(): String {
                                return ShareConst.SAVE_SCREEN_IMG_TEMP_DIC
                            }

                            override fun onResult(result: ScreenshotResult?) {
                                // Posting through shareLayout runs the navigation on the view's UI
                                // queue, whatever thread delivers the callback.
                                mBinding.shareLayout.post {
                                    // share_data joins "0" with the mode, giving "0::1" in
                                    // calendar mode. If result is null, a null path is sent.
                                    ARouter.getInstance().build("/share/share_page")
                                        .withTransition(0, 0)
                                        .withString("screen_shot_path", result?.path)
                                        .withInt("share_type", 2)
                                        .withString("share_data", "0::${shareTypeBean.sportCalendarMode}")
                                        .navigation(mContext)
                                }
                            }
                        })
                }
            }
        RxBus.toObservable(ShareTypeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // The new bean is stored before re-rendering, so the render and any later
                // screenshot's share_data use the new mode.
                shareTypeBean = it.shareTypeBean
                changeSportCalendarMode()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SharingFragmentShareChatCalendarBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Every resume sets confirmLiveData to true on the shared activity-scoped model, so
        // observers there are notified each time this page comes back.
        sharingViewModel.confirmLiveData.value = true
    }
}
