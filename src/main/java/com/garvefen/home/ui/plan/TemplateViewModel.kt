/*
 * Forwards plan and chart requests to TrainingModel and RadarModel, and posts each result into
 * LiveData for the screen to observe. trainingPlans sits in the companion object, so it is shared
 * by every instance.
 */
package com.garvefen.home.ui.plan

import androidx.lifecycle.MutableLiveData
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.home.data.model.TrainingModel
import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.user.data.model.RadarModel
import com.garvefen.user.data.response.ChartResponse

class TemplateViewModel(val trainingModel: TrainingModel, val radarModel: RadarModel) :
    BaseViewModel() {
    companion object {
        /**
         * Shared across instances, so one screen sees plans created from another.
         */
        val trainingPlans = MutableLiveData<List<TrainingPlanTemplate>>()
    }

    val add = MutableLiveData<Boolean>()
    val userChart = MutableLiveData<ChartResponse>()
    val averageChart = MutableLiveData<ChartResponse>()

    fun chartInfo() {
        // Mobi.user!! throws if no user is set.
        radarModel.chartInfo(
            Mobi.user!!.mobiId,
            getPreferences().getDeviceType()
        ).commit {
            userChart.postValue(it.data)
        }
    }
    fun chartAverage(){
        radarModel.chartAverage().commit {
            averageChart.postValue(it.data)
        }
    }

    fun edit(templates: List<TrainingPlanTemplate>) {
        // The response is not used, and nothing is posted.
        trainingModel.edit(templates).commit {

        }
    }

    fun add(templates: List<TrainingPlanTemplate>) {
        trainingModel.add(templates).commit {
            add.postValue(true)
        }
    }

    fun create(deviceType: Int, name: String?, dayIndexs: List<Int>?, type: Int?) {
        trainingModel.create(deviceType, name, dayIndexs, type).commit {
            // Throws if the response carries null data.
            trainingPlans.postValue(it.data!!.list)
        }
    }
}
