/*
 * Shows a centred, fixed-size card that cannot be cancelled, with another user's profile, sport
 * statistics and a follow button. The theme constructor inflates the layout and binds it, so the
 * bean constructor can rely on both when it sets up the window and fills the fields. Tapping the
 * follow area only notifies the listener; the label and icon change only when changState is
 * called.
 */
package com.garvefen.course.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CoursePersonMsgLayoutBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.ext.radiusShape
import org.jetbrains.anko.imageResource

class CustomPersonMsgDialog : Dialog{
    private val view: View
    private val binding: CoursePersonMsgLayoutBinding
    /**
     * Both constructors run this first, so the view and binding are ready before the delegating
     * constructor uses them.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        view = layoutInflater.inflate(R.layout.course_person_msg_layout, null)
        binding = DataBindingUtil.bind(view)!!
    }

    /**
     * 初始化窗口
     */
    private fun initWindow(){
        val window = window!!
        window.setContentView(view)
        val attributes = window.attributes
        attributes.width = ScreenUtils.dip2px(260f)
        attributes.height = ScreenUtils.dip2px(288f)
        attributes.dimAmount = 0f //灰度
        window.attributes = attributes
        window.setGravity(Gravity.CENTER)
        // With both cancel paths turned off, the close icon is the only control in the dialog that
        // dismisses it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    private lateinit var onDialogListener: OnDialogListener
    constructor(context: Context, onDialogListener: OnDialogListener, mineMessageBean: MineMessageBean) : this(context, R.style.draw_dialog) {
        this.onDialogListener=onDialogListener
        initWindow()
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.textDays.typeface=Mobi.type
        binding.textHours.typeface=Mobi.type
        binding.textTimes.typeface=Mobi.type
        binding.textCalors.typeface=Mobi.type
        binding.linearConcern.background=
            context.radiusShape(20f,R.color.white_01)
        binding.textDays.text=mineMessageBean.join_days.toString()
        // Durations are cut down to whole hours and minutes: a total_duration of 7200 shows 2, and
        // an average_duration of 150 shows 2, because toInt drops the half.
        binding.textHours.text=(mineMessageBean.sport_record?.total_duration?.div(3600))?.toInt().toString()
        binding.textTimes.text=(mineMessageBean.sport_record?.average_duration?.div(60))?.toInt().toString()
        binding.textCalors.text=mineMessageBean.sport_record?.average_calorie.toString()
        binding.textConcern.text=if (mineMessageBean.concern_status) "已关注" else "关注"
        binding.imgConcern.imageResource = if (mineMessageBean.concern_status)R.drawable.course_ic_icon_followed else R.drawable.course_ic_icon_not_follow
        binding.textName.text=mineMessageBean.user_info.nickname
        binding.imgUser.loadImageUrl(mineMessageBean.user_info.head_img_path,true)
        // This compares the signed-in user's id, as text, with the shown user's id. On the user's
        // own profile the follow area becomes INVISIBLE, so it keeps its layout space but cannot
        // be tapped.
        if (Mobi.user?.mobiId?.toString()==mineMessageBean.user_info.mobi_id){
            binding.linearConcern.visibility=View.INVISIBLE
        }
        binding.linearConcern.setOnClickListener {
            onDialogListener.onDialogConfirmListener()
        }
    }

    interface OnDialogListener {
        fun onDialogConfirmListener()
    }
    fun changState(status:Int){
        // A status of 0 means not followed; any other value shows the followed state.
        if (status==0){
            binding.textConcern.text="关注"
            binding.imgConcern.imageResource = R.drawable.course_ic_icon_not_follow
        }else{
            binding.textConcern.text="已关注"
            binding.imgConcern.imageResource = R.drawable.course_ic_icon_followed
        }
    }
}
