/*
 * Adapter for a horizontal list that holds exactly one row: the task's icon drawn as a circle.
 * onCreateViewHolder inflates the item layout, and MyViewHolder looks up its image view once at
 * creation. onBindViewHolder ignores the position and always loads integralTaskItemBean.icon
 * through GlidLoadImageUtils.LoadCircleImage. To show more than one icon, both getItemCount and
 * the bind logic would need to change.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

class IntegralPersonAdapter(val context: Context, val integralTaskItemBean: IntegralTaskItemBean) : RecyclerView.Adapter<IntegralPersonAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(LayoutInflater.from(this@IntegralPersonAdapter.context).inflate(R.layout.integral_person_item_layout, parent, false))
    /**
     * The !! throws if the inflated layout has no img_user view, because the holder's lookup would
     * have left the field null.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) { GlidLoadImageUtils.LoadCircleImage(holder.imgUser!!, this@IntegralPersonAdapter.integralTaskItemBean.icon) }
    override fun getItemCount(): Int = 1
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView? = null

        init {
            // Done once per holder, so binding reuses the found view instead of searching the
            // layout again.
            imgUser = itemView?.findViewById(R.id.img_user)
        }
    }
}
