/*
 * Presents a bottom sheet with two share targets and a cancel text, and reports the chosen target
 * to a listener. The theme constructor inflates the layout. The listener constructor then looks up
 * the two rows, wires up their clicks, and applies the full-width, wrap-content window settings.
 * Each target tap calls the listener first and then dismisses the sheet.
 */
package com.garvefen.course.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.course.R

class CustomShareDialog : Dialog {
    private val view: View
    private lateinit var linearWeiChat:LinearLayout
    private lateinit var linearFriends:LinearLayout
    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        view = layoutInflater.inflate(R.layout.course_custom_share_dialog, null)
    }

    /**
     * 初始化窗口
     */
    private fun initWindow(){
        val window = window!!
        window.setContentView(view)
        window.setBackgroundDrawableResource(R.color.white)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        attributes.dimAmount = 0f //灰度
        window.attributes = attributes
        // Unlike the profile dialog, this sheet closes on a back press and on a touch outside it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
    interface OnDialogListener {
        fun openWeChatListener(type:Int)
    }
    constructor(context: Context, onDialogListener: OnDialogListener) : this(context, R.style.draw_dialog) {
        linearWeiChat=view.findViewById(R.id.linear_weichat)
        linearFriends=view.findViewById(R.id.linear_friends)
        view.findViewById<TextView>(R.id.text_cancle).setOnClickListener {
            dismiss()
        }
        // The linear_weichat row reports type 0 and the linear_friends row reports type 1, and
        // each then closes the dialog.
        linearWeiChat.setOnClickListener {
            onDialogListener.openWeChatListener(0)
            dismiss()
        }
        linearFriends.setOnClickListener {
            onDialogListener.openWeChatListener(1)
            dismiss()
        }
        initWindow()
    }
}
