/*
 * Drives the signed-in app into a club's group chat, with the club answered by a fixed backend
 * reply whose group_id is club-7. The first test sends a message through the input's send action
 * and checks that the chat conversation for club-7 keeps it. It then walks the report flow. The
 * second test injects a private message and a group message through the IM server and checks that
 * only the group message appears in the open chat.
 */
package com.garvefen.message

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
import com.garvefen.community.CommunityFragment
import com.garvefen.community.ui.dynamic.report.DynamicReportActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.google.android.material.tabs.TabLayout
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.IMServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The club chat job from the program's start: my club's group chat over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun myClubsGroupChatKeepsAndShowsWhatISend() {
        // group_id "club-7" is the id the chat conversation and the IM group are looked up by
        // further down.
        val club = mapOf("id" to 7, "name" to "Harbour rowers", "image_url" to "", "credit" to 120, "total_member" to 30,
            "current_member" to 12, "level" to 2, "owner_id" to "u10002", "group_id" to "club-7", "notice" to "",
            "introduction" to "", "present_credit" to 0)
        // This answer must be installed before sign-in, because the community tab asks for the
        // club as it loads.
        program.backend.answer("POST", "rhea/club") {
            BackendServer.Answer(200, program.backend.envelope(mapOf("club" to club, "chat_room_id" to 0, "notice" to "",
                "introduction" to "", "apply_status" to 0, "show_club_owner_dialog" to false, "show_club_upgrade_dialog" to false,
                "has_new_apply_request" to false, "club_upgrade_dialog" to mapOf("level" to 2, "total_member" to 30, "present_credit" to 0, "image_url" to ""))))
        }
        program.signedIn()
        // Tab 1 of the community tab layout holds the club entry that opens its chat room.
        val tabs = program.tab<CommunityFragment>(R.id.navigation_community).requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        program.tap(R.id.ll_chat_room)
        // The chat title is the club name followed by current_member, which is 12 here.
        program.shows("Harbour rowers(12)")
        val input = program.current.findViewById<EditText>(R.id.et_message)
        input.setText("Race me at 8")
        // The send action of the keyboard is triggered on the input, as the soft keyboard's send
        // key would do.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.shows("Race me at 8")
        // The kept message is read from the IM client's conversation for the group id, not from
        // the screen.
        val kept = EMClient.getInstance().chatManager().getConversation("club-7")!!.allMessages.last()
        assertEquals("Race me at 8", (kept.body as EMTextMessageBody).message)
        // the club's chat is reported: the report page for club 7 sends it
        program.tap(R.id.im_report)
        program.tap(R.id.tv_report)
        program.until("report page") { program.current is DynamicReportActivity }
        program.tap("请选择举报类型")
        // The confirm button lives in the latest dialog, so its window's decor view is given as
        // the root to search.
        program.tap("确定") { ShadowDialog.getLatestDialog().window!!.decorView }
        program.tap("提交")
        // After submitting, the app returns to the group chat activity, and the toast text is then
        // checked.
        program.until("report sent") { program.current is MessageGroupActivity }
        assertEquals("举报已提交", ShadowToast.getTextOfLatestToast())
    }

    /** A private message that comes while my club's chat is open stays out of that chat. */
    @Test
    fun aPrivateMessageStaysOutOfMyClubsChat() {
        // This is the same club as in the first test, because each test's backend starts with no
        // club answer.
        val club = mapOf("id" to 7, "name" to "Harbour rowers", "image_url" to "", "credit" to 120, "total_member" to 30,
            "current_member" to 12, "level" to 2, "owner_id" to "u10002", "group_id" to "club-7", "notice" to "",
            "introduction" to "", "present_credit" to 0)
        program.backend.answer("POST", "rhea/club") {
            BackendServer.Answer(200, program.backend.envelope(mapOf("club" to club, "chat_room_id" to 0, "notice" to "",
                "introduction" to "", "apply_status" to 0, "show_club_owner_dialog" to false, "show_club_upgrade_dialog" to false,
                "has_new_apply_request" to false, "club_upgrade_dialog" to mapOf("level" to 2, "total_member" to 30, "present_credit" to 0, "image_url" to ""))))
        }
        program.signedIn()
        // IM login is awaited so that the client can receive the messages the IM server delivers
        // below.
        program.until("IM login") { EMClient.getInstance().isLoggedInBefore }
        val tabs = program.tab<CommunityFragment>(R.id.navigation_community).requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        program.tap(R.id.ll_chat_room)
        program.shows("Harbour rowers(12)")
        // Both the sender and the receiver are put in the club's group, so the group message has a
        // member to reach.
        IMServer.addToGroup("club-7", null, listOf("mobi_id_10001", "mobi_id_10002"))
        // Each message carries the sender's id and the nickname and colour attributes that the
        // chat reads for display.
        fun send(text: String, to: String, type: EMMessage.ChatType) = IMServer.send(EMMessage.createTxtSendMessage(text, to).apply {
            from = "mobi_id_10002"
            chatType = type
            setAttribute("mobi_id", 10002)
            setAttribute("nickname", "Anna")
            setAttribute("content_color", "FFFFFF")
        })
        // Anna writes to me alone, then to the club: only the club's message joins its chat
        send("See you at the lake", "mobi_id_10001", EMMessage.ChatType.Chat)
        send("Who rows tonight?", "club-7", EMMessage.ChatType.GroupChat)
        // Waiting for the group message, which was sent second, first gives the private one time
        // to be handled, so its absence below is not just a matter of timing.
        program.shows("Who rows tonight?")
        assertFalse("See you at the lake" in program.texts())
    }
}
