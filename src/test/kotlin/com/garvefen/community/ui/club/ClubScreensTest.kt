package com.garvefen.community.ui.club

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garvefen.community.CommunityFragment
import com.garvefen.community.R
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Creating a club (C3) from the program's start: main, the Community tab, its clubs tab with no club. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubScreensTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** The club page that [F] shows, once its view is there. */
    private inline fun <reified F : Fragment> page(): F {
        program.until(F::class.java.simpleName) { ((program.current as? DeepLinkActivity)?.currentFragment as? F)?.view != null }
        return (program.current as DeepLinkActivity).currentFragment as F
    }

    @Test
    fun aUserWithoutAClubCreatesOneWithAnEmblemANameAndAnIntroduction() {
        program.backend.answer("POST", "rhea/create_club") { BackendServer.Answer(200, program.backend.envelope(mapOf("success" to true))) }
        program.signedIn()
        program.tab<CommunityFragment>(com.garvefen.mobirowinglite.R.id.navigation_community)
        program.tap("运动团")
        program.tap("请先去加入一个或 创建运动团")
        val create = page<CreateClubFragment>().requireView()
        val button = create.findViewById<TextView>(R.id.text_create)
        create.findViewById<EditText>(R.id.edit_team_name).setText("Dawn Crew")
        assertEquals("1", create.findViewById<TextView>(R.id.text_team_name_count).text.toString())
        assertFalse(button.isEnabled)
        val createPage = program.current
        create.findViewById<View>(R.id.frame_layout).performClick()

        val picker = page<SelectEmblemFragment>().requireView()
        val emblems = picker.findViewById<RecyclerView>(R.id.recycler_emblem)
        program.until("the badges") { emblems.findViewHolderForAdapterPosition(1) != null }
        emblems.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        program.tap("确定")
        program.until("the create page") { program.current === createPage }
        // The emblem alone is not enough: the introduction is still empty
        assertFalse(button.isEnabled)
        create.findViewById<EditText>(R.id.edit_team_content).setText("we row early")
        program.until("create enabled") { button.isEnabled }

        program.backend.answer("POST", "rhea/club") {
            val made = program.backend.received("POST", "rhea/create_club").isNotEmpty()
            BackendServer.Answer(200, program.backend.envelope(mapOf("club" to if (made) mapOf("id" to 5, "name" to "Dawn Crew", "image_url" to "",
                "credit" to 0, "total_member" to 30, "current_member" to 1, "level" to 1, "owner_id" to "u10001", "group_id" to "g-5",
                "notice" to "", "introduction" to "we row early", "present_credit" to 0) else null, "chat_room_id" to 0, "notice" to "",
                "introduction" to "we row early", "apply_status" to 0, "show_club_owner_dialog" to false, "show_club_upgrade_dialog" to false,
                "has_new_apply_request" to false)))
        }
        program.tap("创建")
        program.until("the club page") { program.current is MainActivity && program.texts().contains("Dawn Crew") }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        val sent = program.backend.received("POST", "rhea/create_club").single().json()!!
        assertEquals(listOf(13, "Dawn Crew", "we row early"), listOf(sent["image_id"].asInt, sent["name"].asString, sent["introduction"].asString))
    }
}
