/*
 * Shows a horizontal strip of WeekDayBean days, highlights one selection and reports taps. The
 * caller drives the selection: a tap only invokes onItemClickListener, and the highlight moves
 * only when selectItemPos is called, which redraws every item. Each bind also passes today's date
 * string and a resolved highlight color into the layout.
 */
package com.garvefen.course.ui.main.course

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseDateItemLayoutBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.WeekDayBean
import java.text.SimpleDateFormat

class CourseDateAdapter(
    private val context: Context,
    private val mutableList: List<WeekDayBean>
) :
    RecyclerView.Adapter<CourseDateAdapter.MyViewHolder>() {

    inner class MyViewHolder(var binding: CourseDateItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A value of -1 matches no position, so no day is highlighted until selectItemPos runs.
     */
    private var currentPos = -1

    /**
     * Gets the tapped day string and its position; while it is null, taps do nothing.
     */
    var onItemClickListener: ((String, Int) -> Unit)? = null

    /**
     * Returns a resolved color int, not a resource id, and this is the value binding.pos receives.
     */
    private fun selectColor(i: Int): Int {
        return if (currentPos == i) ContextCompat.getColor(context, R.color.color_19) else ContextCompat.getColor(context, R.color.white_02)
    }


    private fun today(): String {
        // Formats in the device's default time zone and is recomputed on every bind, so a strip
        // left open past midnight gets the new date at its next rebind.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val nowDate = System.currentTimeMillis()
        return sdf.format(nowDate)
    }

    override fun getItemCount() = mutableList.size

    fun selectItemPos(pos: Int) {
        this.currentPos = pos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val weekDayBean = mutableList[position]
        binding.weekDayBean = weekDayBean
        binding.today = today()
        binding.pos = selectColor(position)
        binding.textDate.typeface = Mobi.type
        val marginParams = binding.linearDate.layoutParams
        if (marginParams is ViewGroup.MarginLayoutParams) {
            // The first item gets a 22dp left margin, the last a 26dp right margin and the rest
            // 13dp on each side; a one-item list takes the first branch, because when matches in
            // order.
            when (position) {
                0 -> {
                    marginParams.setMargins(
                        ScreenUtils.dip2px(22F),
                        0,
                        ScreenUtils.dip2px(13F)
                        , 0
                    )
                }
                mutableList.size - 1 -> {
                    marginParams.setMargins(
                        ScreenUtils.dip2px(13F),
                        0,
                        ScreenUtils.dip2px(26F)
                        , 0
                    )
                }
                else -> {
                    marginParams.setMargins(
                        ScreenUtils.dip2px(13F),
                        0,
                        ScreenUtils.dip2px(13F)
                        , 0
                    )
                }
            }
            // Assigning the params again makes the view lay out with the changed margins.
            binding.linearDate.layoutParams = marginParams
        }
        binding.linearDate.setOnClickListener {
            onItemClickListener?.invoke(weekDayBean.day, position)
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.bind<CourseDateItemLayoutBinding>(LayoutInflater.from(parent.context).inflate(R.layout.course_date_item_layout, parent, false))
        return MyViewHolder(binding!!)
    }
}
