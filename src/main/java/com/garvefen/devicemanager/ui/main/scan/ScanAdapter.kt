/*
 * Shows scanned devices in a list. Each row gets the device's alias, a kind label from
 * deviceTypeLabel, the device's image loaded through Glide, and a connecting icon and text that
 * follow the device's checked flag. deviceTypeLabel chooses the label from the device-type index
 * and, for rowing machines only, from the subtype index as well.
 */
package com.garvefen.devicemanager.ui.main.scan

import android.graphics.Bitmap
import android.widget.ImageView
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.devicemanager.R
import com.garvefen.mobi.device.data.ScanDevice
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.trueOrFalse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScanAdapter(data :MutableList<ScanDevice>) :BaseQuickAdapter<ScanDevice, BaseViewHolder>(R.layout.device_manager_scan_adapter,data) {
    override fun convert(holder: BaseViewHolder, item: ScanDevice) {
        LOG.I("123","scanDevice=" + item)
        isNotNull(item){
            holder.setText(R.id.tv_scan_alias,it.alias)
            holder.setText(R.id.tv_scan_name, deviceTypeLabel(it.deviceType))
            LOG.I("123","imageId=" + it.deviceType.imageId)
            // The placeholder icon shows until the image loads, and nothing is written to Glide's
            // disk cache.
            Glide.with(context).asBitmap().load(it.deviceType.imageId)
                .placeholder(R.drawable.device_manager_ic_device_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.getView<ImageView>(R.id.iv_scan_ic))
            trueOrFalse(it.checked,{
                holder.setVisible(R.id.iv_scan_connecting,true)
                holder.setVisible(R.id.tv_scan_connecting,true)
            },{
                // The views are made gone rather than invisible, so hidden views take no layout
                // space.
                holder.setGone(R.id.iv_scan_connecting,true)
                holder.setGone(R.id.tv_scan_connecting,true)
            })
        }
    }
}

/** The name that the scan list gives a device's kind; the device's edit page shows it too. */
fun deviceTypeLabel(type: MobiDeviceType) =
    when (type.deviceTypeIndex) {
        // Kinds are matched by DeviceType ordinal, so reordering that enum changes the labels.
        // Rowing machines are split by subtype: for example, subtype 5 gives the
        // magnetic-resistance label, and any subtype outside 0 to 8 falls back to the generic
        // smart-device label.
        DeviceType.ROWING_MACHINE.ordinal ->
            when (type.deviceSubtypeIndex.toInt()) {
                0, 2, 6 -> "水阻划船机"
                1, 5, 7, 8 -> "磁阻划船机"
                3, 4 -> "风阻划船机"
                else -> "智能设备"
            }
        DeviceType.BIKE.ordinal -> "动感单车"
        DeviceType.ELLIPTICAL_MACHINE.ordinal -> "椭圆机"
        DeviceType.TREADMILL.ordinal -> "跑步机"
        DeviceType.HEART_RATE.ordinal -> "心率带"
        else -> "未知设备"
    }
