/*
 * Builds a shareable workout card in one of two modes, chosen by the shareType of the
 * ShareTypeBean argument: 2 shows a single workout record and 3 shows cumulative exercise totals.
 * initUI runs initData, initEvent and initObservable in that order, and initData fills the card
 * from the bean and from ShareInfoData JSON read off the host activity's intent. The background
 * image can be replaced by an RxBus ShareImageEven, by a random image from SharingSportViewModel
 * or by a photo picked through EasyPhotos, and each of these updates shareTypeBean. When a
 * matching ScreenShotEvent arrives while the fragment is resumed, it captures modeLayout without
 * the camera button and QR code, saves the bitmap and routes to the share page.
 */
package com.garvefen.sharingcenter.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.ext.pairColorSize
import com.garvefen.base.ext.tripleColorSize
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.ShareInfoData
import com.garvefen.sharingcenter.data.response.ShareTypeBean
import com.garvefen.sharingcenter.databinding.SharingFragmentShareModeBinding
import com.garvefen.sharingcenter.event.ScreenShotEvent
import com.garvefen.sharingcenter.event.ShareImageEven
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.uber.autodispose.AutoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import com.huantansheng.easyphotos.EasyPhotos
import org.jetbrains.anko.imageURI
import org.jetbrains.anko.sp
import screenshot.ScreenshotResult
import callback.ScreenshotCallback
import imaging.ScreenshotUtils
import com.alibaba.android.arouter.launcher.ARouter

@AndroidEntryPoint
class ModeRecordFragment : Hilt_ModeRecordFragment(){
    companion object {
        /**
         * Creates the fragment and assigns the bean through the delegated shareTypeBean property
         * before the fragment is attached.
         */
        fun instance(
            shareTypeBean: ShareTypeBean,
        ): ModeRecordFragment {
            return ModeRecordFragment().apply {
                this.shareTypeBean = shareTypeBean
            }
        }
    }

    /**
     * True only between onResume and onPause, so a fragment that is not resumed ignores screenshot
     * events.
     */
    private var isShow: Boolean = false
    private val viewModel by viewModels<SharingSportViewModel>()
    /**
     * Scoped to the activity, so it is shared with anything else in the same activity that asks
     * for SharingViewModel. It is lazy because requireActivity only works once the fragment is
     * attached.
     */
    private val sharingViewModel by lazy { ViewModelProvider(requireActivity()).get(SharingViewModel::class.java) }

    lateinit var mBinding: SharingFragmentShareModeBinding
    var shareTypeBean by FragmentArgumentDelegate<ShareTypeBean>()
        private set
    /**
     * Set from shareType in initData and sent as the first half of the "share_data" extra, in the
     * form "subtype::imageId".
     */
    var subtype = "1"// 1: 单次运动记录  2: 累计运动
    private var shareInfoData: ShareInfoData? = null

    private fun getSpeedUnit(): String {
        // The !! throws if no speed unit is stored in preferences.
        val speedUnit = preferences.speedUnit!!
        return speedUnit
    }

    override fun getViewId(): Int = R.layout.sharing_fragment_share_mode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit, so any read before this assignment throws.
        mBinding = SharingFragmentShareModeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initUI(view: View) {
        super.initUI(view)
        // initData fills shareInfoData and the card first; the click listeners and event
        // subscriptions are wired after it.
        initData()
        initEvent()
        initObservable()
    }

