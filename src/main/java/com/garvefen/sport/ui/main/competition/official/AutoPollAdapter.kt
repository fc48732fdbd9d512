/*
 * Feeds an auto-scrolling list that appears endless by reporting a huge item count and wrapping
 * each position back into mData. Each row shows a user's nickname, avatar and level icon.
 */
package com.garvefen.sport.ui.main.competition.official

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.sport.R
import com.garvefen.sport.data.response.SeasonUserResponse

class AutoPollAdapter(val mData: MutableList<SeasonUserResponse>) :
    RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder>() {
    /**
     * Makes the list look unbounded; onBindViewHolder maps every position back into mData with
     * modulo.
     */
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With no data the holder is left unbound, which also keeps the modulo below from dividing
        // by zero.
        if (mData.isEmpty()) {
            return
        }
        // Wraps the position into range: with 3 users, position 7 gives 7 % 3 = 1, the second
        // user.
        val item = mData[position % mData.size]
        holder.tvName.text = item.nickname
        holder.imHead.loadImageUrl(item.avatar, true)
        // The level entry is looked up in LoadResources.listMap by competition_level_id and cast
        // to SeasonLevelResponse; a null entry passes a null URL to loadImageUrl.
        holder.imLevelIcon.loadImageUrl((LoadResources.listMap[item.competition_level_id] as SeasonLevelResponse?)?.image_url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.sport_auto_poll_item,
                parent,
                false
            )
        )
    }

    /**
     * Finds the three child views once per inflated row so rebinding does not search again.
     */
    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var imHead: ImageView = itemView.findViewById(R.id.im_head)
        var imLevelIcon: ImageView = itemView.findViewById(R.id.im_level_icon)
    }
}
