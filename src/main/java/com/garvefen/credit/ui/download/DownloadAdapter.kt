/*
 * Binds the rows of a downloaded-video list and drives each row from the state of its OkDownload
 * task. Each bind attaches a fresh listener with replaceListener to the task stored in
 * DownloadManager.taskManagerMap under the video's URL, so progress, pause and completion
 * callbacks update that row's views. A row with no task is shown only as finished or not. When a
 * download completes, its file path is written to the video database. Tapping a finished row
 * either opens the offline player or, if the file is gone, removes the row and its database entry.
 * progressLayer and shape build the seek bar drawables.
 */
package com.garvefen.credit.ui.download

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditDownloadItemBinding
import com.garvefen.credit.ui.support.ViewHolder
import com.garvefen.creditinterface.DownloadManager
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.entity.Video
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.SportStateMachineUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownloadProvider
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.garvefen.fitnessbase.ext.setSolidColor
import com.garvefen.base.ext.dp

class DownloadAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Each entry pairs a video with whether its checkbox is ticked; rows read and write the flag
     * by position.
     */
    val dataSet = mutableListOf<Pair<Video, Boolean>>()
    /**
     * When true, rows show their checkbox; rows already on screen change only when they are bound
     * again.
     */
    var edit: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.credit_download_item, parent, false
        )
        // onBindViewHolder casts the holder's binding to CreditDownloadItemBinding, so holders
        // must come from this layout.
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as CreditDownloadItemBinding
        val item = dataSet[position]
        val video = item.first
        // Marks the video this row now shows, so a late lookup for an earlier video leaves it alone.
        binding.done.tag = video.videoId
        if (edit) {
            binding.check.visible()
        } else {
            binding.check.gone()
        }
        // The checked state is restored from the entry on every bind, since holders are reused for
        // other rows.
        binding.check.isChecked = item.second
        binding.check.setOnClickListener {
            // Pair is immutable, so the new checked state replaces the whole entry at the bound
            // position.
            dataSet[position] = item.first to binding.check.isChecked
        }
        binding.device.text = SportStateMachineUtil.getDeviceText(video.deviceType)
        // Integer division: a duration of 125 shows as "2min".
        binding.duration.text = "${video.duration / 60}min"
        binding.title.text = video.title
        // 1 shl 20 is 1,048,576 bytes, so a size of 5,500,000 shows as "5M", rounded down.
        binding.size.text = "${video.size / (1 shl 20)}M"
        Glide.with(binding.image).load(video.image).centerCrop().into(binding.image)
        binding.name.text = video.name
        // The seek bar only displays progress; the user cannot drag it.
        binding.seekBar.isEnabled = false
        // The listener refers to itself when a paused download is resumed from the row
        lateinit var listener: DownloadListener4WithSpeed
        listener = object : DownloadListener4WithSpeed() {
            // Switches the row to the running look and makes the button pause by cancelling the
            // task. The cancellation is then reported through taskEnd with a cause other than
            // COMPLETED.
            override fun taskStart(task: DownloadTask) {
                binding.seekBar.progressDrawable =
                    progressLayer(OkDownloadProvider.context, R.color.white_30, R.color.white)
                binding.action.setImageResource(R.drawable.credit_download_pause)
                binding.action.onClick {
                    binding.action.setImageResource(R.drawable.credit_download_start)
                    (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.cancel()
                }
            }

            // The connection, info and block-end callbacks are not used by this row.
            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
            }

            override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                binding.seekBar.progressDrawable =
                    progressLayer(OkDownloadProvider.context, R.color.white_30, R.color.white)
                // The percent comes from the task's totals, not from currentOffset: 250 of 1000
                // bytes gives 25. A missing or zero total length is raised to 1, so the divisor is
                // never zero.
                val progress = (100 * (task.info?.totalOffset ?: 0L)) / (task.info?.totalLength ?: 0L).coerceAtLeast(1L)
                binding.seekBar.progress = progress.toInt()
                binding.speed.text = taskSpeed.speed()
            }

            // Repeats the progress update, but shows the speed of the single block instead of the
            // whole task.
            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
                binding.seekBar.progressDrawable =
                    progressLayer(OkDownloadProvider.context, R.color.white_30, R.color.white)
                val progress = (100 * (task.info?.totalOffset ?: 0L)) / (task.info?.totalLength ?: 0L).coerceAtLeast(1L)
                binding.seekBar.progress = progress.toInt()
                binding.speed.text = blockSpeed.speed()
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
                // COMPLETED switches the row to the finished look; every other cause is shown as
                // paused.
                when (cause) {
                    EndCause.COMPLETED -> {
                        binding.seekBar.gone()
                        binding.action.gone()
                        binding.speed.gone()
                        binding.size.visible()
                        binding.duration.visible()
                        binding.done.visible()
                        // The in-memory video also gets the path, so the tap handler set below can
                        // see it without reloading from the database.
                        video.loadFilePath = task.file?.absolutePath ?: ""
                        // The database update runs on the IO dispatcher in GlobalScope, so it is
                        // not tied to this row or this screen.
                        GlobalScope.launch {
                            withContext(Dispatchers.IO) {
                                AppDatabase.database().videoDao().update(
                                    video.copy(
                                        loadFilePath = task.file?.absolutePath ?: ""
                                    )
                                )
                            }
                        }
                        // From now on, a tap plays the downloaded file.
                        setItemClick(holder, video, this@DownloadAdapter, position)
                    }
                    else -> {
                        // A paused row keeps the white_30 fill but dims the track to white_10.
                        binding.seekBar.progressDrawable =
                            progressLayer(OkDownloadProvider.context, R.color.white_30, R.color.white_10)
                        binding.speed.text = "已暂停"
                        binding.action.setImageResource(R.drawable.credit_download_start)
                        // Resuming enqueues the same stored task again with this same listener, so
                        // later callbacks keep updating this row.
                        binding.action.onClick {
                            // hasCellularTransport can yield null, and only an explicit true asks
                            // for confirmation before downloading over mobile data; null and false
                            // start at once.
                            if (ActivityUtils.getTopActivity().hasCellularTransport() == true) {
                                ActivityUtils.getTopActivity().showAlert(R.drawable.base_other, "当前使用移动网络，确定开始下载吗？") {
                                    binding.action.setImageResource(R.drawable.credit_download_pause)
                                    (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.enqueue(
                                        listener
                                    )
                                }
                            } else {
                                binding.action.setImageResource(R.drawable.credit_download_pause)
                                (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.enqueue(listener)
                            }
                        }
                    }
                }
            }
        }
        // Lets the assist model be rebuilt for a task whose start this listener did not see, which
        // happens when replaceListener attaches it to a download already under way.
        listener.setAlwaysRecoverAssistModelIfNotSet(true)
        (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.replaceListener(
            listener
        )
        // No task for this URL: the row shows only size and duration, and the done mark waits for
        // the database lookup below.
        if (DownloadManager.taskManagerMap[video.url] == null) {
            binding.seekBar.visibility = View.GONE
            binding.size.visibility = View.VISIBLE
            binding.duration.visibility = View.VISIBLE
            binding.action.visibility = View.GONE
            binding.done.visibility = View.GONE
            // The lookup runs off the main thread. A stored non-empty loadFilePath marks the video
            // as downloaded, and the mark is set on the main dispatcher.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    AppDatabase.database().videoDao().loadVideo(video.videoId)?.let { v ->
                        withContext(Dispatchers.Main) {
                            if (v.loadFilePath != "" && binding.done.tag == video.videoId) {
                                binding.done.visible()
                            }
                        }
                    }

                }
            }
            // A tap decides between playing and removing from this video's own loadFilePath; see
            // setItemClick.
            setItemClick(holder, video, this, position)
        } else {
            binding.seekBar.visibility = View.VISIBLE
            binding.size.visibility = View.GONE
            binding.duration.visibility = View.GONE
            binding.done.visibility = View.GONE
            binding.action.visibility = View.VISIBLE
            // The status is looked up by URL under the app's files folder with no file name. Any
            // state not handled below leaves the views as set just above.
            when (StatusUtil.getStatus(video.url, ActivityUtils.getTopActivity().filesDir.absolutePath, null)) {
                StatusUtil.Status.RUNNING -> {
                    binding.action.setImageResource(R.drawable.credit_download_pause)
                    binding.seekBar.progressDrawable =
                        progressLayer(binding.seekBar.context, R.color.white_30, R.color.white)
                    binding.action.onClick {
                        binding.action.setImageResource(R.drawable.credit_download_start)
                        (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.cancel()
                    }
                }
                // A task that exists but is idle counts as paused. Its progress is read from the
                // stored breakpoint info using the same divide-by-at-least-one rule, so 300 of
                // 1200 bytes shows 25.
                StatusUtil.Status.IDLE -> {
                    binding.speed.text = "已暂停"
                    binding.seekBar.progressDrawable =
                        progressLayer(binding.seekBar.context, R.color.white_30, R.color.white_10)
                    val downInfo = StatusUtil.getCurrentInfo(video.url, ActivityUtils.getTopActivity().filesDir.absolutePath, null)
                    val progress = (100 * (downInfo?.totalOffset ?: 0L)) / (downInfo?.totalLength ?: 0L).coerceAtLeast(1L)
                    binding.seekBar.progress = progress.toInt()
                    binding.action.setImageResource(R.drawable.credit_download_start)
                    binding.action.onClick {
                        if (ActivityUtils.getTopActivity().hasCellularTransport() == true) {
                            ActivityUtils.getTopActivity().showAlert(R.drawable.base_other, "当前使用移动网络，确定开始下载吗？") {
                                binding.action.setImageResource(R.drawable.credit_download_pause)
                                (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.enqueue(listener)
                            }
                        } else {
                            binding.action.setImageResource(R.drawable.credit_download_pause)
                            (DownloadManager.taskManagerMap[video.url] as DownloadTask?)?.enqueue(listener)
                        }
                    }
                }
                // Gives the same finished look as taskEnd's COMPLETED branch and makes the row
                // tappable.
                StatusUtil.Status.COMPLETED -> {
                    binding.seekBar.gone()
                    binding.action.gone()
                    binding.speed.gone()
                    binding.size.visible()
                    binding.duration.visible()
                    binding.done.visible()
                    setItemClick(holder, video, this, position)
                }
                else -> {

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * If loadFilePath is set and the file exists, opens the offline player route with the title
     * and path. An empty path or a missing file both lead to fileFailure. i is the position
     * captured at bind time.
     */
    private fun setItemClick(holder: ViewHolder, video: Video, adapter: DownloadAdapter, i: Int) {
        holder.itemView.setOnClickListener {
            if (video.loadFilePath != "") {
                val localFile = File(video.loadFilePath)
                if (localFile.exists()) {
                    Timber.d("localFile.file：${video.loadFilePath}")
                    adapter.navigation(
                        "/sport/play_video_offline_activity",
                        "title" to video.title,
                        "localFile" to video.loadFilePath
                    )
                } else {
                    if (!localFile.exists()) {
                        fileFailure(adapter, i, video)
                    }
                }
            } else {
                if (video.loadFilePath == "") {
                    fileFailure(adapter, i, video)
                }
            }
        }
    }


    /**
     * Removes the row at index i, redraws the whole list and shows a toast. It then deletes the
     * video's database entry on the IO dispatcher.
     */
    private fun fileFailure(adapter: DownloadAdapter, i: Int, video: Video) {
        toast("该视频本地缓存视频失效")
        adapter.dataSet.removeAt(i)
        adapter.notifyDataSetChanged()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.database().videoDao().delete(video)
            }
        }
    }
}

/**
 * processColor paints layer 1 (progress) and secondaryProgressColor paints layer 0 (background).
 * Layer 1 is a left-anchored horizontal clip; layer 0 is drawn in full.
 */
fun progressLayer(context: Context, processColor: Int, secondaryProgressColor: Int): LayerDrawable {
    // All eight corner radius values (x and y for four corners) are 100 px, so the ends of a thin
    // bar are fully rounded.
    val secondaryProgress =
        ShapeDrawable(RoundRectShape(floatArrayOf(100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f), null, null))
    secondaryProgress.paint.color = context.getColor(secondaryProgressColor)
    val processProgress =
        ShapeDrawable(RoundRectShape(floatArrayOf(100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f), null, null))
    processProgress.paint.color = context.getColor(processColor)

    // Layer 0 is drawn in full as the track. The clip layer shows only the part of the progress
    // shape left of its level, and the seek bar sets that level from its progress, so 25 percent
    // reveals the left quarter.
    val layerDrawable = LayerDrawable(
        arrayOf<Drawable>(
            secondaryProgress,
            ClipDrawable(
                processProgress,
                android.view.Gravity.LEFT,
                ClipDrawable.HORIZONTAL
            )
        )
    )
    // These standard ids are how the seek bar finds the track layer and the layer to set from its
    // progress.
    layerDrawable.setId(0, android.R.id.background)
    layerDrawable.setId(1, android.R.id.progress)

    return layerDrawable

}

/**
 * With its receiver, this function takes a Context and two Ints on the JVM, just like the one
 * above, so it needs a different JVM name to avoid a clash.
 */
@JvmName("progressLayerOf")
fun Context.progressLayer(@ColorRes backgroundColor: Int, @ColorRes progressColor: Int): LayerDrawable {
    return LayerDrawable(
        arrayOf<Drawable>(shape(getColor(backgroundColor)),
            ScaleDrawable(shape(getColor(progressColor)), Gravity.START, 1f, -1f))
    ).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Builds a rectangle with a 5 dp corner radius, filled through setSolidColor. color is a resolved
 * color int, not a resource id.
 */
fun shape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 5f.dp.toFloat()
        setSolidColor(color)
    }
}
