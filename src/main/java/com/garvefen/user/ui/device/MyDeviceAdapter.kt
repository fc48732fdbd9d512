/*
 * Fills each device list row from a DeviceModel. It shows the name, the serial number, the
 * creation time converted from UTC to local time as yyyy/MM/dd, and the image, and shows a check
 * marker only when check is 0.
 */
package com.garvefen.user.ui.device

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.util.DateUtils
import com.garvefen.user.R
import com.garvefen.user.data.response.DeviceModel
import com.garvefen.user.databinding.UserItemMyDeviceLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyDeviceAdapter
    : BaseQuickAdapter<DeviceModel, BaseViewHolder>(R.layout.user_item_my_device_layout) {

    override fun convert(holder: BaseViewHolder, item: DeviceModel) {
        val binding = UserItemMyDeviceLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_device_name, item.device_name)
        // The model label is filled from serial_number.
        holder.setText(R.id.text_device_model, item.serial_number)
        holder.setText(R.id.text_device_add_time,
            DateUtils.utc2Local(item.create_time, "yyyy/MM/dd"))
        // This runs on every bind, so a recycled row takes its check marker state from the current
        // item.
        binding.textDeviceCheck.setVisible(item.check == 0)
        binding.imageDevice.loadImageUrl(item.image_url)
    }

}
