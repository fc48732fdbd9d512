/*
 * Exposes workout server calls to the UI. Each public method sends one WorkoutService request and
 * posts the result into its own StateLiveData, or into MutableLiveData for recent workouts, which
 * views observe. The list loads derive isLoadMore from the size of each returned page. The banner
 * and first-page loads both publish count through eventCount: the banner success decrements it
 * first, and the list load publishes it on success and on failure. Successful store or unstore
 * calls also broadcast a WorkoutLikeEvent carrying the workout id and the new liked state.
 */
package com.garvefen.sport.ui.main.pratice

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.core.bus.sendEvent
import com.garvefen.fitnessbase.event.WorkoutLikeEvent
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.net.bean.Request
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.data.api.service.WorkoutService
import com.garvefen.sport.data.request.Id
import com.garvefen.sport.data.request.WorkoutDelete
import com.garvefen.sport.data.request.WorkoutInfoRequest
import com.garvefen.sport.data.request.WorkoutList
import com.garvefen.sport.data.request.WorkoutStore
import com.garvefen.sport.data.response.PraticeItemBannerBean
import com.garvefen.sport.data.response.VideoCourseInfo

class PraticeViewModel(private val workoutService: WorkoutService) : BaseViewModel() {
    val store = StateLiveData<Boolean>()
    val unStore = StateLiveData<Boolean>()
    /**
     * Each post holds one entry mapping the list position passed to deletePlan to the server's
     * success flag.
     */
    val deleteResult = StateLiveData<Map<Int, Boolean>>()
    val workOutListData = StateLiveData<List<WorkoutInfo>?>()
    val workOutMoreListData = StateLiveData<List<WorkoutInfo>?>()
    val workoutInfo = StateLiveData<WorkoutInfo>()
    val workoutInfoPlay = StateLiveData<WorkoutInfo>()
    val courseInfo = StateLiveData<VideoCourseInfo>()
    val praticeBannerData = StateLiveData<List<PraticeItemBannerBean>>()
    val eventCount = StateLiveData<Int>()
    /**
     * Starts at 1 and only getWorkBanner's success path decrements it, so after one banner load it
     * reads 0.
     */
    var count = 1
    /**
     * Stays true until a page arrives with fewer than 20 items or no items.
     */
    var isLoadMore = true
    var appBarState = 0

    private val _recentWorkoutList = MutableLiveData<List<WorkoutInfo>>()
    val recentWorkoutList: MutableLiveData<List<WorkoutInfo>> = _recentWorkoutList


    fun deletePlan(workOutDetlte: WorkoutDelete, pos: Int) {
        commit(workoutService.delete(workOutDetlte), {
            // pos is never sent to the server; it is echoed back so the observer knows which row
            // the result belongs to.
            deleteResult.postValueAndSuccess(mutableMapOf(pos to it.data.success))
        })
    }

    fun getRecentWorkOut() {
        launch {
            val ret = workoutService.recentWorkList(Request())
            // The !! throws NullPointerException if the response list is null; postValue allows
            // posting from a non-main thread.
            _recentWorkoutList.postValue(ret.data.list!!)
        }
    }

    fun getWorkBanner() {
        commit(workoutService.getWorkOutBanner(Request()), {
            praticeBannerData.postValueAndSuccess(it.data.list)
            // The decrement runs before posting, so observers receive the new value, e.g. 0 on the
            // first banner load.
            count--
            eventCount.postValueAndSuccess(count)
        })
    }


    fun getWorkOutInfo(id: Int) {
        commit(workoutService.info(WorkoutInfoRequest(id)), {
            workoutInfo.postValueAndSuccess(it.data)
        })
    }

    fun getWorkOutInfoPlay(id: Int) {
        // Sends the same request as getWorkOutInfo but posts to workoutInfoPlay, so the two
        // observers can tell the two uses apart.
        commit(workoutService.info(WorkoutInfoRequest(id)), {
            workoutInfoPlay.postValueAndSuccess(it.data)
        })
    }

    fun getWorkOutList(workoutList: WorkoutList) {
        commit(workoutService.workList(workoutList), {
            // The !! cannot fail because isNullOrEmpty short-circuits first. For example, 20 items
            // give true, while 12 items, an empty list or null give false.
            isLoadMore = !(it.data.list.isNullOrEmpty() || it.data.list?.size!! < 20)
            workOutListData.postValueAndSuccess(it.data.list)
            eventCount.postValueAndSuccess(count)
        }, {
            // The failure path still publishes count, so observers of eventCount get a value
            // either way.
            eventCount.postValueAndSuccess(count)
            Timber.d("异常信息$it")
        })
    }

    fun getWorkOutListMore(workoutList: WorkoutList) {
        commit(workoutService.workList(workoutList), {
            isLoadMore = !(it.data.list.isNullOrEmpty() || it.data.list?.size!! < 20)
            // Unlike the first-page load, this path never touches eventCount.
            workOutMoreListData.postValueAndSuccess(it.data.list)
        })
    }


    fun goStore(workoutStore: WorkoutStore) {
        commit(workoutService.store(workoutStore), {
            store.postValueAndSuccess(it.data.success)
            // The store LiveData is posted on both outcomes, but the event is broadcast only on
            // success.
            if (it.data.success) {
                sendEvent(WorkoutLikeEvent(workoutStore.workout_id, true))
            }
        })
    }

    fun goUnStore(workoutStore: WorkoutStore) {
        commit(workoutService.unstore(workoutStore), {
            unStore.postValueAndSuccess(it.data.success)
            if (it.data.success) {
                sendEvent(WorkoutLikeEvent(workoutStore.workout_id, false))

            }
        })
    }

    fun getCourseInfo(id: Int) {
        commit(workoutService.videoCourseInfo(Id(id)), {
            courseInfo.postValueAndSuccess(it.data)
        })
    }

}
