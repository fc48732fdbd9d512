/*
 * Binds string pairs into profile description rows and, after the base binding, picks each row's
 * start shape from its position.
 */
package com.garvefen.user.ui.follow

import com.garvefen.user.R
import com.garvefen.user.databinding.UserItemProfileDescriptionBinding
import com.garvefen.user.ui.BaseAdapter
import com.garvefen.user.ui.ViewHolder
import org.jetbrains.anko.backgroundResource

class ItemAdapter: BaseAdapter<Pair<String, String>>(R.layout.user_item_profile_description) {

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val binding = holder.binding
        if (binding is UserItemProfileDescriptionBinding) {
            // With itemCount 3, rows 0 and 1 get the top shape and row 2 the bottom one; a single
            // row gets only the bottom shape.
            binding.shapeStart.backgroundResource =
                if (i < itemCount - 1) R.drawable.user_shape_start_top else R.drawable.user_shape_start_bottom
        }
    }

}
