/*
 * Shows string options and tracks selection, either one at a time through the observable
 * currentItem or several through currentItems, depending on single; a click updates both and
 * redraws every row.
 */
package com.garvefen.home.ui.plan

import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.radiusShapeAndStroke
import com.garvefen.fitnessbase.ext.radiusShape
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeMakingPlanBinding
import com.garvefen.home.ui.BaseAdapter
import com.garvefen.home.ui.ViewHolder
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class MakingPlanAdapter : BaseAdapter<String>(R.layout.home_making_plan) {

    /**
     * Holds the picked list position, or null when nothing is picked.
     */
    var currentItem = MutableLiveData<Int>()
    var currentItems = mutableListOf<Int>()

    /**
     * Decides which store drives highlighting: currentItem when true, currentItems when false.
     */
    var single = true

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as HomeMakingPlanBinding
        val root = binding.option
        // With single true and currentItem at 3, only row 3 gets the stroked background, and every
        // other row gets the plain shape.
        root.background = if ((single && currentItem.value != null && currentItem.value == position) or (!single && currentItems.contains(position))) root.radiusShapeAndStroke(10f, 2, R.color.white_10, R.color.dodger_blue_26) else root.radiusShape(10f, R.color.white_10)
        root.textColorResource = (if ((single && currentItem.value != null && currentItem.value == position) or (!single && currentItems.contains(position))) R.color.white else R.color.white_30)
        root.onClick {
            currentItem.postValue(position)
            // Toggle the clicked position in the multi-selection list
            if (currentItems.contains(position))
                currentItems.remove(position)
            else
                currentItems.add(position)
            // In multi mode, removing the last selection posts null after the position, so
            // observers see that nothing is selected.
            if (!single && currentItems.isNullOrEmpty())
                currentItem.postValue(null)
            // Rebinds every row so the old and new highlights both refresh.
            notifyDataSetChanged()
        }

    }
}
