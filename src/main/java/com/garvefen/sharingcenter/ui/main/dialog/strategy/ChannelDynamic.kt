/*
 * Routes shared content into the in-app feed post screen at /feed/post through ARouter. An image
 * arrives either as a Bitmap, which is first written to disk so that a file path comes back
 * asynchronously, or as an existing file path. Either way the path is wrapped in a
 * DynamicResourceBean and passed as a Parcelable. A link is wrapped in a DynamicLinkBean and
 * passed as a Serializable. Mini-program shares have no effect for this channel.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import callback.ScreenshotCallback
import imaging.ScreenshotUtils
import screenshot.ScreenshotResult

class ChannelDynamic(private val context: Context) : ShareStrategy {
    /**
     * Hands the bitmap to ScreenshotUtils and calls unit only when the result carries a non-null
     * path; a null result or a null path means unit never runs, so nothing navigates.
     */
    private fun saveBitmap(bitmap: Bitmap, unit: ((String) -> Unit)? = null) {
        ScreenshotUtils.saveScreenshot(
            context,
            bitmap,
            object : ScreenshotCallback {
                override fun onResult(result: ScreenshotResult?) {
                    result?.path?.let {
                        unit?.invoke(it)
                    }
                }

                // Tells ScreenshotUtils where to write the file, and this channel uses the temp
                // directory constant.
                override fun saveDirectory(): String {
                    return ShareConst.SAVE_SCREEN_IMG_TEMP_SIMPLE_DIC
                }
            }
        )
    }

    private fun shareImgToDynamic(path: String) {
        // Every image share passes resource_type 0, whether the path came from a saved screenshot
        // or from imgPath.
        val bean = DynamicResourceBean(
            local_url = path,
            resource_type = 0
        )
        ARouter.getInstance().build("/feed/post").withParcelable("CameraResource", bean).withBoolean("camera", true).navigation(context)
    }

    override fun shareImage(
        bitmap: Bitmap?,
        imgPath: String?,
        isScreenShot: Boolean,
        shareImages: List<String>?
    ) {
        // The post screen is given a path, not a Bitmap, so a screenshot has to be saved before
        // navigating. imgPath is ignored in this branch, and a null bitmap or a null imgPath makes
        // the call do nothing.
        if (isScreenShot) {
            bitmap?.let {
                saveBitmap(
                    it
                ){path->
                    shareImgToDynamic(path)
                }
            }
        } else {
            imgPath?.let {
                shareImgToDynamic(it)
            }
        }
    }

    override fun shareLink(
        linkUrl: String,
        url: String,
        title: String,
        subTitle: String,
        imgPath: String
    ) {
        // An empty subTitle becomes null and an empty linkUrl falls back to url. For example,
        // linkUrl "" with url "a" gives "a", while linkUrl "b" gives "b" whatever url is.
        val bean = DynamicLinkBean(
            imgPath,
            title,
            subTitle.ifEmpty { null },
            linkUrl.ifEmpty { url }
        )
        ARouter.getInstance().build("/feed/post")
            .withBoolean("share_club", true)
            .withSerializable("linkInfo", bean)
            .navigation(context)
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
