/*
 * Declares the training plan endpoints as RxJava Observables wrapping the home Response, covering
 * template management, plan views by date and month, settings and rerandom. Mutating calls such as
 * add, edit, delete and rerandom come back as DataList<Any>, so their payload is untyped. Create
 * and list instead return lists of TrainingPlanTemplate, and date, month and setting each return
 * their own response type.
 */
package com.garvefen.home.data.service

import com.garvefen.home.data.request.Date
import com.garvefen.home.data.request.Full
import com.garvefen.home.data.request.Id
import com.garvefen.home.data.request.Month
import com.garvefen.home.data.request.TrainingPlanTemplateCreate
import com.garvefen.home.data.request.TrainingPlanTemplates
import com.garvefen.home.data.response.DataList
import com.garvefen.home.data.response.Response
import com.garvefen.home.data.response.TrainingPlanDate
import com.garvefen.home.data.response.TrainingPlanMonth
import com.garvefen.home.data.response.TrainingPlanSetting
import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.net.bean.Request

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TrainingService {
    /**
     * add and edit send the same TrainingPlanTemplates body; only the path decides which operation
     * the server performs.
     */
    @POST("training_plan_template_add/")
    fun add(@Body request: TrainingPlanTemplates): Observable<Response<DataList<Any>>>

    @POST("training_plan_template_create/")
    fun create(@Body request: TrainingPlanTemplateCreate): Observable<Response<DataList<TrainingPlanTemplate>>>

    @POST("training_plan_date/")
    fun date(@Body request: Date): Observable<Response<TrainingPlanDate>>

    /**
     * Omitting the argument sends Full(1) as the body.
     */
    @POST("training_plan_template_delete/")
    fun delete(@Body request: Full = Full(1)): Observable<Response<DataList<Any>>>

    @POST("training_plan_template_edit/")
    fun edit(@Body request: TrainingPlanTemplates): Observable<Response<DataList<Any>>>

    /**
     * list and setting default to an empty-constructed Request body, so they can be called without
     * arguments.
     */
    @POST("training_plan_template_list/")
    fun list(@Body request: Request = Request()): Observable<Response<DataList<TrainingPlanTemplate>>>

    @POST("training_plan_month/")
    fun month(@Body request: Month): Observable<Response<TrainingPlanMonth>>

    @POST("training_plan_rerandom/")
    fun rerandom(@Body request: Id): Observable<Response<DataList<Any>>>

    @POST("training_plan_setting/")
    fun setting(@Body request: Request = Request()): Observable<Response<TrainingPlanSetting>>
}
