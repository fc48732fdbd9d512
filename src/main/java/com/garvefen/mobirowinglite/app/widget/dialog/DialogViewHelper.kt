/*
 * Inflates a layout into contentView and finds its child views by id, caching each hit as a weak
 * reference so later lookups skip findViewById. The click, text and visibility setters all use
 * getView and do nothing for ids not found.
 */
package com.garvefen.mobirowinglite.app.widget.dialog

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

class DialogViewHelper() {

    private val mViews = SparseArray<WeakReference<View>>()
    var contentView: View? = null

    constructor(context: Context, layoutId: Int) : this() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
    }

    fun <T : View> getView(viewId: Int): T? {
        var view = mViews[viewId]?.get()
        if (view == null) {
            // Runs on a cache miss or on a cleared reference; contentView must be set before the
            // first lookup.
            view = contentView!!.findViewById(viewId)
            if (view != null) {
                mViews.put(viewId, WeakReference(view))
            }
        }
        return view as? T
    }

    fun setOnclickListener(viewId: Int, listener: View.OnClickListener) {
        val view = getView<View>(viewId)
        view?.setOnClickListener(listener)
    }


    fun setText(viewId: Int, text: CharSequence) {
        val view = getView<TextView>(viewId)
        view?.text = text
    }

    fun setGone(viewId: Int, viewType: Int) {
        val view = getView<View>(viewId)
        if (view != null) {
            view.visibility = viewType
        }
    }
}
