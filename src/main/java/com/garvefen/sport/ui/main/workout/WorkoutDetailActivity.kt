/*
 * Shows one saved workout, fetched by the id in the launching intent, and lets the user like it,
 * edit it, delete it or start it. initView wires the adapter and the view-model observers before
 * getData asks for the workout. The getWorkoutInfo observer is the centre of the flow. It stores
 * the result in workoutInfo, rebuilds the section list through reverseValue and WorkDataHelper,
 * and then fills the header from that state. The like, edit, delete and start actions all read
 * workoutInfo and do nothing until a workout has loaded. A successful edit reloads the workout
 * through onActivityResult.
 */
package com.garvefen.sport.ui.main.workout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.format
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setMargins
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.event.PracticeEvent
import com.garvefen.sport.data.event.RefreshWorkoutListBus
import com.garvefen.sport.data.event.RefreshWorkoutListEvent
import com.garvefen.sport.data.request.CreateWorkoutRequest
import com.garvefen.sport.data.request.OptionTypeBean
import com.garvefen.sport.data.request.WorkoutDelete
import com.garvefen.sport.data.request.WorkoutStore
import com.garvefen.sport.databinding.SportActivityWorkoutDetailLayoutBinding
import com.garvefen.sport.databinding.SportPopupEditDeleteLayoutBinding
import com.garvefen.sport.ui.main.vm.WorkoutViewModel
import com.garvefen.base.ext.hourMinuteSecond
import com.blankj.utilcode.util.BarUtils
import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "训练详情",traceMode = TraceMode.Auto)
@Route(path = "/training/workout_info")
@AndroidEntryPoint
class WorkoutDetailActivity : Hilt_WorkoutDetailActivity() {
    companion object {
        /**
         * Intent extra key for the workout id; workoutId reads it and falls back to 0 when the
         * extra is absent.
         */
        val WORKOUT_ID = "workout_id"
        /**
         * Request code for the edit screen; onActivityResult reloads the workout only when this
         * code comes back with RESULT_OK.
         */
        val EDIT_WORKOUT_REQUEST_CODE = 1256
    }

    /**
     * Mirrors workoutInfo.is_store as last drawn by setStore; the like button uses it to choose
     * between store and unstore.
     */
    private var isStored: Boolean = false
    private lateinit var mBinding: SportActivityWorkoutDetailLayoutBinding
    private var mPopupWindow: PopupWindow? = null
    internal var workoutInfo: WorkoutInfo? = null
    private val mViewModel: WorkoutViewModel by viewModels()

    /**
     * Filled by WorkDataHelper.handleWorkoutData in generateRequestParam; the header reads
     * request.duration from it for the expected duration.
     */
    private val request by lazy { CreateWorkoutRequest() }
    private val contentList = mutableListOf<OptionTypeBean>()
    /**
     * Returns an empty list when no workout has loaded or it has no content, so the adapter is
     * left empty.
     */
    private fun convertToOptionTypeBean(): List<OptionTypeBean> {
        val resultList = mutableListOf<OptionTypeBean>()
        workoutInfo?.content?.forEach { content ->
            val optionTypeBean = reverseValue(content)
            resultList.add(optionTypeBean)
        }
        return resultList
    }
    /**
     * Clears both contentList and the adapter before refilling them, so a reload after an edit
     * replaces the sections rather than appending to them. It must run before the header reads
     * request.duration, because handleWorkoutData is the step that fills request.
     */
    private fun generateRequestParam() {
        contentList.clear()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        contentList.addAll(convertToOptionTypeBean())
        WorkDataHelper.handleWorkoutData(contentList, request, false)
        mAdapter.addData(contentList)
    }

    private fun getData() {
        mViewModel.getWorkOutInfo(workoutId)
    }

    /**
     * Maps the server's numeric section type to the WorkoutTypeEnum string: 1 time, 2 distance, 3
     * easy, and any other value, including 0, falls to stroke.
     */
    private fun getWorkoutStrType(type: Int) = when (type) {
        1 -> WorkoutTypeEnum.TIME.type
        2 -> WorkoutTypeEnum.DISTANCE.type
        3 -> WorkoutTypeEnum.EASY.type
        else -> WorkoutTypeEnum.STROKE.type
    }

