/*
 * Shows picked attachments as thumbnails followed by a pick cell, capped at five cells. Callers
 * fill dataSet with uri and url pairs and supply addAction and removeAction. Tapping a thumbnail
 * opens the image or video viewer with the pair's second value.
 */
package com.garvefen.credit.ui.support

import android.net.Uri
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditItemImageBinding
import com.bumptech.glide.Glide
import kotlin.math.min
import org.jetbrains.anko.sdk27.coroutines.onClick

class ImageAdapter : BaseAdapter<Pair<Uri, String>>(R.layout.credit_item_image) {

    var addAction: (() -> Unit)? = null
    var removeAction: ((Int) -> Unit)? = null

    // One extra cell for the pick button, never more than five cells
    override fun getItemCount(): Int = min(dataSet.size + 1, 5)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageView = (holder.binding as CreditItemImageBinding).pick
        // With 0 items the only cell is the pick cell. With 4 items, position 4 is the pick cell.
        // With 5 items, every cell is a thumbnail and no pick cell is shown.
        if (position == itemCount - 1 && dataSet.size != 5) {
            // Cells are recycled, so the remove and video marks and the click handler are reset
            // here rather than left over from a thumbnail.
            imageView.setImageResource(R.drawable.credit_support_pick)
            (holder.binding as CreditItemImageBinding).remove.invisible()
            (holder.binding as CreditItemImageBinding).video.gone()
            (holder.binding as CreditItemImageBinding).pick.onClick {
                addAction?.invoke()
            }
        } else {
            val pair = dataSet[position]
            val uri = pair.first
            val path = uri.toString()
            // Any uri whose text contains video is treated as a video cell.
            if (path.contains("video")) {
                (holder.binding as CreditItemImageBinding).video.visible()
                (holder.binding as CreditItemImageBinding).pick.onClick {
                    navigation("/support/video", "url" to pair.second)
                }
            } else {
                (holder.binding as CreditItemImageBinding).video.gone()
                (holder.binding as CreditItemImageBinding).pick.onClick {
                    navigation("/support/image", "url" to pair.second)
                }
            }
            Glide.with(imageView).load(uri).centerCrop().into(imageView)
            (holder.binding as CreditItemImageBinding).remove.visible()
            (holder.binding as CreditItemImageBinding).remove.onClick {
                // The index passed is the position captured when this cell was bound.
                removeAction?.invoke(position)
            }
        }
    }
}
