/*
 * Binds each boat kind to one list row, showing its short code and its description; the given list
 * is copied into a new mutable list for the base adapter.
 */
package com.garvefen.devicemanager.ui.main.rowing

import com.garvefen.devicemanager.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RowingTypeAdapter(data : List<RowingTypeData>) : BaseQuickAdapter<RowingTypeData,BaseViewHolder>(R.layout.device_manager_rowing_type_item,data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: RowingTypeData) {
        holder.setText(R.id.type_name,item.typeName)
        holder.setText(R.id.type_info,item.typeInfo)
    }
}