    private val workoutId by lazy { intent.getIntExtra(WORKOUT_ID, 0) }
    private val mAdapter by lazy { CreateWorkoutAdapter() }

    override fun getContentView(): View {
        mBinding = SportActivityWorkoutDetailLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.sport_activity_workout_detail_layout
    /**
     * The order matters: the adapter and observers are set before getData, so the first result is
     * rendered and the list has an adapter to fill.
     */
    override fun initView() {
        super.initView()
        hideNavBar()
        initToolbar()
        setView()
        initObserver()
        getData()
        setViewListener()
        UMengEventManager.getBuilder("train_detail_pv").setReferer().upLoad()
    }

    private fun initObserver() {
        // On a successful delete, posts PracticeEvent(1) for other screens and closes this one.
        mViewModel.deleteWorkout.observe(this) { result ->
            if (result) {
                toast(getString(R.string.fitness_success_delete))
                RxBus.post(PracticeEvent(1))
                finish()
            }
        }
        // Updates the like count and flag locally instead of refetching, then redraws through
        // setStore. For example, store_num 41 becomes 42 and is_store becomes 1. The !! relies on
        // the button handler sending a request only once workoutInfo is set.
        mViewModel.storeWorkout.observe(this) { result ->
            if (result) {
                toast(getString(R.string.fitness_success_like))
                RefreshWorkoutListBus.send(RefreshWorkoutListEvent())
                workoutInfo!!.store_num = workoutInfo!!.store_num + 1
                workoutInfo!!.is_store = 1
                setStore()
            }
        }
        // Mirror of the store branch: store_num is decremented, for example 42 to 41, and is_store
        // is reset to 0.
        mViewModel.unStoreWorkout.observe(this) { result ->
            if (result) {
                toast(getString(R.string.fitness_success_unlike))
                RefreshWorkoutListBus.send(RefreshWorkoutListEvent())
                workoutInfo!!.store_num = workoutInfo!!.store_num - 1
                workoutInfo!!.is_store = 0
                setStore()
            }
        }
        mViewModel.getWorkoutInfo.observe(this) { data ->
            data.content.forEach {
                // Divides each section's speed by 10 and keeps one decimal, writing the result
                // back into the response objects. For example, 85 becomes 8.5. Everything after
                // this, including the JSON passed when training starts, sees the scaled value.
                it.speed = (it.speed / 10).format(1).toDouble()
            }
            workoutInfo = data
            generateRequestParam()

            mAdapter.isImageThreeDotShow = false
            workoutInfo?.let {
                // Chooses the header by the workout's owner. mobi_id 1 is shown as an official
                // recommendation with no open-state badge and no more menu. The current user's own
                // id shows both. Anyone else's workout shows the badge but hides the menu, so only
                // the user's own workouts can be edited or deleted from here.
                when (it.mobi_id) {
                    1 -> {
                        findViewById<TextView>(R.id.tvToolbarTitle).text =
                            getString(R.string.fitness_offical_recommend)
                        mBinding.textOpenState.gone()
                        findViewById<View>(R.id.ivToolbarRight).gone()
                    }
                    Mobi.id -> {
                        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.sport_my_create)
                        mBinding.textOpenState.visible()
                        findViewById<View>(R.id.ivToolbarRight).visible()
                    }
                    else -> {
                        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.sport_user_share)
                        mBinding.textOpenState.visible()
                        findViewById<View>(R.id.ivToolbarRight).gone()
                    }
                }
                mBinding.imageAvatar.loadImageUrl(it.head_img_path, true)
                mBinding.textNickname.text = it.nickname
                mBinding.textCreateTime.text = it.add_time
                setStore()
                mBinding.textWorkoutTitle.text = it.title
                mBinding.textWorkoutContent.text = it.description
                mBinding.textSectionNumValue.text = getString(R.string.sport_section_num_total, it.content.size)
                // Valid only because generateRequestParam above has already run handleWorkoutData
                // on request.
                mBinding.textExpectedDurationValue.text = request.duration.hourMinuteSecond()

                // Any is_open value other than 1, including 0 or an unexpected code, is displayed
                // as not public.
                if (it.is_open != 1) {
                    mBinding.textOpenState.text = getString(R.string.sport_unpublic)
                    mBinding.textOpenState.setTextColor(
                        ContextCompat.getColor(this, R.color.sport_windowBackground)
                    )
                    mBinding.textOpenState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_solid_radius_2_whit40_bg
                    )
                } else {
                    mBinding.textOpenState.text = getString(R.string.sport_public)
                    mBinding.textOpenState.setTextColor(ContextCompat.getColor(this, R.color.white_04))
                    mBinding.textOpenState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_solid_radius_2_blue269bff_bg
                    )
                }
            }
        }
    }

    private fun initToolbar() {
        // The more button is made visible here unconditionally. The getWorkoutInfo observer later
        // hides it by owner once the data arrives.
        val ivToolbarRight = findViewById<ImageView>(R.id.ivToolbarRight)
        ivToolbarRight.visible()
        ivToolbarRight.loadImageUrl(R.drawable.icon_three_dot_white)
        ivToolbarRight.setOnClickListener { view -> showMorePopupWindow(view) }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Pushes the toolbar down by the status-bar height so that it clears the status bar.
        toolbar?.run { setMargins(this, 0, BarUtils.getStatusBarHeight(), 0, 0) }
    }

    /**
     * Converts one server section into the editor's OptionTypeBean. The bean holds typed fields
     * and also an options map keyed by WorkoutTypeEnum type strings. The section value is
     * truncated to Int, so 2.9 becomes 2.
     */
    private fun reverseValue(content: WorkoutInfo.Content): OptionTypeBean {
        val optionTypeBean = OptionTypeBean()
        val map = hashMapOf<String, Number>()
        optionTypeBean.type = getWorkoutStrType(content.type)
        when (getWorkoutStrType(content.type)) {
            WorkoutTypeEnum.DISTANCE.type -> {
                optionTypeBean.distance = content.value.toInt()
                map[WorkoutTypeEnum.DISTANCE.type] = content.value.toInt()
            }
            WorkoutTypeEnum.TIME.type -> {
                optionTypeBean.time = content.value.toInt()
                map[WorkoutTypeEnum.TIME.type] = content.value.toInt()
            }
            WorkoutTypeEnum.EASY.type -> {
                optionTypeBean.easy = content.value.toInt()
                map[WorkoutTypeEnum.EASY.type] = content.value.toInt()
            }
            else -> {
                optionTypeBean.stroke = content.value.toInt()
                map[WorkoutTypeEnum.STROKE.type] = content.value.toInt()
            }
        }
        // The device-specific fields depend on the device type stored in preferences, not on the
        // workout itself. A device type not listed here leaves the map holding only the value
        // entry.
        when (getPreferences().deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                // resistance_percentage takes priority, and the older res field is used only when
                // it is null; each device branch below repeats this fallback.
                optionTypeBean.resistance_percentage = if (content.resistance_percentage != null) {
                    content.resistance_percentage!!
                } else {
                    content.res
                }
                optionTypeBean.spm = content.spm
                map[WorkoutTypeEnum.SPM.type] = content.spm
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = content.resistance_percentage ?: content.res
            }
            DeviceType.BIKE.ordinal -> {
                optionTypeBean.resistance_percentage = if (content.resistance_percentage != null) {
                    content.resistance_percentage!!
                } else {
                    content.res
                }
                optionTypeBean.rpm = content.rpm
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = content.resistance_percentage ?: content.res
                map[WorkoutTypeEnum.RPM.type] = content.rpm
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                optionTypeBean.resistance_percentage = if (content.resistance_percentage != null) {
                    content.resistance_percentage!!
                } else {
                    content.res
                }
                optionTypeBean.rpm = content.rpm
                optionTypeBean.incline = content.incline
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = content.resistance_percentage ?: content.res
                map[WorkoutTypeEnum.RPM.type] = content.rpm
                // A null incline is stored as 0 in the map, while the typed incline field keeps
                // the null.
                map[WorkoutTypeEnum.INCLINE.type] = content.incline ?: 0
            }
            DeviceType.TREADMILL.ordinal -> {
                optionTypeBean.resistance_percentage = if (content.resistance_percentage != null) {
                    content.resistance_percentage!!
                } else {
                    content.res
                }
                optionTypeBean.speed = content.speed
                optionTypeBean.incline = content.incline
                // For treadmills the map gets incline and speed, while resistance is only set on
                // the typed field.
                map[WorkoutTypeEnum.INCLINE.type] = content.incline ?: 0
                map[WorkoutTypeEnum.SPEED.type] = content.speed
            }
        }
        optionTypeBean.options = map
        return optionTypeBean
    }

    private fun setStore() {
        workoutInfo?.let { info ->
            LOG.I("123", "info=$info")
            // Counts above 999 are capped for display. For example, 1000 is shown as "999+".
            mBinding.textCollect.text = if (info.store_num <= 999) info.store_num.toString() else "999+"
            if (info.is_store == 0) {
                isStored = false
                mBinding.imageCollect.setImageResource(R.drawable.ic_star_unselected_white)
            } else {
                isStored = true
                mBinding.imageCollect.setImageResource(R.drawable.ic_star_selected_white)
            }
        }
    }

    private fun setView() {
        mBinding.recyclerTrain.adapter = mAdapter
    }

    private fun setViewListener() {
        // Sends unstore when the workout is already liked and store otherwise. isStored changes
        // only through setStore, once a view-model result is observed.
        mBinding.imageCollect.setOnClickListener {
            workoutInfo?.let {
                if (isStored) {
                    mViewModel.unStoreWorkout(WorkoutStore(it.id))
                } else {
                    mViewModel.storeWorkout(WorkoutStore(it.id))
                }
                UMengEventManager.getBuilder(if (isStored) "train_uncollect_click" else "train_collect_click")
                    .setAttribute("page_name", "训练详情页")
                    .setWeekday()
                    .upLoad()
            }
        }
        // checkBluetooth wraps the navigation, so the training screen opens only through its
        // callback. The whole workout is passed as JSON together with the WORKOUT sport mode.
        mBinding.textStartTrain.setOnClickListener {
            workoutInfo?.let {
                checkBluetooth {
                    ARouter.getInstance().build("/sport/main")
                        .withString("workout_info_str", it.toJson())
                        .withInt("extra_sport_mode", SportMode.WORKOUT.ordinal).navigation()
                }
            }
        }
    }

    /**
     * The popup and its listeners are built once, on the first tap, and reused after that. Its
     * handlers read workoutInfo when they are clicked, so they always use the latest loaded
     * workout.
     */
    private fun showMorePopupWindow(view: View) {
        if (mPopupWindow == null) {
            val moreBinding = SportPopupEditDeleteLayoutBinding.inflate(layoutInflater)
            mPopupWindow = PopupWindow(moreBinding.root, 100.getDp(), WRAP_CONTENT).apply {
                this.isFocusable = true
            }
            mPopupWindow?.isOutsideTouchable = true
            val textEditContent = moreBinding.textEditContent
            val textDeleteContent = moreBinding.textDeleteContent
            // Opens the create screen in edit mode with the current workout, expecting a result
            // under EDIT_WORKOUT_REQUEST_CODE.
            textEditContent.setOnClickListener {
                mPopupWindow?.dismiss()
                ARouter.getInstance().build("/training/create_workout")
                    .withParcelable(CreateWorkoutActivity.WORKOUT_INFO, workoutInfo)
                    .withBoolean(CreateWorkoutActivity.IS_EDIT, true)
                    .navigation(this, EDIT_WORKOUT_REQUEST_CODE)
            }
            // The delete request is sent only from the confirmation alert's callback, and only
            // when a workout has loaded.
            textDeleteContent.setOnClickListener {
                showAlert(
                    R.drawable.base_other,
                    getString(R.string.sport_delete_workout_title)
                ) {
                    workoutInfo?.let { mViewModel.deleteWorkout(WorkoutDelete(it.id)) }
                }
            }
        }
        // Anchored below the more button and shifted 70dp to the left.
        mPopupWindow?.showAsDropDown(view, -70.getDp(), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_WORKOUT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getData()
        }
    }
}
