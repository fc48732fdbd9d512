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

/** Finding, joining and creating a club (C3), answering its join requests (C4) and a challenge's checks (C5), on their screens. */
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

    private fun club(applyStatus: Int?) = """{"club":{"id":3,"name":"Oarsmen","image_url":"","total_member":50,"current_member":7,"level":2,
        |"owner_id":"u-1","group_id":"g-3","notice":"6am","introduction":"river","present_credit":0,"apply_status":$applyStatus},
        |"chat_room_id":0,"notice":"6am","introduction":"river","apply_status":0,"show_club_owner_dialog":false,
        |"show_club_upgrade_dialog":false,"has_new_apply_request":false}""".trimMargin()

    @Test
    fun withoutAClubTheClubTabRecommendsClubsToJoin() {
        preferences.ownerId = "u-1"
        backend.answer("/rhea/club/", """{"chat_room_id":0,"notice":"","introduction":"","apply_status":0,"show_club_owner_dialog":false,
            |"show_club_upgrade_dialog":false,"has_new_apply_request":false}""".trimMargin())
        backend.answer("/rhea/club_recommend_list/", """{"data_list":[${JSONObject(club(null)).getJSONObject("club")}]}""")
        val tab = show(ClubFragment())
        waitFor { tab.childFragmentManager.fragments.any { it is NoClubFragment && it.isVisible } }
        val noClub = tab.childFragmentManager.fragments.single() as NoClubFragment
        val recommended = noClub.requireView().findViewById<RecyclerView>(R.id.recycler_team)
        waitFor { recommended.adapter!!.itemCount == 1 }
        assertEquals(1, recommended.adapter!!.itemCount)
        assertEquals("", preferences.ownerId)
    }

    @Test
    fun anotherClubIsJoinedByApplyingOnceFromItsPage() {
        preferences.userId = "u-9"
        preferences.clubId = 0
        preferences.ownerId = ""
        backend.answer("/rhea/club/", club(null))
        backend.answer("/rhea/club_member/", """{"my_rank_info":{"avatar":"","nickname":"me","is_owner":false,"calorie":0,"user_id":"u-9","rank":0},
            |"rank_list":[{"avatar":"","nickname":"Ann","is_owner":true,"calorie":120.5,"user_id":"u-1","rank":1}]}""".trimMargin())
        backend.routes["/rhea/apply_join_club/"] = {
            backend.answer("/rhea/club/", club(2))
            MockResponse().setBody("""{"data":{"success":true},"statusCode":"0000"}""")
        }
        val page = show(OtherClubDetail().apply { arguments = Bundle().apply { putInt("club_id", 3) } })
        val join = page.text(R.id.bottom_text)
        waitFor { join.text.toString() == "申请加入" }
        assertTrue(join.isEnabled)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.linear_bottom).visibility)
        assertEquals("7", page.text(R.id.text_member_count).text.toString())

        join.performClick()
        waitFor { join.text.toString() == "已申请" }
        assertEquals("已申请", join.text.toString())
        assertFalse(join.isEnabled)
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
        assertEquals(3, backend.bodiesOf("/rhea/apply_join_club/").single().getInt("id"))
    }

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

    @Test
    fun theOwnerPassesOneRequestAndRejectsAnotherOnTheApplyList() {
        var pages = 0
        val requests = """[{"id":70,"avatar":"","nickname":"Bo","status":2,"user_id":"u-5"},{"id":71,"avatar":"","nickname":"Cy","status":2,"user_id":"u-6"}]"""
        backend.routes["/rhea/club_apply_list/"] = {
            MockResponse().setBody("""{"data":{"data_list":${if (pages++ == 0) requests else "[]"}},"statusCode":"0000"}""")
        }
        backend.answer("/rhea/club_apply_status/", """{"success":true}""")
        val page = show(ApplyListFragment().apply { arguments = Bundle().apply { putInt("club_id", 3) } })
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_apply)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView
        fun state(position: Int) = row(position)!!.findViewById<TextView>(R.id.text_apply_state)
        waitFor { row(1) != null }
        assertEquals(View.VISIBLE, row(0)!!.findViewById<View>(R.id.text_apply_pass).visibility)

        row(0)!!.findViewById<View>(R.id.text_apply_pass).performClick()
        waitFor { state(0).text.toString() == "已通过" }
        row(1)!!.findViewById<View>(R.id.text_apply_reject).performClick()
        waitFor { state(1).text.toString() == "已拒绝" }
        assertEquals("已通过", state(0).text.toString())
        assertEquals(View.GONE, row(1)!!.findViewById<View>(R.id.text_apply_pass).visibility)
        assertEquals(listOf(70 to 0, 71 to 1), backend.bodiesOf("/rhea/club_apply_status/").map { it.getInt("id") to it.getInt("apply_status") })
        assertEquals(3, backend.bodiesOf("/rhea/club_apply_list/").first().getInt("id"))
    }

    @Test
    fun aChallengeCostsEachMemberNoMoreThanTheClubCanPay() {
        preferences.clubId = 3
        preferences.clubCredit = 1000
        preferences.clubCurrentMember = 7
        backend.answer("/rhea/challenge_update_info/", """{"success":true}""")
        val challenge = ChallengeDetailResponse(id = 9, start_time = "2024-05-01", end_time = "2024-05-07", challenge_rule_type = 0,
            challenge_rule_name = "累计里程数", device_type = 0, total_distance = 42000, per_user_credit = 10, total_credit = 70)
        val page = show(ReleaseChallengeFragment().apply { arguments = Bundle().apply { putParcelable("challenge_model", challenge) } })
        val perMember = page.text(R.id.editText_pre_people_integral) as EditText
        assertTrue(page.text(R.id.text_release).isEnabled)

        // What the challenge already holds counts again: (1000 + 70) / 7 = 152 at most.
        perMember.setText("153")
        assertEquals("", perMember.text.toString())
        assertFalse(page.text(R.id.text_release).isEnabled)
        perMember.setText("20")
        assertEquals("需花费 140积分", page.text(R.id.text_need_integral).text.toString())

        page.text(R.id.text_release).performClick()
        waitForFinish(page)
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        val sent = backend.bodiesOf("/rhea/challenge_update_info/").single()
        assertEquals(140, sent.getInt("total_credit"))
        assertEquals(42000, sent.getInt("total_distance"))
        assertEquals(9, sent.getInt("id"))
    }
}
