/*
 * Declares Retrofit POST calls for training plans that return RxJava Observables, which stay cold
 * until subscribed and need an RxJava2 call adapter on the creating Retrofit. The date and month
 * calls and the template list, create, add and edit calls answer in
 * com.garvefen.net.bean.Response. The week-plan calls answer in this app's data.response.Response,
 * written in full because the other Response is imported. The names list and edit each appear
 * twice, told apart only by parameter type.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.fitnessbase.data.response.TrainingPlanDate
import com.garvefen.mobirowinglite.data.request.Date
import com.garvefen.mobirowinglite.data.request.Month
import com.garvefen.mobirowinglite.data.request.TrainingPlanEdit
import com.garvefen.mobirowinglite.data.request.TrainingPlanList
import com.garvefen.mobirowinglite.data.request.TrainingPlanTemplateCreate
import com.garvefen.mobirowinglite.data.request.TrainingPlanTemplates
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.data.response.TrainingPlanMonth
import com.garvefen.mobirowinglite.data.response.TrainingPlanTemplate
import com.garvefen.net.bean.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TrainingService {

    @POST("training_plan_date/")
    fun date(@Body request: Date): Observable<Response<TrainingPlanDate>>

    @POST("training_plan_month/")
    fun month(@Body request: Month): Observable<Response<TrainingPlanMonth>>

    /**
     * A call to list() with no argument resolves to this overload, not the TrainingPlanList one,
     * and posts a default-constructed fitnessbase Request.
     */
    @POST("training_plan_template_list/")
    fun list(@Body request: Request = Request()): Observable<Response<DataList<TrainingPlanTemplate>>>

    @POST("training_plan_template_create/")
    fun create(@Body request: TrainingPlanTemplateCreate): Observable<Response<DataList<TrainingPlanTemplate>>>

    /**
     * Takes the same TrainingPlanTemplates body as the edit just below; only the path differs.
     */
    @POST("training_plan_template_add/")
    fun add(@Body request: TrainingPlanTemplates): Observable<Response<DataList<Any>>>

    @POST("training_plan_template_edit/")
    fun edit(@Body request: TrainingPlanTemplates): Observable<Response<DataList<Any>>>

    // The older screens' week plan (the sport page's today, the plan and its edit)
    @POST("training_plan_list/")
    fun list(@Body request: TrainingPlanList): Observable<com.garvefen.mobirowinglite.data.response.Response<List<TrainingPlan>>>

    @POST("training_plan_today/")
    fun today(@Body request: Request = Request()): Observable<com.garvefen.mobirowinglite.data.response.Response<TrainingPlan>>

    /**
     * The data is a nullable List, so callers must handle null as well as an empty list.
     */
    @POST("training_plan_template/")
    fun template(@Body request: Request = Request()): Observable<com.garvefen.mobirowinglite.data.response.Response<List<TrainingPlan>?>>

    @POST("training_plan_edit/")
    fun edit(@Body request: TrainingPlanEdit): Observable<com.garvefen.mobirowinglite.data.response.Response<Boolean?>>
}
