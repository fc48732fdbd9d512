/*
 * Builds WeChat share requests through the OpenSDK client held in Mobi.weChatApi: mini-program
 * cards, web page links and images. Each path fills a WXMediaMessage, attaches a thumbnail, wraps
 * it in a SendMessageToWX.Req whose scene is chat for 0 and timeline for other values, then calls
 * sendReq. Thumbnails come from a base64 string, a downloaded URL, the bundled logo as a fallback,
 * or a compressed copy of the shared image. Image sharing picks a content-URI route or an
 * embedded-bitmap route from the WeChat API level and the Android version, and the send paths
 * store a SharePreBean stamped with the current time on Mobi.
 */
package com.garvefen.wechat.wechatshare

import android.app.Application
import android.content.Context
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import com.garvefen.base.ext.toast
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SharePreBean
import com.garvefen.fitnessbase.utils.ImageUtil
import com.garvefen.fitnessbase.utils.ScreenUtils
import com.garvefen.util.getBitmapByUrl
import com.garvefen.util.getBitmapByUrlWithFile
import com.garvefen.wechat.R
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import androidx.core.content.ContextCompat

object WXShare {
    /**
     * Application-wide context used for toasts, drawable lookup and downloads; shareUrl uses its
     * own Context argument instead.
     */
    private var context: Application = BaseApplication.instance()

    fun openWXApp() {
        if (Mobi.weChatApi.isWXAppInstalled) {
            Mobi.weChatApi.openWXApp()
        } else
            toast("您没有安装微信,暂时无法使用该功能...")
    }

