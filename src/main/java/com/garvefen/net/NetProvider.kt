package com.garvefen.net

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * What NetManager asks of a caller when it builds the OkHttp client of a Retrofit.
 * Timeouts are in seconds; a null cookie jar, handler or interceptor list leaves that part out.
 */
interface NetProvider {
    fun configInterceptors(): Array<Interceptor>?
    fun configHttps(builder: OkHttpClient.Builder)
    fun configCookie(): CookieJar?
    fun configHandler(): RequestHandler?
    fun configConnectTimeoutSecs(): Long
    fun configReadTimeoutSecs(): Long
    fun configWriteTimeoutSecs(): Long
    fun configLogEnable(): Boolean
}
