/*
 * Binds ShareTypeBean items into rows whose layout and styling depend on itemType and the checked
 * flag. Type 1 shows a label and an icon, and checked switches both. Types 2 and 3 share one
 * layout and one branch. They show a remote image with a border when checked, or the tvMore view
 * instead of the image when the URL is empty.
 */
package com.garvefen.sharingcenter.ui.main

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.response.ShareTypeBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View

@SuppressLint("SetTextI18n")
class ShareTypeAdapter(data : MutableList<ShareTypeBean>) : BaseMultiItemQuickAdapter<ShareTypeBean, BaseViewHolder>(data)  {

    init {
        addItemType(1,R.layout.sharing_item_sport_record)

        // Types 2 and 3 map to the same layout and are handled by one branch in convert, so they
        // render alike.
        addItemType(2,R.layout.sharing_item_mode_record)
        addItemType(3,R.layout.sharing_item_mode_record)
    }

    override fun convert(holder: BaseViewHolder, item: ShareTypeBean) {
        when(item.itemType){
            1 -> {
                holder.setText(R.id.tvShareType,item.name)
                holder.setImageResource(R.id.ivShareType,if(item.checked){
                    item.imageSelectedId
                } else{
                    item.imageId
                })
                holder.setTextColor(R.id.tvShareType,if (item.checked) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.white_30))
            }

            2,3 ->{
                // Both branches set the background and padding because a recycled holder keeps the
                // previous item's state. The 1px padding lets the border drawable show around the
                // image.
                if(item.checked){
                    holder.setBackgroundResource(R.id.ivModeType,R.drawable.sharing_shape_bg_border)
                    holder.getView<View>(R.id.ivModeType).setPadding(1, 1, 1, 1)
                } else{
                    holder.setBackgroundResource(R.id.ivModeType,0)
                    holder.getView<View>(R.id.ivModeType).setPadding(0, 0, 0, 0)
                }
                // Visibility is also set in both branches, so a recycled holder does not keep the
                // previous item's state.
                if(item.imageUrl != ""){
                    holder.setGone(R.id.ivModeType,false)
                    holder.setGone(R.id.tvMore,true)
                    holder.getView<ImageView>(R.id.ivModeType).loadImageUrl(item.imageUrl)
                } else{
                    holder.setGone(R.id.ivModeType,true)
                    holder.setGone(R.id.tvMore,false)
                }

            }
        }
    }

}
