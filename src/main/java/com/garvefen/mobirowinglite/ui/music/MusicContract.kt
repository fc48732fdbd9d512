/*
 * Defines the music screen's contract. The view shows song lists, a Music item, errors and back
 * handling, and the presenter loads recent or sheet-based song lists and handles back.
 */
package com.garvefen.mobirowinglite.ui.music

import com.garvefen.mobirowinglite.data.Music
import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface MusicContract {

    interface View: BaseView<MusicActivity> {
        fun showError()
        fun detailsOnBackEvent()
        fun showMusic(elements: List<BikeSong>, reset: Boolean)
        fun showMusic(music: Music)
    }

    abstract class Presenter: BasePresenter<View>() {
        abstract fun bikeSongRecentList()
        abstract fun bikeSongList(sheetId: Int)
        abstract fun onBackEvent()
    }
}
