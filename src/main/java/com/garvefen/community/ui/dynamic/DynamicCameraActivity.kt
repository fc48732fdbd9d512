/*
 * A full-screen capture screen built on GoldenEye: a tap takes a photo, and a long press records a
 * video of up to 15 seconds, with the result shown for review afterwards. A photo is saved under
 * the cache directory through ScreenshotUtils, and a video goes into a temp file created in
 * onStart; either way resourceBean is replaced with a DynamicResourceBean describing the media.
 * Confirm either returns that bean as the activity result or navigates to the post route with it,
 * depending on the needResult extra, while cancel returns to the live preview. The camera is
 * opened in onStart and released in onStop, so it is reopened each time the screen returns to the
 * foreground. One lazily built ExoPlayer is reused for every video preview.
 */
package com.garvefen.community.ui.dynamic

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.taltevio.goldeneye.config.CameraConfig
import co.taltevio.goldeneye.config.CameraInfo
import callback.ScreenshotCallback
import co.taltevio.goldeneye.GoldenEye
import co.taltevio.goldeneye.InitCallback
import co.taltevio.goldeneye.models.CameraApi
import co.taltevio.goldeneye.models.Facing
import co.taltevio.goldeneye.models.FlashMode
import co.taltevio.goldeneye.models.PreviewScale
import co.taltevio.goldeneye.models.VideoQuality
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicCameraActivityBinding
import com.garvefen.fitnessbase.utils.CountDownUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import imaging.ScreenshotUtils
import timber.log.Timber
import screenshot.ScreenshotResult
import java.io.File

@PageChineseName(name = "动态拍摄/预览页")
@AndroidEntryPoint
@Route(path = "/feed/Dynamic_Camera")
class DynamicCameraActivity : Hilt_DynamicCameraActivity() {
    private lateinit var mBinding: CommunityDynamicCameraActivityBinding
    /**
     * Built on first access with the Camera1 API; the same instance is released in onStop and
     * opened again in onStart.
     */
    private val goldenEye by lazy {
        GoldenEye.Builder(this@DynamicCameraActivity)
            .setCameraApi(CameraApi.CAMERA1)
            .build()
    }

    /**
     * True from startRecord until GoldenEye reports success or failure; it decides whether a tap
     * on the capture button stops recording or takes a photo.
     */
    private var onTakeVideo = false
    private var timerCountDown: CountDownUtil? = null
    private var progressCountDown: CountDownUtil? = null
    /**
     * showVideo runs after every recording, but its three player listeners must be attached only
     * once, so this flag is set after the first pass.
     */
    private var playerListenersAdded = false
    /**
     * Created once in onStart and reused, so each new recording writes to the same path.
     */
    private lateinit var videoFile: File
    private val exoPlayer: SimpleExoPlayer by lazy {
        ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
    }
    /**
     * Describes the last captured media and is what confirm hands on; it is replaced by the photo
     * save callback or the recording success callback.
     */
    private var resourceBean =
        DynamicResourceBean()
    private var cameraNow = true
    /**
     * When true, a long press takes a photo instead of recording.
     */
    private val onlyPhoto by lazy { intent.getBooleanExtra("onlyPhoto", false) }
    private val needResult by lazy { intent.getBooleanExtra("needResult", false) }

