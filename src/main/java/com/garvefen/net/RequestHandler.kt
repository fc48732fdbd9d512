package com.garvefen.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sees every request before it is sent and every response before the caller does; what each
 * returns replaces the original. Throwing (an ApiException) fails the call.
 */
interface RequestHandler {
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request
    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response
}
