/*
 * Binds each ModifyType row with its name and an image chosen from its device type and subtype
 * codes. Glide loads the image, and the placeholder is shown until it arrives.
 */
package com.garvefen.devicemanager.ui.main.modifyDevice

import com.garvefen.database.db.deviceCode2DeviceType
import com.garvefen.database.db.getDeviceImageID
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.ModifyType
import com.garvefen.devicemanager.databinding.DeviceManagerModifyAdapterBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModifyDeviceAdapter(
    data: MutableList<ModifyType>
) : BaseQuickAdapter<ModifyType, BaseViewHolder>(R.layout.device_manager_modify_adapter, data) {
    override fun convert(holder: BaseViewHolder, item: ModifyType) {
        val mBinding = DeviceManagerModifyAdapterBinding.bind(holder.itemView)
        holder.setText(com.garvefen.devicemanager.R.id.tv_device_name, item.name)

        // The hex round trip returns the same value as a Long, and toByte keeps its low 8 bits.
        // For example, 0x1A3 (419) gives "1a3", then 419, then byte 0xA3 (-93).
        val typeCodeString = Integer.toHexString(item.device_subtype)
        val subtypeCode = typeCodeString.toLong(16).toByte()
        // The ordinal of the type mapped from device_type is passed to getDeviceImageID together
        // with the byte subtype.
        val imageId = getDeviceImageID(deviceCode2DeviceType(item.device_type).ordinal, subtypeCode)

        Glide.with(context).load(imageId).placeholder(R.drawable.device_manager_ic_device_icon).into(mBinding.deviceIv)

    }
}
