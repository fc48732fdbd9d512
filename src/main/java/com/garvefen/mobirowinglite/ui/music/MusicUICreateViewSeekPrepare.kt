/*
 * Handles a picked list position by marking it current in the adapter and then preparing that song
 * in MusicService.
 */
package com.garvefen.mobirowinglite.ui.music

import com.garvefen.mobirowinglite.service.MusicService
import org.jetbrains.anko.AnkoContext

class MusicUICreateViewSeekPrepare(private val applyContext: AnkoContext<MusicUI>,
                                  private val musicUI: MusicUI,
                                  private val uiContext: AnkoContext<MusicUI>) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        musicUI.musicAdapter.currentPosition = p1
        MusicService.prepare(p1)
    }
}
