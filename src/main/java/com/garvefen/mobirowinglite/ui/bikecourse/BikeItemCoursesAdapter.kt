/*
 * Shows a list of BikeCourse items as cards. onCreateViewHolder wraps a new ItemUI in a
 * ViewHolder, and onBindViewHolder fills that UI's image and text views from the item at the given
 * position. ItemUI's createView assigns the lateinit view fields, so it has to run before any bind
 * reads them. Each card is a course image with a strip across its bottom, followed by a dark panel
 * holding the name, duration and added date.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.res.black
import com.garvefen.mobirowinglite.res.gray_course
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.bumptech.glide.Glide
import com.garvefen.mobirowinglite.ui.ViewHolder
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class BikeItemCoursesAdapter @Inject constructor(): BaseAdapter<BikeCourse, BikeItemCoursesAdapter.ItemUI>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val bikeCourse = data[position] as BikeCourse
        // Glide is given the ImageView, so the load is tied to that view, and loading into it
        // again replaces an earlier request when the holder is recycled.
        Glide.with(holder.ui.courseImg).load(bikeCourse.course_img_url).into(holder.ui.courseImg)

        holder.ui.name.text = bikeCourse.name
        // Each unit of length counts as 15 minutes, so a length of 4 is shown as "60min".
        holder.ui.length.text = "${bikeCourse.length*15}min"
        // Keeps the first ten characters and swaps dashes for slashes, so a "yyyy-MM-dd..." value
        // shows as "yyyy/MM/dd". add_time must be non-null and at least ten characters long, or
        // this bind throws.
        holder.ui.addTime.text = bikeCourse.add_time?.substring(0, 10)!!.replace("-","/")

        holder.itemView.setOnClickListener {
            // The lambda keeps the position from bind time. If no listener is set, a click does
            // nothing.
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * Builds one card's view tree and keeps references to the views that the adapter fills on
     * bind.
     */
    class ItemUI: AnkoComponent<Context> {
        lateinit var courseImg: ImageView
        lateinit var name: TextView
        lateinit var length: TextView
        lateinit var addTime: TextView

        override fun createView(ui: AnkoContext<Context>): View {
            return ui.verticalLayout {
                topPadding = dip(10)
                relativeLayout {
                    courseImg = imageView {
                        // FIT_XY stretches the image to the full 135dp box and ignores its aspect
                        // ratio.
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams(width = matchParent, height = dip(135))
                    // Inside the RelativeLayout this 10dp black view is pinned to the bottom, so
                    // it lies over the lower edge of the image.
                    view {
                        backgroundColor = black
                    }.lparams{
                        width = matchParent
                        height = dip(10)
                        alignParentBottom()
                    }
                }.lparams(width = matchParent, height = wrapContent){
                    leftMargin = dip(10)
                    rightMargin = dip(10)
                }
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    backgroundResource = R.drawable.shape_course_black_cornor
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        name = textView {
                            textSize = 16f
                            textColor = white
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            topMargin = dip(5)
                            leftMargin = dip(16)
                        }
                        // Because name wraps its content, this match-parent view takes the rest of
                        // the row, and right gravity pushes the duration against the right margin.
                        length = textView {
                            textSize = 16f
                            textColor = white
                            gravity = Gravity.RIGHT
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                            rightMargin = dip(16)
                            topMargin = dip(5)
                        }
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                    }
                    addTime = textView {
                        textSize = 10f
                        textColor = gray_course
                    }.lparams(width = matchParent, height = wrapContent){
                        topMargin = dip(5)
                        leftMargin = dip(16)
                    }
                }.lparams(width = matchParent, height = dip(50)){
                    leftMargin = dip(10)
                    rightMargin = dip(10)
                }
            }
        }
    }
}
