/*
 * Builds the detail screen for a workout plan, or a blank plan when the launching intent carries
 * no "workout_info" extra. The screen is built with Anko: a top bar, an author row, a table for
 * name, estimated duration and summary, the step list, and a start button. One flag, new, decides
 * which controls are shown: create mode, or view mode with owner-only delete and edit. The flag is
 * set in createView before any widget is built, and every widget reads it. Taps are passed to
 * small action objects that get this view. The presenter reports results through the
 * WorkoutInfoContract.View callbacks at the bottom, which show toasts and may close the activity.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.sport.utils.nameShape
import com.garvefen.sport.utils.radiusShape
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import kotlin.math.roundToInt

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Serves as both the Anko layout and the contract view. The presenter calls its callbacks, and the
 * action objects read and write its public fields and widgets.
 */
class WorkoutInfoUI @Inject constructor() : WorkoutInfoContract.View {

    /**
     * Kept so the result callbacks can toast and finish the owning activity. It is only set inside
     * createView, so createView must run before any callback.
     */
    private lateinit var ui: AnkoContext<WorkoutInfoActivity>

    // 新建或编辑
    var new = false
    /**
     * The plan shown on screen, taken from the intent or built below for a new plan. The store
     * callbacks change its store_num in place.
     */
    lateinit var workoutInfo: WorkoutInfo
    /**
     * True when the current user's starred list holds this workout's id. stored and unstored flip
     * it after a successful request.
     */
    var stored = false

    // 训练bar
    lateinit var startB: Button
    lateinit var back: ImageView
    lateinit var backT: TextView
    lateinit var delete: TextView
    private lateinit var storeT: TextView
    lateinit var topL: LinearLayout

    // 训练table
    lateinit var title: EditText
    lateinit var time: TextView
    lateinit var description: TextView

    /**
     * The adapter starts out read-only. createView turns on isEdit only for a new plan, so any
     * later toggle is left to the edit action.
     */
    var ridingAdapter = WorkoutInfoAdapter(false)

