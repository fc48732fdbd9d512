/*
 * Shares images and links to the WeChat timeline through WXShare with scene 1, the same as the
 * chat channel except for that scene value. Mini-program shares have no effect here.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.content.Context
import android.graphics.Bitmap
import com.garvefen.wechat.wechatshare.WXShare

class ChannelWXFriend(private val context: Context) : ShareStrategy{
    override fun shareImage(
        bitmap: Bitmap?,
        imgPath: String?,
        isScreenShot: Boolean,
        shareImages: List<String>?
    ) {
        bitmap?.let {
            // scene 1: WeChat timeline
            WXShare.sharePic(it, 1)
        }
    }

    override fun shareLink(
        linkUrl: String,
        url: String,
        title: String,
        subTitle: String,
        imgPath: String
    ) {
        // Only url reaches WeChat and linkUrl is ignored, unlike ChannelDynamic, which prefers
        // linkUrl.
        WXShare.shareUrl(
            1,
            context,
            url,
            title,
            subTitle,
            imgPath
        )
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
