/*
 * Saves a 300 by 300 noise bitmap through ScreenshotUtils.saveScreenshot and waits on a latch for
 * the callback's result. It then checks that the file exists and lies under the folder that
 * saveDirectory returned.
 */
package imaging

import android.graphics.Bitmap
import callback.ScreenshotCallback
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screenshot.ScreenshotResult

@RunWith(RobolectricTestRunner::class)
class ScreenshotTest {
    @Test
    fun aPictureIsSavedToTheCallersFolder() {
        val app = RuntimeEnvironment.getApplication()
        // Noise, so the JPEG is over the 1 KB below which only the bitmap comes back.
        val random = java.util.Random(1)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            // Each pixel takes a random colour with its alpha byte forced to 0xFF, and the fixed
            // seed 1 gives the same picture on every run.
            setPixels(IntArray(300 * 300) { random.nextInt() or (0xFF shl 24) }, 0, 300, 0, 0, 300, 300)
        }
        val dir = File(app.cacheDir, "shots").absolutePath + "/"
        val done = CountDownLatch(1)
        var result: ScreenshotResult? = null
        ScreenshotUtils.saveScreenshot(app, bitmap, object : ScreenshotCallback {
            override fun saveDirectory() = dir
            override fun onResult(r: ScreenshotResult?) {
                result = r
                done.countDown()
            }
        })
        // await returns false after ten seconds if onResult never runs, which fails the test
        // instead of blocking it.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(File(result!!.path).let { it.exists() && it.path.startsWith(dir) })
    }
}
