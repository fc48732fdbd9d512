package com.garvefen.mobirowinglite.ui.chat.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of a MultiTypeAdapter, finding its views by id. */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> getAdapterView(viewId: Int): T = itemView.findViewById(viewId)

    fun setText(viewId: Int, text: String?): ViewHolder {
        getAdapterView<TextView>(viewId).text = text
        return this
    }
}
