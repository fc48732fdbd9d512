/*
 * Binds each uploaded workout record into one list row: convert fills in the start time, the
 * formatted duration, a device label, a mode label with the distance and a mode icon. The device
 * label and the free-mode icon come from matching device_type against DeviceType ordinals. Taps on
 * the upload and delete views go to the goUp and del callbacks, which the owning screen assigns.
 * While either callback is null, its tap does nothing.
 */
package com.garvefen.result.sportdata.uploaded

import android.annotation.SuppressLint
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultUploadItemBinding
import com.garvefen.result.ext.hourMinuteSecond
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n")
class UploadedAdapter(data: MutableList<Upload>) :
    BaseQuickAdapter<Upload, BaseViewHolder>(R.layout.result_upload_item, data) {

    /**
     * Receives the record and its position when the upload button is tapped.
     */
    var goUp: ((Upload, Int) -> Unit)? = null
    var del: ((Upload, Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: Upload) {
        // Every when below sets its view in every branch, so a recycled row never keeps text or an
        // icon from the item it showed before.
        val bind = ResultUploadItemBinding.bind(holder.itemView)
        bind.startTime.text = item.start_time
        bind.cumulativeTime.text = String.format("运动时长%s", hourMinuteSecond(item.duration))
        val device_type = item.device_type
        // device_type holds DeviceType ordinals, so reordering that enum changes these labels. Any
        // value that matches none of them gets the rowing-machine label.
        bind.tvDevice.text = when (device_type) {
            DeviceType.BIKE.ordinal -> "动感健身车"
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> "椭圆机"
            DeviceType.TREADMILL.ordinal -> "跑步机"
            DeviceType.ROWING_MACHINE.ordinal -> "划船机"
            else -> "划船机"
        }
        bind.btUp.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it
            // reflects any inserts or removals made since then.
            goUp?.invoke(item, holder.layoutPosition)
        }
        bind.ivDel.setOnClickListener {
            del?.invoke(item, holder.layoutPosition)
        }
        // Modes: 1 free, 2 training, 3 race, 4 adventure, 5 course/teaching, 6 smart control, 7 game
        when (item.mode) {
            // %.0f rounds the distance to whole metres, so 1234.6 is shown as 1235.
            1 -> bind.info.text = String.format("%.0f m 自由模式", item.distance)
            3 -> bind.info.text = String.format("比赛模式 %.0f m", item.distance)
            6 -> bind.info.text = String.format("智控模式 %.0f m", item.distance)
            7 -> bind.info.text = String.format("游戏模式 %.0f m", item.distance)
            4 -> bind.info.text = String.format("冒险模式 %.0f m", item.distance)
            // The label here depends on the device type saved in preferences, not on this item's
            // device_type.
            5 -> bind.info.text = String.format((if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) "教学" else "课程") + "模式 %.0f m", item.distance)
            2 -> bind.info.text = String.format("训练模式 %.0f m", item.distance)
            else -> bind.info.text = String.format("未知模式 %.0f m", item.distance)
        }
        when (item.mode) {
            // Free mode picks its icon by device type. Any device other than these three passes 0,
            // which leaves the image view with no drawable.
            1 -> bind.imgIcon.setImageResource(if (device_type == DeviceType.ROWING_MACHINE.ordinal) R.drawable.result_ic_bslist_01 else if (device_type == DeviceType.BIKE.ordinal) R.drawable.result_ic_bslist_00 else if (device_type == DeviceType.ELLIPTICAL_MACHINE.ordinal) R.drawable.result_ic_elliptical_01 else 0)
            3 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_04)
            6 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_06)
            7 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_03)
            4 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_05)
            5 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_07)
            2 -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_08)
            else -> bind.imgIcon.setImageResource(R.drawable.result_ic_bslist_01)
        }
    }
}
