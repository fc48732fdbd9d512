/*
 * Seeks the view model's player to the saved playerPos; does nothing if there is no player.
 */
package com.garvefen.course.ui.main.livevideo

suspend fun seekToPlayerPos(activity: RowingLiveVideoActivity) {
    activity.mViewModel.exoPlayer?.seekTo(activity.mViewModel.playerPos)
}
