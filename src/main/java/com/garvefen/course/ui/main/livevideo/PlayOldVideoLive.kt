/*
 * Maps currentArcti to a resolution label (0→480p, 1→720p, anything else→1080p) and prepares the
 * room's video with it.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.LiveRoomBean

suspend fun playOldVideoLive(activity: RowingLiveVideoActivity, liveRoomBean: LiveRoomBean) {
    val resolution = when (activity.mViewModel.currentArcti) {
        0 -> "480p"
        1 -> "720p"
        else -> "1080p"
    }
    activity.prepareVideo(resolution, liveRoomBean)
}
