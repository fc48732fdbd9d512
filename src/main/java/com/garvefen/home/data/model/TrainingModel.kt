/*
 * Implements TrainingService by forwarding every interface method to the wrapped trainingService.
 * It adds overloads that wrap simple arguments into the request objects the service expects. None
 * of these calls suspend, and each returns whatever the wrapped service returns. delete, list and
 * setting have no overloads, so callers build Full or Request themselves.
 */
package com.garvefen.home.data.model

import com.garvefen.base.ext.ymd
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.home.data.request.Date
import com.garvefen.home.data.request.Full
import com.garvefen.home.data.request.Id
import com.garvefen.home.data.request.Month
import com.garvefen.home.data.request.TrainingPlanTemplateCreate
import com.garvefen.home.data.request.TrainingPlanTemplates
import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.home.data.service.TrainingService
import com.garvefen.net.bean.Request
import org.threeten.bp.LocalDate
import retrofit2.http.Body
import retrofit2.http.POST

class TrainingModel(private val trainingService: TrainingService) : TrainingService {
    @POST("training_plan_template_add/")
    override fun add(@Body trainingPlanTemplates: TrainingPlanTemplates) = trainingService.add(trainingPlanTemplates)
    /**
     * Wraps the list into a TrainingPlanTemplates body unchanged before delegating.
     */
    fun add(list: List<TrainingPlanTemplate>) = trainingService.add(TrainingPlanTemplates(list))
    @POST("training_plan_template_create/")
    override fun create(@Body trainingPlanTemplateCreate: TrainingPlanTemplateCreate) = trainingService.create(trainingPlanTemplateCreate)
    /**
     * Arguments map by position onto TrainingPlanTemplateCreate, and any of the nullable values
     * can be passed as null.
     */
    fun create(type: Int, template_type: String?, coach_trainingplan_id_list: List<Int>?, target_value: Int?) = trainingService.create(TrainingPlanTemplateCreate(type, template_type, coach_trainingplan_id_list, target_value))
    @POST("training_plan_date/")
    override fun date(@Body date: Date) = trainingService.date(date)
    fun date(date: String) = trainingService.date(Date(date))
    /**
     * Formats the date with the ymd extension, so this overload and the String overload both end
     * in a Date body.
     */
    fun date(localDate: LocalDate) = trainingService.date(Date(localDate.ymd()))
    @POST("training_plan_template_delete/")
    override fun delete(@Body full: Full) = trainingService.delete(full)
    @POST("training_plan_template_edit/")
    override fun edit(@Body trainingPlanTemplates: TrainingPlanTemplates) = trainingService.edit(trainingPlanTemplates)
    fun edit(list: List<TrainingPlanTemplate>) = trainingService.edit(TrainingPlanTemplates(list))
    @POST("training_plan_template_list/")
    override fun list(@Body request: Request) = trainingService.list(request)
    @POST("training_plan_month/")
    override fun month(@Body month: Month) = trainingService.month(month)
    /**
     * Reads Mobi.id at call time and adds it to the Month body next to the given month string.
     */
    fun month(month: String) = trainingService.month(Month(month, Mobi.id))
    @POST("training_plan_rerandom/")
    override fun rerandom(@Body id: Id) = trainingService.rerandom(id)
    /**
     * Wraps a raw integer into an Id body.
     */
    fun rerandom(id: Int) = trainingService.rerandom(Id(id))
    @POST("training_plan_setting/")
    override fun setting(@Body request: Request) = trainingService.setting(request)
}
