/*
 * Loads bike courses from BikeService and shows them as a list, an empty state or an error, and
 * closes the screen when a SelectUiEvent arrives on RxBus.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.BikeCourseList
import com.garvefen.mobirowinglite.data.request.BikeCourseRequest
import com.garvefen.mobirowinglite.data.service.BikeService
import com.garvefen.mobirowinglite.event.SelectUiEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BikeCoursesPresenter @Inject constructor(private val bikeService: BikeService): BikeCoursesContract.IBikeCoursesPresenter(){
    override fun onCreate(view: BikeCoursesContract.BikeCoursesView) {
        super.onCreate(view)
        // Loads courses as soon as the view attaches, with type and length type both zero.
        bikeCourseList(BikeCourseRequest(0, 0))
        commit(RxBus.toObservable(SelectUiEvent::class.java).observeOn(AndroidSchedulers.mainThread()), {
            view?.finishActivity()
        })
    }

    override fun bikeCourseList(bikeCourseRequest: BikeCourseRequest) {
        commit(bikeService.bikeCourseList(BikeCourseList(bikeCourseRequest.type,bikeCourseRequest.length_type)).
                observeOn(AndroidSchedulers.mainThread()), {
            // Null or empty data shows the empty state; failures go to the error callback instead,
            // and results arrive on the main thread.
            it.data.let {
                if (it == null || it.isEmpty()){
                    view?.showEmpty()
                }else{
                    view?.showBikeCourseList(it)
                }
            }
        }, {
            view?.showError()
        })
    }
}
