package com.garvefen.community

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garvefen.community.di.module.AppModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * The backend of the community's services on this machine: every API host and the storage upload
 * host point at one MockWebServer, which answers each path from `routes` (404 otherwise) and keeps
 * the requests it got.
 */
class Backend {
    val server = MockWebServer()
    val routes = mutableMapOf<String, () -> MockResponse>()
    val requests = CopyOnWriteArrayList<Recorded>()

    class Recorded(val path: String, val bytes: ByteArray) {
        val body get() = String(bytes)
        val json get() = JSONObject(body)
    }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                requests += Recorded(path, request.body.readByteArray())
                return routes[path]?.invoke() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        val host = server.url("/").toString().trimEnd('/')
        System.setProperty("environment.host", host)
        System.setProperty("qiniu.upload.host", host)
    }

    /** Answers path with the app's envelope around data. */
    fun answer(path: String, data: String) {
        routes[path] = { MockResponse().setBody("""{"data":$data,"statusCode":"0000"}""") }
    }

    fun bodiesOf(path: String) = requests.filter { it.path == path }.map { it.json }

    val services = AppModule()

    fun shutdown() = server.shutdown()
}

/** Waits, running the main looper, for the next value of this LiveData (not the one it holds). */
fun <T> LiveData<T>.awaitValue(timeoutMs: Long = 10_000): T {
    var value: T? = null
    var sticky = this.value != null
    val observer = Observer<T> { if (sticky) sticky = false else value = it }
    observeForever(observer)
    try {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    } finally {
        removeObserver(observer)
    }
    return value ?: throw AssertionError("no value within $timeoutMs ms")
}

/** A real JPEG of more than 1 MB in dir, as a phone's camera gives. */
fun bigJpeg(dir: File): File {
    val random = Random(3)
    val image = BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 1600) for (y in 0 until 1200) image.setRGB(x, y, random.nextInt())
    return File(dir, "row.jpg").apply { ImageIO.write(image, "jpg", this) }
}
