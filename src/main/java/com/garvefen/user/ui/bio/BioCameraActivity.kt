/*
 * Runs a front-camera face capture screen that either enrolls a face or checks one, depending on
 * mBioType. onStart opens the first front camera through GoldenEye and starts the scan animation,
 * and onStop cancels any countdown, resets the buttons and releases the camera. Pressing confirm
 * starts a five-second countdown that takes three photos, saves each into BIO_IMAGE_CACHE_DIR and
 * collects their paths in mPictureList, then hands the list to the view model. The observer on
 * uploadRes reports the result, posts successes on RxBus and clears the cached images.
 */
package com.garvefen.user.ui.bio

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import co.taltevio.goldeneye.config.CameraConfig
import co.taltevio.goldeneye.config.CameraInfo
import co.taltevio.goldeneye.GoldenEye
import co.taltevio.goldeneye.InitCallback
import co.taltevio.goldeneye.models.CameraApi
import co.taltevio.goldeneye.models.FlashMode
import co.taltevio.goldeneye.models.Facing
import co.taltevio.goldeneye.models.FocusMode
import co.taltevio.goldeneye.models.PreviewScale
import co.taltevio.goldeneye.models.VideoQuality
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.FileUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.net.ApiException
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityBioCameraBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import imaging.ImageSaver
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * 人脸录入(人脸注册和人脸识别)
 * @property mBioType Int
 * @property mPictureList ArrayList<String>
 * @property mViewModel BioViewModel by viewModels()
 * @property mDisposable Disposable?
 */
@Route(path = "/user/bio_camera")
@PageChineseName(name = "人脸录制")
@AndroidEntryPoint
class BioCameraActivity : Hilt_BioCameraActivity<UserActivityBioCameraBinding>() {

    /**
     * Filled in by the router before use: 0 selects enrollment through addFace and 1 selects
     * checking through checkFace; any other value sends nothing after the countdown.
     */
    @JvmField
    @Autowired(name = "bio_type")
    var mBioType: Int = 0

    /**
     * Paths of photos saved in the current capture run; it is cleared when a new countdown starts
     * and passed to the view model once it holds three or more.
     */
    private val mPictureList = arrayListOf<String>()

    val mViewModel: BioViewModel by viewModels()

    /**
     * Subscription of the running countdown, kept so that a new press, the final tick or onStop
     * can dispose it.
     */
    private var mDisposable: Disposable? = null

    companion object {
        /**
         * Shared cache folder for captured photos; it is wiped after every upload result and
         * whenever saving a photo fails.
         */
        val BIO_IMAGE_CACHE_DIR = FileUtil.getDownloadInnerDirPath("bio/")
    }

    override fun finish() {
        super.finish()
        // Plays the slide-out animation on every close, including the automatic close after a
        // successful result.
        overridePendingTransition(R.anim.dialog_from_bottom_anim_in, R.anim.dialog_from_bottom_anim_out)
    }

