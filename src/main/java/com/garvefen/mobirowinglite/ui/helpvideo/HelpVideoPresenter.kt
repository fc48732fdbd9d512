/*
 * Requests the help video list from MineService, moves delivery to the Android main thread, and
 * hands the stream to commit with one callback for data and one for errors.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class HelpVideoPresenter @Inject constructor(private val mineService: MineService): HelpVideoContract.IHelpVideoPresenter() {
    override fun getHelpVideoListData(request: Request) {
        val observable = mineService.getHelpVideoListData(request)
                .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks use view?, so nothing is shown if no view is attached.
        commit(observable, {view?.showHelpVideoListData(it.data) }, { view?.showError(true) })
    }
}
