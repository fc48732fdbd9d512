/*
 * Shows a workout as a list of sections, one card per WorkoutInfo.Content, and in edit mode lets
 * the user add, delete and change sections through picker dialogs. The adapter reads
 * preferences.deviceType on every bind and every click. Rowing machine, bike, elliptical and
 * treadmill rows each get their own type cycle, value ranges and labels. ItemUI builds one card
 * layout that both the add row and the content rows reuse, and onBindViewHolder switches which of
 * its views are visible. Each edit writes straight into the Content object held in data and then
 * calls notifyDataSetChanged, so the whole list is rebound from the model.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.oldbase.BaseAdapter
import com.garvefen.fitnessbase.oldbase.ViewHolder
import com.garvefen.im.event.ToastEvent
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.utils.drawableStart

import kotlin.math.roundToInt

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.selector
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * isEdit is a public var read on each count and bind. Changing it does not redraw anything by
 * itself, so rows already bound keep their old look until the adapter is notified.
 */
class WorkoutInfoAdapter(var isEdit: Boolean) : BaseAdapter<WorkoutInfo.Content, WorkoutInfoAdapter.ItemUI>() {

    /**
     * In edit mode one extra row is reported for the add row at position 0. Every index into data
     * below is derived from this count, so it must stay in step with the position 0 branch in
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return if (isEdit) super.getItemCount() + 1 else super.getItemCount()
    }

    /**
     * Every row, the add row included, uses the same viewType and the same ItemUI layout. A
     * recycled holder can therefore come back as either kind, which is why both bind branches set
     * the visibility of every view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // The add row: only the hint text is shown, and tapping it appends a new section.
        if (isEdit && position == 0) {
            holder.ui.num.visibility = View.INVISIBLE
            holder.ui.ll.visibility = View.INVISIBLE
            holder.ui.delete.visibility = View.INVISIBLE
            holder.ui.hint.visibility = View.VISIBLE
            holder.ui.hint.setOnClickListener {
                // itemCount includes the add row here. The toast appears once the base count
                // reaches 50, and a tap below that appends another entry.
                if (itemCount > 50) {
                    RxBus.post(ToastEvent("已经有足够多的小节了，先去训练一下吧！"))
                } else {
                    // Appends a fixed default Content whose value is 60.0 through the base
                    // adapter's add.
                    add(
                        WorkoutInfo.Content(
                            8,
                            20,
                            3,
                            value = 60.0
                        )
                    )
                }
            }
            // Gives the add row its own strip colour; content rows overwrite this colour during
            // their own binding.
            holder.ui.bg.backgroundColorResource = R.color.comet
        } else {
            // Undoes whatever a recycled add-row holder had hidden. Delete is shown only while
            // editing.
            holder.ui.num.visibility = View.VISIBLE
            holder.ui.ll.visibility = View.VISIBLE
            holder.ui.delete.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
            holder.ui.hint.visibility = View.INVISIBLE
            // Rows list data in reverse order. For example, with a base count of 3 in edit mode,
            // itemCount is 4: position 1 reads data[2] and shows number 3, and position 3 reads
            // data[0] and shows 1. Outside edit mode itemCount is 3, so position 0 reads data[2].
            val content = data[itemCount - position - 1]
            holder.ui.num.text = "${itemCount - position}"
            if (isEdit) {
                // 绑定删除方法
                holder.ui.delete.setOnClickListener {
                    // The index is computed from the position captured when this row was bound.
                    // notifyDataSetChanged then rebinds every row, so each delete listener is
                    // rebuilt with indexes for the shorter list.
                    data.removeAt(itemCount - position - 1)
                    notifyDataSetChanged()
                }
                holder.ui.type.setOnClickListener {
                    // The device type is read at tap time rather than bind time, so the cycle
                    // follows the current preference.
                    val deviceType = preferences.deviceType
                    if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        // Rowing cycles through four types: 1→2, 2→3, 3→(4%4=0)→4, 4→(5%4)=1.
                        content.type = (content.type + 1) % 4
                        if (content.type == 0) {
                            content.type = 4
                        }
                    } else if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.TREADMILL.ordinal) {
                        // Bike and treadmill cycle through three types: 1→2, 2→(3%3=0)→3,
                        // 3→(4%3)=1.
                        content.type = (content.type + 1) % 3
                        if (content.type == 0) {
                            content.type = 3
                        }
                    } else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        // Elliptical uses the same three-step cycle as bike and treadmill.
                        content.type = (content.type + 1) % 3
                        if (content.type == 0) {
                            content.type = 3
                        }
                    }
                    notifyDataSetChanged()
                }
                // The picker that opens depends on the device and the section type. Each selector
                // index maps back into the list it was built from. The stored value is in seconds
                // for time, in metres for distance and a plain count for strokes.
                holder.ui.value.setOnClickListener {
                    val deviceType = preferences.deviceType
                    if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        when (content.type) {
                            1, 3 -> {
                                // 时间
                                val list = (10..3600).step(10).map { it }
                                val strList =
                                    list.map { s -> String.format("%02d:%02d", s / 60, s % 60) }
                                holder.ui.ui.ctx.selector(
                                    "时间",
                                    strList
                                ) { _, position ->
                                    content.value = list[position].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                            2 -> {
                                // 距离
                                val strList = (100..10000).step(100).map { s -> s.toString() }
                                holder.ui.ui.ctx.selector(
                                    "距离",
                                    strList
                                ) { _, position ->
                                    content.value = strList[position].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                            4 -> {
                                // 桨数
                                val strList = (10..1000).step(10).map { s -> s.toString() }
                                holder.ui.ui.ctx.selector(
                                    "桨数",
                                    strList
                                ) { _, position ->
                                    content.value = strList[position].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    } else if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        // On bike and elliptical only type 2 opens the distance picker. Every
                        // other type, rest included, gets the time picker.
                        if (content.type == 2) {
                            // 距离
                            val strList = (100..10000).step(100).map { s -> s.toString() }
                            holder.ui.ui.ctx.selector(
                                "距离",
                                strList
                            ) { _, position ->
                                content.value = strList[position].toDouble()
                                notifyDataSetChanged()
                            }
                        } else {
                            // 时间
                            val list = (10..3600).step(10).map { it }
                            val strList =
                                list.map { s -> String.format("%02d:%02d", s / 60, s % 60) }
                            holder.ui.ui.ctx.selector(
                                "时间",
                                strList
                            ) { _, position ->
                                content.value = list[position].toDouble()
                                notifyDataSetChanged()
                            }
                        }
                    } else if (deviceType == DeviceType.TREADMILL.ordinal) {
                        // Treadmill types 1 and 3 pick a time and type 2 picks a distance. Any
                        // other type opens nothing.
                        when (content.type) {
                            1, 3 -> {
                                // 时间
                                val list = (10..3600).step(10).map { it }
                                val strList =
                                    list.map { s -> String.format("%02d:%02d", s / 60, s % 60) }
                                holder.ui.ui.ctx.selector(
                                    "时间",
                                    strList
                                ) { _, position ->
                                    content.value = list[position].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                            2 -> {
                                // 距离
                                val strList = (100..10000).step(100).map { s -> s.toString() }
                                holder.ui.ui.ctx.selector(
                                    "距离",
                                    strList
                                ) { _, position ->
                                    content.value = strList[position].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // The res view edits stroke rate on rowing, resistance on bike and elliptical, and
                // incline on treadmill.
                holder.ui.res.setOnClickListener {
                    val deviceType = preferences.deviceType
                    if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        // 设置桨频
                        val strList = (0..60).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "桨频",
                            strList
                        ) { _, position ->
                            content.spm = position
                            notifyDataSetChanged()
                        }
                    } else if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        // 设置阻力
                        val strList = (1..24).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "阻力",
                            strList
                        ) { _, position ->
                            content.res = (position + 1)
                            notifyDataSetChanged()
                        }
                    } else if (deviceType == DeviceType.TREADMILL.ordinal) {
                        // 设置坡度
                        val strList = (0..20).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "坡度",
                            strList
                        ) { _, position ->
                            content.res = position
                            notifyDataSetChanged()
                        }
                    }
                }
                holder.ui.speed.setOnClickListener {
                    val deviceType = preferences.deviceType
                    if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        // Chooses between stroke rate and speed by reading the label the bind code
                        // wrote into res. This check only works while that label text stays
                        // identical to the one written during binding.
                        if (holder.ui.res.text == "桨频") {
                            // 设置桨频
                            val strList = (0..60).map { s -> s.toString() }
                            holder.ui.ui.ctx.selector(
                                "桨频",
                                strList
                            ) { _, position ->
                                content.spm = position
                                notifyDataSetChanged()
                            }
                        } else {
                            // With no setting preferences, speed is picked in m/s and stored in
                            // tenths. There are 91 labels from 1.0 to 10.0, and picking 2.5 stores
                            // 25.0, which the bind code divides by 10 again.
                            if (Mobi.settingPreferences.size == 0) {
                                // 设置速度
                                val strList = (10..100).map { s -> (s / 10.0).toString() }
                                holder.ui.ui.ctx.selector(
                                    "速度(m/s)",
                                    strList
                                ) { _, position ->
                                    content.speed = strList[position].toDouble() * 10
                                    notifyDataSetChanged()
                                }
                            } else {
                                // Each preference with type 0 opens a picker chosen by its
                                // content. Preferences of other types are skipped.
                                Mobi.settingPreferences.forEach {
                                    if (it.type == 0) {
                                        // 速度单位
                                        val units = listOf("/500m", "m/s", "km/h")
                                        // Content that is neither of the first two unit labels
                                        // falls through to the km/h picker.
                                        when (it.content) {
                                            units[0] -> {
                                                // /500m
                                                val list = (60..360).step(10).map { s -> s }
                                                val strList =
                                                    list.map { s -> String.format("%02d:%02d", s / 60, s % 60) }
                                                holder.ui.ui.ctx.selector(
                                                    "速度(/500m)",
                                                    strList
                                                ) { _, position ->
                                                    content.speed = list[position].toDouble() * 10
                                                    notifyDataSetChanged()
                                                }
                                            }
                                            units[1] -> {
                                                // m/s
                                                val strList = (10..100).map { s -> (s / 10.0).toString() }
                                                holder.ui.ui.ctx.selector(
                                                    "速度(m/s)",
                                                    strList
                                                ) { _, position ->
                                                    content.speed = strList[position].toDouble() * 10
                                                    notifyDataSetChanged()
                                                }
                                            }
                                            else -> {
                                                // km/h
                                                val strList = (10..200).map { s -> (s / 10.0).toString() }
                                                holder.ui.ui.ctx.selector(
                                                    "速度(km/h)",
                                                    strList
                                                ) { _, position ->
                                                    content.speed = strList[position].toDouble() * 10
                                                    notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (deviceType == DeviceType.BIKE.ordinal) {
                        // 设置踏频
                        val strList = (0..200).step(1).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "踏频",
                            strList
                        ) { _, position ->
                            content.rpm = (strList[position].toInt())
                            notifyDataSetChanged()
                        }
                    } else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        // 设置踏频
                        val strList = (0..100).step(1).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "踏频",
                            strList
                        ) { _, position ->
                            content.rpm = (strList[position].toInt())
                            notifyDataSetChanged()
                        }
                    } else if (deviceType == DeviceType.TREADMILL.ordinal) {
                        // 设置速度
                        val strList = (1..20).step(1).map { s -> s.toString() }
                        holder.ui.ui.ctx.selector(
                            "速度",
                            strList
                        ) { _, position ->
                            content.speed = (strList[position].toInt() * 10.0)
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // Outside edit mode each listener is replaced with an empty one. A holder recycled
                // from edit mode then cannot still open pickers or change the model.
                holder.ui.type.setOnClickListener {

                }
                holder.ui.value.setOnClickListener {

                }
                holder.ui.res.setOnClickListener {

                }
                holder.ui.speed.setOnClickListener {

                }
            }
            // Row display is chosen from the device type read here. A device type outside the four
            // handled ones, or a type number with no branch, leaves the texts as the recycled
            // holder had them.
            val deviceType = preferences.deviceType
            if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                when (content.type) {
                    1 -> {
                        holder.ui.type.text = "时间"
                        // The value is rounded before being split into minutes and seconds. 59.6
                        // rounds to 60 and shows 01:00, whereas the bike and treadmill rows
                        // truncate with toInt and show 00:59.
                        holder.ui.value.text = String.format("%02d:%02d", content.value.roundToInt() / 60, content.value.roundToInt() % 60)
                        // In speed mode the res view labels a target speed. Otherwise it labels a
                        // stroke rate.
                        if (content.speedMode) {
                            holder.ui.res.text = "速度"
                            // A zero speed is written back into the model as 10.0 during binding,
                            // so an unset speed shows as 1.0. This changes the Content itself, not
                            // only the label.
                            if (content.speed == 0.0) {
                                content.speed = 10.0
                            }
                            if (Mobi.settingPreferences.size == 0) {
                                holder.ui.speed.text = "${content.speed / 10} m/s"
                            } else {
                                // The unit text comes from the content of the type 0 preference.
                                // If there are several, the last match wins because each one
                                // overwrites the text.
                                Mobi.settingPreferences.forEach {
                                    if (it.type == 0) {
                                        holder.ui.speed.text = "${content.speed / 10} ${it.content}"
                                    }
                                }
                            }
                        } else {
                            // A positive spm shows its number, a zero spm shows the no-limit
                            // label, and a negative one hides both views.
                            if (content.spm > 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                            } else if (content.spm == 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                                holder.ui.speed.text = "无限制"
                            } else {
                                holder.ui.res.visibility = View.GONE
                                holder.ui.speed.visibility = View.GONE
                            }
                        }
                        // Both views are set visible again for every time section, whatever the
                        // spm branch above chose.
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.flamingo
                    }
                    2 -> {
                        holder.ui.type.text = "距离"
                        // Distance is rounded to whole metres for display only; the stored value
                        // keeps its fraction.
                        holder.ui.value.text = "${content.value.roundToInt()} m"
                        if (content.speedMode) {
                            holder.ui.res.text = "速度"
                            if (content.speed == 0.0) {
                                content.speed = 10.0
                            }
                            if (Mobi.settingPreferences.size == 0) {
                                holder.ui.speed.text = "${content.speed / 10} m/s"
                            } else {
                                Mobi.settingPreferences.forEach {
                                    if (it.type == 0) {
                                        holder.ui.speed.text = "${content.speed / 10} ${it.content}"
                                    }
                                }
                            }
                        } else {
                            if (content.spm > 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                            } else if (content.spm == 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                                holder.ui.speed.text = "无限制"
                            } else {
                                holder.ui.res.visibility = View.GONE
                                holder.ui.speed.visibility = View.GONE
                            }
                        }
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.electric_violet
                    }
                    3 -> {
                        // Rest rows hide res and speed with INVISIBLE rather than GONE, so the
                        // views keep their space and the card height matches the other rows.
                        holder.ui.type.text = "休息"
                        holder.ui.value.text =
                            String.format("%02d:%02d", content.value.roundToInt() / 60, content.value.roundToInt() % 60)
                        holder.ui.res.visibility = View.INVISIBLE
                        holder.ui.speed.visibility = View.INVISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.shamrock
                    }
                    4 -> {
                        holder.ui.type.text = "桨数"
                        // The stroke count is shown rounded to a whole number without a unit.
                        holder.ui.value.text = content.value.roundToInt().toString()
                        if (content.speedMode) {
                            holder.ui.res.text = "速度"
                            if (content.speed == 0.0) {
                                content.speed = 10.0
                            }
                            if (Mobi.settingPreferences.size == 0) {
                                holder.ui.speed.text = "${content.speed / 10} m/s"
                            } else {
                                Mobi.settingPreferences.forEach {
                                    if (it.type == 0) {
                                        holder.ui.speed.text = "${content.speed / 10} ${it.content}"
                                    }
                                }
                            }
                        } else {
                            if (content.spm > 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                            } else if (content.spm == 0) {
                                holder.ui.res.visibility = View.VISIBLE
                                holder.ui.speed.visibility = View.VISIBLE
                                holder.ui.res.text = "桨频"
                                holder.ui.speed.text = "${content.spm}"
                                holder.ui.speed.text = "无限制"
                            } else {
                                holder.ui.res.visibility = View.GONE
                                holder.ui.speed.visibility = View.GONE
                            }
                        }
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.malibu_2
                    }
                }
            } else if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                when (content.type) {
                    1 -> {
                        holder.ui.type.text = "时间"
                        holder.ui.value.text =
                            String.format("%02d:%02d", content.value.toInt() / 60, content.value.toInt() % 60)
                        // A resistance of 0 or below leaves the label empty rather than showing 0.
                        holder.ui.res.text = if (content.res > 0) "阻力 ${content.res}" else ""
                        // A cadence of 0 means no target and is shown with the no-limit label,
                        // matching the 0 entry in the cadence picker.
                        if (content.rpm == 0) {
                            holder.ui.speed.text = "踏频 无限制"
                        } else {
                            holder.ui.speed.text = "踏频 ${content.rpm}"
                        }
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.flamingo
                    }
                    2 -> {
                        holder.ui.type.text = "距离"
                        // Here distance is truncated with toInt, so 99.9 shows as 99 m.
                        holder.ui.value.text = "${content.value.toInt()} m"
                        holder.ui.res.text = if (content.res > 0) "阻力 ${content.res}" else ""
                        if (content.rpm == 0) {
                            holder.ui.speed.text = "踏频 无限制"
                        } else {
                            holder.ui.speed.text = "踏频 ${content.rpm}"
                        }
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.malibu_2
                    }
                    // Rest rows on bike and elliptical hide the resistance and cadence views, as
                    // rowing rest rows do.
                    3 -> {
                        holder.ui.type.text = "休息"
                        holder.ui.value.text =
                            String.format("%02d:%02d", content.value.toInt() / 60, content.value.toInt() % 60)
                        holder.ui.res.visibility = View.INVISIBLE
                        holder.ui.speed.visibility = View.INVISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.shamrock
                    }
                }
            } else if (deviceType == DeviceType.TREADMILL.ordinal) {
                when (content.type) {
                    1 -> {
                        holder.ui.type.text = "时间"
                        holder.ui.value.text =
                            String.format("%02d:%02d", content.value.toInt() / 60, content.value.toInt() % 60)
                        // Any incline at or below zero is shown as 0.
                        holder.ui.res.text = "坡度 ${if (content.res > 0) content.res else 0}"
                        // Speed is stored in tenths of km/h: 55.0 shows 5.5, and any non-positive
                        // value shows 0.
                        holder.ui.speed.text =
                            "速度 ${if (content.speed > 0) content.speed * 1.0f / 10 else 0} km/h"
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.flamingo
                    }
                    2 -> {
                        holder.ui.type.text = "距离"
                        holder.ui.value.text = "${content.value.toInt()} m"
                        // Distance rows use the same incline and speed labels as time rows; only
                        // the type text, value format and strip colour differ.
                        holder.ui.res.text = "坡度 ${if (content.res > 0) content.res else 0}"
                        holder.ui.speed.text =
                            "速度 ${if (content.speed > 0) content.speed * 1.0f / 10 else 0} km/h"
                        holder.ui.res.visibility = View.VISIBLE
                        holder.ui.speed.visibility = View.VISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.malibu_2
                    }
                    3 -> {
                        holder.ui.type.text = "休息"
                        holder.ui.value.text =
                            String.format("%02d:%02d", content.value.toInt() / 60, content.value.toInt() % 60)
                        holder.ui.res.visibility = View.INVISIBLE
                        holder.ui.speed.visibility = View.INVISIBLE
                        holder.ui.bg.backgroundColorResource = R.color.shamrock
                    }
                }
            }
        }
    }

    /**
     * Builds one card whose fields are all lateinit. They are usable only after createView has
     * run, and the binding code reads them on every holder it gets.
     */
    class ItemUI : AnkoComponent<Context> {

