package com.garvefen.mobirowinglite.ui.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import java.io.File

/**
 * Draws the screen that holds this view into a PNG in the cache folder and hands the picture and
 * the file's path on.
 */
fun View.onShare(action: (Bitmap, String) -> Unit) {
    val root = rootView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File(context.cacheDir, "result_share.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    action(bitmap, file.path)
}

/** Opens the share dialog (WeChat chat and moments, Weibo) with the picture at path. */
fun callShare(resultUI: ResultUI, path: String) {
    ShareDialog.newBuilder()
        .setShareChannel(mutableListOf(ShareChannel.CHAT, ShareChannel.FRIENDS, ShareChannel.WEIBO))
        .setImgPath(path)
        .setNeedPreview(true)
        .create()
        .showNow(resultUI.ui.owner.supportFragmentManager, "ResultUI")
}
