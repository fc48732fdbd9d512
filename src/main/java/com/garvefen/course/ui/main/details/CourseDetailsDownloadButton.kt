/*
 * Sets the course detail download label from the first stored video with mode 8 whose videoId
 * matches the course id. The database lookup runs on the IO dispatcher, and view updates switch to
 * Main. If no such video exists, the label is left unchanged. Otherwise a click opens the download
 * management route, and the label follows the okdownload status of the video's URL.
 */
package com.garvefen.course.ui.main.details

import android.widget.TextView
import com.garvefen.base.ext.navigation
import com.garvefen.course.data.response.CourseInfoResponse
import com.garvefen.database.db.AppDatabase
import com.liulishuo.okdownload.StatusUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CourseDetailsActivity.bindDownloadButton(
    bean: CourseInfoResponse,
    tVDownload: TextView
) {
    withContext(Dispatchers.IO) {
        AppDatabase.database().videoDao().loadVideos().firstOrNull { it.mode == 8 && it.videoId == bean.id }?.let { video ->
            withContext(Dispatchers.Main) {
                tVDownload.setOnClickListener { navigation("/download/management") }
                // Status is looked up by URL within filesDir, so only tasks saved under that
                // directory can match.
                val progress = StatusUtil.getStatus(video.url, filesDir.absolutePath, null)
                when (progress) {
                    StatusUtil.Status.RUNNING -> {
                        tVDownload.text = "下载中"
                    }

                    StatusUtil.Status.COMPLETED -> {
                        // Alpha 0.6 dims the label to mark a finished download.
                        tVDownload.alpha = 0.6f
                        tVDownload.text = "已下载"
                    }

                    StatusUtil.Status.IDLE -> {
                        tVDownload.text = "已暂停"
                    }

                    else -> {
                        // Other statuses, such as pending or unknown, fall back to the database:
                        // if loadVideo finds a record for the id, the label shows the downloaded
                        // state.
                        withContext(Dispatchers.IO) {
                            AppDatabase.database().videoDao().loadVideo(video.videoId)?.let {
                                withContext(Dispatchers.Main) {
                                    tVDownload.alpha = 0.6f
                                    tVDownload.text = "已下载"
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
