/*
 * Suspending click handler that plays when the progress view's tag equals the play-arrow drawable
 * id, and pauses otherwise.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.view.ProgressView
import kotlinx.coroutines.CoroutineScope

class MusicUIPlayPauseAction(private val progressView: ProgressView) {

    suspend operator fun invoke(__it: CoroutineScope, v: View) {
        // A missing tag or any other value also leads to pause.
        if ((progressView).tag == R.drawable.ic_play_arrow_white_24dp) {
            MusicService.play()
        } else {
            MusicService.pause()
        }

    }
}
