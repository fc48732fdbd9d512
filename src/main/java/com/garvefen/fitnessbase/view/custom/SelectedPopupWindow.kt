/*
 * A dropdown popup that lists strings in a RecyclerView through SelectedAdapter. A tap marks that
 * row as selected, redraws the list, passes the item and its position to onItemSelected and then
 * closes the popup. show anchors the popup below a given view with the given offsets.
 */
package com.garvefen.fitnessbase.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.fitnessbase.R

class SelectedPopupWindow(context: Context, dataList: List<String>, selectedPosition: Int = 0, onItemSelected: (item: String, postion: Int) -> Unit) {

    private var mPopupWindow: PopupWindow? = null
    private var mSelectedAdapter: SelectedAdapter? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.fitness_layout_selected, null)
        val rvSelected = view.findViewById<RecyclerView>(R.id.rv_selected)
        mSelectedAdapter = SelectedAdapter()
        mSelectedAdapter?.setList(dataList)
        mSelectedAdapter?.selectedPosition = selectedPosition
        mSelectedAdapter?.setOnItemClickListener { adapter, view, position ->
            mSelectedAdapter?.selectedPosition = position
            mSelectedAdapter?.notifyDataSetChanged()
            // Falls back to an empty string if the adapter is gone or returns no item.
            val item = mSelectedAdapter?.getItem(position) ?: ""
            onItemSelected.invoke(item, position)
            mPopupWindow?.dismiss()
        }
        rvSelected.adapter = mSelectedAdapter
        rvSelected.layoutManager = LinearLayoutManager(context)
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The popup is focusable and closes on outside touch, so tapping outside or pressing back
        // dismisses it without calling onItemSelected.
        mPopupWindow!!.isFocusable = true
        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.fitness_selected_bg))
    }

    /**
     * Exposes the adapter so callers can change the list or the selection after construction.
     */
    fun getAdapter() = mSelectedAdapter

    fun show(view: View, xoff: Int, yoff: Int) {
        mPopupWindow?.showAsDropDown(view, xoff, yoff)
    }
}
