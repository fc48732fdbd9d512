/*
 * Coroutine exception handler that logs the failure's message, passes the throwable to
 * ExceptionUtil.catchException, and then forwards it to the onError callback.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.utils.ExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Passing CoroutineExceptionHandler.Key as the element key lets coroutines find this object as the
 * context's exception handler.
 */
class MainAppServiceLaunchInlinedCoroutineExceptionHandler1(
    key: CoroutineExceptionHandler.Key,
    private val service: MainAppService,
    private val onError: (Throwable) -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Only the message is logged, so a throwable with a null message logs "null".
        LOG.E("123", ">>> launch error  thorwable=" + e.message)
        ExceptionUtil.catchException(e)
        onError(e)
    }

}