    override fun initData() {

    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {
        super.initObserver()
        // Runs for each upload result: hides the progress bar, then branches first on success and
        // then on the check value.
        mViewModel.uploadRes.observe(this) { data ->
            mBinding.bioScanPb.gone()
            if (data.success) {
                // A face check gives true or false; the remaining branch is reported as a
                // completed enrollment.
                when (data.check) {
                    true -> {
                        toast("人脸验证成功")
                        // The RxBus code depends only on mBioType (0 versus anything else); the
                        // payload's bio_type is 1 for a passed check.
                        RxBus.postWithCode(if (mBioType == 0) 65280 else 65281,
                            toJson(BioResult(1))
                        )
                    }
                    false -> {
                        toast("人脸验证失败,请重新录入")
                    }
                    else -> {
                        toast("人脸录入成功")
                        // Same code choice as above, with bio_type 0 for an enrollment.
                        RxBus.postWithCode(if (mBioType == 0) 65280 else 65281,
                            toJson(BioResult(0))
                        )
                    }
                }
                // Closes the screen 500 ms later; the timer is tied to this activity through
                // autoDispose.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(this)
                    .subscribe {
                        finish()
                    }
            } else {
                // Shows the server message, or a default text when it is null; the retry button
                // calls delFace on the view model.
                showAlert(
                    R.drawable.base_other,
                    data.message?:"人脸录入有误，请重新录入",
                    { mViewModel.delFace() }, positiveText ="重新录入" )
            }

            // Cleanup runs for every result, success or not: first the listed files through the
            // view model, then the whole cache folder.
            mViewModel.delCacheImageFile(mPictureList)
            LOG.I("123", "del cache dir = ${BIO_IMAGE_CACHE_DIR}")
            FileUtil.delAllFile(BIO_IMAGE_CACHE_DIR)
        }
    }

    @SuppressLint("AutoDispose")
    override fun initView() {
        // Entry slide animation, the same pair used in finish.
        overridePendingTransition(R.anim.dialog_from_bottom_anim_in, R.anim.dialog_from_bottom_anim_out)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_25)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // On Android P and later the layout extends into the display cutout on the short edges and
        // lays out behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        mBinding.btCancel.setOnClickListener {
            finish()
        }
        // Starts one capture run; confirm is disabled and cancel hidden until the run ends, and
        // any earlier countdown is disposed first.
        mBinding.btConfirm.setOnClickListener {
            mBinding.btConfirm.isEnabled = false
            mBinding.btCancel.gone()
            mDisposable?.dispose()
            val count = 5L
            // Each run starts with an empty list, so photos from an earlier run are not sent
            // again.
            mPictureList.clear()
            // Emits 0, 1, 2 and onward, one per second, with the first value at once.
            mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LOG.I("123", "it=$it")
                    // As it goes from 0 to 5, tick counts 5, 4, 3, 2, 1, 0, so the button shows 5s
                    // down to 1s.
                    val tick = count - it
                    if (tick > 0) {
                        mBinding.btConfirm.text = "${tick}s"
                        // Photos are taken at ticks 3, 2 and 1 and named bio_3.jpg, bio_2.jpg and
                        // bio_1.jpg.
                        if (tick in 1..3) {
                            takePhoto(tick)
                        }
                    } else {
                        // At tick 0 the run ends and both buttons are restored.
                        mBinding.btConfirm.text = "开始录制"
                        mDisposable?.dispose()
                        mBinding.btConfirm.isEnabled = true
                        mBinding.btCancel.visible()
                        // Saving is asynchronous, so a save still in progress or a failed save can
                        // leave fewer than three paths, and the run is then reported as failed.
                        if (mPictureList.size >= 3) {
                            mBinding.bioScanPb.visible()
                            when (mBioType) {
                                0 -> {
                                    mViewModel.addFace(mPictureList)
                                }
                                1 -> {
                                    mViewModel.checkFace(mPictureList)
                                }
                            }
                        } else {
                            toast("录入失败，请重试")
                        }
                    }
                }, {
                    it.printStackTrace()
                    // On a countdown error the collected files are removed through the view model.
                    mViewModel.delCacheImageFile(mPictureList)
                })
        }
    }

    /**
     * Created on first use with the Camera1 API; focus changes are only logged.
     */
    private val mGoldenEye: GoldenEye by lazy {
        GoldenEye.Builder(this)
            .setCameraApi(CameraApi.CAMERA1)
            .setOnFocusChangedCallback {
                LOG.I("123", "onFocusChanged  point=${it}")
            }
            .build()
    }

    private var mAnimation: TranslateAnimation? = null

    override fun onStart() {
        super.onStart()
        // Picks the first front-facing camera; when there is none, it shows a toast and closes the
        // screen.
        mGoldenEye.availableCameras.firstOrNull { it.facing == Facing.FRONT }?.let {
            openCamera(it)
            startAnim()
        } ?: toast("相机不可用！").also { finish() }
    }

    override fun onStop() {
        super.onStop()
        // Stopping aborts any countdown and restores the controls, so the screen comes back in a
        // clean state; the camera is released here and reopened in onStart.
        mDisposable?.dispose()
        mBinding.btConfirm.text = "开始录制"
        mBinding.btConfirm.isEnabled = true
        mBinding.btCancel.visible()
        mGoldenEye.release()
        stopAnim()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(cameraInfo: CameraInfo) {
        // The camera opens only inside the permission callback.
        PermissionUtil.requestCameraAndFile(this) {
            mGoldenEye.open(mBinding.bioTextureView,
                cameraInfo,
                object : InitCallback() {
                    override fun onError(t: Throwable) {
                        toast("打开相机出错，请重试！")
                        t.printStackTrace()
                    }

                    // Applied once the camera is ready: flash off, auto focus, 720p video and a
                    // preview that fills the view.
                    override fun onReady(config: CameraConfig) {
                        super.onReady(config)
                        config.zoom = 101 // 相机放大参数。
                        config.flashMode = FlashMode.OFF // 相机闪光
                        config.previewScale = PreviewScale.AUTO_FILL //倍率显示范围机型。
                        config.videoQuality = VideoQuality.RESOLUTION_720P
                        config.focusMode = FocusMode.AUTO
                        // 优先选用一边为 1080 的尺寸，否则取最后一个
                        config.pictureSize = config.supportedPictureSizes.find { it.width == 1080 || it.height == 1080 }
                            ?: config.supportedPictureSizes.last()
                    }
                })
        }
    }

    /**
     * 开始扫描动画
     */
    private fun startAnim() {
        // Moves the scan bar from its own position down by one full screen height.
        mAnimation = TranslateAnimation( //平移动画
            0.0f, 0.0f,
            0.0f, ScreenUtils.screenHeight(this).toFloat()
        )
        mAnimation?.duration = 3000
        // A value of -1 repeats the animation without end until stopAnim clears it.
        mAnimation?.repeatCount = -1 //动画的重复次数
        mBinding.bioScanBk.visible()
        mBinding.bioScanBk.setAnimation(mAnimation)
        mBinding.bioScanBk.startAnimation(mAnimation)
    }

    /**
     * 结束扫描动画
     */
    private fun stopAnim() {
        // Clearing the animation and hiding the view together stop the scan effect.
        mBinding.bioScanBk.setAnimation(null)
        mBinding.bioScanBk.gone()
    }

    /**
     * 拍照
     * @param num Long
     */
    private fun takePhoto(num: Long) {
        // Captures one frame; the bitmap is compressed and saved to the cache folder, starting on
        // the computation scheduler, and the resulting path is added on the main thread.
        mGoldenEye.takePicture({ bitmap ->
            Observable.create<String> {
                ImageSaver.compressAndSave(
                    this,
                    bitmap,
                    BIO_IMAGE_CACHE_DIR,
                    "bio_$num.jpg"
                ) { success, path ->
                    LOG.I("123", "takePhoto path=$path")
                    if (success && path != null) {
                        it.onNext(path)
                    } else {
                        // A failed save or a null path becomes an error for the subscriber below.
                        it.onError(ApiException(""))
                    }
                }
            }
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({
                    mPictureList.add(it)
                }, {
                    // A failed save wipes the whole cache folder, including photos already saved
                    // in this run, while their paths stay in mPictureList.
                    FileUtil.delAllFile(BIO_IMAGE_CACHE_DIR)
                    it.printStackTrace()
                })
        }, {
            // Called when taking the picture itself fails; no path is added for that tick.
            toast("拍照出错,可能是图片太大，请重试！")
        })
    }

    /**
     * Payload serialized to JSON for RxBus; bio_type is 1 after a passed check and 0 after an
     * enrollment.
     */
    data class BioResult(@SerializedName("bio_type") var bioType: Int)
}
