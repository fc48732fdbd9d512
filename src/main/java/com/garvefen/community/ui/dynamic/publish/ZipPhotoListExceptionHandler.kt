/*
 * Coroutine exception handler for image compression: an uncaught exception closes the publish
 * dialog, logs the throwable and shows an image-error toast to the user.
 */
package com.garvefen.community.ui.dynamic.publish

import com.garvefen.base.ext.toast
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ZipPhotoListExceptionHandler internal constructor(key: CoroutineExceptionHandler.Key, private val activity: DynamicPublishActivity):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.publishDialogDismiss()
        Timber.d("Throwable$exception")
        toast("图片异常！")
    }
}
