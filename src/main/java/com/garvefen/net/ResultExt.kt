package com.garvefen.net

import com.garvefen.net.bean.Response
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes and hands each result to onResult. A Response envelope whose statusCode is not a
 * success code is an error instead: onError gets an ApiException with the server's message.
 */
fun <T> ObservableSubscribeProxy<T>.dealResult(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    onResult: (T) -> Unit = {}
): Disposable = subscribe({ deliver(it, onError, onResult) }, onError)

fun <T> SingleSubscribeProxy<T>.dealResult(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    onResult: (T) -> Unit = {}
): Disposable = subscribe({ it -> deliver(it, onError, onResult) }, onError)

private fun <T> deliver(result: T, onError: (Throwable) -> Unit, onResult: (T) -> Unit) {
    if (result is Response<*> && !result.isSuccess()) onError(ApiException(result.message))
    else onResult(result)
}
