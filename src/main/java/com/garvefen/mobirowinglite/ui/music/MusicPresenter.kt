/*
 * Feeds the music view from two sources: RxBus events observed on the main thread, and song-sheet
 * requests to BikeService. A BikeSongSheet event stores the sheet in MusicService and loads its
 * songs, replacing the shown list. onStart shows MusicService's current songs without a reset.
 */
package com.garvefen.mobirowinglite.ui.music

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Music
import com.garvefen.mobirowinglite.data.request.SheetId
import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.garvefen.mobirowinglite.data.service.BikeService
import com.garvefen.mobirowinglite.service.MusicService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MusicPresenter @Inject constructor(private val bikeService: BikeService): MusicContract.Presenter() {

    /**
     * With no attached view it returns Unit, so back presses do nothing.
     */
    override fun onBackEvent() = view?.detailsOnBackEvent() ?: Unit

    override fun onCreate(view: MusicContract.View) {
        super.onCreate(view)
        commit(RxBus.toObservable().observeOn(AndroidSchedulers.mainThread())) {
            when (it) {
                is Music -> view.showMusic(it)
                is BikeSongSheet -> {
                    // Stored before the request, so MusicService keeps the chosen sheet even if
                    // loading fails.
                    MusicService.currentBikeSheet = it
                    bikeSongList(it.id)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bikeSongRecentList()
    }

    override fun bikeSongList(sheetId: Int) {
        MusicService.currentSheetId = sheetId
        commit(bikeService.bikeSongList(SheetId(sheetId)).observeOn(AndroidSchedulers.mainThread()), { view?.showMusic(it.data, true) }, { view?.showError() })
    }

    override fun bikeSongRecentList() {
        view?.showMusic(MusicService.currentBikeSongs, false)
    }
}