    /**
     * Fills the cumulative layout and hides the single-record one. It returns before touching any
     * view when no ShareInfoData was passed, so the !! reads further down cannot hit null.
     */
    private fun initCumulativeMovementModel() {
        if (shareInfoData == null) return
        mBinding.singleRecord.gone()
        mBinding.sportInfoLayout.visible()
        // Each Triple holds text, color and text size. The value is large, the unit follows on the
        // same line, and the dim white_05 caption sits on the next line.
        mBinding.tvCalories.text = tripleColorSize(
            Triple(
                shareInfoData?.calorie ?: 0, Color.WHITE, mContext.sp(26)
            ),
            Triple(
                "  ${getString(R.string.sharing_kilocalorie)}\n",
                Color.WHITE,
                mContext.sp(10)
            ),
            Triple(
                getString(R.string.sharing_burn_calories),
                ContextCompat.getColor(mContext, R.color.white_05),
                mContext.sp(10)
            )
        )
        mBinding.tvSportDays.text = tripleColorSize(
            Triple(shareInfoData?.exercise_days ?: 0, Color.WHITE, mContext.sp(18)),
            Triple(
                "  ${getString(R.string.sharing_dayUnit)}\n",
                Color.WHITE,
                mContext.sp(10)
            ),
            Triple(
                getString(R.string.sharing_sport_days),
                ContextCompat.getColor(mContext, R.color.white_05),
                mContext.sp(10)
            )
        )
        // Duration is divided by 3600.0 and shown with one decimal, so 5400 becomes "1.5" next to
        // the hour unit.
        mBinding.tvSportTotalDuration.text = tripleColorSize(
            Triple(
                "${String.format("%.1f", shareInfoData!!.duration / 3600.0)}",
                Color.WHITE,
                mContext.sp(18)
            ),
            Triple(
                "  ${getString(R.string.sharing_hour)}\n",
                Color.WHITE,
                mContext.sp(10)
            ),
            Triple(
                getString(R.string.sharing_sport_total_duration),
                ContextCompat.getColor(mContext, R.color.white_05),
                mContext.sp(10)
            )
        )
        // exercise_time is divided by 60 to sit beside the minute unit.
        mBinding.tvSportOneDuration.text = tripleColorSize(
            Triple(
                shareInfoData!!.exercise_time / 60,
                Color.WHITE,
                mContext.sp(18)
            ),
            Triple(
                "  ${getString(R.string.sharing_minite)}\n",
                Color.WHITE,
                mContext.sp(10)
            ),
            Triple(
                getString(R.string.sharing_sport_one_duration),
                ContextCompat.getColor(mContext, R.color.white_05),
                mContext.sp(10)
            )
        )

    }

    private fun initData() {
        // Gson returns null for a null JSON string, so a missing "share_info_data" extra leaves
        // shareInfoData null and the cumulative fields empty.
        shareInfoData =
            Gson().fromJson(requireActivity().intent.getStringExtra("share_info_data"), ShareInfoData::class.java)
        mBinding.tvName.text = Mobi.nickname
        mBinding.ivAvatar.loadImageUrl(Mobi.user?.avatar, true)
        loadBackground()
        viewModel.getQcBitmap()
        // Observed with the fragment itself as the lifecycle owner. The QR bitmap is loaded with a
        // corner radius of 3.
        viewModel.qrCodeBitmap.observe(this) {
            GlideLoadImageUtils.loadNetRightCornorImage(
                mBinding.qrCodeLayout.ivQrCode,
                it,
                3f
            )
        }
        mBinding.qrCodeLayout.equipmentType.text = Mobi.currentDeviceTypeName
        // Any shareType other than 2 or 3 keeps subtype at "1" and fills neither layout.
        when (shareTypeBean.shareType) {
            2 -> {
                subtype = "1"
                initSingleSportMode()
            }

            3 -> {
                subtype = "2"
                initCumulativeMovementModel()
            }
        }
    }

    private fun initEvent() {
        mBinding.ivShareCamera.setOnClickListener {
            // The picker opens only from the permission callback, so camera and file access are
            // requested first.
            PermissionUtil.requestCameraAndFile(
                requireActivity()
            ) {
                pickPhotoFromCameraOrGallery()
            }
        }
        mBinding.ivMode.setOnClickListener {
            // The result arrives asynchronously through shareRandomImageField, which is observed
            // in initObservable.
            viewModel.getRandomImage(2)
        }
    }

