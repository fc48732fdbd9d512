/*
 * Binds each NotificationResponse to a row with its content, a converted creation time and an
 * optional image sized to the screen width, and forwards row taps to a callback the owner can set.
 */
package com.garvefen.user.ui.circle.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.user.R
import com.garvefen.user.data.response.NotificationResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotificationAdapter : BaseQuickAdapter<NotificationResponse, BaseViewHolder>(
    R.layout.user_notification_item
), LoadMoreModule {


    /**
     * While this stays null, tapping a row does nothing.
     */
    var onItemView : ((NotificationResponse) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NotificationResponse) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val image = holder.getView<ImageView>(R.id.im_icon)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvContent.text = item.content

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            onItemView?.invoke(item)
        }

        if(item.image_url.isNotEmpty()){
            image.visibility = View.VISIBLE
            // The height is 9/16 of the screen width in integer math. For a 1080 px screen, 1080 *
            // 9 / 16 gives 607.
            val width = context.resources.displayMetrics.widthPixels
            image.layoutParams = image.layoutParams.apply {
                height = width * 9/16
            }
            image.loadImageUrl(item.image_url)
        } else {
            // Clearing the drawable stops a recycled row from keeping another item's image.
            image.setImageDrawable(null)
            image.visibility = View.GONE
        }


        tvTime.text = DateUtils.utc2Local(item.create_time)


    }
}
