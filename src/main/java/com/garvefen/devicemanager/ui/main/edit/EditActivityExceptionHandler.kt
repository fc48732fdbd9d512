/*
 * Coroutine exception handler that sends any uncaught exception to ExceptionUtil.catchException.
 * Since it is a context element keyed by CoroutineExceptionHandler, it can be passed straight to
 * launch.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.fitnessbase.utils.ExceptionUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * EditActivity 协程异常处理
 */
internal class EditActivityExceptionHandler(private val activity: EditActivity) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler),CoroutineExceptionHandler{
    /**
     * The exception is only recorded; nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionUtil.catchException(exception)
    }
}
