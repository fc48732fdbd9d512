/*
 * Sends a Bitmap image to Weibo through WeiBoShare; link and mini-program shares have no effect
 * for this channel.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.content.Context
import android.graphics.Bitmap
import com.garvefen.weibo.WeiBoShare

class ChannelWeiBo(private val context: Context) : ShareStrategy {
    override fun shareImage(
        bitmap: Bitmap?,
        imgPath: String?,
        isScreenShot: Boolean,
        shareImages: List<String>?
    ) {
        // Only the Bitmap is shared, so imgPath and shareImages are ignored, and a null bitmap
        // makes the call do nothing.
        bitmap?.let {
            WeiBoShare.shareImage(it)
        }
    }

    override fun shareLink(
        linkUrl: String,
        url: String,
        title: String,
        subTitle: String,
        imgPath: String
    ) {
    }

    override fun shareMini(
        userName: String,
        path: String,
        appId: String?,
        title: String,
        subTitle: String,
        imageUrl: String?,
        clubUrl: String?
    ) {
    }
}
