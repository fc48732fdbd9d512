/*
 * Suspending click handler that steps back to the previous song, then syncs the adapter's
 * highlighted position with the service and redraws every row.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View
import com.garvefen.mobirowinglite.service.MusicService
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class MusicUICreateViewPrevious(private val applyContext: AnkoContext<MusicUI>,
                                      private val musicUI: MusicUI,
                                      private val uiContext: AnkoContext<MusicUI>) {

    suspend operator fun invoke(__it: CoroutineScope, v: View) {
        MusicService.previous()
        musicUI.musicAdapter.currentPosition = MusicService.currentBikeSongPosition
        musicUI.musicAdapter.notifyDataSetChanged()
        // Speed is (progress + 50) / 100, so progress 0 replays at 0.5x and 100 at 1.5x, matching
        // the slider.
        MusicService.updateSpeed((musicUI.seekBar.progress + 50) / 100.0f)

    }
}
