/*
 * Adapter for the horizontal avatar strip. It always reports exactly one item and binds it by
 * loading the Quest's icon as a circular image through GlideLoadImageUtils. The Quest is fixed at
 * construction, so showing another task needs a new adapter. Inflation uses the adapter's context
 * rather than the parent's.
 */
package com.garvefen.user.ui.integral.integraldetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.fitnessbase.data.response.Quest
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.user.R

class IntegralPersonAdapter(
    val context: Context,
    val integralTaskItemBean: Quest
) :
    RecyclerView.Adapter<IntegralPersonAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal var imgUser: ImageView? = itemView.findViewById(R.id.img_user)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.user_integral_person_item_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! throws if the item layout has no img_user view.
        GlideLoadImageUtils.loadCircleImage(
            holder.imgUser!!,
            integralTaskItemBean.icon
        )

    }
}
