/*
 * Loads paged workout lists and sends store, unstore and info requests through WorkoutService,
 * handing each result to the attached view. On resume it builds four separate paged streams, one
 * for each dataType from 1 to 4. Each stream is backed by a fresh WorkoutPageKeyedDateSource from
 * its own factory. Store, unstore and info responses are observed on the Android main thread
 * before commit passes them to the view.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import androidx.paging.DataSource
import androidx.paging.RxPagedListBuilder
import com.garvefen.mobirowinglite.data.repository.WorkoutPageKeyedDateSource
import com.garvefen.mobirowinglite.data.request.WorkoutInfo
import com.garvefen.mobirowinglite.data.request.WorkoutStore
import com.garvefen.mobirowinglite.data.request.WorkoutUnstore
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.garvefen.mobirowinglite.data.service.WorkoutService
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WorkoutListPresenter @Inject constructor(
        val workoutService: WorkoutService) : WorkoutListContract.Presenter() {

    override fun onResume() {
        super.onResume()

        // Each call builds a new paged stream, so every resume requests all four lists again.
        workoutList(1)
        workoutList(2)
        workoutList(3)
        workoutList(4)
    }

    override fun workoutList(dataType: Int) {
        // The factory makes a new data source whenever the paged list needs one, such as after
        // invalidation, and each one is bound to this dataType.
        val workoutDataSourceFactory = object : DataSource.Factory<Int, WorkoutListResponse.Data>() {
            override fun create(): DataSource<Int, WorkoutListResponse.Data> {
                return WorkoutPageKeyedDateSource(dataType, workoutService)
            }
        }
        // Pages hold 20 items. With LATEST backpressure, only the newest PagedList is kept if the
        // consumer falls behind.
        val workoutList = RxPagedListBuilder(workoutDataSourceFactory, 20).buildFlowable(BackpressureStrategy.LATEST)
        commit(workoutList) {
            // The dataType goes back with the list so the view knows which of the four lists to
            // fill. The ?. call skips delivery while view is null.
            view?.showWorkoutList(dataType, it)
        }
    }

    override fun workoutDelete(position: Int, id: Int) {
    }

    override fun workoutStore(position: Int, id: Int) {
        val workoutStore = workoutService.store(WorkoutStore(id)).observeOn(AndroidSchedulers.mainThread())
        commit(workoutStore) {
            // position passes through unchanged so the view can update that row with the response
            // data.
            view?.workoutStore(position, it.data)
        }
    }

    override fun workoutUnstore(position: Int, id: Int) {
        val workoutUnstore = workoutService.unstore(WorkoutUnstore(id)).observeOn(AndroidSchedulers.mainThread())
        commit(workoutUnstore) {
            view?.workoutUnstore(position, it.data)
        }
    }

    override fun workoutInfo(id: Int, go: Boolean) {
        val workoutInfo = workoutService.info(WorkoutInfo(id)).observeOn(AndroidSchedulers.mainThread())
        commit(workoutInfo) {
            view?.showWorkoutInfo(it.data, go)
        }
    }

    override fun shortcutSet(type: Int, data: Int) {
    }
}
