/*
 * Binds each VideoCourseInfo to a card that shows its title, a shortened add time and a thumbnail
 * with rounded corners. Tapping a card opens CourseListDetailsActivity for that course. It also
 * passes along the formType that the list screen received. The list is fixed for the life of the
 * adapter.
 */
package com.garvefen.sport.ui.main.teach

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.VideoCourseInfo
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsActivity

class CourseListAdapter(val data: List<VideoCourseInfo>, val context: Context, private val formType: Int) : RecyclerView.Adapter<CourseListAdapter.MyViewHolder>() {

    override fun getItemCount() = data.size

    /**
     * Views come from the holder's cached lookups, and the click listener is replaced on every
     * bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val course = data[position]
        holder.textTitle.text = course.title
        // Keeps only the first ten characters and turns every dash into a slash. A null add_time
        // leaves the text null.
        holder.textTime.text = course.add_time?.substring(0, 10)?.replace("-", "/", false)
        holder.img.loadRadiusImageUrl(course.recomment_thumbnail, 5, true)
        holder.constraintLayout.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the context passed in is not an
            // Activity.
            context.startActivity(
                Intent(context, CourseListDetailsActivity::class.java).putExtra("id", course.id)
                    .putExtra("CourseListDetailsActivity_FROM_TYPE", formType)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sport_course_item_layout, parent, false))

    /**
     * Each view is looked up by id once, when the holder is created.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textTitle: TextView = itemView.findViewById(R.id.text_title)
        internal var textTime: TextView = itemView.findViewById(R.id.text_time)
        internal var img: ImageView = itemView.findViewById(R.id.img)
        internal var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
    }
}