    /**
     * Chooses create or view mode first, then builds the whole tree in one pass. Each visibility
     * and enabled state is read once here from new and ridingAdapter.isEdit, so later mode changes
     * have to update the saved widgets directly.
     */
    override fun createView(ui: AnkoContext<WorkoutInfoActivity>): View {
        this.ui = ui

        // No extra means a new plan is being created. In that case the adapter goes straight into
        // edit mode.
        val parcelableExtra = ui.owner.intent.getParcelableExtra<WorkoutInfo>("workout_info")
        if (parcelableExtra == null) {
            new = true
            ridingAdapter.isEdit = true
            // The default steps depend on the device: four steps for a rowing machine, three for
            // the rest. The type codes come from the phrases below. Type 3 is easy minutes, type 1
            // is minutes at a set rate, type 2 is metres, and type 4 (rowing only) is strokes. So
            // value holds seconds for types 1 and 3.
            val content = when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE ->
                    mutableListOf(
                        WorkoutInfo.Content(-1, -1, 3, 120.0),
                        WorkoutInfo.Content(-1, 20, 2, 300.0),
                        WorkoutInfo.Content(-1, 20, 1, 120.0),
                        WorkoutInfo.Content(-1, 20, 4, 40.0)
                    )
                else ->
                    mutableListOf(
                        WorkoutInfo.Content(-1, -1, 3, 120.0),
                        WorkoutInfo.Content(8, -1, 2, 600.0),
                        WorkoutInfo.Content(8, -1, 1, 120.0)
                    )
            }
            var description = ""
            // Each step adds one phrase that ends in "；". For example, the first rowing default
            // (type 3, value 120.0) gives "轻松划2分钟；", since 120 / 60 = 2. A type code not handled
            // for the device throws NotImplementedError.
            content.forEach {
                description += when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> {
                        when (it.type) {
                            4 -> "以${it.spm}桨频划${it.value.roundToInt()}桨；"
                            3 -> "轻松划${it.value.roundToInt() / 60}分钟；"
                            2 -> "以${it.spm}桨频划${it.value.roundToInt()}米；"
                            1 -> "以${it.spm}桨频划${it.value.roundToInt() / 60}分钟；"
                            else -> throw NotImplementedError()
                        }
                    }
                    else -> {
                        when (it.type) {
                            3 -> "轻松骑${it.value.roundToInt() / 60}分钟；"
                            2 -> "以${it.res}阻力骑${it.value.roundToInt()}米；"
                            1 -> "以${it.res}阻力骑${it.value.roundToInt() / 60}分钟；"
                            else -> throw NotImplementedError()
                        }
                    }
                }
            }
            // Cuts the last "；". The default list is never empty, so the string has at least one
            // character here.
            description = description.substring(0 until description.length - 1)
            // The nickname, avatar and id come from Mobi.user with !!. This requires a logged-in
            // user, or the call throws.
            workoutInfo = WorkoutInfo(
                "",
                content,
                description,
                Mobi.user!!.head_img_path,
                -1,
                Mobi.user!!.mobi_id,
                Mobi.user!!.nickname,
                -1,
                "创建新的训练模式"
            )
        } else {
            workoutInfo = parcelableExtra
        }

        // A null starred list counts as not stored.
        stored = Mobi.starWorkouts?.map { it.id }?.contains(workoutInfo.id) ?: false
        ui.verticalLayout {
            backgroundResource = R.color.ebony_clay
            // 顶部bar
            frameLayout {
                backgroundColorResource = R.color.ebony_clay
                // 返回
                back = imageView {
                    padding = dip(4)
                    visibility = if (new) View.GONE else View.VISIBLE
                    onClick {
                        (context as WorkoutInfoActivity).finish()
                    }
                    imageResource = R.drawable.ic_icon_top_01
                }.lparams {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                // 取消
                backT = textView {
                    text = "取消"
                    textColorResource = R.color.white
                    verticalPadding = dip(4)
                    horizontalPadding = dip(8)
                    visibility = if (new) View.VISIBLE else View.GONE
                    onClick {
                        (context as WorkoutInfoActivity).finish()
                    }
                }.lparams {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                // 标题
                textView {
                    text = workoutInfo.title
                    textColorResource = R.color.white
                    padding = dip(4)
                    maxEms = 15
                    // The title is limited to 15 ems on one line, and the middle of a longer title
                    // is cut with an ellipsis.
                    ellipsize = TextUtils.TruncateAt.MIDDLE
                    setSingleLine()
                }.lparams {
                    gravity = Gravity.CENTER
                }
                // "完成" exists only in create mode. It passes this view to the save action.
                if (new) {
                    textView {
                        text = "完成"
                        textColorResource = R.color.white
                        verticalPadding = dip(4)
                        horizontalPadding = dip(8)
                        onClick {
                            // 点击完成后，保存训练模式
                            WorkoutInfoUISaveAction(this@textView, ui, this@WorkoutInfoUI, ui)()
                        }
                    }.lparams {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
                // Delete and edit are built only for an existing plan whose mobi_id matches the
                // current user's.
                if (!new && Mobi.user?.mobi_id == workoutInfo.mobi_id) {
                    linearLayout {
                        textView {
                            text = "删除"
                            textColorResource = R.color.flamingo
                            verticalPadding = dip(4)
                            horizontalPadding = dip(8)
                            // INVISIBLE, not GONE, so the delete label still holds its space next
                            // to "编辑" while hidden.
                            visibility = if (ridingAdapter.isEdit) View.INVISIBLE else View.VISIBLE
                            onClick {
                                // 点击删除按钮后，删除训练模式
                                WorkoutInfoUIDialogLambda(ui, this@WorkoutInfoUI, ui)()
                            }
                        }.also {
                            // Saved in the delete field so the label can be reached after the
                            // layout is built.
                            delete = it
                        }
                        textView {
                            text = "编辑"
                            textColorResource = R.color.white
                            verticalPadding = dip(4)
                            horizontalPadding = dip(8)
                            onClick {
                                // The first tap switches the adapter into edit mode, the next
                                // one submits the edit and leaves it.
                                WorkoutInfoUIEditLambda(this@textView, ui, this@WorkoutInfoUI, ui)()
                            }
                        }
                    }.lparams {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
            }.lparams(width = matchParent, height = dip(40)) {
                // The status bar height is turned from px into dip and back into px through dip().
                // This pushes the 40dp bar just below the status bar.
                topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
            }

            linearLayout {
                backgroundColorResource = R.color.ebony_clay_10
                gravity = Gravity.CENTER_VERTICAL
                // The author row is hidden in edit mode, so a new plan never shows it.
                visibility = if (ridingAdapter.isEdit) View.GONE else View.VISIBLE
                // 头像
                imageView {
                    Glide.with(this)
                        .load(workoutInfo.head_img_path)
                        .circleCrop()
                        .into(this)
                }.lparams(width = dip(48), height = dip(48)) {
                    margin = dip(8)
                }
                // 作者昵称和发布时间
                textView {
                    // The span runs from the end of the nickname to the end of the text. This
                    // colors the line break and the "发布于" time line in spun_pearl, while the
                    // nickname keeps the white text color.
                    text = SpannableString("${workoutInfo.nickname}\n发布于 ${workoutInfo.add_time}").apply {
                        setSpan(
                            ForegroundColorSpan(ui.ctx.getColor(R.color.spun_pearl)),
                            workoutInfo.nickname.length,
                            this.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    textColorResource = R.color.white
                    padding = dip(8)
                }.lparams(width = 0, height = wrapContent, weight = 1f)
                // 收藏按钮
                textView {
                    text = "收藏${workoutInfo.store_num}"
                    textColorResource = R.color.spun_pearl
                    // A filled icon (ic_icon_other_06) marks a stored plan, and the outline icon
                    // (ic_icon_other_05) marks one that is not stored.
                    drawableStart = if (stored) R.drawable.ic_icon_other_06 else R.drawable.ic_icon_other_05
                    gravity = Gravity.CENTER_VERTICAL
                    padding = dip(8)
                    onClick {
                        // 点击收藏按钮后，如果当前已经收藏，则取消收藏，否则添加收藏
                        WorkoutInfoUIStoreLambda(ui, this@WorkoutInfoUI, ui)()
                    }
                }.also {
                    storeT = it
                }
            }.also { topL = it }

            // table
            tableLayout {
                backgroundColorResource = R.color.ebony_clay_10
                // 训练名称
                tableRow {
                    textView {
                        text = "名      称"
                        textColorResource = R.color.lynch
                        horizontalPadding = dip(8)
                    }
                    editText {
                        // The name starts empty for a new plan. Input is limited to 15 characters.
                        // The field is enabled only in edit mode and focusable only in create
                        // mode.
                        setText(if (new) "" else workoutInfo.title)
                        textColorResource = R.color.white
                        textSize = 14f
                        background = if (ridingAdapter.isEdit) ui.nameShape(ui.ctx.getColor(R.color.charade)) else null
                        gravity = if (ridingAdapter.isEdit) Gravity.CENTER else Gravity.START
                        setSingleLine()
                        padding = dip(4)
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        horizontalPadding = dip(8)
                        isEnabled = ridingAdapter.isEdit
                        filters = arrayOf(InputFilter.LengthFilter(15))
                        isFocusable = new
                        isFocusableInTouchMode = new
                    }.lparams(width = 0, height = wrapContent, weight = 1f)
                }.also {
                    // The name field is the second child of the row, after the label at index 0.
                    title = it.getChildAt(1) as EditText
                }
                // 预计时长
                tableRow {
                    textView {
                        text = "预计时长"
                        textColorResource = R.color.lynch
                        horizontalPadding = dip(8)
                    }
                    textView {
                        // Turns each step into seconds and adds them up. For bike and elliptical,
                        // metres are divided by 5. For rowing, strokes are multiplied by 3 and
                        // metres are scaled at 180 s per 500 m. Rowing defaults: 120 + 108 + 120 +
                        // 120 = 468, shown as "07:48". Bike defaults: 120 + 120 + 120 = 360, shown
                        // as "06:00". Any other device type throws.
                        val totalSeconds = workoutInfo.content.map {
                            when (SportStateMachine.deviceType) {
                                DeviceType.BIKE -> {
                                    if (it.type == 2) it.value / 5 else it.value
                                }
                                DeviceType.ELLIPTICAL_MACHINE -> {
                                    if (it.type == 2) it.value / 5 else it.value
                                }
                                DeviceType.ROWING_MACHINE -> {
                                    when (it.type) {
                                        4 -> it.value * 3
                                        3 -> it.value
                                        2 -> it.value * 180 / 500
                                        1 -> it.value
                                        else -> throw NotImplementedError()
                                    }
                                }
                                else -> throw NotImplementedError()
                            }
                        }.sum().roundToInt()
                        // Minutes are not capped at 60, so 3700 s shows as "61:40".
                        text = "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
                        textColorResource = R.color.white
                        horizontalPadding = dip(8)
                    }.also {
                        time = it
                    }
                }
                // 简介
                tableRow {
                    textView {
                        text = "简      介"
                        textColorResource = R.color.lynch
                        horizontalPadding = dip(8)
                        minLines = 3
                    }
                    textView {
                        this.text = workoutInfo.description.toString()
                        this.textColorResource = R.color.white
                        this.horizontalPadding = dip(8)
                        isVerticalScrollBarEnabled = true
                        movementMethod = ScrollingMovementMethod()
                        // The summary is capped at 58dp tall and scrolls inside itself through
                        // ScrollingMovementMethod.
                        maxHeight = dip(58)
                    }.lparams(width = 0, height = wrapContent, weight = 1f).also {
                        description = it
                    }
                }
            }
            // 中间阶段list
            verticalLayout {
                clipChildren = false
                backgroundColorResource = R.color.ebony_clay_10
                recyclerView {
                    adapter = ridingAdapter
                    // stackFromEnd makes a short list sit against the bottom of the list area,
                    // next to the start button.
                    layoutManager = LinearLayoutManager(ui.ctx).apply { stackFromEnd = true }
                    ridingAdapter.addAll(workoutInfo.content)
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Every change of the steps rewrites the workout's content, duration and
                    // description.
                    ridingAdapter.registerAdapterDataObserver(WorkoutInfoUIDataObserver(ui, this@WorkoutInfoUI, ui))
                }.lparams(width = matchParent, height = 0) { weight = 1f }
                // 开始训练按钮
                button {
                    text = "开始训练"
                    textColorResource = R.color.white
                    background = ui.radiusShape(dip(8).toFloat(), R.color.dodger_blue)
                    horizontalPadding = dip(32)
                    verticalPadding = dip(8)
                    // The start button is hidden for a plan that has not been saved yet.
                    visibility = if (new) View.GONE else View.VISIBLE
                    onClick {
                        // The workout starts on the play screen, and this screen closes.
                        WorkoutInfoUIPlayLambda(ui, this@WorkoutInfoUI, ui)()
                        ui.owner.finish()
                    }
                }.also {
                    startB = it
                }.lparams {
                    margin = dip(8)
                    gravity = Gravity.CENTER
                }
            }.lparams(width = matchParent, height = matchParent)
        }
        return ui.view
    }

    /**
     * The screen closes whether the add succeeded or failed.
     */
    override fun workoutAdded(success: Boolean) {
        if (success) ui.ctx.toast("添加成功") else ui.ctx.toast("添加失败")
        ui.owner.finish()
    }

    /**
     * An edit result keeps the screen open, so the user stays on the edited plan.
     */
    override fun workoutEdited(success: Boolean) {
        ui.ctx.toast("修改${if (success) "成功" else "失败"}")
    }

    /**
     * The screen closes only when the delete succeeded.
     */
    override fun workoutDeleted(success: Boolean) {
        if (success) {
            ui.ctx.toast("删除成功")
            ui.owner.finish()
        } else {
            ui.ctx.toast("删除失败")
        }
    }

    /**
     * On success, the flag flips and the count goes up by one, for example from "收藏5" to "收藏6".
     * The icon is then picked from the new flag.
     */
    override fun stored(success: Boolean) {
        if (success) {
            stored = !stored
            workoutInfo.store_num += 1
            storeT.text = "收藏${workoutInfo.store_num}"
            storeT.drawableStart = if (stored) {
                R.drawable.ic_icon_other_06
            } else {
                R.drawable.ic_icon_other_05
            }
            ui.ctx.toast("收藏成功")
        } else {
            ui.ctx.toast("收藏失败")
        }
    }

    /**
     * This mirrors stored but lowers the count by one. The count is a local copy and is not
     * fetched again from the server.
     */
    override fun unstored(success: Boolean) {
        if (success) {
            stored = !stored
            workoutInfo.store_num -= 1
            storeT.text = "收藏${workoutInfo.store_num}"
            storeT.drawableStart = if (stored) {
                R.drawable.ic_icon_other_06
            } else {
                R.drawable.ic_icon_other_05
            }
            ui.ctx.toast("取消收藏成功")
        } else {
            ui.ctx.toast("取消收藏失败")
        }
    }
}
