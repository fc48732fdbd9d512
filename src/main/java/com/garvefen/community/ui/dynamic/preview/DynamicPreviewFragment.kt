/*
 * Shows one image or video from a DynamicResourceBean as a full-screen preview page, picking the
 * local file path or the remote URL by the host activity's "local_file" intent extra. initView
 * reads resource_type: type 0 loads the image into photoView, where a tap closes the activity and
 * a long-press menu can save the image to the gallery. Type 1 prepares a single ExoPlayer with no
 * controls, and its listeners drive a countdown timer that moves a progress bar in whole seconds.
 * The lifecycle callbacks pause, resume, stop and release that player through
 * mBinding.playerView.player, so they reach it only after showVideo has attached it.
 */
package com.garvefen.community.ui.dynamic.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.base.util.LOG
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicPreviewItemBinding
import com.garvefen.fitnessbase.utils.CountDownUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber
import imaging.ImageSaver
import imaging.ScreenshotUtils
import com.lxj.xpopup.XPopup
import callback.ScreenshotCallback
import screenshot.ScreenshotResult
import java.io.File

@PageChineseName(name = "图片视频预览具体", traceMode = TraceMode.Ignore)
class DynamicPreviewFragment : BaseFragment() {
    /**
     * Set in onCreateView; onDestroy checks isInitialized because the view may never have been
     * created.
     */
    lateinit var mBinding: CommunityDynamicPreviewItemBinding
    /**
     * Assigned by instance() through FragmentArgumentDelegate and read by initView and every
     * lifecycle callback to choose the image or video path.
     */
    private var resourceBean: DynamicResourceBean by FragmentArgumentDelegate()
    /**
     * Read from the host activity's intent, not the fragment arguments, so every page in that
     * activity shares one value; true selects local_url, false selects resource_url.
     */
    private val local: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("local_file", false)
    }

    /**
     * Lazy, so only video pages create a player; it is built on the application context and is
     * first touched in showVideo.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
    }
    /**
     * Null until playback first becomes ready; replaced on every later ready event and cancelled
     * on pause or buffering.
     */
    private var timer: CountDownUtil? = null

    /**
     * The progress bar works in whole seconds: a 95,400 ms video gives max 95. The countdown
     * length is what remains, for example 95,400 minus a 30,000 ms position gives 65,400 ms.
     */
    private fun getVideoProgress() {
        val totalDuration: Long = mBinding.playerView.player!!.duration
        mBinding.progressbar.max = (totalDuration / 1000).toInt()
        Timber.d("time:$totalDuration")
        // A new one-second countdown starts each time playback becomes ready, including after
        // onResume; onPause and buffering cancel the current one. It runs for the remaining time.
        timer?.cancel()
        timer = CountDownUtil(totalDuration - mBinding.playerView.player!!.currentPosition, 1000L, object : CountDownUtil.CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                // Sends the position in seconds, for example 12,700 ms becomes 12.7 and the bar
                // shows 12; falls back to 0.0 when there is no player.
                showProgressbar(mBinding.playerView?.let { playerView ->
                    playerView.player?.let { player ->
                        player.currentPosition.toDouble() / 1000
                    } ?: 0.0
                } ?: 0.0)
            }

            // When the remaining time runs out, playback is paused here rather than left to the
            // player.
            override fun onFinish() {
                mBinding.playerView?.player?.setPlayWhenReady(false)
            }
        }).also { it.start() }
    }

    private fun initView() {
        // Type 0 is shown as an image and type 1 as video; any other value leaves both views as
        // the layout inflated them.
        when (resourceBean.resource_type) {
            0 -> {
                mBinding.photoView.visible()
                mBinding.playerView.gone()
                mBinding.progressbar.gone()
                if (local) {
                    mBinding.photoView.loadImageUrl(resourceBean.local_url)
                } else {
                    mBinding.photoView.loadImageUrl(resourceBean.resource_url)
                }
                // A tap anywhere on the image closes the whole preview activity.
                mBinding.photoView.setOnClickListener {
                    requireActivity().finish()
                }
                // Returning true at the end consumes the long press, so the tap listener does not
                // also close the activity.
                mBinding.photoView.setOnLongClickListener {
                    XPopup.Builder(requireActivity())
                        .isDarkTheme(true).asBottomList(null, resources.getStringArray(R.array.community_photo_more_text_list)) { index, data ->
                            when (index) {
                                // Only the first menu entry has an action; picking any other entry
                                // just dismisses the list.
                                0 -> {
                                    LOG.E("123", "save photo")
                                    // A remote URL is saved after read/write permission is
                                    // granted; with only a local file there is nothing to
                                    // download, so the path is shown instead.
                                    if (!resourceBean.resource_url.isNullOrEmpty()) {
                                        PermissionUtil.requestReadWriteFile(requireActivity()) {
                                            savePhoto2Album()
                                        }
                                    } else if (!resourceBean.local_url.isNullOrEmpty()) {
                                        toast("文件已存在：" + resourceBean.local_url)
                                    }
                                }
                            }
                        }.show()
                    true
                }

            }
            1 -> {
                mBinding.photoView.gone()
                mBinding.playerView.visible()
                // An empty listener takes taps on the video so they do nothing.
                mBinding.playerView.setOnClickListener {
                }
                showVideo()
            }
        }
    }

    private fun savePhoto() {
        // Fetches thumbnail_url as a Bitmap and hands it to ScreenshotUtils, which writes it under
        // the directory returned by saveDirectory.
        Glide.with(this).asBitmap().load(resourceBean.thumbnail_url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    toast("图片下载失败")
                    // Returning true tells Glide the failure is handled, so the target below is
                    // not told of it.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource == null) {
                        toast("图片下载失败")
                        return true
                    } else {
                        // Returning false lets Glide pass the bitmap on to the CustomTarget.
                        return false
                    }
                }
            }).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // On a result the bitmap is recycled and cleared, and the toast is posted
                    // through photoView so it shows on the UI thread.
                    ScreenshotUtils.saveScreenshot(context, resource, object : ScreenshotCallback {
                        override fun onResult(result: ScreenshotResult?) {
                            result?.let {
                                it.bitmap?.recycle()
                                it.bitmap = null
                                mBinding.photoView.post {
                                    toast("保存成功")
                                }
                            }
                        }

                        override fun saveDirectory(): String {
                            // Files go into a folder at the root of external storage.
                            return Environment.getExternalStorageDirectory().absolutePath + "/Mobi_Feed/"
                        }
                    })
                }
            })
    }

    fun savePhoto2Album() {
        LOG.I("123", "savePhoto2Album  resUrl=${resourceBean.resource_url}")
        // downloadOnly with preload fetches the original image into a File with no view target;
        // all the work happens in the listener.
        Glide.with(this).downloadOnly()
            .load(resourceBean.resource_url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    toast("图片下载失败")
                    return true
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    LOG.I("123", "onResourceReady res=${resource?.absolutePath} ${resource?.length()} ${dataSource}")
                    // Only a callback with neither a file nor a data source is dropped; otherwise
                    // the file is copied to the gallery.
                    return if (resource == null && dataSource == null) {
                        true
                    } else {
                        val appDir: String = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + File.separator
                        val fileName = "${System.currentTimeMillis()}.jpg"
                        // The gallery copy is named by the current time in milliseconds; the
                        // downloaded file is deleted after a successful copy, and on failure the
                        // second argument is shown as the message.
                        ImageSaver.saveFileToGallery(requireContext(), resource!!, fileName) { isSuccess, imagePath ->
                            if (isSuccess) {
                                resource.delete()
                                LOG.I("123", "s=${imagePath}")
                                toast("保存成功")
                            } else {
                                toast(imagePath)
                            }
                        }
                        // Returning false leaves delivery to Glide, as the listener has already
                        // started the save.
                        false
                    }
                }
            }).preload()

    }

    private fun showProgressbar(totalDurationms: Double) {
        // Ticks can come after the fragment is detached or hidden, so updates are skipped then.
        if (isDetached || isHidden) {
            return
        }
        mBinding.progressbar?.let {
            // The second argument animates the bar to the new value.
            it.setProgress(totalDurationms.toInt(), true)
        }
    }

    private fun showVideo() {
        val playerView = mBinding.playerView
        val dataSourceFactory =
            DefaultDataSourceFactory(
                BaseApplication.instance(),
                Util.getUserAgent(BaseApplication.instance(), Utils.getApp().packageName)
            )
        // With repeat off, playback reaches STATE_ENDED, which closes the activity below.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        playerView.useController = false
        // Local files are opened by file Uri from local_url; otherwise resource_url is parsed as
        // given.
        if (local) {
            exoPlayer.prepare(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.fromFile(File(resourceBean.local_url))),
            )
        } else {
            exoPlayer.prepare(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(resourceBean.resource_url)),
            )
        }
        // Shows the player view once playback is both wanted and ready.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    mBinding.playerView.visible()
                }
            }
        })
        exoPlayer.setPlayWhenReady(true)
        mBinding.progressbar.visible()
        // Ready-and-playing starts a fresh countdown, buffering stops it, and the end of the video
        // finishes the host activity.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    getVideoProgress()
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    timer?.cancel()
                }
                if (playbackState == Player.STATE_ENDED) {
                    requireActivity().finish()
                }
            }
        })
        // Attached last; until this line playerView.player is null, so the pause, resume and stop
        // code does nothing.
        playerView.player = exoPlayer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommunityDynamicPreviewItemBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only video pages hold a player to stop; it is released in onDestroy.
        when (resourceBean.resource_type) {
            1 -> {
                val player = mBinding.playerView.player
                player?.setPlayWhenReady(false)
                player?.stop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player that showVideo attached; on image pages playerView.player is null
        // and nothing happens.
        if (::mBinding.isInitialized) {
            mBinding.playerView.player?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps the bar from moving while paused; the ready event after onResume
        // starts a new countdown.
        timer?.cancel()
        when (resourceBean.resource_type) {
            1 -> {
                val player = mBinding.playerView.player
                player?.setPlayWhenReady(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (resourceBean.resource_type) {
            1 -> {
                val player = mBinding.playerView.player
                // Resuming makes the player ready with playWhenReady set, which calls
                // getVideoProgress again through the listener.
                player?.setPlayWhenReady(true)
            }
        }
    }

    companion object {
        /**
         * Creates a page for one resource; the bean is stored through the delegate before the
         * fragment is attached.
         */
        fun instance(resourceBean: DynamicResourceBean): DynamicPreviewFragment {
            val fragment = DynamicPreviewFragment()
            fragment.resourceBean = resourceBean
            return fragment
        }
    }
}
