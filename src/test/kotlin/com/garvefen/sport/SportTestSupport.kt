package com.garvefen.sport

import android.os.Looper
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Runs the main looper, where the view models' coroutines resume, until the condition holds. */
fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The backend at a MockWebServer: each path answers with its body (HTTP 404 for any other), and
 * environment.host points the app's backend hosts at it.
 */
fun backend(vararg answers: Pair<String, String>): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            answers.firstOrNull { request.path!!.endsWith(it.first) }?.let { MockResponse().setBody(it.second) }
                ?: MockResponse().setResponseCode(404)
    }
    start()
    System.setProperty("environment.host", url("/").toString().trimEnd('/'))
}

/** The Retrofit that the app's network module builds, on the MockWebServer. */
fun MockWebServer.retrofit(): Retrofit =
    NetManager.getRetrofit(url("/api/").toString(), FitnessBaseNetProvider(RuntimeEnvironment.getApplication()))

/** The requests the server got, by path. */
fun MockWebServer.requests(): Map<String, String> =
    (0 until requestCount).associate { takeRequest().let { r -> r.path!!.substringAfter("/api") to r.body.readUtf8() } }
