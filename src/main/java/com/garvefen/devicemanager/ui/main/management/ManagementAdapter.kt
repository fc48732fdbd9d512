/*
 * Renders the saved-device list, where each row shows an alias, a type label, an OTA badge, the
 * device image, a connect or disconnect label and, for the active rowing machine, its battery
 * level. Row state comes from the shared MobiDeviceInfo entities (current device and current
 * heart-rate device), from MobiDeviceHelper's per-address connection state, and from the
 * firmwareInfo passed to setFirmwareInfo, which rebinds all rows. Tapping the control button marks
 * the row as selected and connecting, then passes the entity to the connect callback. The owner
 * sets that callback; while it is null, a tap only changes the row's look.
 */
package com.garvefen.devicemanager.ui.main.management

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerManagerItemBinding
import com.garvefen.mobi.device.MobiDeviceHelper
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.tools.isNotNull
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * When isTop is false, every bind widens the image container to MATCH_PARENT; when true, the
 * container keeps the layout's own width.
 */
class ManagementAdapter(data: MutableList<MobiDeviceEntity>, private val isTop: Boolean = false
) :
    BaseQuickAdapter<MobiDeviceEntity, BaseViewHolder>(R.layout.device_manager_manager_item, data) {
    /**
     * Receives the tapped row's entity after the row already shows the connecting state.
     */
    var connect: ((MobiDeviceEntity) -> Unit)? = null

    /**
     * Every row's OTA badge reads this value, so replacing it must be followed by a full rebind.
     */
    private var firmwareInfo: FirmwareInfo = FirmwareInfo()

    fun setFirmwareInfo(firmware: FirmwareInfo) {
        firmwareInfo = firmware
        // Rebinds every row because any of them may match the new firmware's deviceAddress.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MobiDeviceEntity) {
        holder.itemView.run {
                // Looks up the views again on each bind of the recycled item view.
                val binding = DeviceManagerManagerItemBinding.bind(this)
                if (!isTop) {
                    val lp=binding.clIvDevice.layoutParams
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.clIvDevice.layoutParams=lp
                }
                isNotNull(item) {
                    holder.setText(R.id.tv_device_name, item.alias)
                    // Rowing machines get a model label picked by subtype index. For example,
                    // subtype 3 or 4 shows device_manager_rowing_3, and any index outside 0..8
                    // falls back to rowing_machine. Other types are matched by DeviceType ordinal,
                    // and unmatched ones get unknow_machine.
                    holder.setText(R.id.tv_device_type, if (item.deviceType.deviceTypeIndex == DeviceType.ROWING_MACHINE.ordinal) {
                        // Subtype index of the rowing machine model
                        when (item.deviceType.deviceSubtypeIndex.toInt()) {
                            0 -> R.string.device_manager_rowing_1.getString()
                            1 -> R.string.device_manager_rowing_2.getString()
                            2 -> R.string.device_manager_rowing_1.getString()
                            3 -> R.string.device_manager_rowing_3.getString()
                            4 -> R.string.device_manager_rowing_3.getString()
                            5 -> R.string.device_manager_rowing_2.getString()
                            6 -> R.string.device_manager_rowing_1.getString()
                            7 -> R.string.device_manager_rowing_2.getString()
                            8 -> R.string.device_manager_rowing_2.getString()
                            else -> R.string.rowing_machine.getString()
                        }
                    } else {
                        when (item.deviceType.deviceTypeIndex) {
                            DeviceType.BIKE.ordinal -> R.string.smart_bike.getString()
                            DeviceType.ELLIPTICAL_MACHINE.ordinal -> R.string.elliptical_machine.getString()
                            DeviceType.TREADMILL.ordinal -> R.string.treadmill_machine.getString()
                            DeviceType.HEART_RATE.ordinal -> R.string.heart_machine.getString()
                            else -> R.string.unknow_machine.getString()
                        }
                    })

                    // The badge shows only when the current device exists and is connected, the
                    // firmware reports has_upgrade == 1, and this row uses BLE protocol 0x02 with
                    // the firmware's deviceAddress. The connection checked is the current
                    // device's, not this row's. Every branch sets the visibility, so a recycled
                    // row never keeps a stale badge.
                    if (null != MobiDeviceInfo.currentMobiDeviceEntity) {
                        if (MobiDeviceInfo.currentMobiDeviceEntity!!.connectStatus) {
                            if (firmwareInfo.has_upgrade==1&&item.bleProtocolVer==BLEConstant.BLE_PROTOCOL_Ver_0x02&&item.address==firmwareInfo.deviceAddress){
                                binding.ivDeviceOta.visible()
                            }else{
                                binding.ivDeviceOta.gone()
                            }
                        }else{
                            binding.ivDeviceOta.gone()
                        }
                    }else{
                        binding.ivDeviceOta.gone()
                    }

                    // Loads the type image as a Bitmap and shows the default device icon if
                    // loading fails. A device flagged uninitializedBox gets the default icon even
                    // when the image loads.
                    Glide.with(this@ManagementAdapter.context).asBitmap().load(item.deviceType.imageId)
                        .error(R.drawable.device_manager_ic_device_icon)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?,
                            ) {
                                if (item.uninitializedBox) {
                                    holder.setImageResource(
                                        R.id.iv_device,
                                        R.drawable.device_manager_ic_device_icon
                                    )
                                } else {
                                    holder.setImageBitmap(R.id.iv_device, resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                        // True when this row's address equals the active entity for its kind.
                        // Heart-rate monitors are compared with currentHeartRateDeviceEntity, and
                        // all other types with currentMobiDeviceEntity.
                        val unConnect=if (item.deviceType.deviceTypeName == DeviceType.HEART_RATE.name)
                                item.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address else
                                item.address== MobiDeviceInfo.currentMobiDeviceEntity?.address
                        // A row counts as connected only if its own connectStatus is set and it is
                        // the active device for its kind. Otherwise it falls to the unselected
                        // branch below, even while connectStatus is true.
                        if (item.connectStatus &&unConnect
                    ) {
                        holder.setBackgroundResource(
                            R.id.cl_iv_device,
                            R.drawable.device_manager_manager_adapter_bg_selected
                        )

                        holder.setText(R.id.device_control, R.string.device_manager_state_disconnect.getString())
                        // Hides the battery views first, so only the matching case below shows
                        // them again. This also covers a null current device, where let does
                        // nothing.
                        binding.tvDeviceBattery.gone()
                        binding.ivDeviceBattery.gone()
                        // Battery is shown only when this row is the current device, that device
                        // is a rowing machine, and its battery is above 0. A connected heart-rate
                        // monitor never shows it.
                        MobiDeviceInfo.currentMobiDeviceEntity?.let { current ->
                            if (current.address == item.address && current.battery > 0
                                && current.deviceType.deviceTypeIndex == DeviceType.ROWING_MACHINE.ordinal) {
                                binding.tvDeviceBattery.visible()
                                binding.ivDeviceBattery.visible()
                                holder.setText(R.id.tv_device_battery,current.battery.toString()+"%")
                                binding.ivDeviceBattery.setImageResource(
                                    when {
                                        // The thresholds are strict: 80 shows bt_60, 50 shows
                                        // bt_30, and 20 or less shows bt_00.
                                        current.battery > 80 ->  R.drawable.device_manager_ic_device_bt_90
                                        current.battery > 50 ->  R.drawable.device_manager_ic_device_bt_60
                                        current.battery > 20 ->  R.drawable.device_manager_ic_device_bt_30
                                        else-> R.drawable.device_manager_ic_device_bt_00
                                    }
                                )
                            }else{
                                binding.tvDeviceBattery.gone()
                                binding.ivDeviceBattery.gone()
                            }
                        }
                    } else {
                        holder.setBackgroundResource(
                            R.id.cl_iv_device,
                            R.drawable.device_manager_manager_adapter_bg_unselected
                        )
                        // Reads the live state from deviceMap by address. A row with no entry has
                        // a null state and reads connect.
                        if (MobiDeviceHelper.sInstance.deviceMap[item.address]?.state == MobiDeviceState.CONNECTING) holder.setText(
                            R.id.device_control,
                            R.string.device_manager_state_connecting.getString()
                        ) else holder.setText(
                            R.id.device_control,
                            R.string.device_manager_state_connect.getString()
                        )
                        binding.tvDeviceBattery.gone()
                        binding.ivDeviceBattery.gone()
                    }
                    // Each bind replaces the listener, so a click acts on the item currently
                    // bound. The selected background and connecting label set here last only until
                    // the next rebind recomputes them from device state.
                    binding.deviceControl.setOnClickListener {
                        holder.setBackgroundResource(
                            R.id.cl_iv_device,
                            R.drawable.device_manager_manager_adapter_bg_selected
                        )
                        holder.setText(
                            R.id.device_control,
                            R.string.device_manager_state_connecting.getString()
                        )
                       connect?.invoke(item)

                    }
                }

            }
    }
}
