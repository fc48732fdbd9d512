/*
 * Binds each string in the list as the tv_device_data text of one row, using the
 * device_manager_factory_data_adapter layout.
 */
package com.garvefen.devicemanager.ui.main.factorydata

import com.garvefen.devicemanager.R
import com.garvefen.mobi.device.tools.isNotNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FactoryDataAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_manager_factory_data_adapter, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        isNotNull(item){
            holder.setText(R.id.tv_device_data,it)
        }
    }

}
