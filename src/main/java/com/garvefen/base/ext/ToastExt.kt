/*
 * Shows text messages as toasts, and ignores null or empty text. toastNow and the CharSequence
 * toast check whether they are on the main thread. When they are not, they post the work to the
 * top activity's UI thread, and the message is dropped if no activity is on top. toastNow keeps
 * its last toast in the shared sToast and cancels it before showing the next, so rapid calls
 * replace each other instead of queueing. The other functions create toasts that are not tracked.
 */
package com.garvefen.base.ext

import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

fun toastNow(v: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (v.isNullOrEmpty()) return
    // The current thread is compared with the main looper's thread. Toasts must be made on a
    // looper thread.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        // Cancelling first makes the new text replace the old one at once.
        sToast?.cancel()
        sToast = Toast.makeText(Utils.getApp(), v, duration).apply { show() }
    } else {
        (ActivityUtils.getTopActivity() ?: return).runOnUiThread {
            sToast?.cancel()
            sToast = Toast.makeText(Utils.getApp(), v, duration).apply { show() }
        }
    }
}

fun toastLong(v: CharSequence?, duration: Int = Toast.LENGTH_LONG) {
    if (v.isNullOrEmpty()) return
    Toast.makeText(Utils.getApp(), v, duration).show()
}

private fun toastShow(v: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (v.isNullOrEmpty()) return
    Toast.makeText(Utils.getApp(), v, duration).show()
}

fun toast(res: Int): Toast {
    return Toast.makeText(Utils.getApp(), res, Toast.LENGTH_SHORT).apply { show() }
}

fun toastDebug(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // Shows nothing.
}

fun toast(v: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        toastShow(v, duration)
    }else{
        (ActivityUtils.getTopActivity() ?: return).runOnUiThread {
            toastShow(v, duration)
        }
    }
}

@JvmName("toastExt") fun CharSequence?.toast(duration: Int = Toast.LENGTH_SHORT) = toast(this, duration)

/**
 * Only toastNow reads and writes this. Both of its writes run on the UI thread.
 */
var sToast: Toast? = null
