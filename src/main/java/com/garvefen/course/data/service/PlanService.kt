/*
 * Declares fat-loss plan endpoints under /tartarus/plan/ as Retrofit suspend functions, each
 * returning the parsed Response envelope or throwing on HTTP or network failure. Creating,
 * previewing, editing and recommending plans each use their own POST path. Moving a plan through
 * abandon, continue and finish, and logging weight, fat rate and calorie records, also go through
 * separate paths. Because every path begins with a slash, Retrofit resolves it against the host
 * root and ignores any path in the base URL.
 */
package com.garvefen.course.data.service

import com.garvefen.course.data.request.AddCalorieRequest
import com.garvefen.course.data.request.AddFatRateRequest
import com.garvefen.course.data.request.AddWeightRequest
import com.garvefen.course.data.request.CreatePlanRequest
import com.garvefen.course.data.request.EditPlanRequest
import com.garvefen.course.data.request.GetRecommendRequest
import com.garvefen.course.data.request.LossWeightRecordRequest
import com.garvefen.course.data.request.PlanDetailRequest
import com.garvefen.course.data.request.PlanIdRequest
import com.garvefen.course.data.request.PlanStepDetailRequest
import com.garvefen.course.data.request.PreviewPlanRequest
import com.garvefen.course.data.request.SetRecommendRequest
import com.garvefen.course.data.request.WeightRecordRequest
import com.garvefen.course.data.response.CreatePlanResponse
import com.garvefen.course.data.response.GetRecommendResponse
import com.garvefen.course.data.response.LossWeightRecordResponse
import com.garvefen.course.data.response.PlanDailyResponse
import com.garvefen.course.data.response.PlanDetailResponse
import com.garvefen.course.data.response.PlanStepDetailResponse
import com.garvefen.course.data.response.PreviewPlanResponse
import com.garvefen.course.data.response.WeightRecordBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * planDaily and historyPlan default their body to a new Request, so callers may omit it and a body
 * object is still sent. abandonPlan, continuePlan, finishPlan and overviewPlan take the same
 * PlanIdRequest, so one id wrapper serves every per-plan call. createPlan, overviewPlan and each
 * entry of historyPlan share CreatePlanResponse, letting one mapping cover a new plan, a single
 * plan's overview and past plans. Write-only calls such as editPlan, setRecommend and the three
 * add methods return BooleanBean inside Response.
 */
interface PlanService {
    /**
     * 创建计划
     */
    @POST("/tartarus/plan/plan_create/")
    suspend fun createPlan(@Body request: CreatePlanRequest): Response<CreatePlanResponse>

    /**
     * 编辑计划
     */
    @POST("/tartarus/plan/plan_edit/")
    suspend fun editPlan(@Body request: EditPlanRequest): Response<BooleanBean>

    /**
     * 预览计划
     */
    @POST("/tartarus/plan/plan_preview/")
    suspend fun previewPlan(@Body request: PreviewPlanRequest): Response<PreviewPlanResponse>

    /**
     * 获取推荐计划
     */
    @POST("/tartarus/plan/recommend_get/")
    suspend fun getRecommend(@Body request: GetRecommendRequest): Response<GetRecommendResponse>

    /**
     *  设置推荐计划
     */
    @POST("/tartarus/plan/recommend_set/")
    suspend fun setRecommend(@Body request: SetRecommendRequest): Response<BooleanBean>

    /**
     * 获取减脂计划，每天安排、完成情况
     */
    @POST("/tartarus/plan/plan_daily/")
    suspend fun planDaily(@Body request: Request = Request()): Response<PlanDailyResponse>

    /**
     * 获取单个计划的详情
     */
    @POST("/tartarus/plan/plan_detail/")
    suspend fun planDetail(@Body request: PlanDetailRequest): Response<PlanDetailResponse>

    /**
     * 获取单个计划应该执行的详情
     */
    @POST("/tartarus/plan/plan_step_detail/")
    suspend fun planStepDetail(@Body request: PlanStepDetailRequest): Response<PlanStepDetailResponse>

    /**
     * 放弃计划
     */
    @POST("/tartarus/plan/plan_abandon/")
    suspend fun abandonPlan(@Body request: PlanIdRequest): Response<BooleanBean>

    /**
     * 继续计划
     */
    @POST("/tartarus/plan/plan_continue/")
    suspend fun continuePlan(@Body request: PlanIdRequest): Response<BooleanBean>

    /**
     * 完成计划
     */
    @POST("/tartarus/plan/plan_finish/")
    suspend fun finishPlan(@Body request: PlanIdRequest): Response<BooleanBean>

    /**
     * 历史计划
     */
    @POST("/tartarus/plan/plan_history/")
    suspend fun historyPlan(@Body request: Request = Request()): Response<BaseList<List<CreatePlanResponse>>>

    /**
     * 计划概览
     */
    @POST("/tartarus/plan/plan_overview/")
    suspend fun overviewPlan(@Body request: PlanIdRequest): Response<CreatePlanResponse>

    /**
     * 体重记录
     */
    @POST("/tartarus/plan/plan_weight_record/")
    suspend fun weightRecord(@Body request: WeightRecordRequest): Response<BaseList<List<WeightRecordBean>>>

    /**
     * 减脂记录列表
     */
    @POST("/tartarus/plan/plan_record_list/")
    suspend fun lossWeightRecord(@Body request: LossWeightRecordRequest): Response<LossWeightRecordResponse>

    /**
     * 添加体重记录接口
     */
    @POST("/tartarus/plan/plan_add_weight/")
    suspend fun addWeight(@Body request: AddWeightRequest): Response<BooleanBean>

    /**
     * 添加体脂接口
     */
    @POST("/tartarus/plan/plan_add_fat_rate/")
    suspend fun addFatRate(@Body request: AddFatRateRequest): Response<BooleanBean>

    /**
     * 添加卡路里影响接口
     */
    @POST("/tartarus/plan/plan_add_calorie/")
    suspend fun addCalorie(@Body request: AddCalorieRequest): Response<BooleanBean>
}
