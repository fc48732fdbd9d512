/*
 * Loads the training plan template and shows it on the view, then turns each TrainPlanEditEvent
 * from RxBus into an edit request whose result goes to the view. Every stream is observed on the
 * Android main thread and passed to the base class's commit with a callback.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.TrainingPlanEdit
import com.garvefen.mobirowinglite.data.service.TrainingService
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TrainingEditPresenter @Inject constructor(
        private val trainingService: TrainingService
) : TrainingEditContract.Presenter() {

    override fun onCreate(view: TrainingEditContract.View) {
        super.onCreate(view)
        template()
        commit(RxBus.toObservable(TrainPlanEditEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())) {
            // Each event's type, week, id and name are copied, and the last field is always a
            // single space.
            trainPlanEdit(TrainingPlanEdit(it.type, it.week, it.id, it.name, " "))
        }
    }

    override fun template() {
        commit(trainingService.template()
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // Only weeks 0 through 6 inclusive are kept, so a week of 7 or -1 is dropped; a null
            // data throws.
            view?.showTrainingPlanList(it.data!!.filter { it.week in 0..6 })
        }
    }


    override fun trainPlanEdit(request: TrainingPlanEdit) {
        commit(trainingService.edit(request)
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // The result is dropped when view is null.
            view?.showTrainPalnEditResult(it.data!!)
        }
    }
}
