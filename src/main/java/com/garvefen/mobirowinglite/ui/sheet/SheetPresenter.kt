/*
 * Requests the sheet list from BikeService when onCreate runs, and sends sheet clicks to the same
 * service. Results are handled on the main thread. The view is always called through a null check,
 * so a response that arrives while the view is null is dropped.
 */
package com.garvefen.mobirowinglite.ui.sheet

import com.garvefen.mobirowinglite.data.request.SheetId
import com.garvefen.mobirowinglite.data.service.BikeService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SheetPresenter @Inject constructor(private val bikeService: BikeService) : SheetContract.Presenter() {

    override fun onCreate(view: SheetContract.View) {
        super.onCreate(view)
        bikeSongSheetList()
    }

    override fun bikeSongSheetList() {
        // The response list is copied into a MutableList because that is the type the view
        // interface takes.
        bikeService.bikeSongSheetList()
            .observeOn(AndroidSchedulers.mainThread())
            .commit({ response ->
                view?.bikeSongSheetList(response.data.toMutableList())
            }, {
                view?.showError()
            })
    }

    /**
     * The view hears about the click only after the service request succeeds, and it gets back the
     * same sheetId and pos that were passed in.
     */
    override fun bikeSongSheetClick(sheetId: Int, pos: Int) {
        // A failed request is reported to the view as an error.
        bikeService.bikeSongSheetClick(SheetId(sheetId))
            .observeOn(AndroidSchedulers.mainThread())
            .commit({ response ->
                view?.bikeSongIemOnclick(sheetId, pos)
            }, {
                view?.showError()
            })
    }

}
