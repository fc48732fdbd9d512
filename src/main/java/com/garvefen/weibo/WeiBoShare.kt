package com.garvefen.weibo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * Shares pictures to Weibo: the picture goes to the Weibo app as a sent image, or through the
 * system share sheet when that app is not installed.
 */
object WeiBoShare {
    private const val WEIBO_PACKAGE = "com.sina.weibo"

    private var activityRef: WeakReference<Activity>? = null

    /** Keeps the activity that the shares start from. */
    fun register(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** Returns false when no live activity is registered. */
    fun shareImage(bitmap: Bitmap): Boolean {
        val activity = activityRef?.get() ?: return false
        val dir = File(activity.getExternalFilesDir(null), "shareData").apply { mkdirs() }
        val file = File(dir, "weibo_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".wechatShare", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent(send).setPackage(WEIBO_PACKAGE))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent.createChooser(send, null))
        }
        return true
    }
}
