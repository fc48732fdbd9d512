/*
 * Builds the profile screen with Anko, fills it from a login response, and turns each edit into a
 * presenter request built from the user held in Mobi.user. createView lays out the header, the
 * avatar and nickname row, the gender toggle and the age, height and weight cards, and keeps those
 * widgets in lateinit fields. loginSucess must run after createView because it writes into those
 * fields. loginSucess also clears isFristLoad, which gates the gender and checkbox listeners so
 * that its own programmatic checks send no request. Avatar uploads go from uploadProgress to the
 * presenter, upload progress reaches the screen through handler, and the update callbacks refresh
 * the avatar and post a SettingEvent.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.sport.utils.cornerRadiiLeft
import com.garvefen.sport.utils.cornerRadiiRight
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.UpHeadImgSucessbean
import com.garvefen.mobirowinglite.event.AvatarEvent
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.fitnessbase.utils.DefaultProgressListener
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.fitnessbase.utils.UploadFileRequestBody
import com.garvefen.mobirowinglite.view.CheckRadioButton
import com.garvefen.mobirowinglite.view.CommonProgressDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class ProfileUI @Inject constructor() : ProfileContract.View {
    companion object {
        /**
         * Intent extra key read twice in createView. When its int value is 2, the title text
         * changes and the OK button is made invisible; a missing extra reads as 0.
         */
        private var FROM_WHERE = "ProfileUI_from_where"
        fun getFROM_WHERE(): String = FROM_WHERE
    }

    /**
     * Set at the start of createView. handler, the toasts and the presenter calls all reach the
     * activity through it, so none of them may run before createView.
     */
    private lateinit var ui: AnkoContext<ProfileActivity>

    private lateinit var avatar: ImageView
    private lateinit var editText: EditText
    lateinit var textHeight: TextView
    private lateinit var textWeight: TextView
    private lateinit var textAge: TextView
    private lateinit var checkRadioButton: CheckRadioButton
    private lateinit var myradioGroup: RadioGroup
    private lateinit var radioButton_man: RadioButton
    private lateinit var radioButton_women: RadioButton

    private var commonProgressDialog: CommonProgressDialog? = null   //自定义的弹出框类

    /**
     * A dialog is created on first use and shown once as non-cancelable, then its percent text is
     * updated on each message. At 100 it gets the success title and is dismissed; above 100 it
     * gets the failure title and is dismissed; below 100 it stays open. Example: what 45 shows
     * "45%" and keeps the dialog up.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            // arg1 为 1 表示上传进度，what 为百分比
            if (msg?.arg1 == 1) {
                val value = msg.what
                if (commonProgressDialog == null) {
                    commonProgressDialog = CommonProgressDialog(ui.owner)
                }

                if (!commonProgressDialog!!.isShowing) {
                    commonProgressDialog?.show()
                    commonProgressDialog?.setCancelable(false)
                    commonProgressDialog?.setCanceledOnTouchOutside(false)
                }
                commonProgressDialog?.setProgressText("$value%")
                if (value == 100) {
                    commonProgressDialog?.setTextTitle("上传成功")
                    commonProgressDialog?.dismiss()
                } else if (value > 100) {
                    commonProgressDialog?.setTextTitle("上传失败")
                    commonProgressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Read by pickedBirthday, so it has to be assigned before the OK button is pressed. Reading an
     * unassigned lateinit property throws.
     */
    lateinit var datePicker: DatePicker

    // 用于确认页面加载完成之后  在加载RadioButton的改变监听 因为这两个都是同时setText的，所以需要区分
    private var isFristLoad = true

    /**
     * Returns the root vertical layout. The trailing apply runs on that view after the whole tree
     * is built, so every lateinit widget field is assigned before the listeners are attached.
     */
    override fun createView(ui: AnkoContext<ProfileActivity>): View = with(ui) {
        this@ProfileUI.ui = ui
        verticalLayout {
            backgroundColorResource = R.color.ebony_clay
            frameLayout {
                imageView(R.drawable.ic_icon_top_01) {
                    horizontalPadding = dip(12)
                    onClick {
                        ui.owner.finish()
                    }
                }.lparams {
                    gravity = Gravity.CENTER_VERTICAL
                }
                textView {
                    if (ui.owner.intent.getIntExtra(getFROM_WHERE(), 0) == 2) {
                        text = "编辑个人资料"
                    } else {
                        text = "个人信息"
                    }
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams {
                    gravity = Gravity.CENTER
                }
                textView(R.string.ok) {
                    textColorResource = R.color.white
                    if (ui.owner.intent.getIntExtra(getFROM_WHERE(), 0) == 2) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                    // The request is sent before ProfileUiSaveLambda runs. The nickname is the
                    // edit text's current text, and the remaining positional values are copied
                    // from Mobi.user. With a null user, each nullable toString call yields the
                    // string "null".
                    onClick { v ->
                        // The age is the birthday picker's date turned into an age. Gender comes
                        // from Mobi.user, not from the radio group.
                        ui.owner.presenter.getUserMessage(UserMsgRequest(Mobi.user?.height.toString(), Mobi.user?.dob.toString(), editText.text.toString(), Mobi.user?.gender, Mobi.user?.weight.toString(), Mobi.user?.head_img_path, Mobi.user?.info_state, returnMyAge(pickedBirthday)))
                        ProfileUiSaveLambda(ui, this@ProfileUI, ui)(this, v!!)
                    }
                }.lparams {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    horizontalMargin = dip(12)
                }
            }.lparams(width = matchParent, height = dip(40)) {
                // The status bar height in pixels is turned into dp and back into pixels by dip(),
                // so the 40dp header starts below the status bar.
                var datas: Int = ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context))
                topMargin = dip(datas)
            }
            view {
                backgroundColorResource = R.color.white_02
            }.lparams(width = matchParent, height = dip(1))
            linearLayout {
                frameLayout {
                    imageView {
                        alpha = 0.5f
                    }.lparams(width = matchParent, height = matchParent)
                        .apply {
                            avatar = this
                        }
                    imageView {
                        imageResource = R.drawable.ic_photo_camera_black_24dp
                        scaleType = ImageView.ScaleType.CENTER
                    }
                    // Tapping anywhere in the 80dp avatar frame, including the camera icon over
                    // the half-transparent image, runs ProfileUiAvatarLambda.
                    onClick { v -> ProfileUiAvatarLambda(ui, this@ProfileUI, ui)(this, v!!) }
                }.lparams(width = dip(80), height = dip(80))
                verticalLayout {
                    editText {
                        textColorResource = R.color.white
                        textSize = 16f
                        singleLine = true
                    }.lparams(width = matchParent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalMargin = dip(20)
                    }.apply {
                        editText = this
                    }
                    // Built by hand and added with weight 1, so it fills the rest of the column
                    // below the nickname field. loginSucess hides it when the user has no
                    // wechat_info.
                    checkRadioButton = CheckRadioButton(context).apply {
                        alpha = 0.5f
                        textResource = R.string.wechat_profile
                        textColorResource = R.color.white
                        textSize = 16f
                        buttonTintList = ColorStateList.valueOf(Color.WHITE)
                    }
                    addView(checkRadioButton, LinearLayout.LayoutParams(matchParent, 0, 1f).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        horizontalMargin = dip(20)
                    })
                }.lparams(width = matchParent, height = wrapContent)
            }.lparams(width = matchParent, height = wrapContent) {
                margin = dip(20)
            }
            // The two radio buttons form a segmented toggle. Each has no button drawable, and its
            // StateListDrawable paints a rounded left or right comet fill only while checked and
            // stays transparent otherwise.
            radioGroup {
                orientation = RadioGroup.HORIZONTAL
                background = ui.radiusStroke(10F, 1, R.color.comet)
                radioButton {
                    // These ids matter: the group listener maps radio_button_01 to gender 0 and
                    // any other id to 1.
                    id = R.id.radio_button_01
                    textResource = R.string.female
                    textColorResource = R.color.white
                    background = StateListDrawable().apply {
                        addState(intArrayOf(android.R.attr.state_checked), ui.cornerRadiiLeft(10F, R.color.comet))
                        addState(intArrayOf(-android.R.attr.state_checked), ColorDrawable(Color.TRANSPARENT))
                    }
                    buttonDrawable = null
                    gravity = Gravity.CENTER
                }.lparams(0, wrapContent, 1f).apply {
                    radioButton_women = this
                }
                radioButton {
                    id = R.id.radio_button_02
                    textResource = R.string.male
                    textColorResource = R.color.white
                    background = StateListDrawable().apply {
                        addState(intArrayOf(android.R.attr.state_checked), ui.cornerRadiiRight(10F, R.color.comet))
                        addState(intArrayOf(-android.R.attr.state_checked), ColorDrawable(Color.TRANSPARENT))
                    }
                    buttonDrawable = null
                    gravity = Gravity.CENTER
                }.lparams(0, wrapContent, 1f).apply {
                    radioButton_man = this
                }
            }.lparams(width = matchParent, height = wrapContent) {
                horizontalMargin = dip(20)
                bottomMargin = dip(20)
            }.apply {
                myradioGroup = this
            }
            frameLayout {
                background = ui.radiusShape(10F, R.color.outrageous_orange, R.color.crusta)
                textView(R.string.age) {
                    textColorResource = R.color.white
                    textSize = 18f
                    padding = dip(20)
                }
                textView {
                    textColorResource = R.color.white
                    textSize = 64f
                    rightPadding = dip(54)
                    // Clicking the large age number runs ProfileUiBirthdayClickLambda, which
                    // receives this text view.
                    onClick { v -> ProfileUiBirthdayClickLambda(this@textView, ui, this@ProfileUI, ui)(this, v!!) }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.END
                }
                        .apply {
                            textAge = this
                        }
            }.lparams(width = matchParent, height = dip(90)) {
                verticalMargin = dip(4)
                horizontalMargin = dip(20)
            }
            frameLayout {
                background = ui.radiusShape(10F, R.color.curious_blue, R.color.bright_turquoise)
                textView(R.string.height) {
                    textColorResource = R.color.white
                    textSize = 18f
                    padding = dip(20)
                }
                textView {
                    textColorResource = R.color.white
                    textSize = 64f
                    rightPadding = dip(54)
                    // HeightPicker receives the number view it edits, and the weight card below
                    // does the same with WeightPicker.
                    onClick { HeightPicker(this@textView, ui).show() }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.END
                }.apply { textHeight = this }
                textView(R.string.cm) {
                    textColorResource = R.color.white
                    textSize = 18f
                    alpha = 0.5f
                    bottomPadding = dip(15)
                    rightPadding = dip(22)
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.END or Gravity.BOTTOM
                }
            }.lparams(width = matchParent, height = dip(90)) {
                verticalMargin = dip(4)
                horizontalMargin = dip(20)
            }
            frameLayout {
                background = ui.radiusShape(10F, R.color.heliotrope, R.color.electric_violet)
                textView(R.string.weight) {
                    textColorResource = R.color.white
                    textSize = 18f
                    padding = dip(20)
                }
                textView {
                    textColorResource = R.color.white
                    textSize = 64f
                    rightPadding = dip(54)
                    onClick { WeightPicker(this@textView, ui).show() }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.END
                }
                        .apply { textWeight = this }
                textView(R.string.kg) {
                    textColorResource = R.color.white
                    textSize = 18f
                    alpha = 0.5f
                    bottomPadding = dip(15)
                    rightPadding = dip(22)
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.END or Gravity.BOTTOM
                }
            }.lparams(width = matchParent, height = dip(90)) {
                verticalMargin = dip(4)
                horizontalMargin = dip(20)
            }
            textView(R.string.fill) {
                alpha = 0.5f
                textColorResource = R.color.white
                gravity = Gravity.CENTER_HORIZONTAL
                verticalPadding = dip(8)
            }
        }
    }.apply {
        // 当radioButton 变化的时候执行
        myradioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (!isFristLoad)
                ui.owner.presenter.getUserMessage(UserMsgRequest(Mobi.user?.height.toString(), Mobi.user?.dob.toString(), Mobi.user?.nickname, if (checkedId == R.id.radio_button_01) 0 else 1, Mobi.user?.weight.toString(), Mobi.user?.head_img_path,Mobi.user?.info_state, Mobi.user?.age))
        }

        // Sends info_state 1 when checked and 2 when unchecked, with all other values copied from
        // Mobi.user. loginSucess reads 1 back as checked, so the box and the stored state agree.
        checkRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isFristLoad)
                ui.owner.presenter.getUserMessage(UserMsgRequest(Mobi.user?.height.toString(), Mobi.user?.dob.toString(), Mobi.user?.nickname, Mobi.user?.gender, Mobi.user?.weight.toString(), Mobi.user?.head_img_path,if(isChecked) 1 else 2, Mobi.user?.age))
        }
    }

    /** The birthday picker's date, read from its day fields: a calendar-mode picker has no calendar view. */
    val pickedBirthday get() = datePicker.run { GregorianCalendar(year, month, dayOfMonth).timeInMillis }

    /**
     * 计算年龄
     */
    fun returnMyAge(date: Long) = DateUtils().formatTime(date, "yyyy-MM-dd").let {
        // The age is the current calendar year minus the first four characters of the formatted
        // date, ignoring month and day, and a difference of 0 becomes 1. Example: a birth year 30
        // below the current year gives 30 whatever the month, and a birthday in the current year
        // gives 1.
        Calendar.getInstance().get(Calendar.YEAR).let { beforeYear ->
            (beforeYear - (it.substring(0, 4).trim().toInt()))
        }
    }.let { if (it == 0) 1 else it }

    /**
     * Loads the uploaded image path as a circular avatar, shows a toast and posts SettingEvent
     * with type 2, the same event that updateMessage posts.
     */
    override fun updateHeadImg(upHeadImgSucessbean: UpHeadImgSucessbean) {
        GlidLoadImageUtils.LoadCircleImage(avatar, upHeadImgSucessbean.head_img_path)
        Toast.makeText(ui.ctx, "更新头像成功了", Toast.LENGTH_SHORT).show()
        RxBus.post(SettingEvent("", 2))

    }

    /**
     * Reloads the avatar through changHeadUrl, which reads Mobi.user and the checkbox state, then
     * posts SettingEvent type 2 for other screens listening on RxBus.
     */
    override fun updateMessage(isSucess: Boolean) {
        Toast.makeText(ui.ctx, "更新成功", Toast.LENGTH_SHORT).show()
        changHeadUrl()
        RxBus.post(SettingEvent("", 2))
    }

    /**
     * Dismisses the progress dialog only if it exists and is showing, so a failure before any
     * progress message just shows the toast.
     */
    override fun updateFailed() {
        if (commonProgressDialog != null && commonProgressDialog!!.isShowing)
            commonProgressDialog!!.dismiss()
        Toast.makeText(ui.ctx, "更新头像失败", Toast.LENGTH_SHORT).show()

    }

    /**
     * Stores the response data as Mobi.user first, because changHeadUrl and every later request
     * read from it, then fills each widget. data.height and data.weight must be non-null or the !!
     * throws. Values not above 0 show the defaults 170 and 90; otherwise the rounded value shows,
     * so 172.6 becomes 173. An age above 100 shows 0. isFristLoad is cleared last so that the
     * checks made here send no requests.
     */
    override fun loginSucess(loginResponse: LoginResponse) {
        Mobi.user = loginResponse.data
        changHeadUrl()
        editText.setText(loginResponse.data?.nickname)
        loginResponse.data?.nickname?.let { editText.setSelection(it.length) }
        // Only gender 1 selects the male button; 0, null or any other value selects the female
        // one.
        if (loginResponse.data?.gender != 1 || loginResponse.data?.gender == null) {   //目前默认的是 女
            radioButton_women.isChecked = true
        } else {
            radioButton_man.isChecked = true
        }
        textHeight.text = if ((loginResponse.data?.height!!) > 0.0) "${(loginResponse.data?.height)?.roundToInt()}" else "170"
        textWeight.text = if ((loginResponse.data?.weight!!) > 0.0) "${loginResponse.data?.weight?.roundToInt()}" else "90"
        if(loginResponse.data?.wechat_info != null)
            checkRadioButton.visibility = View.VISIBLE
        else
            checkRadioButton.visibility = View.GONE
        // Checked exactly when info_state is 1, matching the value the checkbox listener sends.
        checkRadioButton.isChecked = loginResponse.data?.info_state == 1
        loginResponse.data?.age?.let { textAge.text = (if (it > 100) "0" else it.toString() ) }
        isFristLoad = false
    }

    /**
     * 切换头像 勾选时如有微信头像，优先使用微信头像
     */
    private fun changHeadUrl() {
        // With the checkbox on and wechat_info present, the wechat headimgurl is shown. In every
        // other case head_img_path is shown.
        if(checkRadioButton.isChecked) {
            if (Mobi.user?.wechat_info != null)
                GlidLoadImageUtils.LoadCircleImage(avatar, (Mobi.user?.let {
                    it?.wechat_info?.headimgurl
                }))
            else GlidLoadImageUtils.LoadCircleImage(avatar, (Mobi.user?.let {
                it?.head_img_path
            }))
        }else {
            GlidLoadImageUtils.LoadCircleImage(avatar, (Mobi.user?.let {
                it?.head_img_path
            }))
        }
    }

    /**
     * Exposes the nickname field through the contract so that code holding the view can read or
     * set it.
     */
    override val editTextView: EditText get() = editText

    /**
     * Acts only on type 1 events and reads event.url as a local file path. The file is sent as the
     * multipart part "head_img_path", wrapped in UploadFileRequestBody with a
     * DefaultProgressListener that holds handler. The second body is mobi_id, an underscore and
     * the current millis, for example "42_" followed by the timestamp.
     */
    override fun uploadProgress(event: AvatarEvent) {
        if (event.type == 1) {
            val file = File(event.url)
            val body = UploadFileRequestBody(file, DefaultProgressListener(handler, 1, 1))
            val part = MultipartBody.Part.createFormData("head_img_path", file.getName(), body)
            val desrequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "${Mobi.user?.mobi_id}_${System.currentTimeMillis()}")
            ui.owner.presenter.getUserHeadImg(desrequestBody, part)
        }
    }
}
