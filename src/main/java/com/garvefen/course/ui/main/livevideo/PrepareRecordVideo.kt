/*
 * Plays the video's local file if its path exists on disk; a null video, null path or missing file
 * falls back to recordUrl.
 */
package com.garvefen.course.ui.main.livevideo

import android.net.Uri
import com.garvefen.database.db.entity.Video
import java.io.File

suspend fun prepareRecordVideo(activity: RowingLiveVideoActivity, video: Video?, recordUrl: String) {
    val url = (video?.loadFilePath?.let { File(it) }?.takeIf { it.exists() }
        ?.let { Uri.fromFile(it) }
        ?: Uri.parse(recordUrl))
    activity.mViewModel.prepare(url)
}
