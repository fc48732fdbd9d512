/*
 * Backs the plan screens with one LiveData per server call: each public method sends a request,
 * takes the data from the response and posts it to its own MutableLiveData, which the UI observes.
 * Most calls go through planService inside launch, while workout, adventure and video-chapter
 * calls pass the Observables of oldHomeService to commit, whose callback receives each response.
 * Because postValue is used, results reach observers on the main thread. Each LiveData keeps its
 * last value, so a newly attached observer gets the previous result at once.
 */
package com.garvefen.course.ui.main.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvefen.course.data.event.RefreshRecommendBus
import com.garvefen.course.data.request.AddCalorieRequest
import com.garvefen.course.data.request.AddFatRateRequest
import com.garvefen.course.data.request.AddWeightRequest
import com.garvefen.course.data.request.AdventureDetailsRequest
import com.garvefen.course.data.request.AdventureTypeInfoRequest
import com.garvefen.course.data.request.ChapterIdRequest
import com.garvefen.course.data.request.CreatePlanRequest
import com.garvefen.course.data.request.EditPlanRequest
import com.garvefen.course.data.request.GetRecommendRequest
import com.garvefen.course.data.request.LossWeightRecordRequest
import com.garvefen.course.data.request.PlanDetailRequest
import com.garvefen.course.data.request.PlanIdRequest
import com.garvefen.course.data.request.PlanStepDetailRequest
import com.garvefen.course.data.request.PreviewPlanRequest
import com.garvefen.course.data.request.SetRecommendRequest
import com.garvefen.course.data.request.VideoChapterListRequest
import com.garvefen.course.data.request.WeightRecordRequest
import com.garvefen.course.data.request.WorkoutInfoRequest
import com.garvefen.course.data.response.Banner
import com.garvefen.course.data.response.CreatePlanResponse
import com.garvefen.course.data.response.GetRecommendResponse
import com.garvefen.course.data.response.LossWeightRecordResponse
import com.garvefen.course.data.response.PlanDailyResponse
import com.garvefen.course.data.response.PlanDetailResponse
import com.garvefen.course.data.response.PlanStepDetailResponse
import com.garvefen.course.data.response.PreviewPlanResponse
import com.garvefen.course.data.response.VideoChapterResponse
import com.garvefen.course.data.response.WeightRecordBean
import com.garvefen.course.data.response.WorkoutInfoResponse
import com.garvefen.course.data.service.LiveService
import com.garvefen.course.data.service.PlanService
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.result.data.response.VideoChapterDetail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Needs both services at construction; planService calls hand back a response object whose data is
 * read directly, while oldHomeService calls return Rx Observables.
 */
