/*
 * Shows a row of numbered chapter headers with one selected chapter. The selected row shows its
 * marker line and its number plus trimmed title, with the title styled in the highlight colour.
 * Every other row shows only its two-digit number in the dimmer colour. Taps are passed to an
 * optional listener, and the owner moves the selection with setSelectPos, which redraws every row.
 */
package com.garvefen.mobirowinglite.ui.course.details

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils
import org.jetbrains.anko.textColor

class CourseHeadItemAdapter(val data: List<VideoChapter>, val context: Context) :
    RecyclerView.Adapter<CourseHeadItemAdapter.MyViewHolder>() {
    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapter>? =
        null
    /**
     * Index of the highlighted chapter; it starts at 0, so the first chapter is selected until
     * setSelectPos is called.
     */
    private var selectPos: Int = 0


    fun setOnItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapter>?) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.head_item_layout,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = data.size


    /**
     * All view properties are reassigned on every bind, because recycled holders keep whatever
     * state an earlier position left on them.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        with(holder) {
            textTitle.typeface = Mobi.type
            if (position == selectPos) {
                lineView.visibility = View.VISIBLE
                // Numbers are padded to two digits, so the title always starts at index 3 and the
                // styled span from 3 to the end covers just the title.
                if (position > 8) {
                    // For example, position 9 gives "10.Title" and the span starts right after
                    // "10.".
                    val d = "${position+1}.${item.title.trim()}"
                    val string =
                        TextViewUtils.spannChangTextcolorAndSize(
                            d,
                            Color.parseColor("#FC6B63"),
                            16f,
                            3,
                            d.length
                        )
                    textTitle.text = string
                }else{
                    // For example, position 2 gives "03.Title", and index 3 again is the first
                    // character of the title.
                    val d = "0${position+1}.${item.title.trim()}"
                    val string: SpannableString =
                        TextViewUtils.spannChangTextcolorAndSize(
                            d,
                            Color.parseColor("#FC6B63"),
                            16f,
                            3,
                            d.length
                        )
                    textTitle.text = string
                }
                // The whole text gets the highlight colour, so the number prefix matches the
                // styled title.
                textTitle.textColor = Color.parseColor("#FC6B63")
            } else {
                lineView.visibility = View.GONE
                // Unselected rows show only the number, such as "05." or "12.", never the title.
                if (position < 9) {
                    textTitle.text = "0${position + 1}."
                } else {
                    textTitle.text = "${position + 1}."
                }
                textTitle.textColor = ContextCompat.getColor(context, R.color.white_02)
            }
            val layoutParams = textTitle.layoutParams as LinearLayout.LayoutParams
            val lineViewParams = lineView.layoutParams as LinearLayout.LayoutParams
            // Only the last row gets a 20dp right margin; every other row is reset to 0 so that a
            // recycled holder does not keep the end margin.
            if (position == data.size - 1) {
                layoutParams.rightMargin = ScreenUtils.dip2px(20f)
                lineViewParams.rightMargin = ScreenUtils.dip2px(20f)
            } else {
                layoutParams.rightMargin = ScreenUtils.dip2px(0f)
                lineViewParams.rightMargin = ScreenUtils.dip2px(0f)
            }
            textTitle.layoutParams = layoutParams
            lineView.layoutParams = lineViewParams
            // The listener receives the chapter and the position captured at bind time; nothing
            // happens when no listener is set.
            linearLayout.setOnClickListener {
                onAdapterItemClickListener?.onClick(item, position)
            }
        }
    }


    /**
     * notifyDataSetChanged rebinds every row, so both the previously selected row and the new one
     * are redrawn.
     */
    fun setSelectPos(pos: Int) {
        selectPos = pos
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textTitle = itemView.findViewById<TextView>(R.id.text_head)
        internal var lineView = itemView.findViewById<View>(R.id.line_view)
        internal var linearLayout = itemView.findViewById<LinearLayout>(R.id.linear_layout)
    }
}
