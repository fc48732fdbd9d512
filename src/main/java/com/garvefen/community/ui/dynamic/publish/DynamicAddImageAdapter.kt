/*
 * Shows a post's chosen photos and videos in a grid, with an add tile at the end until the limit
 * is reached. getItemCount gives one slot more than the data, capped at total. convert then treats
 * the final slot as the add tile only while data.size is not total. Adding and removing go to
 * caller-set callbacks, and tapping a media tile opens a preview of the whole list.
 */
package com.garvefen.community.ui.dynamic.publish

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicAddPhotoItemBinding
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.BaseImageAdapter
import com.garvefen.fitnessbase.base.BaseImageViewHolder
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.bumptech.glide.Glide
import timber.log.Timber
import java.util.ArrayList
import kotlin.math.min

/**
 * total is the most media items shown, 9 by default.
 */
class DynamicAddImageAdapter(private val total: Int = 9) : BaseImageAdapter<DynamicResourceBean>(R.layout.community_dynamic_add_photo_item) {

    var addAction: (() -> Unit)? = null
    /**
     * Receives the position captured when the tile was bound.
     */
    var removeAction: ((Int) -> Unit)? = null

    override fun convert(holder: BaseImageViewHolder, position: Int) {
        val binding = CommunityDynamicAddPhotoItemBinding.bind(holder.itemView)
        // The last slot is the add button while the list is not full.
        if (position == itemCount - 1 && data.size != total) {
            binding.photoItem.setImageResource(R.drawable.community_ic_add)
            binding.remove.invisible()
            binding.video.gone()
            binding.photoItem.setOnClickListener {
                Timber.d("position:$position itemCount:$itemCount data.size:${data.size} ")
                addAction?.invoke()
            }
        } else {
            val item = data[position]
            // resource_type 1 shows the video badge, and any other value hides it.
            if (item.resource_type == 1) {
                binding.video.visible()
            } else {
                binding.video.gone()
            }
            binding.remove.visible()
            binding.remove.setOnClickListener {
                removeAction?.invoke(position)
            }
            binding.photoItem.setOnClickListener {
                if (data.isNotEmpty()) {
                    UMengEventManager.getBuilder("photo_preview_click")
                        .setAttribute("page_name__order", "动态发布页")
                        .upLoad()
                    // Passes the whole list and the tapped index so the preview opens at this
                    // item, flagged as local files.
                    ARouter.getInstance().build("/feed/Dynamic_preview").withParcelableArrayList("resourceList", data as ArrayList<out Parcelable>).withInt("position", position).withBoolean("local_file", true).navigation()
                }
            }
            // Loads from local_url, so only items that still have a local path show an image.
            Glide.with(binding.photoItem).load(item.local_url).centerCrop().into(binding.photoItem)
        }
    }

    override fun getItemCount(): Int {
        // With 3 items and total 9 this gives 4 slots, the last one the add tile. With 9 items it
        // gives 9 slots and no add tile.
        return min(data.size + 1, total)
    }
}
