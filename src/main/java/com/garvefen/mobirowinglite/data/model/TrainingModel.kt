/*
 * Wraps TrainingService for training-plan templates and calendar queries, implementing the
 * interface by passing each call straight through. Unlike MediaModel, these calls return RxJava
 * Observables instead of suspending, so callers subscribe to get the Response. Overloads without
 * @POST build the request body, such as TemplatePlans, Date or Month, from simpler values before
 * delegating, so screens need not build those objects.
 */
package com.garvefen.mobirowinglite.data.model

import com.garvefen.base.ext.ymd
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.fitnessbase.data.response.TrainingPlanDate
import com.garvefen.mobirowinglite.data.request.Date
import com.garvefen.mobirowinglite.data.request.Month
import com.garvefen.mobirowinglite.data.request.TrainingPlanTemplateCreate
import com.garvefen.mobirowinglite.data.request.TrainingPlanTemplates
import com.garvefen.mobirowinglite.data.response.TrainingPlanMonth
import com.garvefen.mobirowinglite.data.response.TrainingPlanTemplate
import com.garvefen.mobirowinglite.data.service.TrainingService
import com.garvefen.net.bean.Response

import io.reactivex.Observable

import org.threeten.bp.LocalDate

import retrofit2.http.Body
import retrofit2.http.POST

class TrainingModel(val trainingService: TrainingService) : TrainingService {
    @POST("training_plan_template_add/")
    override fun add(@Body trainingPlanTemplates: TrainingPlanTemplates): Observable<Response<DataList<Any>>> {
        return trainingService.add(trainingPlanTemplates)
    }

    /**
     * add and edit both wrap the list in TrainingPlanTemplates. They send the same body shape and
     * differ only in endpoint.
     */
    fun add(list: List<TrainingPlanTemplate>) =
        trainingService.add(TrainingPlanTemplates(list))

    @POST("training_plan_template_create/")
    override fun create(@Body trainingPlanTemplateCreate: TrainingPlanTemplateCreate): Observable<Response<DataList<TrainingPlanTemplate>>> {
        return trainingService.create(trainingPlanTemplateCreate)
    }

    /**
     * absId is required. privacy, templatePlan and type may be null and go into
     * TrainingPlanTemplateCreate unchanged.
     */
    fun create(
        absId: Int,
        privacy: String?,
        templatePlan: List<Int>?,
        type: Int?
    ) = trainingService.create(TrainingPlanTemplateCreate(absId, privacy, templatePlan, type))

    @POST("training_plan_date/")
    override fun date(@Body date: Date): Observable<Response<TrainingPlanDate>> {
        return trainingService.date(date)
    }

    /**
     * The string goes into Date as given, with no format check.
     */
    fun date(date: String) = trainingService.date(Date(date))
    /**
     * The LocalDate is first turned into a string by ymd, so this overload sends the same Date
     * shape as the String one.
     */
    fun date(localDate: LocalDate) = trainingService.date(Date(localDate.ymd()))

    @POST("training_plan_template_edit/")
    override fun edit(@Body trainingPlanTemplates: TrainingPlanTemplates): Observable<Response<DataList<Any>>> {
        return trainingService.edit(trainingPlanTemplates)
    }

    fun edit(list: List<TrainingPlanTemplate>) =
        trainingService.edit(TrainingPlanTemplates(list))

    /**
     * There is no shorthand for list, so callers must build the Request themselves.
     */
    @POST("training_plan_template_list/")
    override fun list(@Body request: Request): Observable<Response<DataList<TrainingPlanTemplate>>> {
        return trainingService.list(request)
    }

    @POST("training_plan_month/")
    override fun month(@Body month: Month): Observable<Response<TrainingPlanMonth>> {
        return trainingService.month(month)
    }

    /**
     * Mobi.id is read each time this is called, and whatever it holds then is sent alongside the
     * month string.
     */
    fun month(month: String) = trainingService.month(Month(month, Mobi.id))
}
