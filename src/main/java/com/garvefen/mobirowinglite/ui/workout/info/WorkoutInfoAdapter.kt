/*
 * Shows a workout's segments as cards and, when isEdit is true, lets the user add, delete and
 * change them in place. getItemCount adds one leading "add" row in edit mode, and onBindViewHolder
 * maps every other position onto the data list in reverse, so the last element appears first. Each
 * card's labels, value format and colour depend on SportStateMachine.deviceType and the segment's
 * type code: rowing uses codes 1 to 4, and bike or elliptical use 1 to 3. Edits change the bound
 * WorkoutInfo.Content in place and then call notifyDataSetChanged, so every row rebinds. ItemUI
 * builds the card views and keeps its AnkoContext so the picker dialogs can be opened.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.content.Context
import androidx.cardview.widget.CardView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.res.divider
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.event.ToastEvent
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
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
import org.jetbrains.anko.cardview.v7.cardView

/**
 * isEdit is read on every count and every bind, so rows show a new mode only after the adapter
 * rebinds.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class WorkoutInfoAdapter(
    var isEdit: Boolean
) : BaseAdapter<WorkoutInfo.Content, WorkoutInfoAdapter.ItemUI>() {

    /**
     * Each holder gets its own ItemUI, so the view fields below belong to one row and are never
     * shared.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int)  {
        val ui = holder.ui
        // In edit mode the first row is the "add" entry; items are listed in reverse order
        if (isEdit && position == 0) {
            // These views are set to INVISIBLE rather than GONE, so they keep their space and the
            // add row has the same height as a segment card.
            ui.num.visibility = View.INVISIBLE
            ui.ll.visibility = View.INVISIBLE
            ui.delete.visibility = View.INVISIBLE
            ui.hint.visibility = View.VISIBLE
            ui.hint.setOnClickListener {
                // itemCount includes the add row here. With 20 segments it is 21, so a toast is
                // posted instead of adding another segment.
                if (itemCount > 20) {
                    RxBus.post(ToastEvent("已经有足够多的小节了，先去训练一下吧！"))
                } else {
                    add(WorkoutInfo.Content(8, 20, 3, 120.0))
                }
            }
            ui.bg.backgroundColorResource = R.color.comet
            // At the same limit the whole add row is GONE, on top of the guard in its click
            // handler.
            holder.itemView.visibility = if (itemCount > 20) View.GONE else View.VISIBLE
        } else {
            // Every visibility is set again here because a recycled holder may last have been
            // bound as the add row.
            holder.itemView.visibility = View.VISIBLE
            ui.num.visibility = View.VISIBLE
            ui.ll.visibility = View.VISIBLE
            ui.delete.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
            ui.hint.visibility = View.INVISIBLE
            // Worked example: in edit mode with three segments, itemCount is 4. Position 1 reads
            // data[2] and is numbered 3, and position 3 reads data[0] and is numbered 1. Outside
            // edit mode, position 0 reads data[2]. The shown number is therefore the segment's
            // 1-based index in data.
            val content = data[itemCount - position - 1]
            ui.num.text = (itemCount - position).toString()
            if (isEdit) {
                // The index comes from the position captured at bind time. It stays correct only
                // because every change calls notifyDataSetChanged, which rebinds all rows with
                // fresh positions.
                ui.delete.setOnClickListener {
                    data.removeAt(itemCount - position - 1)
                    notifyDataSetChanged()
                }
                ui.type.setOnClickListener {
                    when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE -> {
                            // Cycles the rowing type 1→2→3→4→1. (3+1)%4 is 0 and is mapped to 4,
                            // and (4+1)%4 gives 1.
                            content.type = (content.type + 1) % 4
                            if (content.type == 0) content.type = 4
                        }
                        DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                            // The same cycle runs 1→2→3→1 for bike and elliptical. A leftover type
                            // 4 would become 2 here.
                            content.type = (content.type + 1) % 3
                            if (content.type == 0) content.type = 3
                        }
                        else -> { }
                    }
                    // The type decides the label, value format, picker and colour, so the row is
                    // rebound at once. The stored value is kept unchanged.
                    notifyDataSetChanged()
                }
                ui.value.setOnClickListener {
                    when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE -> {
                            when (content.type) {
                                2 -> {
                                    // Offers 100 choices from 100 to 10000 in steps of 100. The
                                    // picked index maps back to the same string, which is stored
                                    // as a Double.
                                    val seg: List<String> = (100..10000 step 100).map { it.toString() }
                                    ui.ui.selector("距离", seg) { _, i ->
                                        content.value = seg[i].toDouble()
                                        notifyDataSetChanged()
                                    }
                                }
                                4 -> {
                                    // Offers 100 choices from 10 to 1000 in steps of 10.
                                    val seg: List<String> = (10..1000 step 10).map { it.toString() }
                                    ui.ui.selector("桨数", seg) { _, i ->
                                        content.value = seg[i].toDouble()
                                        notifyDataSetChanged()
                                    }
                                }
                                1, 3 -> {
                                    // Time is kept in seconds: 360 choices from 10 to 3600, shown
                                    // as minutes and seconds. For example, 90 appears as "01:30"
                                    // and 3600 as "60:00". Types 1 and 3 share this picker.
                                    val seg: List<Int> = (10..3600 step 10).toList()
                                    ui.ui.selector("时间", seg.map { "%02d:%02d".format(it / 60, it % 60) }) { _, i ->
                                        content.value = seg[i].toDouble()
                                        notifyDataSetChanged()
                                    }
                                }
                                else -> { }
                            }
                        }
                        DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                            if (content.type == 2) {
                                val seg: List<String> = (100..10000 step 100).map { it.toString() }
                                ui.ui.selector("距离", seg) { _, i ->
                                    content.value = seg[i].toDouble()
                                    notifyDataSetChanged()
                                }
                            } else {
                                val seg: List<Int> = (10..3600 step 10).toList()
                                ui.ui.selector("时间", seg.map { "%02d:%02d".format(it / 60, it % 60) }) { _, i ->
                                    content.value = seg[i].toDouble()
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        else -> { }
                    }
                }
                ui.res.setOnClickListener {
                    when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE -> {
                            // Options run from 0 to 60, so the index i equals the chosen value and
                            // 0 can be picked. A rate of 0 later leaves the rate text empty for
                            // types 1 and 2.
                            val seg: List<String> = (0..60).map { it.toString() }
                            ui.ui.selector("桨频", seg) { _, i ->
                                content.spm = i
                                notifyDataSetChanged()
                            }
                        }
                        DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                            // Labels start at 1 while the index starts at 0, so i + 1 stores the
                            // number the user saw; for example, index 0 stores 1.
                            val seg: List<String> = (1..24).map { it.toString() }
                            ui.ui.selector("阻力", seg) { _, i ->
                                content.res = i + 1
                                notifyDataSetChanged()
                            }
                        }
                        else -> { }
                    }
                }
            } else {
                // Empty listeners replace any edit-mode handlers that a recycled holder may still
                // carry from an earlier bind.
                ui.type.setOnClickListener {  }
                ui.value.setOnClickListener {  }
                ui.res.setOnClickListener {  }
            }

            when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> {
                    when (content.type) {
                        1 -> {
                            ui.type.text = "时间"
                            // Rowing values are rounded, so 89.6 seconds shows as "01:30". The
                            // bike branch below truncates with toInt instead and would show
                            // "01:29".
                            ui.value.text = content.value.roundToInt().run { "%02d:%02d".format(this / 60, this % 60) }
                            // A rate of 0 leaves the text empty but the view visible, so the row's
                            // layout stays the same.
                            ui.res.text = if (content.spm > 0) "桨频 " + content.spm else ""
                            ui.res.visibility = View.VISIBLE
                            ui.bg.backgroundColorResource = R.color.flamingo
                        }
                        2 -> {
                            ui.type.text = "距离"
                            ui.value.text = content.value.roundToInt().run { "$this m" }
                            ui.res.text = if (content.spm > 0) "桨频 " + content.spm else ""
                            ui.res.visibility = View.VISIBLE
                            ui.bg.backgroundColorResource = R.color.electric_violet
                        }
                        3 -> {
                            ui.type.text = "轻松划"
                            ui.value.text = content.value.roundToInt().run { "%02d:%02d".format(this / 60, this % 60) }
                            // The easy type shows no rate, so its view is hidden instead of
                            // emptied.
                            ui.res.visibility = View.INVISIBLE
                            ui.bg.backgroundColorResource = R.color.shamrock
                        }
                        4 -> {
                            ui.type.text = "桨数"
                            ui.value.text = content.value.roundToInt().toString()
                            // Unlike types 1 and 2, the stroke-count type always shows the rate,
                            // even when it is 0.
                            ui.res.text = "桨频 " + content.spm
                            ui.res.visibility = View.VISIBLE
                            ui.bg.backgroundColorResource = R.color.malibu_2
                        }
                        else -> { }
                    }
                }
                DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                    when (content.type) {
                        1 -> {
                            ui.type.text = "时间"
                            // toInt drops the fraction here, unlike roundToInt in the rowing
                            // branch.
                            ui.value.text = content.value.toInt().run { "%02d:%02d".format(this / 60, this % 60) }
                            // A resistance of 0 shows an empty label, in the same way as the
                            // rowing rate.
                            ui.res.text = if (content.res > 0) "阻力 " + content.res else ""
                            ui.res.visibility = View.VISIBLE
                            ui.bg.backgroundColorResource = R.color.flamingo
                        }
                        2 -> {
                            ui.type.text = "距离"
                            ui.value.text = content.value.toInt().run { "$this m" }
                            ui.res.text = if (content.res > 0) "阻力 " + content.res else ""
                            ui.res.visibility = View.VISIBLE
                            // A distance card on these devices uses the colour that rowing gives
                            // its stroke-count type.
                            ui.bg.backgroundColorResource = R.color.malibu_2
                        }
                        3 -> {
                            ui.type.text = "轻松骑"
                            ui.value.text = content.value.toInt().run { "%02d:%02d".format(this / 60, this % 60) }
                            ui.res.visibility = View.INVISIBLE
                            ui.bg.backgroundColorResource = R.color.shamrock
                        }
                        else -> { }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * The extra count in edit mode is the add row at position 0, so positions 1 to itemCount - 1
     * map onto data in reverse.
     */
    override fun getItemCount(): Int {
        return if (isEdit) super.getItemCount() + 1 else super.getItemCount()
    }

    /**
     * Builds one card: a CardView holding the number, a horizontal row of type, value and rate or
     * resistance texts, the centred add hint, the delete icon and a 4 dp coloured strip. The
     * fields are assigned only in createView, so they must not be read before it runs.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var num: TextView
        lateinit var type: TextView
        lateinit var value: TextView
        lateinit var res: TextView
        lateinit var delete: ImageView
        lateinit var bg: View
        lateinit var ui: AnkoContext<Context>
        lateinit var hint: TextView
        lateinit var ll: LinearLayout

        override fun createView(ui: AnkoContext<Context>): CardView {
            // Kept so onBindViewHolder can open selector dialogs from this row's context.
            this.ui = ui
            return ui.cardView {
                setCardBackgroundColor(ui.ctx.getColor(R.color.bright_gray))
                radius = 16f
                layoutParams = ViewGroup.MarginLayoutParams(matchParent, wrapContent).apply {
                    margin = context.dip(8)
                }
                num = textView {
                    textColorResource = R.color.white
                    padding = context.dip(4)
                }
                ll = linearLayout {
                    dividerDrawable = divider()
                    // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between the
                    // three texts, not at the ends.
                    showDividers = 2
                    verticalPadding = context.dip(16)
                    type = textView {
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                        layoutParams = LinearLayout.LayoutParams(context.dip(128), wrapContent)
                    }
                    value = textView {
                        textColorResource = R.color.white
                        horizontalPadding = context.dip(16)
                        // minEms keeps the value column at least six ems wide, so the rate text
                        // starts at the same place on short and long values.
                        minEms = 6
                    }
                    res = textView {
                        textColorResource = R.color.white
                        horizontalPadding = context.dip(16)
                    }
                }
                hint = textView {
                    text = "新增运动节点"
                    textColorResource = R.color.white
                    drawableStart = R.drawable.ic_icon_top_08
                    setDrawablePadding(context.dip(8))
                    gravity = Gravity.CENTER
                    // FrameLayout params apply because CardView extends FrameLayout. Centre
                    // gravity places the hint in the middle of the card over the hidden content.
                    layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.CENTER }
                }
                delete = imageView {
                    imageResource = R.drawable.ic_icon_top_12
                    // END with CENTER_VERTICAL pins the delete icon to the right-hand middle of
                    // the card, over the segment row.
                    layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
                }
                bg = view {
                    // A strip along the bottom edge, whose colour onBindViewHolder sets from the
                    // segment type or, for the add row, to comet.
                    layoutParams = FrameLayout.LayoutParams(matchParent, context.dip(4)).apply { gravity = Gravity.BOTTOM }
                }
            }
        }
    }
}
