/*
 * Loads training plans for the training screen by chaining three requests, for the given week and
 * then for 0 and 1, appending each response into one list that is handed to the view on the main
 * thread. It also fetches a video course list and passes it to the view together with the plan it
 * belongs to. The disposable from the latest plan request is kept in a field and disposed in
 * onDestroy.
 */
package com.garvefen.mobirowinglite.ui.training

import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.request.TrainingPlanList
import com.garvefen.mobirowinglite.data.request.VideoType
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.data.service.CourseService
import com.garvefen.mobirowinglite.data.service.TrainingService
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrainingPresenter
@Inject constructor(private val trainingService: TrainingService, private val courseService: CourseService) : TrainingContract.Presenter() {
    // Holds the chain from the most recent trainingPlanList call; each call overwrites it, so
    // onDestroy disposes only the latest one.
    private lateinit var subscription: Disposable
    override fun onCreate(view: TrainingContract.View) {
        super.onCreate(view)
        // Starts loading with week -1, so the requests go out for -1, 0 and 1 in that order.
        trainingPlanList(-1)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!subscription.isDisposed) subscription.dispose()
    }


    override fun trainingPlanList(week: Int) {
        // A fresh list per call; each later request is issued inside the previous result's
        // flatMap, so the data for week, 0 and 1 is appended in exactly that order.
        val plans = ArrayList<TrainingPlan>()
        subscription = trainingService.list(TrainingPlanList(week))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    plans.addAll(it.data)
                    trainingService.list(TrainingPlanList(0))
                }
                .flatMap {
                    plans.addAll(it.data)
                    trainingService.list(TrainingPlanList(1))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    plans.addAll(it.data)
                    view?.showTrainingPlanList(plans)
                }, {
                    view?.showError()
                })

    }

    override fun getCourseList(request:RowingCourseRequest, trainingPlan: TrainingPlan){
        // Only request.video_type is sent; trainingPlan is not part of the request and is handed
        // back to the view unchanged alongside the returned data.
        courseService.videoCourseList(VideoType(request.video_type))
                .observeOn(AndroidSchedulers.mainThread())
                .commit({
            view?.showCourseListData(it.data,trainingPlan)}
                ,{
            view?.dissMissRefresh()})

    }



}
