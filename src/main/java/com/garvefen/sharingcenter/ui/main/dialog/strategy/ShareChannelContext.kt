/*
 * Performs one kind of share (mini program, link or images) for the given strategy. Calling the
 * instance first checks the strategy's concrete channel type, then checks which ShareData fields
 * are present. It forwards those fields to at most one ShareStrategy method, turning null strings
 * into empty strings where that method needs non-null ones.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.graphics.Bitmap

class ShareChannelContext(private val shareStrategy: ShareStrategy, private val shareData: ShareData) {

    /**
     * Holds every possible payload, but each path reads only its own fields: img64 reaches only
     * shareMini, and needLogo and imagesList reach only shareImage.
     */
    data class ShareData(
        val title: String,
        val subTitle: String,
        val miniUserName: String?,
        val miniPath: String?,
        val linkUrl: String?,
        val url: String?,
        val bitmap: Bitmap?,
        val imgUrl: String?,
        val img64: String?,
        val imgPath: String?,
        val needLogo: Boolean,
        val imagesList : List<String>? = null
    )

    private fun shareApplet() {
        shareStrategy.shareMini(
            shareData.miniUserName ?: "",
            shareData.miniPath ?: "",
            shareData.linkUrl,
            shareData.title,
            shareData.subTitle,
            shareData.imgUrl,
            shareData.img64
        )
    }

    private fun shareLink() {
        // A null linkUrl, url or imgUrl becomes an empty string, so a share with only url set
        // calls shareLink with linkUrl "".
        shareStrategy.shareLink(
            shareData.linkUrl ?: "",
            shareData.url ?: "",
            shareData.title,
            shareData.subTitle,
            shareData.imgUrl ?: ""
        )
    }

    private fun sharePictures() {
        shareStrategy.shareImage(shareData.bitmap, shareData.imgPath,
            shareData.needLogo,shareData.imagesList)
    }

    /**
     * Strategy types not listed below fall through this when and share nothing.
     */
    operator fun invoke() {
        when (shareStrategy) {
            is ChannelSave -> {
                sharePictures()
            }
            is ChannelDynamic -> {
                // Only null is tested, so an empty URL string still picks the link share over
                // images.
                if(shareData.linkUrl != null || shareData.url != null) {
                    shareLink()
                } else {
                    sharePictures()
                }
            }
            is ChannelWXChat -> {
                // The mini program share needs both name and path non-empty; otherwise this falls
                // back to link, then images, as the other channels do.
                if(!shareData.miniPath.isNullOrEmpty() && !shareData.miniUserName.isNullOrEmpty()) {
                    shareApplet()
                } else if(shareData.linkUrl != null || shareData.url != null) {
                    shareLink()
                } else {
                    sharePictures()
                }
            }
            is ChannelWXFriend -> {
                if(shareData.linkUrl != null || shareData.url != null) {
                    shareLink()
                } else {
                    sharePictures()
                }
            }
            is ChannelWeiBo -> {
                if(shareData.linkUrl != null || shareData.url != null) {
                    shareLink()
                } else {
                    sharePictures()
                }
            }

        }
    }
}
