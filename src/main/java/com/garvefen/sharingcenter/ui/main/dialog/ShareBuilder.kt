/*
 * Collects share options through chained setters that return the same builder, and create hands
 * the builder itself to a new ShareDialog. The image setters share one slot: an accepted call
 * stores its value in its own field, copies it into imgSrc and sets imgType. The last accepted
 * call decides the source, while earlier fields keep their values. Null or empty image input
 * changes nothing.
 */
package com.garvefen.sharingcenter.ui.main.dialog

import android.graphics.Bitmap

class ShareBuilder {

    /**
     * Tags written to imgType; its initial value 0 matches none of them and means no image was
     * set.
     */
    companion object {
        const val IMG_SRC_TYPE_URL = 1

        const val IMG_SRC_TYPE_PATH = 2

        const val IMG_SRC_TYPE_BASE64 = 3

        const val IMG_SRC_TYPE_BITMAP = 4
    }

    var imgUrl: String? = null

    var imgPath: String? = null

    var imgBase64: String? = null

    var bitmap: Bitmap? = null

    var imgType: Int = 0

    /**
     * Holds the value of the last accepted image setter: a String for the URL, path and Base64
     * cases, a Bitmap for IMG_SRC_TYPE_BITMAP.
     */
    var imgSrc: Any? = null

    var title: String = "示例健身"

    var subTitle: String = "示例健身"

    var router: String? = null

    var url: String? = null

    var imgList: List<String>? = null

    var path: String? = null

    var miniUserName: String? = null

    var channelList: List<ShareChannel> = listOf()

    var reportShareType: ShareType? = null

    var reportData: String? = null

    var needPreview = false

    var needLogo = false

    var shareChannelSelectedCallBack: ShareDialog.OnShareChannelSelectedCallBack? = null

    /**
     * Example: setImgUrl with a URL, then setBitmap(b), leaves imgUrl set, but imgSrc is b and
     * imgType is 4; a later setImgUrl("") changes nothing.
     */
    fun setImgUrl(imgUrl: String?): ShareBuilder {
        if (imgUrl == null || imgUrl.isEmpty()) {
            return this;
        }
        this.imgUrl = imgUrl;
        this.imgSrc = imgUrl;
        this.imgType = IMG_SRC_TYPE_URL;
        return this;
    }

    fun setImgPath(path: String): ShareBuilder {
        if (path.isEmpty()) {
            return this;
        }
        this.imgPath = path;
        this.imgSrc = path;
        this.imgType = IMG_SRC_TYPE_PATH;
        return this;
    }

    fun setImgBase64(imgBase64: String?): ShareBuilder {
        if (imgBase64 == null || imgBase64.isEmpty()) {
            return this;
        }
        this.imgBase64 = imgBase64;
        this.imgSrc = imgBase64;
        this.imgType = IMG_SRC_TYPE_BASE64;
        return this;
    }

    fun setBitmap(bitmap: Bitmap?): ShareBuilder {
        if (bitmap == null) {
            return this;
        }
        this.bitmap = bitmap;
        this.imgSrc = bitmap;
        this.imgType = IMG_SRC_TYPE_BITMAP;
        return this;
    }

    /**
     * Null keeps the current title, so the default stays until a non-null value arrives; an empty
     * string does replace it.
     */
    fun setTitle(title: String?): ShareBuilder {
        this.title = title ?: this.title
        return this;
    }

    fun setSubTitle(subTitle: String?): ShareBuilder {
        this.subTitle = subTitle ?: this.subTitle
        return this;
    }

    /**
     * Unlike the image setters, null here clears an earlier value.
     */
    fun setRouter(router: String?): ShareBuilder {
        this.router = router;
        return this;
    }

    fun setUrl(url: String?): ShareBuilder {
        this.url = url;
        return this;
    }

    /**
     * An empty list is ignored, so an earlier list is kept, and imgList stays null if none was
     * given.
     */
    fun setImageList(images: List<String>): ShareBuilder {
        if (images.isNotEmpty()) {
            this.imgList = images;
        }
        return this;
    }

    fun setMiNiPath(path: String?): ShareBuilder {
        this.path = path;
        return this;
    }

    fun setMiNiUserName(miniUserName: String?): ShareBuilder {
        this.miniUserName = miniUserName;
        return this;
    }

    fun setReportData(data: String): ShareBuilder {
        this.reportData = data;
        return this;
    }

    fun setReportShareType(type: ShareType): ShareBuilder {
        this.reportShareType = type;
        return this;
    }

    fun setNeedPreview(value: Boolean): ShareBuilder {
        this.needPreview = value;
        return this;
    }

    fun setNeedLogo(value: Boolean): ShareBuilder {
        this.needLogo = value;
        return this;
    }

    fun setShareChannel(list: List<ShareChannel>): ShareBuilder {
        this.channelList = list;
        return this;
    }

    fun setOnShareChannelSelectedCallBack(listener: ShareDialog.OnShareChannelSelectedCallBack): ShareBuilder {
        this.shareChannelSelectedCallBack = listener;
        return this;
    }

    /**
     * Each call builds a separate dialog around this same builder.
     */
    fun create(): ShareDialog {
        return ShareDialog(this);
    }
}
