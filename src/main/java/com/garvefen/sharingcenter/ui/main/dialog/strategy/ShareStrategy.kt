/*
 * Lists the three share actions a channel implements. ShareChannelContext calls at most one of
 * them per invocation, with link and mini-program strings already defaulted from null to empty.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.graphics.Bitmap

interface ShareStrategy {
    fun shareLink(linkUrl: String, url: String, title: String, subTitle: String, imgUrl: String)

    fun shareImage(bitmap: Bitmap?, imgPath: String?, needLogo: Boolean, imagesList: List<String>?)

    fun shareMini(
        miniUserName: String,
        miniPath: String,
        linkUrl: String?,
        title: String,
        subTitle: String,
        imgUrl: String?,
        img64: String?
    )
}
