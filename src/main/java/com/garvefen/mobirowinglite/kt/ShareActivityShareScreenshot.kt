/*
 * Captures the share screen's root view as a bitmap with the given text view and the back button
 * hidden. It then sends that bitmap to WeChat as an image message with a 48×48 thumbnail.
 */
package com.garvefen.mobirowinglite.kt

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.garvefen.mobirowinglite.app.MobiApp
import com.garvefen.fitnessbase.utils.ImageUtil
import com.garvefen.mobirowinglite.wechat.WeChatShareUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

internal fun ShareActivity.shareScreenshot(textView: TextView) {
    // Both views are hidden only while the drawing cache is built, so they are left out of the
    // shared image, then shown again right after.
    textView.visibility = View.GONE
    back.visibility = View.GONE
    root.isDrawingCacheEnabled = true
    root.buildDrawingCache(true)
    val b = Bitmap.createBitmap(root.drawingCache)
    root.isDrawingCacheEnabled = false
    val bmp = b
    back.visibility = View.VISIBLE
    textView.visibility = View.VISIBLE

    val imgObj = WXImageObject(bmp) //设置图片
    val msg = WXMediaMessage() //设置图片数据
    msg.mediaObject = imgObj

    // The thumbnail must be scaled before recycle frees bmp's pixels.
    val thumbBmp = Bitmap.createScaledBitmap(bmp, 48, 48, true)
    bmp.recycle()
    msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true)  // 设置缩略图

    val req = SendMessageToWX.Req() //构建一个Req
    req.transaction = WeChatShareUtils.buildTransaction("img") //transaction字段用于唯一标识一个请求
    req.message = msg
    req.scene = 1 //分享到朋友圈
    MobiApp.getWechatApi().sendReq(req)
}
