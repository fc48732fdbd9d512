/*
 * Suspending click handler that skips to the next song, then moves the list highlight to the
 * service's new position and redraws the list.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View
import com.garvefen.mobirowinglite.service.MusicService
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class MusicUICreateViewNext(private val applyContext: AnkoContext<MusicUI>,
                                  private val musicUI: MusicUI,
                                  private val uiContext: AnkoContext<MusicUI>) {

    suspend operator fun invoke(__it: CoroutineScope, v: View) {
        MusicService.next()
        musicUI.musicAdapter.currentPosition = MusicService.currentBikeSongPosition
        musicUI.musicAdapter.notifyDataSetChanged()
        // Reapplies the slider speed to the new song; for example, progress 50 gives (50 + 50) /
        // 100 = 1.0x.
        MusicService.updateSpeed((musicUI.seekBar.progress + 50) / 100.0f)

    }
}
