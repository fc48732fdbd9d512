/*
 * Shows a dialog that holds a code image, loaded from a URL with corner radius 10, and a button
 * that forwards taps to an OnDialogListener. The secondary constructor delegates to the primary
 * one, which inflates the layout into view first, so the view lookups that follow always have a
 * view to search. initWindow then installs that view as the window content on a transparent
 * background.
 */
package com.garvefen.credit.ui.settingdetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.credit.R

class OpenWeiChatDialog : Dialog {
	private lateinit var textOpen: TextView
	private lateinit var view: View
	private lateinit var imgCode: ImageView

	/**
	 * Delegation via this(...) runs this body before the secondary constructor's body, so view is
	 * inflated before any findViewById on it.
	 */
	constructor(context: Context, themeResId: Int) : super(context, themeResId) {
		setView()
	}

	private fun setView() {
		view = layoutInflater.inflate(com.garvefen.credit.R.layout.credit_gongzhonghao_dialog_layout, null)
	}

	@SuppressLint("InflateParams")
	constructor(context: Context, url: String, onDialogListener: OnDialogListener) : this(
		context,
		R.style.draw_dialog
	) {
		textOpen = view.findViewById(R.id.open_weichat)
		imgCode = view.findViewById(R.id.img_code)
		textOpen.setOnClickListener {
			onDialogListener.openWeChatListener()
		}
		// isCenterCrop = false keeps the whole image visible instead of cropping it to fill the
		// view.
		loadRadiusImageUrl(imgCode, url, 10, isCenterCrop = false)
		// Both outside touches and the back key dismiss the dialog.
		setCanceledOnTouchOutside(true)
		setCancelable(true)
		initWindow()
	}

	private fun initWindow() {
		val dialogWindow = window
		// The window's content is replaced by the inflated view, so nothing from the theme's
		// default layout is shown.
		dialogWindow!!.setContentView(view)
		// ColorDrawable(0) is a fully transparent colour, so only the layout's own background is
		// drawn.
		dialogWindow.setBackgroundDrawable(ColorDrawable(0))
		val layoutParams = dialogWindow.attributes
		dialogWindow.attributes = layoutParams
	}

	interface OnDialogListener {
		fun openWeChatListener()
	}
}
