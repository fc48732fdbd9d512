/*
 * Shows a dialog with an image loaded from a URL, a button that saves that image, and a button
 * that calls the caller's OnDialogListener and then closes the dialog. The three-argument
 * constructor first delegates to the two-argument one, which inflates the layout. It then finds
 * the views, wires the clicks, loads the image and finally puts the layout into the window.
 */
package com.garvefen.result.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.result.R
import com.garvefen.result.ext.radiusStroke

class OpenCoachDialog : Dialog {
    private lateinit var view: View
    private lateinit var textOpen: TextView
    private lateinit var imgCode: ImageView
    private lateinit var downCode: TextView

    /**
     * Inflates the layout with no parent. The other constructor relies on view being set here
     * before it looks up child views.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        view = layoutInflater.inflate(R.layout.result_coach_dialog_layout, null)
    }

    constructor(context: Context, url: String, onDialogListener: OnDialogListener) : this(
        context,
        R.style.AlertDialogStyle
    ) {
        textOpen = view.findViewById(R.id.open_weichat)
        downCode = view.findViewById(R.id.down_code)

        // On tablets both buttons are made INVISIBLE rather than GONE, so they keep their space in
        // the layout.
        if (isTabletDevice) {
            textOpen.visibility = View.INVISIBLE
            downCode.visibility = View.INVISIBLE
        }
        imgCode = view.findViewById(R.id.img_code)
        textOpen.background = radiusStroke(context, 100, 1, R.color.white)
        downCode.setOnClickListener {
            //保存下载
            GlideLoadImageUtils.downLoadImage(url, context)
        }
        // The listener is notified before the dialog closes.
        textOpen.setOnClickListener {
            onDialogListener.openWeChatListener()
            dismiss()
        }
        loadRadiusImageUrl(imgCode, url, 10)
        // Must run after the views are wired, because it installs view as the window's content.
        initWindow()
    }

    /**
     * Gives the window a transparent background, so only the inflated layout draws, and a 0.9 dim
     * behind it. The window!! throws if the dialog has no window.
     */
    private fun initWindow() {
        val win = window!!
        win.setContentView(view)
        var backDrawable = ColorDrawable(Color.TRANSPARENT)
        win.setBackgroundDrawable(backDrawable)
        var wl = win.attributes
        wl.dimAmount = 0.9f
        win.attributes = wl
    }

    interface OnDialogListener {
        fun openWeChatListener()
    }
}
