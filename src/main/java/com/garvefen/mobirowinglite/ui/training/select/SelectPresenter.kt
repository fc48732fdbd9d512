/*
 * Requests the adventure types from AdventureService as soon as the presenter is attached to its
 * view. The result is observed on the Android main thread and passed to showAdventureList.
 */
package com.garvefen.mobirowinglite.ui.training.select

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.AdventureService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SelectPresenter @Inject constructor(private val adventureService: AdventureService) : SelectContract.Presenter() {

    override fun onCreate(view: SelectContract.View) {
        super.onCreate(view)
        // The first load uses a default Request.
        getAdventureList(Request())
    }

    override fun getAdventureList(request: Request) {
        adventureService.types()
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    // The safe call drops the result when no view is set.
                    view?.showAdventureList(it.data)
                }
    }
}
