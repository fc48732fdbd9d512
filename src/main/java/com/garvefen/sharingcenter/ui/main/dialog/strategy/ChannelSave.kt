/*
 * Saves shared images to device storage instead of sending them to another app. A list of base64
 * image strings is decoded and written to the gallery through an RxJava zip, and a single success
 * toast then shows on the main thread. Without a list, one Bitmap is saved through ScreenshotUtils
 * into the screenshot directory, and the toast shows from its callback. Link and mini-program
 * shares have no effect for this channel.
 */
package com.garvefen.sharingcenter.ui.main.dialog.strategy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.ShareConst
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.ScreenshotCallback
import imaging.ImageSaver
import imaging.ScreenshotUtils
import screenshot.ScreenshotResult

class ChannelSave(private val context: Context) : ShareStrategy {

    /**
     * Wraps one decode-and-save in an Observable that emits the saver's success flag. The bitmap
     * is recycled inside the save callback, so it must not be used after that.
     */
    private fun createSaveObserver(base64: String, name: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val bitmap = getBitmapBase64(base64)

            ImageSaver.saveToGallery(context, bitmap, name) { isSuccess, _ ->
                bitmap.recycle()
                emitter.onNext(isSuccess)
            }
        }
    }

    /**
     * Expects the caller to have already removed any prefix up to the comma, so that only base64
     * data reaches the decoder.
     */
    private fun getBitmapBase64(base64: String): Bitmap {
        //base64 转byte
        val decode = Base64.decode(base64.toByteArray(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    private fun saveBitmap(bitmap: Bitmap, unit: ((String) -> Unit)? = null) {
        ScreenshotUtils.saveScreenshot(context, bitmap, object : ScreenshotCallback {
            // The toast shows whenever a result arrives, even when the path is null. unit is
            // optional, and shareImage does not pass one.
            override fun onResult(result: ScreenshotResult?) {
                result?.path?.let {
                    unit?.invoke(it)
                }
                "保存成功".toast()
            }

            override fun saveDirectory(): String {
               return ShareConst.SAVE_SCREEN_IMG_DIC
            }
        })
    }

    override fun shareImage(
        bitmap: Bitmap?,
        imgPath: String?,
        isScreenShot: Boolean,
        shareImages: List<String>?
    ) {
        // The list branch takes priority: when shareImages has entries, the bitmap is not saved
        // and imgPath only reaches the log.
        if (!shareImages.isNullOrEmpty()) {
            LOG.I("123", "imgPath=" + imgPath)
            val observableList = mutableListOf<Observable<Boolean>>()
            // Keeps only the text after the first comma, so "data:image/png;base64,AAAA" yields
            // "AAAA"; with no comma, indexOf returns -1 and the whole string is kept. Each file
            // name is the current millis plus the index, so index 2 gives "<millis>_2".
            shareImages.forEachIndexed { index, s ->

                observableList.add(
                    createSaveObserver(
                        s.substring(s.indexOf(",") + 1),
                        "${System.currentTimeMillis()}_$index"
                    )
                )
            }
            // zip waits for one emission from every save before it combines them. The subscriber
            // ignores the combined value, so the toast follows once all saves have reported,
            // whatever each flag was.
            Observable.zip(observableList) {
                it.size == observableList.size
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   "保存成功".toast()
                }, {
                    // Decode or save errors are only printed, and no toast is shown.
                    it.printStackTrace()
                })
        } else {
            // Without a list, only the bitmap is saved; imgPath is not used, and a null bitmap
            // makes the call do nothing.
            bitmap?.let {
                saveBitmap(it)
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