    /**
     * Shrinks the capture button to 60% over 500 ms and hides the close and switch-camera buttons
     * while recording, then starts the 15-second timer.
     */
    private fun animStart() {
        mBinding.close.gone()
        mBinding.turnCamera.gone()
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.6f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.6f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivTake, pvhX, pvhY).apply {
            duration = 500
        }
        AnimatorSet().apply {
            playSequentially(animator)
            start()
        }
        startTimer()
    }

    /**
     * Reverses animStart, scaling the button back from 60% to full size and restoring the hidden
     * buttons.
     */
    private fun animStop() {
        mBinding.close.visible()
        mBinding.turnCamera.visible()
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivTake, pvhX, pvhY).apply {
            duration = 500
        }
        AnimatorSet().apply {
            playSequentially(animator)
            start()
        }
    }

    /**
     * Plays the slide transition on every exit path, since close, confirm and camera failure all
     * call finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )
    }

    override fun getContentView(): View {
        mBinding = CommunityDynamicCameraActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.community_dynamic_camera_activity

    override fun initView() {
        overridePendingTransition(R.anim.dialog_from_bottom_anim_in, R.anim.dialog_from_bottom_anim_out)
        window.navigationBarColor = ContextCompat.getColor(this@DynamicCameraActivity, R.color.shark_25)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // On API 28 and above, content is laid out into the short-edge display cutout and behind
        // the system bars, so the preview can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            val decorView = window.decorView
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        super.initView()
        mBinding.close.setOnClickListener { finish() }
        mBinding.btTake.setOnClickListener {
            when {
                onTakeVideo -> {
                    //录制
                    stopTakeVideo()
                }
                onTakeVideo.not() -> {
                    //拍照
                    takePhoto()
                }
            }
        }
        // Returning true marks the long press as handled, so lifting the finger does not also fire
        // the click listener; recording then stops on a later tap or when the timer runs out.
        mBinding.btTake.setOnLongClickListener {
            //长按
            if (onlyPhoto) {
                takePhoto()
            } else if (onlyPhoto.not()) {
                startTakeVideo()
            }
            return@setOnLongClickListener true
        }
        mBinding.turnCamera.setOnClickListener { turnCamera() }
        // Returns from review to the live camera, stopping playback and the playback progress
        // countdown and resetting the bar to zero.
        mBinding.btCancel.setOnClickListener {
            cameraNow = true
            mBinding.clCamera.visible()
            mBinding.clPreview.gone()
            mBinding.takeVideoTime.gone()
            mBinding.progressbar.visible()
            mBinding.progressbar.progress = 0
            mBinding.playerView.player?.stop()
            progressCountDown?.cancel()
        }
        // With needResult, the bean goes back to the caller as RESULT_OK; otherwise it is passed
        // to the post route along with camera=true. In both cases the screen closes.
        mBinding.btConfirm.setOnClickListener {
            if (needResult) {
                val intent = Intent()
                intent.putExtra("CameraResource", resourceBean)
                intent.data = null
                setResult(Activity.RESULT_OK, intent)
            } else if (needResult.not()) {
                ARouter.getInstance()
                    .build("/feed/post")
                    .withParcelable("CameraResource", resourceBean)
                    .withBoolean("camera", true)
                    .navigation(this)
            }
            finish()
        }
    }

    /**
     * The player is attached to the view only by showVideo, so this releases it only if a video
     * was previewed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.playerView.player?.also {
            it.playWhenReady = false
            it.release()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.playerView.player?.playWhenReady = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 matches the RECORD_AUDIO request in startTakeVideo, and only that one permission
        // is asked for, so only the first result is checked; on a grant recording starts at once,
        // while on a denial nothing happens.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecord()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.playerView.player?.playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        // Opens the first back-facing camera; if there are no cameras, or none faces back, a toast
        // is shown and the screen closes.
        if (goldenEye.availableCameras.isNotEmpty()) {
            val cameraInfo = goldenEye.availableCameras.firstOrNull { it.facing == Facing.BACK }
            if (cameraInfo == null) {
                toast("相机不可用!")
                finish()
            } else {
                openCamera(cameraInfo)
            }
        } else {
            toast("相机不可用!")
            finish()
        }
        // The temp file is created on the first start and reused. It must exist before startRecord,
        // which writes into it.
        if (!::videoFile.isInitialized) videoFile = File.createTempFile("vid", "")
    }

    /**
     * Releasing here pairs with openCamera in onStart.
     */
    override fun onStop() {
        super.onStop()
        goldenEye.release()
    }

    /**
     * contentDuration is in milliseconds and the bar counts whole seconds; for example, 7400 ms
     * gives a max of 7. Any previous countdown is cancelled first so only one drives the bar, and
     * each one-second tick sets the bar from the player's current position.
     */
    private fun getVideoProgress() {
        val time = mBinding.playerView.player!!.contentDuration
        mBinding.progressbar.max = (time / 1000).toInt()
        Timber.d("time:$time")
        //获得进度
        progressCountDown?.cancel()
        progressCountDown = CountDownUtil(time, 1000, object : CountDownUtil.CountDownListener {
            override fun onFinish() {
                mBinding.playerView?.also {
                    it.player!!.playWhenReady = false
                }
                // When the countdown ends, playback is paused and the bar is set to the full
                // duration in seconds.
                showProgressbar((time / 1000).toDouble())
            }

            override fun onTick(millisUntilFinished: Long) {
                mBinding.playerView?.also {
                    showProgressbar((it.player!!.currentPosition.toDouble() / 1000))
                }
            }
        })
        progressCountDown?.start()
    }

    /**
     * The preview shows the bitmap right away, but resourceBean changes only when the save
     * callback delivers a non-null result, with resource_type 0 and the bitmap's size.
     */
    private fun showPhoto(bitmap: Bitmap) {
        cameraNow = false
        ScreenshotUtils.saveScreenshot(this, bitmap, object : ScreenshotCallback {
            override fun saveDirectory(): String {
                // Files are stored in a camera folder under the app cache directory.
                val externalFilesDir = cacheDir
                return "${externalFilesDir.absolutePath}/camera/"
            }

            override fun onResult(result: ScreenshotResult?) {
                result?.also {
                    resourceBean =
                        DynamicResourceBean(
                            local_url = it.path,
                            resource_type = 0,
                            width = bitmap.width,
                            height = bitmap.height,
                            ext = "jpg"
                        )
                    Timber.d("Bitmap_resourceBean:${resourceBean.toJson()}")
                }
            }
        })
        mBinding.clCamera.gone()
        mBinding.clPreview.visible()
        mBinding.photoView.visible()
        mBinding.playerView.gone()
        mBinding.progressbar.gone()
        mBinding.photoView.setImageBitmap(bitmap)
    }

    /**
     * The fraction is dropped, so 3.9 seconds shows as 3; the true flag animates the change.
     */
    private fun showProgressbar(double: Double) {
        mBinding.progressbar.setProgress(double.toInt(), true)
    }

    /**
     * Switches to review mode and plays the recorded file in a loop through the shared player,
     * with no on-screen controls.
     */
    private fun showVideo(videoFile: File) {
        cameraNow = false
        mBinding.clCamera.gone()
        mBinding.clPreview.visible()
        mBinding.photoView.gone()
        mBinding.playerView.visible()
        val playerView = mBinding.playerView
        val dataSource = DefaultDataSourceFactory(
            BaseApplication.instance(),
            Util.getUserAgent(
                BaseApplication.instance(),
                Utils.getApp().packageName
            )
        )
        val exoPlayer = exoPlayer.apply {
            setRepeatMode(Player.REPEAT_MODE_ONE)
            playerView.useController = false
            // A new media source is prepared for each call, so the player always plays the latest
            // recording from videoFile.
            prepare(ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.fromFile(videoFile)))
            if (!playerListenersAdded) addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        mBinding.playerView.visible()
                    }
                }
            })
            // Rotates the screen to match the video; for example, 1280x720 gives landscape and
            // 720x1280 gives portrait.
            if (!playerListenersAdded) addAnalyticsListener(object : AnalyticsListener {
                override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                    requestedOrientation = if (width > height) {
                        SCREEN_ORIENTATION_LANDSCAPE//横屏
                    } else {
                        SCREEN_ORIENTATION_PORTRAIT//竖屏
                    }
                }
            })
            playWhenReady = true
            // Each time the player is ready and set to play, the playback progress countdown is
            // restarted from the clip's duration.
            if (!playerListenersAdded) addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        getVideoProgress()
                    }
                }
            })
            playerListenersAdded = true
        }
        playerView.player = exoPlayer
    }

    /**
     * animStart runs before recording and also starts the 15-second timer. On success, the preview
     * shows the file and resourceBean becomes an mp4 of resource_type 1. On failure, the UI is
     * reset only if a recording is still marked as in progress.
     */
    private fun startRecord() {
        animStart()
        onTakeVideo = true
        goldenEye.startRecording(videoFile, {
            Timber.d("video:${videoFile.absoluteFile}")
            Timber.d("video:${videoFile.canonicalPath}")
            Timber.d("video:${videoFile.name}")
            Timber.d("video:${videoFile.extension}")
            onTakeVideo = false
            showVideo(videoFile)
            resourceBean =
                DynamicResourceBean(local_url = videoFile.absolutePath, resource_type = 1, ext = "mp4")
            Timber.d("videoFile_resourceBean:${resourceBean.toJson()}")
        }, {
            it.printStackTrace()
            // This guard keeps the animation and timer from being reset when onTakeVideo has
            // already been cleared.
            if (onTakeVideo) {
                onTakeVideo = false
                animStop()
                timerCountDown?.cancel()
            }
        })
    }

    /**
     * Recording needs RECORD_AUDIO; if it is missing, onRequestPermissionsResult starts recording
     * once it is granted.
     */
    private fun startTakeVideo() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecord()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                2
            )
        }
    }

    /**
     * Limits recording to 15 seconds with one-second ticks. The elapsed time is 15 minus the
     * remaining seconds; for example, 12000 ms left gives "3.0 S" and a bar at 3 of 15.
     */
    private fun startTimer() {
        mBinding.progressbar.max = 15
        timerCountDown =
            CountDownUtil(15 * 1000L, 1000, object : CountDownUtil.CountDownListener {
                // When the limit is reached, the label and bar are set to 15 and recording is
                // stopped as if the user had tapped.
                override fun onFinish() {
                    mBinding.takeVideoTime.text = String.format("15 S")
                    showProgressbar(15.0)
                    stopTakeVideo()
                    timerCountDown?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    val time = 15 - (millisUntilFinished / 1000.00)
                    mBinding.takeVideoTime.visible()
                    mBinding.takeVideoTime.text = String.format("%.1f S", time)
                    showProgressbar(time)
                }
            })
        timerCountDown?.start()
    }

    /**
     * onTakeVideo is not cleared here; it is reset in startRecord's callbacks when GoldenEye
     * finishes the recording.
     */
    private fun stopTakeVideo() {
        animStop()
        timerCountDown?.cancel()
        goldenEye.stopRecording()
    }

    /**
     * The bitmap from GoldenEye goes to showPhoto; on failure, a toast is shown and the camera
     * stays live.
     */
    private fun takePhoto() {
        goldenEye.takePicture({ showPhoto(it) }) {
            toast("拍照出错,可能是图片太大，请重试！")
        }
    }

    /**
     * Moves to the next camera in the list, wrapping around. With [back, front], back at index 0
     * leads to 1 (front), and front leads to 2 % 2 = 0 (back). If the current id is not found,
     * indexOfFirst gives -1, so index 0 is used. An empty list throws on the modulo, and that
     * error is caught and shown as a toast.
     */
    private fun turnCamera() {
        try {
            val currentIndex = goldenEye.availableCameras.indexOfFirst { it.id == goldenEye.config?.id } + 1
            val nextIndex = currentIndex % goldenEye.availableCameras.size
            openCamera(goldenEye.availableCameras[nextIndex])
        } catch (e: Exception) {
            toast("切换摄像头错误")
        }
    }

    /**
     * The camera is opened only inside the callback from PermissionUtil, which lint cannot follow,
     * hence the suppression.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera(cameraInfo: CameraInfo) {
        PermissionUtil.requestCameraAndFile(this) {
            LOG.I("123", "req camera and file")
            goldenEye.open(mBinding.textureView, cameraInfo, initCallback)
        }
    }

    private val initCallback = object : InitCallback() {
        override fun onError(t: Throwable) {
            toast("打开相机出错，请重试！")
            t.printStackTrace()
        }

        // Runs once the camera is open. It sets zoom, turns the flash off, makes the preview fill
        // the view and records at 720p.
        override fun onReady(config: CameraConfig) {
            config.setZoom(101)
            config.setFlashMode(FlashMode.OFF)
            config.setPreviewScale(PreviewScale.AUTO_FILL)
            config.setVideoQuality(VideoQuality.RESOLUTION_720P)
            //设置照片分辨率选择1080P
            val options = config.getSupportedPictureSizes()
            // The picture size is the first supported size with either side equal to 1080; if
            // there is none, the last size in the list is used.
            val has1080Resolution = options.any { it.width == 1080 || it.height == 1080 }
            config.setPictureSize(if (has1080Resolution) options.first { it.width == 1080 || it.height == 1080 } else options.last())
        }
    }
}
