/*
 * Cycles the shared MusicService play mode on each click, from RANDOM to SINGLE to ORDER and back
 * to RANDOM. Each step also swaps the mode icon and label so they match the new mode.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.service.MusicService

import org.jetbrains.anko.AnkoContext

class PlayTypeClickListener(private val applyContext: AnkoContext<MusicActivity>, private val ui: MusicUI, private val uiContext: AnkoContext<MusicActivity>) {
    fun onClick(view: View) {
        // The image tag holds the drawable id that was last set, and this comparison reads it to
        // find the current mode. If the tag matches none of the three ids, for example because it
        // was never set, the click does nothing.
        when (ui.playTypeImage.tag) {
            R.drawable.ic_icon_play_07 -> {
                MusicService.playMode = MusicService.PlayMode.SINGLE
                ui.playTypeImage.setImageResource(R.drawable.ic_icon_play_05)
                // The tag has to change together with the image. If it did not, the next click
                // would read the old mode and run this same branch again.
                ui.playTypeImage.tag = R.drawable.ic_icon_play_05
                ui.playTypeText.setText("单曲循环")
            }
            R.drawable.ic_icon_play_05 -> {
                MusicService.playMode = MusicService.PlayMode.ORDER
                ui.playTypeImage.setImageResource(R.drawable.ic_icon_play_06)
                ui.playTypeImage.tag = R.drawable.ic_icon_play_06
                ui.playTypeText.setText("顺序播放")
            }
            R.drawable.ic_icon_play_06 -> {
                MusicService.playMode = MusicService.PlayMode.RANDOM
                ui.playTypeImage.setImageResource(R.drawable.ic_icon_play_07)
                ui.playTypeImage.tag = R.drawable.ic_icon_play_07
                ui.playTypeText.setText("随机播放")
            }
        }
    }
}
