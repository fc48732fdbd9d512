/*
 * Popup from XPopup that attaches to an anchor view and inflates message_item_popwindow. Tapping
 * tv_report calls report() on the listener set through setPopWindowCheckLister, and does nothing
 * when no listener is set.
 */
package com.garvefen.fitnessbase

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class ReportPopWindow(context: Context
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.message_item_popwindow
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_report).setOnClickListener {
            popWindowCheckLister?.report()
        }
    }
    interface PopWindowCheckLister {
        fun report()
    }
    private var popWindowCheckLister : PopWindowCheckLister? = null

    fun setPopWindowCheckLister(popWindowCheckLister:PopWindowCheckLister){
        this.popWindowCheckLister = popWindowCheckLister
    }

}
