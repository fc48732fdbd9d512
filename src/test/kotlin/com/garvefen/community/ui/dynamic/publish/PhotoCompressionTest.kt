/*
 * Checks that the publish page's zipPhoto returns its input path unchanged for a GIF, even one
 * over a megabyte, and for a photo under a megabyte. The zip helper runs zipPhoto on an IO
 * coroutine. Meanwhile the test thread keeps draining Robolectric's main looper, so any work
 * zipPhoto posts to the main thread can run. The result comes back through an AtomicReference,
 * since it is written on another thread.
 */
package com.garvefen.community.ui.dynamic.publish

import android.os.Looper
import com.garvefen.community.bigJpeg
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/** A post's photos: the publish page compresses only large shots (see CommunityJobsTest), not GIFs or small photos. */
@RunWith(RobolectricTestRunner::class)
class PhotoCompressionTest {
    // The publish page, attached to the app but not shown: its compression needs no screen.
    private val page = Robolectric.buildActivity(DynamicPublishActivity::class.java).get()

    @OptIn(DelicateCoroutinesApi::class)
    private fun zip(path: String): String {
        val result = AtomicReference<String>()
        // GlobalScope is used because the helper has no scope of its own; the coroutine is not
        // cancelled if the wait below times out.
        GlobalScope.launch(Dispatchers.IO) { result.set(page.zipPhoto(path)) }
        // The wait is capped at ten seconds, so a zipPhoto that never answers ends the loop
        // instead of hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            // Under Robolectric the main looper only runs queued tasks when told to. Idling on
            // every pass lets zipPhoto finish if it waits on main-thread work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()
    }

    @Test
    fun gifsAndPhotosUnderAMegabyteGoAsTheyAre() {
        // The file holds a large JPEG's bytes under a .gif name, so only the extension sets it
        // apart from a photo big enough to compress.
        val gif = File(page.filesDir, "cheer.gif").apply { writeBytes(bigJpeg(page.filesDir).readBytes()) }
        // This guards the premise: more than 1,048,576 bytes, so size alone cannot explain why the
        // file is left alone.
        assertTrue(gif.length() > 1024 * 1024)
        assertEquals(gif.absolutePath, zip(gif.absolutePath))
        // 900 × 1024 = 921,600 zero bytes, under the 1,048,576-byte mark; the content is not a
        // real image, and the same path is expected back.
        val small = File(page.filesDir, "small.jpg").apply { writeBytes(ByteArray(900 * 1024)) }
        assertEquals(small.absolutePath, zip(small.absolutePath))
    }
}
