/*
 * Shows picked images in a grid of at most total tiles, plus a trailing add tile while fewer than
 * total are picked. Tapping the add tile calls addAction, the remove button calls removeAction
 * with its position, and tapping an image opens the /support/image route with that image's url.
 * The caller owns data and must set these callbacks.
 */
package com.garvefen.user.ui.device

import android.view.View
import android.widget.ImageView
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.base.BaseImageAdapter
import com.garvefen.fitnessbase.base.BaseImageViewHolder
import com.garvefen.fitnessbase.ext.onClick
import com.garvefen.user.R
import com.bumptech.glide.Glide
import kotlin.math.min

/**
 * total caps both how many tiles are shown and when the add tile disappears.
 */
class ImageAdapter(private val total: Int = 5) :
    BaseImageAdapter<ImageBean>(R.layout.user_item_image) {
    var addAction: (() -> Unit)? = null
    var removeAction: ((position: Int) -> Unit)? = null
    override fun convert(holder: BaseImageViewHolder, position: Int) {
        // The extra last item is the "add image" tile while the list is not full
        if (position == itemCount - 1 && data.size != total) {
            holder.itemView.findViewById<ImageView>(R.id.pick)
                .loadImageUrl(R.drawable.credit_support_pick)
            holder.itemView.findViewById<View>(R.id.remove).invisible()
            holder.itemView.findViewById<View>(R.id.remove).invisible()
            holder.itemView.findViewById<View>(R.id.pick).onClick {
                addAction?.invoke()
            }
            return
        }
        // Reached only for positions below data.size, since the one extra slot is handled above.
        val bean = data[position]
        holder.itemView.findViewById<View>(R.id.pick).onClick {
            navigation("/support/image", "url" to bean.url)
        }
        // The image is drawn from the local uri, while url is what the preview route receives.
        Glide.with(holder.itemView.findViewById<View>(R.id.pick))
            .load(bean.uri)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.pick))
        holder.itemView.findViewById<View>(R.id.remove).visible()
        // position is the index this row had when it was bound.
        holder.itemView.findViewById<View>(R.id.remove).onClick {
            removeAction?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // With total 5, 2 images give 3 items and 5 images give 5 items with no add tile.
        return min(data.size + 1, total)
    }
}
