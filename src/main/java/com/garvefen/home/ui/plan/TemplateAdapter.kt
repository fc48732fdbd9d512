/*
 * Binds one row per day of a training plan template, where each row's item is a mutable list of up
 * to two TrainingPlanTemplate entries for that day. The first entry sets the weekday label and
 * decides whether the row shows a rest or random notice or a first slot. A second entry, if there
 * is one, fills a second slot; otherwise training days show an add button. Each slot gets a
 * rounded translucent background outlined in its type label's color. Remove buttons edit the list
 * in place and refresh the adapter, and taps on slots or add are reported through addAction.
 */
package com.garvefen.home.ui.plan

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.garvefen.home.R
import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.home.databinding.HomeTemplateBinding
import com.garvefen.home.ui.BaseAdapter
import com.garvefen.home.ui.ViewHolder
import org.jetbrains.anko.dip
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.withAlpha
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Sets a label's text and color in one call, used for the type titles of both slots.
 */
fun TextView.textColor(text: String, color: Int) {
    this.text = text
    textColor = color
}

class TemplateAdapter : BaseAdapter<MutableList<TrainingPlanTemplate>>(R.layout.home_template) {

    /**
     * Receives the row position and a slot index: 0 for the first slot, and 1 for the second slot
     * or the add button. While it is null, these taps do nothing.
     */
    var addAction: ((Int, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val binding = holder.binding as HomeTemplateBinding
        // Each item is one day's list, and first() throws on an empty list, so every day needs at
        // least one entry.
        val data = dataSet[i]
        // week indexes DayOfWeek.values(), which starts at MONDAY, so 0 gives Monday and 6 gives
        // Sunday. Any other value yields null and leaves the label empty.
        binding.week.text = DayOfWeek.values().getOrNull(data.first().week)
            ?.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        //0 为休息日 -1 为随机推荐 >0 为训练类型
        when (data.first().type) {
            -1 -> {
                binding.restOrRandom.text = "随机推荐"
                binding.restOrRandom.visibility = View.VISIBLE
                binding.firstGroup.visibility = View.GONE
                binding.add.visibility = View.GONE
                binding.firstName.visibility = View.GONE
            }
            0 -> {
                binding.restOrRandom.text = "今日休息"
                binding.restOrRandom.visibility = View.VISIBLE
                binding.firstGroup.visibility = View.GONE
                binding.add.visibility = View.GONE
                binding.firstName.visibility = View.GONE
            }
            else -> {//训练类型
                binding.restOrRandom.visibility = View.GONE
                val firstTitle = binding.firstTitle
                when (data.first().type) {
                    2 -> {
                        firstTitle.textColor("训练", 0xDAB142.opaque)
                    }
                    3 -> {
                        firstTitle.textColor("比赛", 0x269BFF.opaque)
                    }
                    4 -> {
                        firstTitle.textColor("冒险", 0x27C0AA.opaque)
                    }
                    5 -> {
                        firstTitle.textColor("教学", 0xD36A56.opaque)
                    }
                    6 -> {
                        firstTitle.textColor("智控", 0x4CB657.opaque)
                    }
                    7 -> {
                        firstTitle.textColor("游戏", 0x805CFF.opaque)
                    }
                    8 -> {
                        firstTitle.textColor("课程", 0xD94C41.opaque)
                    }
                }
                binding.firstGroup.visibility = View.VISIBLE
                // Type 6 shows its title but hides the name line.
                binding.firstName.visibility = if (data.first().type == 6) View.GONE else View.VISIBLE
            }
        }
        val first = binding.first
        val second = binding.second
        val drawable = GradientDrawable()
        // dip converts 5 dp to pixels for the screen density, so the corner radius looks the same
        // on every device.
        drawable.cornerRadius = first.context.dip(5).toFloat()
        // White with alpha 26 out of 255, so about 10% opacity.
        drawable.setColor(0xffffff.withAlpha(26))
        // The outline reuses the title color set in the switch above, so that switch must run
        // first. Rest and random rows get a fill but no outline.
        if (data.first().type > 0) {
            drawable.setStroke(first.context.dip(1), binding.firstTitle.currentTextColor)
        }

        first.background = drawable
        binding.firstName.text = data.first().name
        data.getOrNull(1)?.let {
            val secondTitle = binding.secondTitle
            when (it.type) {
                2 -> {
                    secondTitle.textColor("训练", 0xDAB142.opaque)
                }
                3 -> {
                    secondTitle.textColor("比赛", 0x269BFF.opaque)
                }
                4 -> {
                    secondTitle.textColor("冒险", 0x27C0AA.opaque)
                }
                5 -> {
                    secondTitle.textColor("教学", 0xD36A56.opaque)
                }
                6 -> {
                    secondTitle.textColor("智控", 0x4CB657.opaque)
                }
                7 -> {
                    secondTitle.textColor("游戏", 0x805CFF.opaque)
                }
                8 -> {
                    secondTitle.textColor("课程", 0xD94C41.opaque)
                }
            }
            val drawable1 = GradientDrawable()
            drawable1.cornerRadius = second.context.dip(5).toFloat()
            drawable1.setColor(0xffffff.withAlpha(26))
            drawable1.setStroke(second.context.dip(1), secondTitle.currentTextColor)
            second.background = drawable1
            binding.secondName.text = it.name
            binding.secondName.visibility = if (it.type == 6) View.GONE else View.VISIBLE
            binding.secondGroup.visibility = View.VISIBLE
            // Two entries fill the day, so the add button is hidden.
            binding.add.visibility = View.GONE
        } ?: run {
            binding.secondGroup.visibility = View.GONE
            binding.secondName.visibility = View.GONE
            // Only a training day with a single entry offers the add button. Rest and random days
            // keep it hidden.
            if (data.first().type > 0) binding.add.visibility = View.VISIBLE
        }
        // Removal edits the day's list in place and then rebinds every row. A day's only entry gives
        // way to a rest entry (type 0) that keeps the day's week and sign.
        binding.firstRemove.onClick {
            // The listener captures this bind's list. For example, [A, B] becomes [B], while [A]
            // becomes [A with type 0].
            if (data.size > 1) (data as MutableList).removeAt(0) else data[0] = data[0].copy(type = 0)
            // A full rebind recomputes every visibility and listener from the edited lists.
            notifyDataSetChanged()
        }
        binding.secondRemove.onClick {
            (data as MutableList).removeAt(1)
            notifyDataSetChanged()
        }
        // Listeners are replaced on each bind, so they always refer to the current position and
        // list.
        binding.first.onClick {
            addAction?.invoke(i, 0)
        }
        binding.second.onClick {
            addAction?.invoke(i, 1)
        }
        binding.add.onClick {
            addAction?.invoke(i, 1)
        }

    }
}
