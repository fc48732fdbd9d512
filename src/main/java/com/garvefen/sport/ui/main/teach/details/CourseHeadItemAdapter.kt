/*
 * Renders one row per VideoChapter, in which the selected row shows its zero-padded number, the
 * trimmed title and an underline view in a highlight colour, while every other row shows only its
 * number. The host moves the highlight with setSelectPos, which rebinds all rows. It receives
 * taps, with the chapter and its position, through the listener from setOnItemClickListener.
 * Margins are rewritten on each bind so recycled views do not keep the last row's extra right
 * margin.
 */
package com.garvefen.sport.ui.main.teach.details

import org.jetbrains.anko.textColor
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.R
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.sport.utils.spannableChangTextColorAndSize
import androidx.core.content.ContextCompat

class CourseHeadItemAdapter(
    val data: List<VideoChapter>,
    val context: Context,
) :
    RecyclerView.Adapter<CourseHeadItemAdapter.MyViewHolder>() {

    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapter>? = null

    /**
     * Index of the highlighted row; it starts at 0, so the first chapter is highlighted before
     * setSelectPos is ever called, and it is not checked against data.size.
     */
    private var selectPos = 0

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapter>?) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }
    fun setSelectPos(pos: Int) {
        this.selectPos = pos
        // Rebinding every row is what turns the previously highlighted row back to number-only
        // text with a hidden underline, not just highlights the new one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val videoChapter = data[position]
        holder.textTitle.typeface = Mobi.type
        if (position == selectPos) {
            holder.lineView.visibility = View.VISIBLE
            // Positions from 9 up already have two digits (position 9 shows "10."), and lower ones
            // get a leading zero (position 0 shows "01."), so up to position 98 the prefix is
            // three characters.
            if (position >= 9)
            {
                val str = "${position + 1}.${videoChapter.title.trim()}"
                // Index 3 is the first character after the three-character number prefix, so the
                // span starts at the title, e.g. "02.Warm up" from index 3 to 10.
                val spannable = spannableChangTextColorAndSize(str, Color.parseColor("#FC6B63"), 16f, 3, str.length)
                holder.textTitle.text = spannable
            }else{
                val str = "0${position + 1}.${videoChapter.title.trim()}"
                val spannable = spannableChangTextColorAndSize(str, Color.parseColor("#FC6B63"), 16f, 3, str.length)
                holder.textTitle.text = spannable
            }
            holder.textTitle.textColor = Color.parseColor("#FC6B63")
        } else {
            holder.lineView.visibility = View.GONE
            if (position >= 9)
            {
                holder.textTitle.text = "${position + 1}."
            }else{
                holder.textTitle.text = "0${position + 1}."
            }
            holder.textTitle.textColor = ContextCompat.getColor(context, R.color.white_02)
        }
        val paramsTitle = holder.textTitle.layoutParams as LinearLayout.LayoutParams
        val paramsLine = holder.lineView.layoutParams as LinearLayout.LayoutParams
        // Only the last row gets a 20dp right margin; the else branch resets it to 0 because a
        // recycled holder would otherwise keep it.
        if (position == data.size -1){
            paramsTitle?.rightMargin = ScreenUtils.dip2px(20F)
            paramsLine?.rightMargin = ScreenUtils.dip2px(20F)
        }else{
            paramsTitle?.rightMargin = ScreenUtils.dip2px(0F)
            paramsLine?.rightMargin = ScreenUtils.dip2px(0F)
        }
        holder.textTitle.layoutParams =  paramsTitle
        holder.lineView.layoutParams = paramsLine
        holder.linearLayout.apply {
            setOnClickListener {
                onAdapterItemClickListener?.onClick(
                    videoChapter,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflater.inflate(R.layout.sport_head_item_layout, parent, false))
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textTitle: TextView = itemView.findViewById(R.id.text_head)
        internal var lineView: View = itemView.findViewById(R.id.line_view)
        internal var linearLayout: LinearLayout = itemView.findViewById(R.id.linear_layout)
    }
}
