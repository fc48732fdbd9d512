/*
 * Binds feed media thumbnails in a BaseQuickAdapter. For each item it decides whether to show the
 * photo-count badge and the video marker. A lone item is resized so its longer side is 200 dp and
 * its aspect ratio is kept, using the item's stored size or, when that is missing, the decoded
 * bitmap's size. With two or more items, each thumbnail loads through ImageLoaderUtils at its
 * layout size.
 */
package com.garvefen.community.ui.dynamic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicPhotoItemBinding
import com.garvefen.image.ImageLoaderUtils
import com.garvefen.image.glide.ImageConfigImpl
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicPhotoAdapter(
    data: MutableList<DynamicResourceBean>,
    private val only: Boolean,
    private val numberOfPhotos: Int
) : BaseQuickAdapter<DynamicResourceBean, BaseViewHolder>(
    R.layout.community_dynamic_photo_item,
    data
) {
    override fun convert(holder: BaseViewHolder, item: DynamicResourceBean) {
        val binding = CommunityDynamicPhotoItemBinding.bind(holder.itemView)

        // Only the third cell (layoutPosition 2) can carry the badge; it shows numberOfPhotos,
        // which the caller supplies and may differ from data.size, unless only is set.
        if (holder.layoutPosition == 2) {
            if (only) {
                binding.dynamicPhotoCount.gone()
            } else {
                binding.dynamicPhotoCount.visible()
                binding.dynamicPhotoCount.text = String.format("共 %d 张", numberOfPhotos)
            }
        } else {
            binding.dynamicPhotoCount.gone()
        }

        // resource_type 1 shows the video view; any other value hides it.
        if (item.resource_type == 1) {
            binding.video.visible()
        } else {
            binding.video.gone()
        }

        // Example for a lone item: a 1000×2000 item is taller, so height = 200.getDp() and width =
        // height / 2.0. A 1600×900 item gets width = 200.getDp() and height = width × 0.5625,
        // truncated by toInt().
        if (data.size == 1) {
            // A zero dimension would make the ratio divide by zero or collapse, so that case
            // measures the loaded bitmap instead.
            if (item.width != 0 && item.height != 0) {
                val layoutParams = binding.dynamicPhotoItem.layoutParams
                if (item.height > item.width) {
                    layoutParams.height = 200.getDp()
                    layoutParams.width =
                        (layoutParams.height / (item.height.toFloat() / item.width)).toInt()
                } else {
                    layoutParams.width = 200.getDp()
                    layoutParams.height =
                        (layoutParams.width * (item.height.toFloat() / item.width)).toInt()
                }
                binding.dynamicPhotoItem.layoutParams = layoutParams
                ImageLoaderUtils.getInstance().loadImage(
                    context, ImageConfigImpl
                        .builder()
                        .isClearMemory(true)
                        .isClearDiskCache(true).cacheStrategy(1).url(item.thumbnail_url)
                        .placeholder(R.drawable.community_image_error)
                        .imageView(binding.dynamicPhotoItem)
                        .build()
                )
            } else {
                // Loads a bitmap with no disk cache and a 0.2 thumbnail, then sizes the view from
                // the bitmap's own dimensions using the same rule as above before setting it.
                Glide.with(context).asBitmap().load(item.thumbnail_url)
                    .error(R.drawable.community_image_error).thumbnail(0.2f).diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val layoutParams = binding.dynamicPhotoItem.layoutParams
                            if (resource.height > resource.width) {
                                layoutParams.height = 200.getDp()
                                layoutParams.width =
                                    (layoutParams.height / (resource.height.toFloat() / resource.width)).toInt()
                            } else {
                                layoutParams.width = 200.getDp()
                                layoutParams.height =
                                    (layoutParams.width * (resource.height.toFloat() / resource.width)).toInt()
                            }
                            binding.dynamicPhotoItem.layoutParams = layoutParams
                            binding.dynamicPhotoItem.setImageBitmap(resource)
                        }

                        // The bitmap set in onResourceReady stays on the view when the load is
                        // cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // do nothing
                        }
                    })
            }
        } else {
            // In the multi-item case, the layout params are left as they are and only the image is
            // loaded.
            ImageLoaderUtils.getInstance().loadImage(
                context,
                ImageConfigImpl.builder()
                    .isClearMemory(true)
                    .isClearDiskCache(true).cacheStrategy(1).url(item.thumbnail_url)
                    .placeholder(R.drawable.community_image_error)
                    .imageView(binding.dynamicPhotoItem)
                    .build()
            )
        }
    }
}
