package com.garvefen.community.ui.dynamic.publish

import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garvefen.community.Backend
import com.garvefen.community.CommunityTestApp
import com.garvefen.community.R
import com.garvefen.community.bigJpeg
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The publish page (/feed/post, C2) with the backend and the object storage at a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityTestApp::class)
class PublishPageTest {
    private val backend = Backend()

    init {
        CommunityTestApp.viewModels = mapOf(FeedViewModel::class.java to { FeedViewModel(backend.services.feedService) })
        preferences.tempFeed = ""
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Opens the page as the camera page does after a shot (or empty, without one). */
    private fun open(photo: File?): DynamicPublishActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicPublishActivity::class.java)
        photo?.let { intent.putExtra("camera", true).putExtra("CameraResource", DynamicResourceBean(local_url = it.absolutePath, resource_type = 0)) }
        val controller = Robolectric.buildActivity(DynamicPublishActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        return controller.setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun DynamicPublishActivity.publish(): MenuItem =
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.community_dynamic_publish)

    private fun DynamicPublishActivity.write(text: String) {
        findViewById<EditText>(R.id.et_dynamic_info).setText(text)
        idle()
    }

    @Test
    fun onlyAPostWithAPhotoCanBeSent() {
        val page = open(null)
        page.write("rowing")
        assertEquals("494", page.findViewById<TextView>(R.id.remaining_word).text.toString())
        assertFalse(page.publish().isEnabled)
        assertTrue(open(bigJpeg(RuntimeEnvironment.getApplication().filesDir)).publish().isEnabled)
    }
}
