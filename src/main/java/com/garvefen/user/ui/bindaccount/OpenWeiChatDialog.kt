/*
 * Shows a dialog holding an image loaded from a URL and a text item whose taps are forwarded to a
 * listener. Only the secondary constructor looks up the child views, loads the image and calls
 * initWindow, which puts the inflated layout into the window and sizes it. The primary constructor
 * alone leaves both lateinit fields unset.
 */
package com.garvefen.user.ui.bindaccount

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.fitnessbase.utils.ScreenUtils
import com.garvefen.user.R

class OpenWeiChatDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var view: View = layoutInflater.inflate(R.layout.user_gongzhonghao_dialog_layout, null)
    private lateinit var textOpen: TextView
    private lateinit var imgCode: ImageView
    /**
     * Tapping outside the dialog or pressing back dismisses it without calling the listener.
     */
    constructor(context: Context, url:String,onDialogListener: OnDialogListener)
    :this(context, R.style.draw_dialog) {
        textOpen = view.findViewById(R.id.open_weichat)
        imgCode = view.findViewById(R.id.img_code)
        textOpen.setOnClickListener {
            onDialogListener.openWeChatListener()
        }
        imgCode.loadRadiusImageUrl(url,10,false)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initWindow()
    }


    interface OnDialogListener {
        fun openWeChatListener()
    }

    private fun initWindow() {
        // Throws if the dialog has no window.
        val mWindow = window!!
        mWindow.setContentView(view)
        // A fully transparent ARGB value removes the default window background, so only the
        // layout's own background shows.
        mWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        val mLayoutParams = mWindow.attributes
        // The width is the screen width less dip2px(30F), and the height follows the content.
        mLayoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dip2px(30F)
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow.attributes = mLayoutParams
    }


}
