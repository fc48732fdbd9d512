/*
 * Fetches training plan data through TrainingModel and posts each result to a LiveData for the
 * plan screen to observe. month(position) derives the month with the same ten- or eleven-month
 * offset as PlanAdapter and posts the result paired with the position, so the observer can put it
 * in the matching adapter slot. list() posts to TemplateViewModel.trainingPlans rather than to a
 * field here.
 */
package com.garvefen.home.ui.plan

import androidx.lifecycle.MutableLiveData

import com.garvefen.base.ext.ym
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.home.data.model.TrainingModel
import com.garvefen.home.data.response.TrainingPlanDate
import com.garvefen.home.data.response.TrainingPlanMonth
import com.garvefen.home.data.response.TrainingPlanSetting

import org.threeten.bp.LocalDate

class PlanViewModel(private val trainingModel: TrainingModel) : BaseViewModel() {
    val trainingPlanMonth = MutableLiveData<Pair<Int, TrainingPlanMonth>>()
    val trainingPlanDate = MutableLiveData<TrainingPlanDate>()
    val delete = MutableLiveData<Boolean>()
    val add = MutableLiveData<Boolean>()
    val settings = MutableLiveData<TrainingPlanSetting>()
    fun list() {
        // list, delete and month assert data with !!, so a response whose data is null throws.
        trainingModel.list().commit {
            TemplateViewModel.trainingPlans.postValue(
                it.data!!.list
            )
        }
    }

    fun delete() {
        trainingModel.delete().commit { delete.postValue(it.data!!.success) }
    }

    fun date(date: String) {
        trainingModel.date(date).commit { trainingPlanDate.postValue(it.data) }
    }

    fun month(position: Int) {
        trainingModel.month(
            LocalDate.now().minusMonths(if (LocalDate.now().let { it.lengthOfMonth() - it.dayOfMonth } < 7) 10L else 11L)
                .plusMonths(position.toLong()).ym()
        ).commit {
            trainingPlanMonth.postValue(
                position to it.data!!
            )
        }
    }

    fun settings() {
        trainingModel.setting().commit { settings.postValue(it.data) }
    }
}
