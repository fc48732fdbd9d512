package com.garvefen.net

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * Hands each error of the stream to globalError, and those that are not an ApiException (network,
 * HTTP and parse failures) to handleOtherError too; the error still reaches the subscriber.
 */
class GlobalErrorTransformer<T>(
    private val globalError: (Throwable) -> Unit = {},
    private val handleOtherError: (Throwable) -> Unit = {}
) : ObservableTransformer<T, T>, SingleTransformer<T, T> {

    private fun onError(e: Throwable) {
        globalError(e)
        if (e !is ApiException) handleOtherError(e)
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.doOnError(::onError)

    override fun apply(upstream: Single<T>): SingleSource<T> = upstream.doOnError(::onError)
}
