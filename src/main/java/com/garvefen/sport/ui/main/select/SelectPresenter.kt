/*
 * Loads the adventure list as soon as the presenter is attached, calling the workout service and
 * handing the response list to the view on the main thread.
 */
package com.garvefen.sport.ui.main.select

import com.garvefen.net.bean.Request
import com.garvefen.sport.data.api.service.WorkoutService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SelectPresenter @Inject constructor(
    private val mineService: WorkoutService
) : SelectContract.Presenter() {

    override fun onCreate(view: SelectContract.View) {
        super.onCreate(view)
        // The first fetch uses a Request built with its default constructor values.
        getAdventureList(Request())
    }

    /**
     * Results are observed on the main thread so that showAdventureList can update views. When no
     * view is attached, the safe call skips the update.
     */
    override fun getAdventureList(request: Request) {
        commit(mineService.getAdventureTypeList(request).observeOn(AndroidSchedulers.mainThread())) {
            view?.showAdventureList(it.data.list)
        }
    }
}