    /**
     * Sends a mini-program card to a chat. The thumbnail comes from bitmapString when it is given,
     * otherwise from imgurl; if both are null or decoding fails, nothing is sent. realShareTo is
     * called without a scene, so its default of 0 selects the chat scene.
     */
    fun shareToWB(
        userName: String,
        miniProgramUrl: String?,
        title: String,
        description: String? = "description",
        imgurl: String? = null,
        bitmapString: String? = null,
        path: String
    ) {
        /**
         * 小程序消息对象
         */
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl =
            miniProgramUrl ?: "https://test-shop.example"
        miniProgramObj.miniprogramType = 0
        /**
         * 小程序原始id
         */
        miniProgramObj.userName = userName
        /**
         * 小程序页面路径
         */
        miniProgramObj.path = path
        val wxMediaMessage = WXMediaMessage(miniProgramObj)
        /**
         * 小程序消息title
         */
        wxMediaMessage.title = title
        /**
         * 小程序消息desc
         */
        wxMediaMessage.description = description
        if (bitmapString != null) {
            // Drops everything up to the first comma, so "data:image/png;base64,xyz" yields "xyz";
            // with no comma, indexOf gives -1 and the whole string is kept.
            val string = bitmapString.substring(bitmapString.indexOf(",") + 1)
            val decodeByteArray = ImageUtil.base64ToOriginalBitmap(string)
            // A null decode result ends the share without any message to the user.
            decodeByteArray?.let { realShareTo(wxMediaMessage, it) }
        } else if (imgurl != null) {
            // The callback decides the outcome: on failure only a toast is shown and no request is
            // sent.
            getBitmapByUrl(context, imgurl) { bitmap, isSuccess ->
                if (isSuccess) {
                    realShareTo(wxMediaMessage, bitmap)
                } else {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    }

    /**
     * Shares a web page link to the given scene. The thumbnail is the downloaded imgurl image when
     * its reported size is small enough, otherwise the bundled logo through errorSharePic.
     */
    fun shareUrl(
        scene: Int,
        context: Context,
        url: String,
        title: String,
        descroption: String,
        imgurl: String?
    ) {
        if (!Mobi.weChatApi.isWXAppInstalled) {
            Toast.makeText(context, "您没有安装微信,暂时无法使用该功能...", Toast.LENGTH_SHORT).show()
            return
        }

        val webPageObj = WXWebpageObject()
        webPageObj.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(webPageObj)
        wxMediaMessage.title = title
        wxMediaMessage.description = descroption
        // A null or empty imgurl skips the download and uses the logo thumbnail, which also
        // guarantees that the imgurl!! below is non-null.
        if (TextUtils.isEmpty(imgurl)) {
            errorSharePic(wxMediaMessage, scene)
            return
        }
        getBitmapByUrlWithFile(context, imgurl!!) { bitmap, size ->
            if (size > 32768) {
                errorSharePic(wxMediaMessage, scene)
            } else if (size > 0) {
                realShareTo(wxMediaMessage, bitmap!!, scene)
            } else {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                errorSharePic(wxMediaMessage, scene)
            }
        }
    }

    /**
     * Scales the bitmap to a 500-pixel-wide thumbnail that keeps the aspect ratio, attaches it and
     * sends the request. Any scene other than 0, including null, goes to the timeline.
     */
    internal fun realShareTo(
        wxMediaMessage: WXMediaMessage,
        bitmap: Bitmap,
        scene: Int? = 0
    ) {
        val width = bitmap.width
        val height = bitmap.height
        val newWidth = 500
        // Integer math: a 1000x800 source gives 800*500/1000 = 400, so the thumbnail is 500x400;
        // results are truncated, so a source 333 high gives 166.
        val newHeight = height * newWidth / width
        val thumbBmp = Bitmap.createScaledBitmap(
            bitmap, newWidth, newHeight, true
        )
        wxMediaMessage.setThumbImage(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        if (scene != 0) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        Mobi.weChatApi.sendReq(req)
        // Records when the share was sent; it is set as soon as the request is handed to sendReq.
        Mobi.sharePreBean = SharePreBean(System.currentTimeMillis(), true)
    }

    /**
     * Sends the message with the app logo as its thumbnail, for cases with no usable image. Scene
     * 0 means chat; any other value means timeline.
     */
    internal fun errorSharePic(wxMediaMessage: WXMediaMessage, scene: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_logo_icon)
        // BitmapFactory returns null for vector XML, so vector, nine-patch and VectorDrawableCompat drawables are
        // drawn onto an ARGB_8888 bitmap at their intrinsic size.
        val logoBmp: Bitmap = if (drawable is VectorDrawable || drawable is VectorDrawableCompat || drawable is NinePatchDrawable) {
            val logoBitmap = Bitmap
                .createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(logoBitmap)
            // Without setBounds the drawable keeps empty default bounds and draws nothing onto the
            // canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            logoBitmap
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_icon)
        }

        wxMediaMessage.setThumbImage(logoBmp)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        Mobi.weChatApi.sendReq(req)
        Mobi.sharePreBean = SharePreBean(System.currentTimeMillis(), true)
    }

    /**
     * Decodes the bytes to a Bitmap and hands it to the Bitmap overload of sharePic.
     */
    fun sharePic(byteArray: ByteArray, scene: Int) {
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        sharePic(bitmap, scene)
    }

    /**
     * True when the installed WeChat reports an API level at or above this constant; sharePic
     * needs both this check and the OS check to pass to use the content-URI route.
     */
    private fun checkVersionValid(): Boolean {
        return Mobi.weChatApi.wxAppSupportAPI >= 0x27000D00
    }

    /**
     * True only on Android R (API 30) or later.
     */
    private fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }


    /**
     * Writes the image to a shared file and builds a small thumbnail in parallel on the
     * computation scheduler. combineLatest waits until both single-item streams have emitted, then
     * on the main thread sends a WXImageObject that points at the content URI, with the thumbnail
     * bytes attached.
     */
    private fun shareImageOver10(bitmap: Bitmap, scene: Int) {
        val observable = Observable.just(bitmap)
            .map { getFileUri(it) }
            .subscribeOn(Schedulers.computation())
        val observable2 = Observable.just(bitmap)
            .map { ImageUtil.compressImage(it, 1048576) }
            .subscribeOn(Schedulers.computation())
         Observable.combineLatest(
            observable,
            Observable.just(bitmap)
                .map {
                    // crop overly tall images to the screen's aspect ratio before making the thumbnail
                    val ratio = ScreenUtils.screenHeight.toDouble() / ScreenUtils.screenWidth
                    // Worked example: a 1080x2340 screen gives a ratio of about 2.167; a 1000x3000
                    // image exceeds 2166.7 rows, so its top 1000x2166 is kept, while a 1000x2000
                    // image passes through unchanged.
                    if (bitmap.height > bitmap.width * ratio) {
                        Bitmap.createBitmap(it, 0, 0, bitmap.width, (ratio * bitmap.width).toInt(), null, false)
                    } else {
                        it
                    }
                }
                .map { ImageUtil.compressImage(it, 32) }
                .subscribeOn(Schedulers.computation()),
            BiFunction<String, ByteArray, Pair<String, ByteArray>> { t1, t2 -> t1 to t2 }
        )
            .observeOn(AndroidSchedulers.mainThread())
             .subscribe({
                 // On success the source bitmap is recycled after both the file write and the
                 // thumbnail have used it, so callers must not reuse it after sharing.
                 bitmap.recycle()
                 val imageObject = WXImageObject()
                 imageObject.setImagePath(it.first)
                 val wxMediaMessage = WXMediaMessage(imageObject)
                 wxMediaMessage.thumbData = it.second
                 val req = SendMessageToWX.Req()
                 req.transaction = System.currentTimeMillis().toString()
                 req.message = wxMediaMessage
                 if (scene == 0) {
                     req.scene = SendMessageToWX.Req.WXSceneSession
                 } else {
                     req.scene = SendMessageToWX.Req.WXSceneTimeline
                 }
                 Mobi.weChatApi.sendReq(req)
             }, {
                 // Failures are only printed: no request is sent and the bitmap is not recycled.
                 it.printStackTrace()
             })
    }

    /**
     * Embeds the bitmap itself in WXImageObject instead of a file path. Only the thumbnail
     * compression runs off the main thread, on the io scheduler.
     */
    private fun shareImageLessOS10(bitmap: Bitmap, scene: Int) {
        Observable.just(bitmap)
            .map {
                ImageUtil.compressImage(it, 32)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ByteArray> {
                override fun onComplete() = Unit

                // Compression errors are dropped, so the share simply does not happen.
                override fun onError(e: Throwable) = Unit

                override fun onSubscribe(d: Disposable) = Unit

                override fun onNext(byteArray: ByteArray) {
                    val wxMediaMessage = WXMediaMessage()
                    wxMediaMessage.mediaObject = WXImageObject(bitmap)
                    wxMediaMessage.thumbData = byteArray

                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = wxMediaMessage
                    if (scene == 0) {
                        req.scene = SendMessageToWX.Req.WXSceneSession
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    Mobi.weChatApi.sendReq(req)
                }
            })
    }

    /**
     * Saves the bitmap as a full-quality JPEG in the shareData folder under the app's external
     * files directory and returns a content URI string that WeChat can read.
     */
    private fun getFileUri(bitmap: Bitmap):String{
        LOG.I("123", "wxShare bitmap size=${bitmap.byteCount}")
        val sdFile=File(Utils.getApp().getExternalFilesDir(null),"shareData")
        if (!sdFile.exists())
            sdFile.mkdirs()
        else{
            // Clears earlier share files first, so the folder holds only the newest image;
            // subfolders are left in place.
            sdFile.listFiles().forEach {
                if (it.isFile) {
                    it.delete()
                }
            }
        }
        // A timestamped name gives each share a fresh file and URI.
        val saveFile=File(sdFile,"img_${System.currentTimeMillis()}.jpg")
        val bos=BufferedOutputStream(FileOutputStream(saveFile))
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush()
        bos.close()
        LOG.I("123", "shareFileSize=${saveFile.length()}")
        // contentUri returns null only when the file is missing, and the file exists after the
        // write above.
        return saveFile.contentUri!!
    }

    /**
     * Builds a FileProvider URI under the package name plus ".wechatShare" and grants read access
     * on it to the com.tencent.mm package. The authority must match a provider declared for this
     * app, or getUriForFile throws.
     */
    private val File.contentUri: String?
        get() = if (exists())
            FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().packageName+".wechatShare", this).also {
                Utils.getApp().grantUriPermission("com.tencent.mm", it, FLAG_GRANT_READ_URI_PERMISSION)
            }.toString()
        else null

    /**
     * Entry point for image sharing. It checks that WeChat is installed, then uses the content-URI
     * route only when both the WeChat API level check and the Android version check pass;
     * otherwise it uses the embedded-bitmap route.
     */
    fun sharePic(bitmap: Bitmap, scene: Int) {
        if (!Mobi.weChatApi.isWXAppInstalled) {
            toast("您没有安装微信,暂时无法使用该功能...")
            return
        }
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            shareImageOver10(bitmap, scene)
        } else {
            shareImageLessOS10(bitmap, scene)
        }
        // Set synchronously, before the asynchronous send in either route has run.
        Mobi.sharePreBean = SharePreBean(System.currentTimeMillis(), true)
    }

    const val MINI_USERNAME_GOODS = "YOUR_MINI_PROGRAM_ID_GOODS"
    const val MINI_USERNAME_COURSE = "YOUR_MINI_PROGRAM_ID_COURSE"
    const val DEFAULT_URL = "https://www.sports-shop.example/ProductPage.html"

}
