/*
 * Downloads the file for the option picked from a list of distribution types, and reflects its
 * state in a text label and in the local video table. The picked index selects a record_url. That
 * URL keys a new DownloadTask in DownloadManager.taskManagerMap, and the task is enqueued with a
 * listener. Label changes are posted through runOnUiThread, and database writes run on
 * Dispatchers.IO. A row is written once the download info is ready, then written again or updated
 * with the local file path when the task completes.
 */
package com.garvefen.course.ui.main.details

import android.content.DialogInterface
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.garvefen.course.data.response.VideoDistributingType
import com.garvefen.creditinterface.DownloadManager
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.entity.Video
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used as a dialog click handler, so the Int it receives is an index into distributingTypes and
 * must be within that list's range.
 */
class DownloadDialogCallback(private val distributingTypes: List<VideoDistributingType>,private val activity: CourseDetailsActivity,private val popupWindow: PopupWindow,private val download: TextView): (DialogInterface, Int) -> Unit {
    override fun invoke(di: DialogInterface, i: Int) {
        onClick(di, i)
    }

    private fun onClick(di: DialogInterface, i: Int){
        // Replaces any task already stored under the same URL. setPassIfAlreadyCompleted(false)
        // makes an already finished file download again instead of ending at once.
        DownloadManager.taskManagerMap[distributingTypes[i].record_url] = DownloadTask.Builder(distributingTypes[i].record_url, activity.filesDir).setConnectionCount(30).setPassIfAlreadyCompleted(false).build()
        val d = object : DownloadListener4WithSpeed(){
            // Switches the label to its in-progress text as soon as the task starts.
            override fun taskStart(task: DownloadTask) {
                activity.runOnUiThread {
                    download.text = "下载中"
                }
            }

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

            // Runs once breakpoint info is known and records the video with its total length, or 0
            // when StatusUtil finds no info, so a row exists before the download finishes.
            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                GlobalScope.launch {
                    withContext(Dispatchers.IO){
                        // Nothing is written while the view model holds no course details.
                        activity.mViewModel.courseDetails.value?.let {
                            // The first coach, if any, supplies the thumbnail and display name;
                            // with no coaches, the course image and title are used instead.
                            val coach = if (it.coach_list.isNotEmpty()) it.coach_list[0] else null
                            AppDatabase.database().videoDao().insert(Video(distributingTypes[i].record_url,coach?.coach_simg?:it.image,0,8, StatusUtil.getCurrentInfo(task)?.totalLength?:0,it.duration,it.title,coach?.coach_name?:it.title,it.device_type,it.id))
                        }
                    }
                }
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {

            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                // Only COMPLETED, CANCELED and ERROR change the label. Any other end cause leaves
                // it as it was.
                when(cause){
                    // Completion dims the label to 0.6 alpha and shows a toast, besides saving the
                    // file path below.
                    EndCause.COMPLETED -> {
                        activity.runOnUiThread {
                            download.text = "已下载"
                            download.alpha = 0.6f
                            Toast.makeText(activity,"已下载",Toast.LENGTH_SHORT).show()
                        }
                        GlobalScope.launch {
                            withContext(Dispatchers.IO){
                                activity.mViewModel.courseDetails.value?.let {
                                    // Looks up by course id: with no row, a full row including the
                                    // path is inserted; otherwise only loadFilePath is changed on
                                    // a copy, keeping the fields stored at infoReady.
                                    val video = AppDatabase.database().videoDao().loadVideo(it.id)
                                    val coach = if (it.coach_list.isNotEmpty()) it.coach_list[0] else null
                                    // A task without a file yields an empty path.
                                    val localPath = task.file?.absolutePath?:""
                                    if(video == null)
                                        AppDatabase.database().videoDao().insert(Video(distributingTypes[i].record_url, coach?.coach_simg?:it.image, 0, 8, StatusUtil.getCurrentInfo(task)?.totalLength?: 0, it.duration, it.title,coach?.coach_name?:it.title, it.device_type, it.id, loadFilePath = localPath))
                                    else
                                        AppDatabase.database().videoDao().update(video.copy(loadFilePath = localPath))
                                }
                            }
                        }
                    }
                    // A cancelled task is shown with the paused label rather than a failure.
                    EndCause.CANCELED -> {
                        activity.runOnUiThread {
                            download.text = "已暂停"
                        }
                    }
                    EndCause.ERROR -> {
                        activity.runOnUiThread {
                            download.text = "下载失败"
                            Toast.makeText(activity,"下载失败",Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        }
        // Enqueues the task just stored under this URL. The popup closes right away without
        // waiting for the download to progress.
        DownloadManager.taskManagerMap[distributingTypes[i].record_url]?.enqueue(d)
        popupWindow.dismiss()
    }
}
