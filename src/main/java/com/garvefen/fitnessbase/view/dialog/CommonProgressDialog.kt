/*
 * Shows a themed progress dialog with a title and a progress line, and setters that update the
 * text. Only the one-argument constructor inflates the layout, assigns the lateinit views and
 * installs them as window content, so the setters need a dialog built that way. Each setter
 * returns the dialog so calls can be chained.
 */
package com.garvefen.fitnessbase.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView

import com.garvefen.fitnessbase.R

class CommonProgressDialog : Dialog {
    private lateinit var view: View
    private lateinit var textProgress: TextView
    private lateinit var textTitle: TextView

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Views must be assigned before initWindow, which hands the inflated view to the window.
     */
    constructor(context: Context) : this(context, R.style.draw_dialog) {
        view = layoutInflater.inflate(R.layout.fitness_upload_progress_layout, null)
        textProgress = view.findViewById(R.id.text_progress)
        textTitle = view.findViewById(R.id.text_title)
        initWindow()
    }

    private fun initWindow() {
        val window = window!!
        window.setContentView(view)
        window.setBackgroundDrawableResource(R.drawable.fitness_dialog_bg)
        val attr = window.attributes
        window.attributes = attr
    }


    /**
     * An empty string is ignored and the previous text stays, so
     * setProgressText("").setTextTitle("Upload") changes only the title.
     */
    fun setProgressText(progress: String): CommonProgressDialog {
        if (!TextUtils.isEmpty(progress))
            textProgress.text = progress
        return this@CommonProgressDialog
    }

    /**
     * Applies the same empty-string rule to the title view.
     */
    fun setTextTitle(progress: String): CommonProgressDialog {
        if (!TextUtils.isEmpty(progress))
            textTitle.text = progress
        return this@CommonProgressDialog
    }
}
