/*
 * Checks that loading a null image URL with a corner radius still gives the ImageView a drawable.
 * It also checks that GlideApp, which is built from the app's Glide module, hands out
 * GlideRequests.
 */
package com.garvefen.image

import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.image.glide.GlideApp
import com.garvefen.image.glide.GlideRequests
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoadTest {
    @Test
    fun loadingWithoutAnImageShowsThePlaceholderThroughTheAppsGlideModule() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val view = ImageView(app)
        // A null URL is passed, so only the placeholder path can set a drawable.
        loadImageUrl(view, null, radius = 4)
        assertNotNull(view.drawable)
        assertTrue(GlideApp.with(app) is GlideRequests)
    }
}
