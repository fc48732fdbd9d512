/*
 * Shares images, links and mini-program cards into a WeChat chat through WXShare. Only the Bitmap
 * form of an image is sent, so imgPath and shareImages are ignored.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.content.Context
import android.graphics.Bitmap
import com.garvefen.wechat.wechatshare.WXShare

class ChannelWXChat(private val context: Context) : ShareStrategy {
    override fun shareImage(
        bitmap: Bitmap?,
        imgPath: String?,
        isScreenShot: Boolean,
        shareImages: List<String>?
    ) {
        bitmap?.let{
            // scene 0: WeChat chat session
            WXShare.sharePic(it, 0)
        }
    }

    override fun shareLink(
        linkUrl: String,
        url: String,
        title: String,
        subTitle: String,
        imgPath: String
    ) {
        // The first argument 0 selects the same chat scene as sharePic. Only url is passed, and
        // linkUrl is dropped.
        WXShare.shareUrl(
            0,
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
        // The argument order differs from this method's own parameters: path is passed last and
        // appId second.
        WXShare.shareToWB(
            userName,
            appId,
            title,
            subTitle,
            imageUrl,
            clubUrl,
            path)
    }
}
