/*
 * Binds attachment rows: each row resolves the attachment url, shows or hides a video marker by
 * file type, opens the video or image page with that url on tap, and loads the uri into the image
 * with Glide.
 */
package com.garvefen.credit.ui.support

import android.net.Uri
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.data.response.Detail
import com.garvefen.credit.databinding.CreditItemImageBinding
import com.bumptech.glide.Glide
import org.jetbrains.anko.sdk27.coroutines.onClick

class AttachmentAdapter : BaseAdapter<Detail.Body.DetailInfo.Attachment>(
    R.layout.credit_item_image
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageView = (holder.binding as CreditItemImageBinding).pick
        val remove = holder.binding.remove
        // Hidden on every bind so recycled rows never show it.
        remove.invisible()
        val attachment = dataSet[position]

        // Any url not starting with "http" (which also covers "https") is treated as a path and
        // prefixed with the desk's host.
        val url = if (attachment.url.startsWith("http")) attachment.url else "$deskHost${attachment.url}"
        val uri = Uri.parse(url)

        // A null fileType makes the check null rather than false, so it is treated as an image;
        // only a non-null type without "image", such as "video/mp4", takes the video branch.
        if (attachment.fileType?.contains("image") == false) {
            val video = holder.binding.video
            video.visible()
            imageView.onClick {
                navigation("/support/video", "url" to url)
            }
        } else {
            val video = holder.binding.video
            video.gone()
            imageView.onClick {
                navigation("/support/image", "url" to url)
            }
        }

        Glide.with(imageView).load(uri).centerCrop().into(imageView)
    }
}
