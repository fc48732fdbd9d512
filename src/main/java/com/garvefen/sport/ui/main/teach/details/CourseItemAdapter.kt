/*
 * Binds each section of a single VideoChapterDetail to a row showing a thumbnail loaded from its
 * preview_thumbnail and its title. Taps on a row go to the listener set with
 * setOnItemClickListener, together with the section and its position. Only the first row gets a
 * 20dp left margin, and each bind rewrites the margins so recycled views do not carry that margin
 * onto later rows.
 */
package com.garvefen.sport.ui.main.teach.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.utils.ScreenUtils

class CourseItemAdapter(val data: VideoChapterDetail, val context: Context) :
    RecyclerView.Adapter<CourseItemAdapter.MyViewHolder>() {


    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapterDetail.Section>? =
        null

    override fun getItemCount(): Int {
        return data.section.size
    }

    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapterDetail.Section>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val section = data.section[position]
        holder.textDes.text = section.title
        holder.imgCourse.loadImageUrl(section.preview_thumbnail)
        val paramsImg = holder.imgCourse.layoutParams as LinearLayout.LayoutParams
        val paramsText = holder.textDes.layoutParams as LinearLayout.LayoutParams
        // Position 0 gets a 20dp left margin on both image and text, while every row keeps a 12dp
        // right margin as spacing before the next item.
        if (position == 0){
            paramsImg?.leftMargin = ScreenUtils.dip2px(20F)
            paramsImg?.rightMargin = ScreenUtils.dip2px(12f)
            paramsText?.leftMargin = ScreenUtils.dip2px(20F)
            paramsText?.rightMargin = ScreenUtils.dip2px(12f)
        }else{
            paramsImg?.leftMargin = ScreenUtils.dip2px(0F)
            paramsImg?.rightMargin = ScreenUtils.dip2px(12f)
            paramsText?.leftMargin = ScreenUtils.dip2px(0F)
            paramsText?.rightMargin = ScreenUtils.dip2px(12f)
        }
        holder.imgCourse.layoutParams =  paramsImg
        holder.textDes.layoutParams = paramsText
        holder.linearLayout.apply {
            // Taps do nothing until a listener has been set, because the call goes through a
            // nullable reference.
            setOnClickListener { onItemClickListener?.onClick(section, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val from = LayoutInflater.from(parent.context)
        return MyViewHolder(from.inflate(R.layout.sport_video_course_item_layout, parent, false))
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textDes: TextView = itemView.findViewById(R.id.text_des)
        internal var imgCourse: ImageView = itemView.findViewById(R.id.img_course)
        internal var linearLayout: LinearLayout = itemView.findViewById(R.id.linear_layout)
    }
}
