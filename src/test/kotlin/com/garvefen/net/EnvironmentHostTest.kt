/*
 * Shows that once environment.host is set, a Retrofit from NetManager sends an absolute service
 * URL to that host, keeping its path and query and ignoring both the URL's own host and the base
 * URL.
 */
package com.garvefen.net

import io.reactivex.Observable
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.http.GET

/** The environment.host setting sends a service's absolute URLs to the backend on this machine too. */
class EnvironmentHostTest {
    interface QrService {
        /**
         * The host here is neither the base URL's nor the mock server's, so reaching the server
         * proves the rewrite.
         */
        @GET("http://wechat.service.example/qr_code?scene_id=7")
        fun qrCode(): Observable<String>
    }

    private val server = MockWebServer()

    private val provider = object : NetProvider {
        override fun configInterceptors(): Array<Interceptor>? = null
        override fun configHttps(builder: OkHttpClient.Builder) {}
        override fun configCookie(): CookieJar? = null
        override fun configHandler(): RequestHandler? = null
        override fun configConnectTimeoutSecs() = 5L
        override fun configReadTimeoutSecs() = 5L
        override fun configWriteTimeoutSecs() = 5L
        override fun configLogEnable() = false
    }

    @After
    fun tearDown() {
        // The property is cleared before the server shuts down so no later test picks up a dead
        // host.
        System.clearProperty("environment.host")
        server.shutdown()
    }

    @Test
    fun absoluteUrlReachesTheConfiguredHostWithItsPathAndQuery() {
        server.enqueue(MockResponse().setBody("\"qr\""))
        // The trailing slash is trimmed so the host is a bare scheme-host-port value.
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
        NetManager.getRetrofit("https://api.service.example/api/3.2/", provider).create(QrService::class.java)
            .qrCode().blockingFirst()
        // The path keeps none of the base URL's /api/3.2/ prefix and keeps the query string
        // intact.
        assertEquals("/qr_code?scene_id=7", server.takeRequest().path)
    }
}
