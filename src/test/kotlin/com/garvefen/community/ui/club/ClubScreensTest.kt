/*
 * Runs a whole club-creation flow through the `Program` harness. It edits the fake backend's
 * stored records so the shipped user has no club, signs in, opens the Community tab and its clubs
 * tab, fills the create form, picks an emblem on a second page, and submits. It then checks the
 * toast, the single POST body the backend received and the members of the new chat group. `page()`
 * waits on the current `DeepLinkActivity` fragment, and `program.stop()` runs after each test.
 */
package com.garvefen.community.ui.club

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.community.CommunityFragment
import com.garvefen.community.R
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import com.hyphenate.chat.EMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Creating a club from the program's start: main, the Community tab, its clubs tab with no club. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubScreensTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** The club page that [F] shows, once its view is there. */
    private inline fun <reified F : Fragment> page(): F {
        // The `as?` casts make the condition false, rather than throwing, while another activity
        // or fragment is still showing; the fragment's simple name labels the wait.
        program.until(F::class.java.simpleName) { ((program.current as? DeepLinkActivity)?.currentFragment as? F)?.view != null }
        // The plain casts rely on the condition just met.
        return (program.current as DeepLinkActivity).currentFragment as F
    }

    @Test
    fun aUserWithoutAClubCreatesOneWithAnEmblemANameAndAnIntroduction() {
        // the shipped user (a member of club 3) no longer in a club, as the server keeps it
        program.backend.records.records("rhea/club_member")!!.removeIf { it.asJsonObject["user_id"].asString == "u10001" }
        // `first` throws if no profile record has this user id; the profile and the membership
        // list are both changed so they agree.
        program.backend.records.records("nyx/user/profile")!!.map { it.asJsonObject }.first { it["user_id"].asString == "u10001" }.addProperty("club_id", 0)
        program.signedIn()
        program.tab<CommunityFragment>(com.garvefen.mobirowinglite.R.id.navigation_community)
        program.tap("运动团")
        program.tap("请先去加入一个或 创建运动团")
        val create = page<CreateClubFragment>().requireView()
        val button = create.findViewById<TextView>(R.id.text_create)
        create.findViewById<EditText>(R.id.edit_team_name).setText("Dawn Crew")
        assertEquals("1", create.findViewById<TextView>(R.id.text_team_name_count).text.toString())
        // The button starts disabled, since no emblem is picked and the introduction is still
        // empty.
        assertFalse(button.isEnabled)
        // The create page's activity is kept so the return from the emblem picker can be detected
        // by identity below.
        val createPage = program.current
        // Clicking the emblem frame opens the emblem picker page.
        create.findViewById<View>(R.id.frame_layout).performClick()

        val picker = page<SelectEmblemFragment>().requireView()
        val emblems = picker.findViewById<RecyclerView>(R.id.recycler_emblem)
        // The picker's rows may not be laid out yet, so the test waits for the holder at position
        // 1 before clicking it.
        program.until("the badges") { emblems.findViewHolderForAdapterPosition(1) != null }
        emblems.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        program.tap("确定")
        program.until("the create page") { program.current === createPage }
        // The emblem alone is not enough: the introduction is still empty
        assertFalse(button.isEnabled)
        create.findViewById<EditText>(R.id.edit_team_content).setText("we row early")
        // The button is waited on rather than asserted at once, since it may not enable in the
        // same step as the text change.
        program.until("create enabled") { button.isEnabled }

        program.tap("创建")
        program.until("the club page") { program.current is MainActivity && program.texts().contains("Dawn Crew") }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        // `single()` fails if the create request was sent zero times or more than once.
        val sent = program.backend.received("POST", "rhea/create_club").single().json()!!
        // All three sent fields are compared as one list, so a failure shows them together.
        assertEquals(listOf(13, "Dawn Crew", "we row early"), listOf(sent["image_id"].asInt, sent["name"].asString, sent["introduction"].asString))
        // the new club's chat group holds its first member, me
        assertEquals(listOf("mobi_id_10001"), EMClient.getInstance().groupManager().getGroupFromServer("g-5", true).members)
    }
}
