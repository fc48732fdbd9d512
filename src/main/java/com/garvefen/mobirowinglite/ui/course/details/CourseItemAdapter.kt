/*
 * Shows the sections of one chapter as a row of thumbnail cards. Each card binds a section's title
 * and loads its preview thumbnail from the network through GlidLoadImageUtils. Margins depend on
 * position, giving the first card extra leading space, and taps on a card are forwarded with the
 * section and its position to an optional listener.
 */
package com.garvefen.mobirowinglite.ui.course.details

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils

/**
 * The adapter holds the whole chapter detail object but only reads its section list.
 */
class CourseItemAdapter(val data: VideoChapterDetail, val context: Context) :
    RecyclerView.Adapter<CourseItemAdapter.MyViewHolder>() {
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapterDetail.Section>? =
        null


    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<VideoChapterDetail.Section>?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The item count follows data.section, so an empty section list shows no cards.
     */
    override fun getItemCount(): Int = data.section.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data.section[position]
        with(holder) {
            textDes.text = item.title
            // The image is requested again on every bind, so a recycled ImageView is given the
            // current section's thumbnail.
            GlidLoadImageUtils.LoadNetWorkImage(imgCourse, item.preview_thumbnail)
            val layoutParams = imgCourse.layoutParams as LinearLayout.LayoutParams
            val paramsText = textDes.layoutParams as LinearLayout.LayoutParams
            // Only the first card gets a 20dp left margin on both the image and the text; every
            // card keeps a 12dp right gap.
            if(position == 0){
                layoutParams.leftMargin = ScreenUtils.dip2px(20f)
                layoutParams.rightMargin = ScreenUtils.dip2px(12f)
                paramsText.leftMargin = ScreenUtils.dip2px(20f)
                paramsText.rightMargin = ScreenUtils.dip2px(12f)
            }else{
                // These values are set explicitly rather than left alone, because a holder reused
                // from position 0 would otherwise keep the 20dp left margin.
                layoutParams.leftMargin = ScreenUtils.dip2px(0f)
                layoutParams.rightMargin = ScreenUtils.dip2px(12f)
                paramsText.leftMargin = ScreenUtils.dip2px(0f)
                paramsText.rightMargin = ScreenUtils.dip2px(12f)
            }
            imgCourse.layoutParams = layoutParams
            textDes.layoutParams = paramsText
            // The click reports the section object itself, not the chapter; nothing happens when
            // no listener has been set.
            linearLayout.setOnClickListener {
                onItemClickListener?.onClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.video_course_item_layout,
                parent,
                false
            )
        )

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textDes = itemView.findViewById<TextView>(R.id.text_des)
        internal var imgCourse = itemView.findViewById<ImageView>(R.id.img_course)
        internal var linearLayout = itemView.findViewById<LinearLayout>(R.id.linear_layout)
    }
}