        /**
         * Kept so the click handlers can reach ctx to open selector dialogs.
         */
        lateinit var ui: AnkoContext<Context>
        lateinit var num: TextView
        lateinit var type: TextView
        lateinit var delete: ImageView
        lateinit var value: TextView
        lateinit var res: TextView
        lateinit var speed: TextView
        lateinit var hint: TextView
        lateinit var bg: View
        lateinit var ll: LinearLayout

        /**
         * CardView is a FrameLayout, so its children stack. num and the row ll sit at the top
         * start, hint is centred, delete sits at the centre of the end edge and bg is a strip
         * along the bottom.
         */
        override fun createView(ui: AnkoContext<Context>): CardView {
            this.ui = ui
            return with(ui) {
                cardView {
                    setCardBackgroundColor(ctx.getColor(R.color.bright_gray))
                    radius = 16f
                    // An 8dp margin on every side separates each card from its neighbours in the
                    // list.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        matchParent,
                        wrapContent
                    ).apply {
                        margin = dip(8)
                    }
                    num = textView {
                        textColorResource = R.color.white
                        padding = dip(4)
                    }
                    ll = linearLayout {
                        // Draws a divider only between the four labels, not before the first or
                        // after the last.
                        dividerDrawable = ColorDrawable(ctx.getColor(R.color.mako))
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        horizontalPadding = dip(16)
                        type = textView {
                            textColorResource = R.color.white
                            gravity = Gravity.CENTER
                            verticalPadding = dip(6)
                            // The minimum width keeps short type labels from collapsing the first
                            // column.
                            minWidth = dip(30)
                        }
                        value = textView {
                            textColorResource = R.color.white
                            verticalPadding = dip(6)
                        }
                        res = textView {
                            textColorResource = R.color.white
                            verticalPadding = dip(6)
                        }
                        speed = textView {
                            textColorResource = R.color.white
                            verticalPadding = dip(6)
                        }
                    }
                    // Shown only on the add row. Its click listener is set during binding.
                    hint = textView {
                        text = "新增运动节点"
                        textColorResource = R.color.white
                        drawableStart = R.drawable.sport_ic_icon_top_08
                        setDrawablePadding(dip(8))
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }
                    // Shown only on content rows while editing. Its click listener removes the
                    // matching entry from data.
                    delete = imageView {
                        imageResource = R.drawable.sport_ic_icon_top_12
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER or Gravity.END
                    }
                    // A 4dp strip whose colour the bind code sets per section type, so the colour
                    // marks time, distance, rest or stroke sections.
                    bg = view {
                    }.lparams(matchParent, dip(4)) {
                        gravity = Gravity.BOTTOM
                    }
                }
            }
        }
    }
}
