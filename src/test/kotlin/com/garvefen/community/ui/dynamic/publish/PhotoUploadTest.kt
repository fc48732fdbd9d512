package com.garvefen.community.ui.dynamic.publish

import android.os.Looper
import com.garvefen.community.Backend
import com.garvefen.community.awaitValue
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import java.util.concurrent.atomic.AtomicReference
import javax.imageio.ImageIO

/**
 * A post's photos (C2): compressed by the publish page before they go, then sent to the object
 * storage with a token the backend hands out.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {
    private val backend = Backend()
    // The publish page, attached to the app but not shown: its compression needs no screen.
    private val page = Robolectric.buildActivity(DynamicPublishActivity::class.java).get()

    @After
    fun tearDown() = backend.shutdown()

    @OptIn(DelicateCoroutinesApi::class)
    private fun zip(path: String): String {
        val result = AtomicReference<String>()
        GlobalScope.launch(Dispatchers.IO) { result.set(page.zipPhoto(path)) }
        val deadline = System.currentTimeMillis() + 10_000
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()
    }

    /** A real JPEG of more than 1 MB, as a camera gives. */
    private fun noisyJpeg(): File {
        val random = Random(3)
        val image = BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 1600) for (y in 0 until 1200) image.setRGB(x, y, random.nextInt())
        return File(page.filesDir, "row.jpg").apply { ImageIO.write(image, "jpg", this) }
    }

    @Test
    fun aLargePhotoIsCompressedIntoTheCacheWhileAGifIsKept() {
        val photo = noisyJpeg()
        assertTrue(photo.length() > 1024 * 1024)
        val zipped = File(zip(photo.absolutePath))
        assertEquals(page.cacheDir, zipped.parentFile)
        assertTrue(zipped.length() < photo.length())

        val gif = File(page.filesDir, "cheer.gif").apply { writeBytes(photo.readBytes()) }
        assertEquals(gif.absolutePath, zip(gif.absolutePath))
    }

    @Test
    fun theCompressedPhotoGoesToStorageUnderTheKeyTheBackendGives() {
        backend.answer("/api/3.2/thirdservice/qiniu_token/", """{"filename":"feed/row-1.jpg","token":"up-token","success":true}""")
        backend.routes["/"] = { MockResponse().setBody("""{"key":"feed/row-1.jpg"}""") }
        backend.routes["/feed/row-1.jpg"] = { MockResponse().setBody("""{"error":"","size":900,"format":"jpeg","width":1280,"height":960}""") }
        val zipped = File(zip(noisyJpeg().absolutePath))

        val model = FeedViewModel(backend.services.feedService)
        model.publishResource(listOf(DynamicResourceBean(local_url = zipped.absolutePath, resource_type = 0)))
        assertTrue(model.cloudTask.awaitValue())

        val asked = backend.bodiesOf("/api/3.2/thirdservice/qiniu_token/").single()
        assertTrue(asked.getString("filename").matches(Regex("-?\\d+_\\d+_\\d+\\.jpg")))
        assertEquals("feed-resource", asked.getString("bucket_name"))
        val sent = String(backend.requests.single { it.path == "/" }.bytes, Charsets.ISO_8859_1)
        assertTrue(sent.contains("up-token") && sent.contains("feed/row-1.jpg"))
        assertTrue(sent.contains(String(zipped.readBytes(), Charsets.ISO_8859_1)))
        // Its size is read back from the storage, and its preview is a slimmed copy.
        val photo = model.cloudFileList.single()
        assertEquals(1280 to 960, photo.width to photo.height)
        assertEquals("https://feed-resource.example/feed/row-1.jpg?imageslim", photo.thumbnail_url)
    }
}
