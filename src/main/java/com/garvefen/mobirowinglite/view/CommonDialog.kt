/*
 * Builds a modal dialog from the settings_dialog layout with a title, content text and cancel,
 * middle and confirm buttons. Each button calls its listener method and then dismisses the dialog.
 * The listener constructor inflates the layout, wires the clicks and sets up the window with a
 * background and a 300dp width. The setters return the dialog so calls can be chained. Use them
 * only on dialogs built with the listener constructor, because the theme-only constructor leaves
 * every lateinit view uninitialized and any setter would throw.
 */
package com.garvefen.mobirowinglite.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.utils.ScreenUtils

class CommonDialog : Dialog {
    private lateinit var textCancle: TextView
    private lateinit var textConfirm: TextView
    private lateinit var textMiddle: TextView
    private lateinit var textContent: TextView
    private lateinit var textTitle: TextView
    private lateinit var onDialogListener: OnDialogListener
    private lateinit var view: View


    interface OnDialogListener {
        fun OnDialogCancelListener()

        fun OnDialogConfirmListener()

        fun onMiddleClickListener()
    }


    /**
     * Only creates the themed base Dialog; it inflates no views and sets no listener.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

    }

    /**
     * Delegates to the theme constructor first, so the base Dialog, its layoutInflater and its
     * window exist before the layout is inflated here.
     */
    constructor(context: Context, onDialogListener: OnDialogListener) : this(context, R.style.draw_dialog) {
        this.onDialogListener=onDialogListener
        view = layoutInflater.inflate(R.layout.settings_dialog, null)
        textCancle = view.findViewById(R.id.tv_cancel)
        textConfirm = view.findViewById(R.id.tv_confirm)
        textMiddle=view.findViewById(R.id.tv_middle)
        textContent=view.findViewById(R.id.tv_content)
        textTitle=view.findViewById(R.id.tv_title)



        // The listener runs before dismiss(), so the callback still sees the dialog showing.
        textCancle.setOnClickListener {
            onDialogListener.OnDialogCancelListener()
            dismiss()
        }

        textConfirm.setOnClickListener {
            onDialogListener.OnDialogConfirmListener()
            dismiss()
        }

        textMiddle.setOnClickListener {
            onDialogListener.onMiddleClickListener()
            dismiss()
        }

        initWindow()
    }

    /**
     * A non-empty title also makes the title view visible; an empty string leaves both its text
     * and its visibility as the layout defined them.
     */
    fun setTitleText(title: String): CommonDialog {
        if(!TextUtils.isEmpty(title)){
            textTitle.visibility = View.VISIBLE
            textTitle.text = title
        }
        return this
    }

    fun setTitleTextSize(textSize: Float): CommonDialog {
        textTitle.textSize = textSize
        return this
    }

    fun setTitleTextColor(color: Int): CommonDialog {
        textTitle.setTextColor(color)
        return this
    }

    /**
     * An empty string keeps whatever text the layout gave the content view.
     */
    fun setContentText(content: String): CommonDialog {
        if(!TextUtils.isEmpty(content)){
            textContent.text = content
        }
        return this
    }

    /**
     * Clears all four compound drawables of the content view, not only the top one.
     */
    fun hideTopDrawable(): CommonDialog {
        textContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        return this
    }

    fun setContentTextSize(textSize: Float): CommonDialog {
        textContent.textSize = textSize
        return this
    }

    fun setContentTextColor(color: Int): CommonDialog {
        textContent.setTextColor(color)
        return this
    }

    fun setCancleText(cancle: String): CommonDialog {
        if(!TextUtils.isEmpty(cancle)){
            textCancle.text = cancle
        }
        return this
    }

    fun setCancleTextSize(textSize: Float): CommonDialog {
        textCancle.textSize = textSize
        return this
    }

    fun setCancleTextColor(color: Int): CommonDialog {
        textCancle.setTextColor(color)
        return this
    }

    /**
     * The middle button becomes visible only when it gets non-empty text, so dialogs that never
     * call this keep the layout's visibility for it.
     */
    fun setMiddleText(middle: String): CommonDialog {
        if(!TextUtils.isEmpty(middle)){
            textMiddle.text = middle
            textMiddle.visibility = View.VISIBLE
        }
        return this
    }

    fun setMiddleTextSize(textSize: Float): CommonDialog {
        textMiddle.textSize = textSize
        return this
    }

    fun setMiddleTextColor(color: Int): CommonDialog {
        textMiddle.setTextColor(color)
        return this
    }

    fun setConfirmtext(confirm: String): CommonDialog {
        if (!TextUtils.isEmpty(confirm)){
            textConfirm.text = confirm
        }
        return this
    }

    fun setConfirmTextSize(textSize: Float): CommonDialog {
        textConfirm.textSize = textSize
        return this
    }

    fun setConfirmTextColor(color: Int): CommonDialog {
        textConfirm.setTextColor(color)
        return this
    }

    /**
     * Window is non-null once the Dialog is constructed. The attributes object is assigned back at
     * the end so the 300dp width (converted by ScreenUtils.dip2px) and the wrap-content height
     * take effect.
     */
    private fun initWindow() {
        val window :Window? = window
        window!!.setContentView(view)
        window.setBackgroundDrawableResource(R.drawable.dialog_bg)
        val attributes = window.attributes
        attributes.width = ScreenUtils.dip2px(300f)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }
}
