/*
 * Shows a fixed three-row list of competition entries, each with a title, value, result and rank,
 * and highlights one selected row. notifyData switches the display mode and moves the highlight
 * back to row 0, while notifyItem moves the highlight; both redraw every row. In mode 1, rows read
 * entries 3 to 5 and show the raw result. In any other mode, rows read entries 0 to 2 and show the
 * result as minutes and seconds. Tapping a row reports its position and label through onItemClick.
 */
package com.garvefen.sport.ui.main.contest

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.sport.R
import com.garvefen.sport.data.response.CompetitionInfo
import com.garvefen.sport.databinding.SportContestItemLayoutBinding
import com.garvefen.sport.utils.radiusShape

import kotlin.math.roundToInt

/**
 * The list is read by index only. It needs at least three entries, and six once mode 1 is set.
 */
class ContestItemAdapter(
    private val mutableList: List<CompetitionInfo>
) :
    RecyclerView.Adapter<ContestItemAdapter.MyViewHolder>() {

    /**
     * Starts at 2, so any value other than 1 selects the layout that reads entries 0 to 2.
     */
    private var currentType: Int = 2
    private var currentPos: Int = 0

    /**
     * Receives the tapped position and the row's shown value text joined directly to its title
     * text. For example, value 500 with title X gives "500X".
     */
    var onItemClick: ((Int, String) -> Unit)? = null

    fun notifyData(type: Int) {
        currentPos = 0
        currentType = type
        notifyDataSetChanged()
    }

    fun notifyItem(pos: Int) {
        currentPos = pos
        notifyDataSetChanged()
    }

    inner class MyViewHolder(var binding: SportContestItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Always three rows, whatever the list size.
         */
        return 3
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val data = mutableList[position]
        binding.textValue.typeface = Mobi.type
        binding.textPaiming.typeface = Mobi.type
        binding.textResult.typeface = Mobi.type

        // Both branches set the same views, because a recycled holder keeps whatever a previous
        // bind left on it.
        if (currentPos == position) {
            binding.frameLayout.background =
                ContextCompat.getDrawable(binding.constraintLayout.context, R.drawable.sport_circle_white_img)
            binding.imgIcon.setImageResource(R.drawable.sport_ic_icon_competition_1)
            binding.textUnit.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white))
            binding.textValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white))
            binding.textContest.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white))
            binding.textPaimingValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_04))
            binding.textResultValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_04))
            binding.constraintLayout.background = binding.constraintLayout.context.radiusShape(10, R.color.white_01)
        } else {
            binding.frameLayout.background =
                ContextCompat.getDrawable(binding.constraintLayout.context, R.drawable.sport_circle_gray_img)
            binding.imgIcon.setImageResource(R.drawable.sport_ic_icon_competition_2)
            binding.textUnit.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_03))
            binding.textValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_03))
            binding.textContest.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_03))
            binding.textPaimingValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_03))
            binding.textResultValue.setTextColor(ContextCompat.getColor(binding.textUnit.context, R.color.white_03))
            binding.constraintLayout.background = binding.constraintLayout.context.radiusShape(10, R.color.transparent)
        }

        if (currentType == 1) {
            // Offset by 3, so row 0 shows entry 3 and row 2 shows entry 5.
            val data1 = mutableList[position + 3]
            binding.textContest.text = when (position) {
                0 -> "\u521d\u7ea7\u6280\u5de7"
                1 -> "\u4e2d\u7ea7\u6280\u5de7"
                else -> "\u9ad8\u7ea7\u6280\u5de7"
            }
            binding.textUnit.text = "min"
            // Shows "-" when the result rounds to 0 (e.g. 0.4); otherwise shows the unrounded
            // value's text, so 12.0 prints as 12.0.
            binding.textResult.text = if (data1.achievement.roundToInt().toString() == "0") "-" else data1.achievement.toString()
            binding.textValue.text = data1.distance.toString()
            binding.textPaiming.text = if (data1.rank.toString() == "0") "-" else data1.rank.toString()
        } else {
            binding.textContest.text = getDes(data.type)
            binding.textUnit.text = "m"
            // Rounds to whole seconds and prints minutes:seconds. For example, 125.4 rounds to 125
            // and shows 2:05.
            binding.textResult.text =
                if (data.achievement.roundToInt() == 0) "-" else "%d:%02d".format(data.achievement.roundToInt() / 60, data.achievement.roundToInt() % 60)
            binding.textValue.text = data.distance.toString()
            binding.textPaiming.text = if (data.rank.toString() == "0") "-" else data.rank.toString()
        }

        // The listener keeps the position from this bind, but reads the label text from the views
        // at tap time.
        binding.constraintLayout.setOnClickListener {
            onItemClick?.invoke(position, "${binding.textValue.text}${binding.textContest.text}")
        }
    }

    /**
     * Picks the title from the device type ordinal saved in preferences. Only bike and elliptical
     * machine vary with i: 1 gives one title, and any other value gives the other.
     */
    private fun getDes(i: Int): String {
        return when (getPreferences().deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> "\u7ade\u901f\u8d5b"
            DeviceType.BIKE.ordinal -> if (i == 1) "\u969c\u788d\u8d5b" else "\u5e73\u5730\u8d5b"
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> if (i == 1) "\u969c\u788d\u8d5b" else "\u5e73\u5730\u8d5b"
            DeviceType.TREADMILL.ordinal -> "\u7ade\u901f\u8d5b"
            else -> "\u7ade\u901f\u8d5b"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        return MyViewHolder(
            SportContestItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.sport_contest_item_layout, parent, false)
            )
        )
    }
}
