/*
 * Builds and edits a custom training made of sections, shown as a draggable list, and sends it
 * through WorkoutViewModel as either a new workout or an edit of an existing one. The adapter's
 * data is the source of truth: each add, edit, copy or delete goes through generateRequestParam,
 * which mirrors the adapter into contentList, lets WorkDataHelper refresh the shared request
 * object, and redraws the section count and expected duration. On confirm, contentList is copied
 * from the adapter again so drag order is kept, and convertToContent turns each section into a
 * device-specific WorkoutInfo.Content. reverseValue does the opposite when an existing workout is
 * opened. Observers close the screen once the view model reports success.
 */
package com.garvefen.sport.ui.main.workout

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.event.PracticeEvent
import com.garvefen.sport.data.request.CreateWorkoutRequest
import com.garvefen.sport.data.request.OptionTypeBean
import com.garvefen.sport.data.request.QuestComplete
import com.garvefen.sport.data.request.WorkoutAdd
import com.garvefen.sport.data.request.WorkoutEdit
import com.garvefen.sport.databinding.SportActivityCreateWorkoutLayoutBinding
import com.garvefen.sport.databinding.SportPopupEditDeleteLayoutBinding
import com.garvefen.sport.ui.main.vm.WorkoutViewModel
import com.garvefen.sport.utils.hourMinuteSecond
import com.chad.library.adapter.base.listener.OnItemDragListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

/**
 * Opened through this router path; callers pass a WorkoutInfo under WORKOUT_INFO and a flag under
 * IS_EDIT.
 */
@Route(path = "/training/create_workout")
@AndroidEntryPoint
@PageChineseName(name = "创建定制训练", traceMode = TraceMode.Auto)
class CreateWorkoutActivity : Hilt_CreateWorkoutActivity() {
    private val mViewModel: WorkoutViewModel by viewModels()
    /**
     * The workout being edited, or a default placeholder owned by the current user when no
     * WORKOUT_INFO extra is given; confirm in edit mode reads its id.
     */
    private var workoutInfo: WorkoutInfo? = null
    private lateinit var mBinding: SportActivityCreateWorkoutLayoutBinding
    /**
     * Footer row holding the add button; it must be inflated in setView before setViewListener
     * looks up its text_add view.
     */
    private var footView: View? = null
    /**
     * Created on the first three-dot click and reused after that.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Only kept in step with the adapter when generateRequestParam runs or confirm is pressed, so
     * between those moments it can lag behind a drag.
     */
    private var contentList: MutableList<OptionTypeBean> = ArrayList() // 显示在界面上的数据
    private val request: CreateWorkoutRequest by lazy { CreateWorkoutRequest() } // 最终创建与编辑请求的参数
    internal val mAdapter: CreateWorkoutAdapter by lazy { CreateWorkoutAdapter() }
    var currPosition: Int = 0 // 记录当前点击的item位置

    private val isEdit: Boolean by lazy { // 是否属于编辑模式
        intent.getBooleanExtra(IS_EDIT, false)
    }

