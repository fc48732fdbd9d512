package com.garvefen.course

import android.os.Looper
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.course.di.AppModule
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The backend at a MockWebServer, reached through the services that course's AppModule builds.
 * Answers are kept per path, as the screens ask several paths at once.
 */
class CourseBackend {
    private val answers = mutableMapOf<String, ConcurrentLinkedQueue<MockResponse>>()

    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = file(request) ?: synchronized(answers) {
                answers.entries.firstOrNull { request.path!!.endsWith(it.key) }?.value?.poll()
            } ?: MockResponse().setResponseCode(404)
        }
        start()
        System.setProperty("environment.host", url("/").toString().trimEnd('/'))
    }

    val module = AppModule()

    val retrofit: Retrofit =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))

    /** The next answer to a request whose path ends with [path]. */
    fun reply(path: String, data: String) = reply(path, MockResponse().setBody("""{"statusCode":"0000","message":"m","data":$data}"""))

    fun reply(path: String, response: MockResponse) = synchronized(answers) {
        answers.getOrPut(path) { ConcurrentLinkedQueue() }.add(response)
    }

    /** The requests the server got so far, by path, with their JSON bodies. */
    fun requests(): List<Pair<String, JSONObject>> = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
        .map { it.path!! to JSONObject(it.body.readUtf8().ifEmpty { "{}" }) }.toList()

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Serves a file, whole, at a path ending with [path]. */
    fun serveFile(path: String, bytes: ByteArray) {
        files[path] = bytes
    }

    private val files = mutableMapOf<String, ByteArray>()

    private fun file(request: RecordedRequest): MockResponse? = files.entries.firstOrNull { request.path!!.endsWith(it.key) }?.let {
        // A HEAD's answer has the length but no body, or the body would be read as the next answer.
        if (request.method == "HEAD") MockResponse().setHeader("Content-Length", it.value.size)
        else MockResponse().setBody(okio.Buffer().write(it.value))
    }

    fun shutdown() = server.shutdown()
}
