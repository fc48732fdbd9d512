/*
 * Wraps a non-focusable drop-down PopupWindow that lists filter categories through
 * FilterConditionTypeAdapter, with reset and confirm buttons. When isNormalDevice is false, the
 * category whose requestKey is "tag_list" is left out. The selection lives on the FilterCondition
 * objects inside filterTypeList. Confirming keeps it and then calls onDetermineCallback, while
 * dismiss(false) resets it first. show registers the dismiss listener, so onDismissCallback fires
 * on any dismissal after a show.
 */
package com.garvefen.course.ui.main.course

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.data.response.FilterTypeBean

class FilterPopupWindow(
    private val context: Context,
    private val isNormalDevice: Boolean,
    var filterTypeList: List<FilterTypeBean>,
    private val onDetermineCallback: () -> Unit,
    private val onDismissCallback: () -> Unit,
) {
    private var mPopupWindow: PopupWindow

    private var mFilterLevelOneAdapter: FilterConditionTypeAdapter = FilterConditionTypeAdapter()

    /**
     * Declared above the init block so it is already inflated when init wires up its views.
     */
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.course_popupwindow_filter, null)

    init {

        //筛选栏目（左侧）

        contentView.findViewById<RecyclerView>(R.id.rv_filter_type).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mFilterLevelOneAdapter
        }

        mFilterLevelOneAdapter.setOnItemClickListener { adapter, view, position ->
        }
        //重置
        contentView.findViewById<TextView>(R.id.tv_reset).setOnClickListener(View.OnClickListener {
            reset()
        })
        //确定
        contentView.findViewById<TextView>(R.id.tv_determine)
            .setOnClickListener(View.OnClickListener {
                // Dismissing with true keeps the current selection for the callback to read.
                dismiss(true)
                onDetermineCallback.invoke()
            })

        //加载菜单
        if (isNormalDevice) {
            mFilterLevelOneAdapter.setList(filterTypeList)
        } else {
            val fTypeList = mutableListOf<FilterTypeBean>()
            filterTypeList.forEach {
                // The same "tag_list" exclusion is repeated in reset so both paths show the same
                // categories.
                if (it.requestKey != "tag_list") {
                    fTypeList.add(it)
                }
            }
            mFilterLevelOneAdapter.setList(fTypeList)
        }



        //popupwindows 实例化
        mPopupWindow = PopupWindow(contentView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Clipping is turned off below, which lets the window extend past the screen edges.
        mPopupWindow.isFocusable = false
        mPopupWindow.isOutsideTouchable = true

        mPopupWindow.isClippingEnabled = false
    }





    private fun reset() {
        // Each category's filterList needs at least one entry, because index 0 is set selected
        // after all flags are cleared.
        filterTypeList.forEach {
            it.filterList.forEach {
                it.isSelected = false
            }
            it.filterList[0].isSelected = true
        }
        // setList is given the filtered or full list again so the adapter redraws the cleared
        // flags.
        mFilterLevelOneAdapter.setList(if (isNormalDevice) filterTypeList else filterTypeList.filter { it.requestKey != "tag_list" })

    }

    /**
     * @param isDetermine  true 确定，false  关闭
     */
    fun dismiss(isDetermine: Boolean) {
        if (isDetermine) {
            mPopupWindow.dismiss()
        } else {
            // Closing without confirming throws away the choices by resetting before the window
            // closes.
            reset()
            mPopupWindow.dismiss()
        }

    }

    fun show(attachView: View) {
        // The window is placed directly below attachView with no offset.
        mPopupWindow.showAsDropDown(
            attachView,
            0,
            0,
            Gravity.BOTTOM
        )
        mPopupWindow.setOnDismissListener {
            onDismissCallback.invoke()
        }
    }

}
