/*
 * Shows a themed dialog built from upload_progress_layout with a title and a progress line. The
 * context-only constructor inflates the layout and installs it in the window, and both chainable
 * setters ignore empty strings.
 */
package com.garvefen.mobirowinglite.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import com.garvefen.mobirowinglite.R

class CommonProgressDialog : Dialog {


    private lateinit var textProgress: TextView
    private lateinit var view: View
    private lateinit var textTitle: TextView

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

    }

    /**
     * Use this constructor; the theme-only one leaves the lateinit views unset and the setters
     * would throw.
     */
    constructor(context: Context) : this(context, R.style.draw_dialog) {
        view = layoutInflater.inflate(R.layout.upload_progress_layout, null)
        textProgress = view.findViewById(R.id.text_progress)
        textTitle=view.findViewById(R.id.text_title)
        initWindow()
    }




    fun setProgressText(progress: String): CommonProgressDialog {
        if(!TextUtils.isEmpty(progress)){
            textProgress.text = progress
        }
        return this
    }

    fun setTextTitle(progress: String): CommonProgressDialog {
        if(!TextUtils.isEmpty(progress)){
            textTitle.text = progress
        }
        return this
    }


    /**
     * The attributes are read and written back unchanged, so the window keeps its default size.
     */
    private fun initWindow() {
        val window :Window? = window
        window!!.setContentView(view)
        window.setBackgroundDrawableResource(R.drawable.dialog_bg)
        val attributes = window.attributes
        window.attributes = attributes
    }
}