    override fun getContentView(): View {
        mBinding = SportActivityCreateWorkoutLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.sport_activity_create_workout_layout

    /**
     * setView has to run before setViewListener, because the listener setup reads footView, which
     * setView inflates.
     */
    override fun initView() {
        super.initView()
        setView()
        initObserver()
        setViewListener()
        //友盟埋点
        UMengEventManager.getBuilder("train_edit_pv").setReferer().upLoad()
    }

    private fun setView() {
        if (isEdit) {
            mBinding.toolbarTitle.text = R.string.sport_edit_custom_training.getString()
        } else {
            mBinding.toolbarTitle.text = R.string.sport_create_custom_training.getString()
        }
        // The footer holds the add button, so it stays below the last section, and swipe is
        // switched on for the list.
        footView = View.inflate(this, R.layout.sport_only_add_btn_layout, null)
        mAdapter.addFooterView(footView!!)
        mAdapter.draggableModule.apply {
            isSwipeEnabled = true
        }
        mBinding.recyclerTrain.adapter = mAdapter
        intent.getParcelableExtra<WorkoutInfo>(WORKOUT_INFO).also {
            if (it == null) {
                // With no workout passed in, a placeholder carrying the current user's avatar, id
                // and nickname is built, and the list starts empty.
                workoutInfo = WorkoutInfo(
                    "",
                    ArrayList(),
                    "",
                    Mobi.avatar,
                    -1,
                    Mobi.id,
                    Mobi.nickname,
                    -1,
                    R.string.sport_create_custom_training.getString(),
                    0,
                    1,
                    0
                )
            } else {
                workoutInfo = it
                generateContentList() //初始化界面数据
                mBinding.editTrainName.setText(workoutInfo?.title)
                // Counters show the current length over a fixed maximum, for example "12/25" for a
                // twelve-character name.
                mBinding.textTeamNameCount.text =
                    "${mBinding.editTrainName.text.toString().length}/25"
                mBinding.editTrainContent.setText(workoutInfo?.description)
                mBinding.textTeamContentCount.text =
                    "${mBinding.editTrainContent.text.toString().length}/50"
                // Called with no bean, so it only copies the adapter into contentList and fills in
                // the totals, which sets the count and duration labels for the loaded workout.
                generateRequestParam(isModify = false) // 初始化请求参数
                mBinding.checkboxOpen.isChecked = workoutInfo?.is_open == 1
            }
        }
    }

    private fun setViewListener() {
        this@CreateWorkoutActivity.mBinding.apply {
            textCancel.setOnClickListener {
                this@CreateWorkoutActivity.finish()
            }
            textConfirm.setOnClickListener {
                if (checkInput()) {
                    // Takes a fresh copy of the adapter order, so sections moved by dragging are
                    // uploaded in their new order.
                    contentList = mAdapter.data.toMutableList()
                    if (isEdit) {
                        mViewModel.editWorkout(
                            WorkoutEdit(
                                workoutInfo!!.id,
                                mBinding.editTrainName.text.toString(),
                                mBinding.editTrainContent.text.toString(),
                                convertToContent(),
                                "",
                                request.level,
                                request.level,
                                if (mBinding.checkboxOpen.isChecked) {
                                    1
                                } else {
                                    0
                                }
                            )
                        )
                    } else {
                        mViewModel.createWorkout(
                            WorkoutAdd(
                                mBinding.editTrainName.text.toString(),
                                mBinding.editTrainContent.text.toString(),
                                convertToContent(),
                                request.level,
                                request.level,
                                "",
                                if (mBinding.checkboxOpen.isChecked) {
                                    1
                                } else {
                                    0
                                }
                            )
                        )
                    }
                }
            }
            editTrainName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.textTeamNameCount.text = "${s.toString().length}/25"
                }

            })
            editTrainContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.textTeamContentCount.text = "${s.toString().length}/50"
                }

            })
            // A new section comes back from the dialog as a bean that is not yet in contentList,
            // so generateRequestParam takes its append branch.
            footView?.findViewById<TextView>(R.id.text_add)?.setOnClickListener {
                if (checkAdd()) {
                    CreateWorkoutDialog.instance(null).apply {
                        registerListener {
                            closeAction { }
                            confirmAction { bean ->
                                generateRequestParam(bean, false)
                            }
                        }
                    }.show(supportFragmentManager, "workout_dialog")
                }
            }
            // The clicked position is stored first, because the copy and delete actions in the
            // popup read currPosition later rather than receiving the position.
            mAdapter.onThreeDotClickAction = { view, position ->
                currPosition = position
                showMorePopupWindow(view)
            }
            // Opens the dialog on an existing bean; if the returned bean equals one already in the
            // list, generateRequestParam only refreshes totals and rows instead of appending.
            mAdapter.setOnItemClickListener { _, _, position ->
                //点击每一个item，弹出dialog
                val bean = mAdapter.data[position]
                CreateWorkoutDialog.instance(bean).apply {
                    registerListener {
                        closeAction { }
                        confirmAction { b ->
                            generateRequestParam(b, false)
                        }
                    }
                }.show(supportFragmentManager, "workout_dialog")
            }
            mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    mAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun checkAdd(): Boolean {
        // contentList mirrors the adapter after each generateRequestParam, so with 50 sections
        // already present, both adding and copying show the limit toast and stop.
        if (contentList.size >= 50) {
            toast("创建数量已达上限")
            return false
        }
        return true
    }

    private fun showMorePopupWindow(view: View) {
        // The width is fixed at 100dp, and focus plus outside touch let a tap elsewhere dismiss
        // the popup.
        val popupBinding = SportPopupEditDeleteLayoutBinding.inflate(layoutInflater)
        if (null == mPopupWindow) {
            mPopupWindow =
                PopupWindow(popupBinding.root, getDp(100), ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        isFocusable = true
                        isOutsideTouchable = true
                    }
        }
        popupBinding.apply {
            val editText = textEditContent
            val deleteText = textDeleteContent
            editText.text = "复制"
            deleteText.text = "删除"
            editText.setOnClickListener {
                mPopupWindow?.dismiss()
                // copy() of a data-class bean is equal to the original, so contains would match
                // and the edit branch would be chosen; passing isModify = true forces the copy to
                // be appended at the end.
                if (checkAdd()) {
                    //复制
                    generateRequestParam(mAdapter.getItem(currPosition).copy(), true)
                }
            }
            deleteText.setOnClickListener {
                mPopupWindow?.dismiss()
                showAlert(R.drawable.base_other, "确认删除该训练小节？") {
                    // The adapter row is removed first, then a call with no bean re-reads the
                    // adapter so contentList, the totals and the labels all drop that section.
                    mAdapter.remove(currPosition)
                    generateRequestParam(isModify = false)
                }
            }
        }
        // Shifted 70dp to the left so the 100dp-wide popup sits mostly under the three-dot button
        // rather than past the screen edge.
        mPopupWindow?.showAsDropDown(view, -getDp(70), 0)
    }

    /**
     *  生成界面展示的信息，反转现实信息至contentList
     */
    private fun generateContentList() {
        // Fills contentList from the loaded workout, updates the request from it, and hands the
        // same list to the adapter as its initial rows.
        contentList.addAll(convertToOptionTypeBean())
        WorkDataHelper.handleWorkoutData(contentList, request, false)
        mAdapter.addData(contentList)
    }

    /**
     * 生成请求的信息，转换最终请求
     */
    internal fun generateRequestParam(bean: OptionTypeBean? = null, isModify: Boolean) {
        // The adapter is the source of truth, so contentList is rebuilt from it before any change
        // is applied.
        contentList.clear()
        contentList.addAll(mAdapter.data)
        when (bean) {
            null -> {
                //删除或者初始化界面，并统计个数、期望时长等参数
                WorkDataHelper.handleWorkoutData(contentList, request, true)
            }
            else -> {
                // contains compares with equals, so a returned bean matching an existing row
                // counts as an edit unless isModify says it is a copy.
                if (contentList.contains(bean) && !isModify) {
                    //编辑
                    WorkDataHelper.handleWorkoutData(contentList, request, true)
                    mAdapter.notifyDataSetChanged()
                } else {
                    //新增
                    contentList.add(bean)
                    WorkDataHelper.handleWorkoutData(contentList, request, true)
                    mAdapter.addData(bean)
                }
            }
        }
        mBinding.apply {
            // The label shows the section count, and request.duration is formatted as hours,
            // minutes and seconds after WorkDataHelper has recalculated it.
            textSectionNumValue.text = getString(R.string.sport_create_custom_section_num, contentList.size)
            textExpectedDurationValue.text = hourMinuteSecond(request.duration)
        }
    }

    private fun checkInput(): Boolean {
        mBinding.apply {
            // Only an empty name is rejected, so a name made of spaces passes, and at least one
            // section is required.
            if (editTrainName.text.isEmpty()) {
                toast("请填写训练名称")
                return false
            } else if (contentList.size <= 0) {
                toast("请添加训练小节")
                return false
            }
        }
        return true
    }

    /**
     * 将workoutInfo 转化为OptionTypeBean
     */
    private fun convertToOptionTypeBean(): List<OptionTypeBean> {
        val list = mutableListOf<OptionTypeBean>()
        // A null workout or null content list gives an empty result.
        workoutInfo?.content?.forEach {
            list.add(reverseValue(it))
        }
        return list
    }

    /**
     * 反转数值，根据type实现新的数值
     */
    private fun reverseValue(content: WorkoutInfo.Content): OptionTypeBean {
        val bean = OptionTypeBean()
        val contents = HashMap<String, Number?>()
        bean.type = getWorkoutStrType(content.type)
        // The integer type picks which single value field the section uses, and toInt drops any
        // fraction, so a value of 1500.7 becomes 1500.
        when (getWorkoutStrType(content.type)) {
            WorkoutTypeEnum.DISTANCE.type -> {
                bean.distance = content.value.toInt()
                contents[WorkoutTypeEnum.DISTANCE.type] = content.value.toInt()
            }
            WorkoutTypeEnum.TIME.type -> {
                bean.time = content.value.toInt()
                contents[WorkoutTypeEnum.TIME.type] = content.value.toInt()
            }
            WorkoutTypeEnum.EASY.type -> {
                bean.easy = content.value.toInt()
                contents[WorkoutTypeEnum.EASY.type] = content.value.toInt()
            }
            else -> {
                bean.stroke = content.value.toInt()
                contents[WorkoutTypeEnum.STROKE.type] = content.value.toInt()
            }
        }
        // The stored device type is compared with enum ordinals; for any device outside these
        // four, options holds only the type value.
        when (preferences.deviceType) {
            DeviceType.TREADMILL.ordinal -> {
                // When resistance_percentage is null, the raw res value is used in its place.
                bean.resistance_percentage = content.resistance_percentage ?: content.res
                bean.speed = content.speed
                bean.incline = content.incline
                contents[WorkoutTypeEnum.INCLINE.type] = content.incline
                contents[WorkoutTypeEnum.SPEED.type] = content.speed
            }
            DeviceType.ROWING_MACHINE.ordinal -> {
                bean.resistance_percentage = content.resistance_percentage ?: content.res
                bean.spm = content.spm
                contents[WorkoutTypeEnum.SPM.type] = content.spm
                contents[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] =
                    content.resistance_percentage ?: content.res
            }
            DeviceType.BIKE.ordinal -> {
                bean.resistance_percentage = content.resistance_percentage ?: content.res
                bean.rpm = content.rpm
                contents[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] =
                    content.resistance_percentage ?: content.res
                contents[WorkoutTypeEnum.RPM.type] = content.rpm
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                bean.resistance_percentage = content.resistance_percentage ?: content.res
                bean.rpm = content.rpm
                bean.incline = content.incline
                contents[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] =
                    content.resistance_percentage ?: content.res
                contents[WorkoutTypeEnum.RPM.type] = content.rpm
                contents[WorkoutTypeEnum.INCLINE.type] = content.incline
            }
        }
        // The map is handed over as it is, so entries whose source value was null stay in it.
        bean.options = contents as HashMap<String, Number>
        return bean
    }

    /**
     * 获取本地训练的intType的strType
     */
    private fun getWorkoutStrType(type: Int): String? {
        // Maps 1, 2 and 3 to time, distance and easy; every other number, for example 7, is read
        // as stroke.
        return when (type) {
            1 -> WorkoutTypeEnum.TIME.type
            2 -> WorkoutTypeEnum.DISTANCE.type
            3 -> WorkoutTypeEnum.EASY.type
            else -> {
                WorkoutTypeEnum.STROKE.type
            }
        }
    }

    /**
     * 获取本地训练的type类型
     */
    private fun getWorkoutIntType(type: String): Int {
        // The inverse of getWorkoutStrType, sending any unknown string to 4, so a stroke section
        // read from type 7 is uploaded as 4.
        return when (type) {
            WorkoutTypeEnum.DISTANCE.type -> 2
            WorkoutTypeEnum.TIME.type -> 1
            WorkoutTypeEnum.EASY.type -> 3
            else -> {
                4
            }
        }
    }

    /**
     * 将contentList转为上传的contentBean对象，以便上传
     */
    private fun convertToContent(): MutableList<WorkoutInfo.Content> {
        val list = mutableListOf<WorkoutInfo.Content>()
        contentList.forEach {
            // The device type is read for each section; for an unknown device no entry is added,
            // so the list can end up empty. type!! throws if a section has no type.
            when (preferences.deviceType) {
                DeviceType.TREADMILL.ordinal -> list.add(
                    WorkoutInfo.Content(
                        res = ((it.resistance_percentage ?: 0) * ResistanceConstant.resistanceMax / 100.0).roundToInt(),
                        spm = 0,
                        speed = it.speed?.times(10) ?: 0.toDouble(),
                        type = getWorkoutIntType(it.type!!),
                        value = convertValue(it),
                        // -11 marks an incline value that is not sent
                        incline = if (it.incline == -11) {
                            null
                        } else {
                            it.incline
                        }
                    )
                )
                DeviceType.ROWING_MACHINE.ordinal -> list.add(
                    WorkoutInfo.Content(
                        res = ((it.resistance_percentage ?: 0) * ResistanceConstant.resistanceMax / 100.0).roundToInt(),
                        spm = it.spm ?: 0,
                        type = getWorkoutIntType(it.type!!),
                        value = convertValue(it),
                        resistance_percentage = it.resistance_percentage ?: 0
                    )
                )
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> list.add(
                    WorkoutInfo.Content(
                        res = ((it.resistance_percentage ?: 0) * ResistanceConstant.resistanceMax / 100.0).roundToInt(),
                        spm = 0,
                        rpm = it.rpm ?: 0,
                        type = getWorkoutIntType(it.type!!),
                        value = convertValue(it),
                        incline = if (it.incline == -11) {
                            null
                        } else {
                            it.incline
                        },
                        resistance_percentage = it.resistance_percentage ?: 0
                    )
                )
                DeviceType.BIKE.ordinal -> list.add(
                    WorkoutInfo.Content(
                        res = ((it.resistance_percentage ?: 0) * ResistanceConstant.resistanceMax / 100.0).roundToInt(),
                        spm = 0,
                        rpm = it.rpm ?: 0,
                        type = getWorkoutIntType(it.type!!),
                        value = convertValue(it),
                        resistance_percentage = it.resistance_percentage ?: 0
                    )
                )
            }
        }
        return list
    }

    /**
     * Returns the one field that matches the section type, and uses 0.0 when that field is null.
     */
    private fun convertValue(bean: OptionTypeBean): Double {
        return when (bean.type) {
            WorkoutTypeEnum.DISTANCE.type -> bean.distance?.toDouble() ?: 0.0
            WorkoutTypeEnum.TIME.type -> bean.time?.toDouble() ?: 0.0
            WorkoutTypeEnum.EASY.type -> bean.easy?.toDouble() ?: 0.0
            else -> bean.stroke?.toDouble() ?: 0.0
        }
    }

    private fun initObserver() {
        // Only a true value counts as success; false or null leaves the screen open with no
        // message.
        mViewModel.createWorkout.observe(this) {
            if (it == true) {
                toast("添加成功")
                //通知训练更新
                RxBus.post(PracticeEvent(1))
                finish()
                // finish() only schedules the close, so this loop still runs within the same
                // callback and reports the quest with id 25 for each entry that carries it.
                Mobi.achievementQuests.forEach {  quest ->
                    if (quest.id == 25) {
                        mViewModel.questComplete(QuestComplete(quest.record_id))
                    }
                }
            }
        }
        mViewModel.editWorkout.observe(this) {
            if (it == true) {
                toast("修改成功")
                // The result is set before finish() so the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read in setView and through isEdit.
         */
        val WORKOUT_INFO = "workout_info"
        val IS_EDIT = "is_edit"
    }
}
