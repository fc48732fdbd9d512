/*
 * Exposes workout create, edit, delete, detail, quest-completion and store/unstore actions to the
 * UI. Each public method runs inside launch, awaits one WorkoutService call and posts the outcome
 * to a private MutableLiveData. Observers read that outcome through a matching read-only LiveData.
 * Store and unstore also broadcast a WorkoutLikeEvent when the server reports success. Results are
 * delivered with postValue, so they reach observers on the main thread after the call returns.
 */
package com.garvefen.sport.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.core.bus.sendEvent
import com.garvefen.fitnessbase.event.WorkoutLikeEvent
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.data.api.service.WorkoutService
import com.garvefen.sport.data.request.QuestComplete
import com.garvefen.sport.data.request.WorkoutAdd
import com.garvefen.sport.data.request.WorkoutDelete
import com.garvefen.sport.data.request.WorkoutEdit
import com.garvefen.sport.data.request.WorkoutInfoRequest
import com.garvefen.sport.data.request.WorkoutStore

class WorkoutViewModel constructor(
    private val apiService: WorkoutService
    ):BaseViewModel(){


    /**
     * Each backing field keeps only the latest result, and rapid repeated postValue calls may
     * coalesce so observers see just the last value.
     */
    private val _createWorkout = MutableLiveData<Boolean>()
    private val _editWorkout = MutableLiveData<Boolean>()
    private val _deleteWorkout = MutableLiveData<Boolean>()
    private val _storeWorkout = MutableLiveData<Boolean>()
    private val _unStoreWorkout = MutableLiveData<Boolean>()
    private val _getWorkoutInfo = MutableLiveData<WorkoutInfo>()
    private val _questComplete = MutableLiveData<Boolean>()
    /**
     * These read-only views let observers watch results without being able to post values
     * themselves.
     */
    val createWorkout: LiveData<Boolean> = _createWorkout
    val editWorkout: LiveData<Boolean> = _editWorkout
    val deleteWorkout: LiveData<Boolean> = _deleteWorkout
    val storeWorkout: LiveData<Boolean> = _storeWorkout
    val unStoreWorkout: LiveData<Boolean> = _unStoreWorkout
    val questComplete: LiveData<Boolean> = _questComplete
    val getWorkoutInfo: LiveData<WorkoutInfo> = _getWorkoutInfo

    fun createWorkout(request: WorkoutAdd) {
        launch {
            val response = apiService.add(request)
            _createWorkout.postValue(response.data.success)
        }
    }

    fun deleteWorkout(request: WorkoutDelete) {
        launch {
            val response = apiService.delete1(request)
            _deleteWorkout.postValue(response.data.success)
        }
    }

    fun editWorkout(request: WorkoutEdit) {
        launch {
            val response = apiService.edit(request)
            _editWorkout.postValue(response.data.success)
        }
    }

    fun getWorkOutInfo(id:Int){
        launch {
            val request = WorkoutInfoRequest(id)
            val response = apiService.info1(request)
            // The detail payload is asserted non-null, so a null payload throws
            // NullPointerException inside the launched block and nothing is posted.
            _getWorkoutInfo.postValue(response.data!!)
        }
    }

    fun questComplete(request:QuestComplete){
        launch {
            val response = apiService.questComplete1(request)
            _questComplete.postValue(response.data.success)
        }
    }

    fun storeWorkout(request:WorkoutStore){
        launch {
            val response = apiService.store1(request)
            _storeWorkout.postValue(response.data.success)
            // The event carries request.workout_id with true for stored; a false result is still
            // posted but sends no event.
            if (response.data.success){
                sendEvent(WorkoutLikeEvent(request.workout_id,true))
            }
        }
    }

    fun unStoreWorkout(request:WorkoutStore){
        launch {
            val response = apiService.unstore1(request)
            _unStoreWorkout.postValue(response.data.success)
            // This mirrors storeWorkout with false, so listeners learn of the unstored state only
            // after the server reports success.
            if (response.data.success){
                sendEvent(WorkoutLikeEvent(request.workout_id,false))
            }
        }
    }
}
