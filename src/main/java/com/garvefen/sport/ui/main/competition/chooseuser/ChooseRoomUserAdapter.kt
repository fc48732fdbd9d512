/*
 * Binds each user row: a rounded avatar, the nickname, an online or offline label with a green or
 * gray leading dot, and the best score. A best score of 0 shows as a "--:--" placeholder; any
 * other value goes through hourMinuteSecond. Implementing LoadMoreModule gives the adapter the
 * loadMoreModule the activity uses for paging.
 */
package com.garvefen.sport.ui.main.competition.chooseuser

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.ChooseRoomUserResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseRoomUserAdapter : BaseQuickAdapter<ChooseRoomUserResponse, BaseViewHolder>(R.layout.sport_choose_room_user_item_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChooseRoomUserResponse) {
        holder.getView<ImageView>(R.id.ivHeadImgPath).loadRadiusImageUrl(
            item.head_img_path,
            100,
            true
        )
        holder.setText(R.id.tvNickname, item.nickname)
        // Only an explicit true counts as online; null or false shows the offline label and gray
        // dot.
        if (item.online == true) {
            holder.setText(R.id.tvOnline, "在线")
            holder.getView<TextView>(R.id.tvOnline)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_green_dot, 0, 0, 0)

        } else {
            holder.setText(R.id.tvOnline, "离线")
            holder.getView<TextView>(R.id.tvOnline)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_gray_dot, 0, 0, 0)
        }
        // A best score of 0 shows the placeholder instead of a formatted time of zero.
        if(item.best==0){
            holder.setText(R.id.tvBestScore, "--:--")
        }else{
            holder.setText(R.id.tvBestScore, item.best.hourMinuteSecond())
        }

    }

    /**
     * Passes payload-based partial binds straight to the base adapter.
     */
    override fun convert(holder: BaseViewHolder, item: ChooseRoomUserResponse, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }


}
