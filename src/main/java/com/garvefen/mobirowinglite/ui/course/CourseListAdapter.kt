/*
 * Binds course beans to rows showing a title, a shortened date and a rounded thumbnail. Each row
 * opens the course details screen when tapped. The beans are passed in as a fixed list, and the
 * caller rebuilds the adapter instead of changing it. formType is never read here; it is only
 * forwarded to the details screen.
 */
package com.garvefen.mobirowinglite.ui.course

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

class CourseListAdapter(val data: List<RowingCourseItemBean>, val context: Context, private val formType: Int) : RecyclerView.Adapter<CourseListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListAdapter.MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.course_item_layout, parent, false)
        return MyViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CourseListAdapter.MyViewHolder, position: Int) {

        val rowingCourseItemBean = data[position]
        holder.textTitle.text = rowingCourseItemBean.title
        // Keeps the first 10 characters and turns dashes into slashes, for example "YYYY-MM-DD
        // hh:mm" becomes "YYYY/MM/DD". A null add_time leaves the text null. Anything non-null is
        // assumed to have at least 10 characters.
        holder.textTime.text = rowingCourseItemBean.add_time?.substring(0, 10)?.replace("-", "/")
        GlidLoadImageUtils.LoadNetCornorImage(holder.img,
                rowingCourseItemBean.recomment_thumbnail, 5)

        // The extra keys are written as literals here and must match the names the details
        // activity reads.
        holder.constraintLayout.setOnClickListener {
            //进入课程详情
            context.startActivity(Intent(context, CourseListDetailsActivity::class.java)
                    .putExtra("CourseListDetailsActivity_ITEM_BEAN", rowingCourseItemBean)
                    .putExtra("CourseListDetailsActivity_FROM_TYPE",formType)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Looks up the four row views once, when the row is inflated, so binding does not search the
     * view tree again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textTitle: TextView = itemView.findViewById(R.id.text_title)
        internal var textTime: TextView = itemView.findViewById(R.id.text_time)
        internal var img: ImageView = itemView.findViewById(R.id.img)
        internal var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)

    }
}
