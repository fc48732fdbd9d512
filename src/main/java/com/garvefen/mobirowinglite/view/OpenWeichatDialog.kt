/*
 * A dialog showing a rounded image loaded from a URL, plus a text button that hands clicks to a
 * listener. Use the URL constructor: it inflates the layout, fills the lateinit views and only
 * then calls initWindow to install them. The themeResId constructor alone never inflates or sets
 * any content.
 */
package com.garvefen.mobirowinglite.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

/**
 * Kotlin 版本的 一个dialog 效果
 */
class OpenWeichatDialog  : Dialog {

    private lateinit var view: View
    private lateinit var textOpen: TextView
    private lateinit var imgCode: ImageView

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, url: String, onDialogListener: OnDialogListener) : this(context, R.style.AlertDialogStyle) {
        view = layoutInflater.inflate(R.layout.gongzhonghao_dialog_layout, null)
        textOpen = view.findViewById(R.id.open_weichat) as TextView

        imgCode =  view.findViewById(R.id.img_code) as ImageView

        textOpen.setOnClickListener {
            onDialogListener.openWichatListener()
        }

        GlidLoadImageUtils.LoadNetCornorImage(imgCode,url,10)

        initWindow()
    }


    /**
     * 初始化win的其他属性
     */
    private fun initWindow() {
        val window = window
        window!!.setContentView(this.view)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
       val  layoutParams = window.attributes
        // Assigning the attributes back is where changes to layoutParams, such as size or gravity,
        // take effect.
        window.attributes = layoutParams
    }



    interface OnDialogListener {
        fun openWichatListener()
    }
}
