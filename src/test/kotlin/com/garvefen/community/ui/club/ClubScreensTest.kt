package com.garvefen.community.ui.club

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.community.Backend
import com.garvefen.community.CommunityTestApp
import com.garvefen.community.FragmentHost
import com.garvefen.community.R
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.ext.preferences
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Creating a club (C3) and a challenge's checks (C5), on their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityTestApp::class)
class ClubScreensTest {
    private val backend = Backend()

    init {
        CommunityTestApp.viewModels = mapOf(ClubViewModel::class.java to { ClubViewModel(backend.services.clubService, backend.services.feedService) })
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(FragmentHost::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.text(id: Int): TextView = requireView().findViewById(id)

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
    }

    private fun waitForFinish(fragment: Fragment) = waitFor { fragment.requireActivity().isFinishing }

    @Test
    fun aClubIsCreatedOnlyWithAnEmblemANameAndAnIntroduction() {
        backend.answer("/rhea/create_club/", """{"success":true}""")
        val page = show(CreateClubFragment())
        (page.text(R.id.edit_team_name) as EditText).setText("Dawn Crew")
        (page.text(R.id.edit_team_content) as EditText).setText("we row early")
        assertEquals("1", page.text(R.id.text_team_name_count).text.toString())
        assertFalse(page.text(R.id.text_create).isEnabled)

        page.onActivityResult(CreateClubFragment.SELECT_EMBLEM_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra("club_emblem_image_model", EmblemResponse(0, "badge.png", 12)))
        assertTrue(page.text(R.id.text_create).isEnabled)
        page.text(R.id.text_create).performClick()
        waitForFinish(page)
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        val sent = backend.bodiesOf("/rhea/create_club/").single()
        assertEquals(12, sent.getInt("image_id"))
        assertEquals("Dawn Crew", sent.getString("name"))
    }
}