class PlanViewModel(private val planService: PlanService, private val oldHomeService: LiveService) :
    AutoDisposeViewModel() {

    /**
     * Each private MutableLiveData here is written only by its matching method below and exposed
     * as read-only LiveData, so observers cannot post results themselves.
     */
    private val _getRecommend = MutableLiveData<GetRecommendResponse>()
    val getRecommend: LiveData<GetRecommendResponse> = _getRecommend
    private val _setRecommend = MutableLiveData<BooleanBean>()
    val setRecommend: LiveData<BooleanBean> = _setRecommend
    private val _weightRecord = MutableLiveData<List<WeightRecordBean>>()
    val weightRecord: LiveData<List<WeightRecordBean>> = _weightRecord

    private val _planDetail = MutableLiveData<PlanDetailResponse>()
    val planDetail: LiveData<PlanDetailResponse> = _planDetail

    private val _planStepDetail = MutableLiveData<PlanStepDetailResponse>()
    val planStepDetail: LiveData<PlanStepDetailResponse> = _planStepDetail

    private val _previewPlan = MutableLiveData<PreviewPlanResponse>()
    val previewPlan: LiveData<PreviewPlanResponse> = _previewPlan

    private val _planDaily = MutableLiveData<PlanDailyResponse>()
    val planDaily: LiveData<PlanDailyResponse> = _planDaily

    private val _createPlan = MutableLiveData<CreatePlanResponse>()
    val createPlan: LiveData<CreatePlanResponse> = _createPlan

    private val _lossWeightRecord = MutableLiveData<LossWeightRecordResponse>()
    val lossWeightRecord: LiveData<LossWeightRecordResponse> = _lossWeightRecord

    private val _historyPlan = MutableLiveData<List<CreatePlanResponse>>()
    val historyPlan: LiveData<List<CreatePlanResponse>> = _historyPlan

    private val _abandonPlan = MutableLiveData<BooleanBean>()
    val abandonPlan: LiveData<BooleanBean> = _abandonPlan

    private val _overviewPlan = MutableLiveData<CreatePlanResponse>()
    val overviewPlan: LiveData<CreatePlanResponse> = _overviewPlan

    private val _continuePlan = MutableLiveData<BooleanBean>()
    val continuePlan: LiveData<BooleanBean> = _continuePlan

    private val _finishPlan = MutableLiveData<BooleanBean>()
    val finishPlan: LiveData<BooleanBean> = _finishPlan

    private val _editPlan = MutableLiveData<BooleanBean>()
    val editPlan: LiveData<BooleanBean> = _editPlan

    /**
     * Sends the weight loss alone with 0 in the type position. adjustPreviewPlan posts to the same
     * previewPlan, so observers see whichever response posts last. If both post before the main
     * thread runs, only the later value is delivered.
     */
    fun previewPlan(weightLoss: Double) {
        launch {
            // The local is named planService, so the property must be reached through
            // this@PlanViewModel; from here on the name means the response, not the service, and
            // the same pattern repeats in the methods below.
            val planService = this@PlanViewModel.planService.previewPlan(PreviewPlanRequest(weightLoss, 0))
            _previewPlan.postValue(planService.data)
        }
    }

    /**
     * Same endpoint as previewPlan, but the request carries the caller's values in the order
     * weightLoss, type, month, calorie. For example, adjustPreviewPlan(5.0, 3, 1500.0, 2) sends
     * weightLoss 5.0, type 2, month 3 and calorie 1500.0, where previewPlan(5.0) sends only 5.0
     * and 0.
     */
    fun adjustPreviewPlan(weightLoss: Double, month: Int, calorie: Double, type: Int) {
        launch {
            val planService=this@PlanViewModel.planService.previewPlan(
                PreviewPlanRequest(
                    weightLoss,
                    type,
                    month,
                    calorie
                )
            )
            _previewPlan.postValue(planService.data)
        }
    }

    fun planStepDetail(planStepDetailRequest: PlanStepDetailRequest) {
        launch {
            val planService=this@PlanViewModel.planService.planStepDetail(planStepDetailRequest)
            _planStepDetail.postValue(planService.data)
        }
    }

    /**
     * The parameter is named planStepDetailRequest but is a PlanDetailRequest, and its result goes
     * to planDetail, not planStepDetail.
     */
    fun planDetail(planStepDetailRequest: PlanDetailRequest) {
        launch {
            val planService=this@PlanViewModel.planService.planDetail(planStepDetailRequest)
            _planDetail.postValue(planService.data)
        }
    }

    fun planDaily() {
        launch {
            val planService=this@PlanViewModel.planService.planDaily()
            _planDaily.postValue(planService.data)
        }
    }

    fun lossWeightRecord(request: LossWeightRecordRequest) {
        launch {
            val planService=this@PlanViewModel.planService.lossWeightRecord(request)
            _lossWeightRecord.postValue(planService.data)
        }
    }

    fun createPlan(request: CreatePlanRequest) {
        launch {
            val planService=this@PlanViewModel.planService.createPlan(request)
            _createPlan.postValue(planService.data)
        }
    }

    fun editPlan(request: EditPlanRequest) {
        launch {
            val planService=this@PlanViewModel.planService.editPlan(request)
            _editPlan.postValue(planService.data)
        }
    }


    fun getRecommend(request: GetRecommendRequest) {
        launch {
            val planService = this@PlanViewModel.planService.getRecommend(request)
            _getRecommend.postValue(planService.data)
        }
    }

    /**
     * The bus message goes out after the server call returns and before setRecommend posts.
     * Subscribers of RefreshRecommendBus are therefore notified on every completed call, whatever
     * the returned BooleanBean holds.
     */
    fun setRecommend(request: SetRecommendRequest) {
        launch {
            val planService = this@PlanViewModel.planService.setRecommend(request)
            RefreshRecommendBus.send("")
            _setRecommend.postValue(planService.data)
        }
    }

    fun historyPlan() {
        launch {
            val planService = this@PlanViewModel.planService.historyPlan()
            // Posts data.list rather than data, so observers get the bare list of plans.
            _historyPlan.postValue(planService.data.list)
        }
    }

    /**
     * abandonPlan, overviewPlan, continuePlan and finishPlan all wrap the id the same way, as
     * PlanIdRequest(plan_id = planId). They differ only in endpoint and target LiveData.
     */
    fun abandonPlan(planId: Int) {
        launch {
            val planService = this@PlanViewModel.planService.abandonPlan(PlanIdRequest(plan_id = planId))
            _abandonPlan.postValue(planService.data)
        }
    }

    fun overviewPlan(planId: Int) {
        launch {
            val planService = this@PlanViewModel.planService.overviewPlan(PlanIdRequest(plan_id = planId))
            _overviewPlan.postValue(planService.data)
        }
    }

    fun continuePlan(planId: Int) {
        launch {
            val planService = this@PlanViewModel.planService.continuePlan(PlanIdRequest(plan_id = planId))
            _continuePlan.postValue(planService.data)
        }
    }

    fun finishPlan(planId: Int) {
        launch {
            val planService = this@PlanViewModel.planService.finishPlan(PlanIdRequest(plan_id = planId))
            _finishPlan.postValue(planService.data)
        }
    }


    /**
     * Results of the three add calls below, each posted as the server's BooleanBean.
     */
    private val _addWeight = MutableLiveData<BooleanBean>()
    val addWeight: LiveData<BooleanBean> = _addWeight
    private val _addFatRate = MutableLiveData<BooleanBean>()
    val addFatRate: LiveData<BooleanBean> = _addFatRate
    private val _addCalorie = MutableLiveData<BooleanBean>()
    val addCalorie: LiveData<BooleanBean> = _addCalorie
    /**
     * Public MutableLiveData, unlike the fields above, so any holder of the ViewModel can also
     * write it; the workoutInfo method shares its name.
     */
    val workoutInfo = MutableLiveData<WorkoutInfoResponse>()

    fun addWeight(request: AddWeightRequest) {
        launch {
            _addWeight.postValue(planService.addWeight(request).data)
        }
    }

    fun addFatRate(request: AddFatRateRequest) {
        launch {
            _addFatRate.postValue(planService.addFatRate(request).data)
        }
    }

    fun addCalorie(request: AddCalorieRequest) {
        launch {
            _addCalorie.postValue(planService.addCalorie(request).data)
        }
    }

    fun workoutInfo(workoutId: Int) {
        // The Observable is moved to the main thread before commit receives it, so the callback
        // runs there before postValue hands the data on.
        commit(oldHomeService.info(WorkoutInfoRequest(workoutId)).observeOn(AndroidSchedulers.mainThread())) {
            workoutInfo.postValue(it.data)
        }
    }

    /**
     * Holds the map details paired with the type info fetched for them, so observers get both in
     * one value.
     */
    val adventureTypeInfo = MutableLiveData<Pair<AdventureMapInfo, AdventureTypeInfo>>()

    // Loads the map details first, then the type info of its first record's adventure type
    fun adventureMapInfo(mapId: Int) {
        // Only the inner request is moved to the main thread with observeOn; the outer one is not.
        // The type request reads mapInfo.data.record[0].adventure_type, so the map response must
        // carry at least one record before the second call is made.
        commit(oldHomeService.getAdventureDetails(AdventureDetailsRequest(mapId)))
        { mapInfo ->
            commit(oldHomeService.typeInfo((AdventureTypeInfoRequest(mapInfo.data.record[0].adventure_type)))
                .observeOn(AndroidSchedulers.mainThread())) {
                // mapInfo comes from the outer callback, so each pair joins a map response with
                // the type response it led to.
                adventureTypeInfo.postValue(Pair(mapInfo.data, it.data))
            }
        }
    }

    /**
     * Holds the chapter list of a live together with one chapter's detail.
     */
    val courseChapter = MutableLiveData<Pair<List<VideoChapterResponse>, VideoChapterDetail>>()

    fun courseChapter(liveId: Int, chapterId: Int) {
        // combineLatest emits only once both the list request and the detail request have emitted,
        // then pairs their latest responses. If each source emits once, the callback runs once
        // with both; if one source emits again, a new pair with the other's last response is
        // posted.
        commit(Observable.combineLatest(oldHomeService.videoChapterList(VideoChapterListRequest(liveId)),
            oldHomeService.videoChapterDetail(ChapterIdRequest(chapterId)), { response: Response<BaseList<List<VideoChapterResponse>>>,
                                                                           response1: Response<VideoChapterDetail> ->
            Pair(response, response1)
        }).observeOn(AndroidSchedulers.mainThread())) {
            // A null list in the list response becomes an empty list through orEmpty, while the
            // detail data is passed on as it is.
            courseChapter.postValue(Pair(it.first.data.list.orEmpty(), second = it.second.data))
        }
    }

    val banner = MutableLiveData<List<Banner>>()
    /**
     * Like historyPlan, posts data.list from the response rather than data itself.
     */
    fun getWeightRecord(request: WeightRecordRequest) {
        launch {
            val response = planService.weightRecord(request)
            _weightRecord.postValue(response.data.list)
        }
    }
}