    private fun initObservable() {
        RxBus.toObservable(ScreenShotEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // Event position 1 belongs to the single-record page (type 2) and position 2 to
                // the cumulative page (type 3), so only the fragment whose type matches the event
                // reacts.
                when ((it.position == 1 && shareTypeBean.shareType == 2) || (it.position == 2 && shareTypeBean.shareType == 3)) {
                    true -> {
                        if (isShow) {
                            // The camera button and QR code are hidden just for the synchronous
                            // viewToBitmap call and shown again right after, so the capture leaves
                            // them out while the screen keeps them.
                            mBinding.ivShareCamera.visibility = View.GONE
                            mBinding.qrCodeLayout.root.visibility = View.GONE
                            val bitmap = ScreenshotUtils.viewToBitmap(mBinding.modeLayout)
                            mBinding.ivShareCamera.visibility = View.VISIBLE
                            mBinding.qrCodeLayout.root.visibility = View.VISIBLE
                            ScreenshotUtils.saveScreenshot(
                                mContext,
                                bitmap,
                                object : ScreenshotCallback {
                                    override fun onResult(result: ScreenshotResult?) {
                                        // Posting to modeLayout runs the navigation on the main
                                        // thread, whatever thread calls onResult.
                                        mBinding.modeLayout.post {
                                            ARouter.getInstance().build("/share/share_page")
                                                .withTransition(-10, 100)
                                                .withString("screen_shot_path", result?.path)
                                                .withInt("share_type", 2)
                                                .withString(
                                                    "share_data",
                                                    "$subtype::${shareTypeBean.imageId}"
                                                )
                                                .navigation(mContext)
                                        }
                                    }

                                    // The captured image is saved under the app's temporary
                                    // screenshot folder.
                                    override fun saveDirectory(): String =
                                        ShareConst.SAVE_SCREEN_IMG_TEMP_DIC
                                }
                            )
                        }
                    }

                    // Events meant for the other mode's page are dropped.
                    false -> return@subscribe
                }
            }
        RxBus.toObservable(ShareImageEven::class.java)
            .async()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // "from" is compared with shareType, so a new image chosen for one mode does not
                // change the other mode's background.
                if (it.from == shareTypeBean.shareType) {
                    shareTypeBean.imageUrl = it.message
                    shareTypeBean.imageId = it.id
                    loadBackground()
                }
            }
        viewModel.shareRandomImageField.observe(viewLifecycleOwner) {
            // One image is picked at random from the returned list; random() throws on an empty
            // list.
            it.random().apply {
                shareTypeBean.imageUrl = img_path
                shareTypeBean.imageId = id
                loadBackground()
            }
        }
    }

    /**
     * Shows the single-record layout even when sportRecordData is null, but fills its fields only
     * when data is present.
     */
    private fun initSingleSportMode() {
        mBinding.singleRecord.visible()
        mBinding.sportInfoLayout.gone()
        LogUtils.d("shareTypeBean.sportRecordData:${shareTypeBean.sportRecordData}")
        if (shareTypeBean.sportRecordData != null) {
            val sportRecordData = shareTypeBean.sportRecordData!!
            mBinding.sportMode.text = "使用${sportMode(sportRecordData.mode)}模式运动了"

            // The arithmetic below treats the difference as seconds. For 3725 it gives hour "1",
            // minute "2" and second "5".
            val time =
                DateUtils.getDiffTime(sportRecordData.start_time, sportRecordData.end_time).toInt()
            val hour = "${time / 3600 % 24}"
            val minute = "${time / 60 % 60}"
            val second = "${time % 60}"

            // A zero hour or minute hides its view. For 3605 the hour shows "1", the minute view
            // is gone, and "5" shows for the seconds. Seconds are always shown.
            when (hour != "0") {
                true -> mBinding.tvHour.text = pairColorSize(
                    Triple(hour, Color.WHITE, mContext.sp(30)),
                    Triple(" 时", Color.WHITE, mContext.sp(9))
                )

                false -> mBinding.tvHour.gone()
            }
            when (minute != "0") {
                true -> mBinding.tvMinute.text = pairColorSize(
                    Triple(minute, Color.WHITE, mContext.sp(30)),
                    Triple(" 分", Color.WHITE, mContext.sp(9))
                )

                false -> mBinding.tvMinute.gone()
            }
            mBinding.tvSecond.text = pairColorSize(
                Triple(second, Color.WHITE, mContext.sp(30)),
                Triple(" 秒", Color.WHITE, mContext.sp(9))
            )
            mBinding.sportsMileage.text = tripleColorSize(
                Triple("运动里程\n", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)),
                Triple(sportRecordData.distance, Color.WHITE, mContext.sp(20)), Triple(
                    " m", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                )
            )
            mBinding.calorieConsumption.text = tripleColorSize(
                Triple(
                    "消耗热量\n", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                ), Triple(
                    sportRecordData.calorie, Color.WHITE, mContext.sp(20)
                ), Triple(
                    " kcal", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                )
            )
            // The third statistic depends on the current device type. Rowing machines show the oar
            // count, and bikes or ellipticals show mean resistance, where 0 is shown as a text
            // label instead of a number.
            mBinding.numberLines.text =
                when (Mobi.currentDeviceTypeValue) {
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        pairColorSize(
                            Triple(
                                "桨数  ", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                            ),
                            Triple(
                                sportRecordData.oars, Color.WHITE, mContext.sp(9)
                            )
                        )
                    }

                    DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        pairColorSize(
                            Triple(
                                "平均阻力  ", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                            ),
                            Triple(
                                if (sportRecordData.mean_resistance == 0) "手动"
                                else sportRecordData.mean_resistance.toString(),
                                Color.WHITE,
                                mContext.sp(9)
                            )
                        )
                    }

                    else -> {
                        pairColorSize(
                            Triple(
                                "平均坡度  ", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                            ),

                            Triple(
                                sportRecordData.mean_resistance, Color.WHITE, mContext.sp(9)
                            )
                        )
                    }
                }
            // mean_speed is converted from km-based speed into the unit stored in preferences, and
            // that same unit string is shown after the value.
            mBinding.meanVelocity.text = tripleColorSize(
                Triple("平均速度 ", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)),
                Triple(
                    SpeedConversion.km2SpeedUnit(sportRecordData.mean_speed), Color.WHITE, mContext.sp(9)
                ),
                Triple(
                    " ${getSpeedUnit()}", Color.WHITE, mContext.sp(9)
                )
            )
            // Points are derived from distance by integral, using the current device type.
            mBinding.integral.text = pairColorSize(
                Triple(
                    "积分 + ", ContextCompat.getColor(mContext, R.color.white_05), mContext.sp(9)
                ), Triple(
                    integral(sportRecordData.distance), Color.WHITE, mContext.sp(9)
                )
            )
        }
    }

    /**
     * Divides distance by a per-device step using integer division, so any remainder is dropped.
     * Rowing and treadmill use 100, bike 200, elliptical 50 and all other devices 500. For
     * example, a bike distance of 1250 gives "6".
     */
    private fun integral(i: Int): String {
        return when (Mobi.currentDeviceTypeValue) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                (i / 100).toString()
            }

            DeviceType.BIKE.ordinal -> {
                (i / 200).toString()
            }

            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                (i / 50).toString()
            }

            DeviceType.TREADMILL.ordinal -> {
                (i / 100).toString()
            }

            else -> {
                (i / 500).toString()
            }
        }
    }

    private fun loadBackground() {
        // Loads shareTypeBean.imageUrl into the card background with a corner radius of 10.
        loadRadiusImageUrl(mBinding.ivMode, shareTypeBean.imageUrl, 10, true)
    }

    /**
     * Request code 1 must match the branch in onActivityResult. The authority is the app package
     * plus ".fileprovider" and has to match a FileProvider declared with that authority for camera
     * capture to work.
     */
    internal fun pickPhotoFromCameraOrGallery() {
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            GlideEngine.getInstance()
        )
            .setFileProviderAuthority("${Utils.getApp().packageName}.fileprovider")
            .setPuzzleMenu(false)
            .start(1)
    }

    /**
     * Maps a mode code to the label shown in the record title. Codes 5 and 8 share a label, and
     * any code not listed, including 1, falls back to the default label.
     */
    private fun sportMode(i: Int): String {
        return when (i) {
            2 -> "训练"
            3 -> "比赛"
            4 -> "冒险"
            6 -> "智控"
            7 -> "游戏"
            0 -> "休息"
            5,8 -> "课程"
            else -> "自由"
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick returns a result code other than RESULT_OK and leaves the background
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The picker returns a list of Photo objects under this key, and only the
                    // first entry is used.
                    val photo = intent?.getParcelableArrayListExtra<Photo>(
                        "keyOfEasyPhotosResult"
                    )
                    mBinding.ivMode.imageURI = photo?.firstOrNull()?.uri
                    // The image id is reset to 0, so a later share sends 0 as the image id in
                    // "share_data".
                    shareTypeBean.imageId = 0
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Enables screenshot handling only while this fragment is resumed.
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    /**
     * Only the cumulative page sets confirmLiveData to true, on the activity-scoped view model,
     * each time the base class reports this fragment as resumed.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (shareTypeBean.shareType == 3) {
            sharingViewModel.confirmLiveData.value = true
        }
    }
}
