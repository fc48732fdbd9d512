/*
 * Drives MessagesPresenter against a local backend through a recording Screen and checks what the
 * circle lists receive. It also binds one challenge message in MessageAdapter. Each presenter test
 * serves canned JSON for each path, builds the presenter and waits until the screen holds what the
 * test checks. It then destroys the presenter and asserts. Mobi.user is set to mobi_id 7 before
 * any presenter or adapter starts, because the fixtures treat 7 as the signed-in side of every
 * chat.
 */
package com.garvefen.mobirowinglite.ui.main.circle

import android.view.View
import android.widget.FrameLayout
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Friends
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageAdapter
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesContract
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesPresenter
import com.garvefen.sport.backend
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The circle tab's lists as CircleFragment joins MessagesPresenter (the user service of
 * the older screens' backend): friends come back online first, in the server's order within each
 * group; each chat row is marked by its other party's status (to_id when the user sent it).
 */
@RunWith(RobolectricTestRunner::class)
class CircleMessagesTest {
    /**
     * Status fields that close every canned reply; each body puts its data member first and
     * splices these after it.
     */
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""

    /**
     * Records what the presenter hands the view; createView throws because no test here builds the
     * fragment's layout.
     */
    private class Screen : MessagesContract.View {
        var friends: List<FriendsBean>? = null
        var messages: MessageItemBean? = null
        /**
         * Counts showMessageListData calls, so a test can wait for a later showing rather than the
         * first one.
         */
        var shows = 0
        override fun showConcernList(type: Int, concernList: MutableList<FriendsBean>) { friends = concernList }
        override fun showMessageListData(messageListData: MessageItemBean) { messages = messageListData; shows++ }
        override fun deleteSuccess(isSucess: Boolean) {}
        override fun showEmpty(isEmpty: Boolean) {}
        override fun createView(ui: AnkoContext<CircleFragment>): View = throw UnsupportedOperationException()
    }

    /** The circle tab creates its presenter with the user service, which loads the chats at once. */
    private fun presenter(screen: Screen) = MessagesPresenter(ApiModule().userService(ApiModule().provideRetrofit())).apply {
        // The signed-in user must be set before onCreate starts the chat load, since each chat's
        // other party is found by comparing against this mobi_id 7.
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        onCreate(screen)
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun onlineFriendsComeFirstInTheServersOrder() {
        // Server order is A, B, C with online flags 1 false, 2 true and 3 true. Putting online
        // friends first while keeping the order within each group gives B, C, A.
        val server = backend(
            "/friends/" to """{"data":[{"mobi_id":1,"nickname":"A"},{"mobi_id":2,"nickname":"B"},{"mobi_id":3,"nickname":"C"}],$ok}""",
            "/online_check/" to """{"data":{"1":false,"2":true,"3":true},$ok}""")
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.getConcernList(0, Friends(0))
        // getConcernList answers asynchronously, so the test waits for showConcernList before
        // stopping the presenter.
        waitFor { screen.friends != null }
        presenter.onDestroy()
        assertEquals(listOf("B", "C", "A"), screen.friends!!.map { it.nickname })
        assertEquals(listOf(true, true, false), screen.friends!!.map { it.isOnline })
        server.shutdown()
    }

    @Test
    fun eachChatIsMarkedByItsOtherParty() {
        // The first chat was sent by the user (from 7 to 2), so it is marked by 2, which is
        // online. The second came from 3, which is offline. The expected flags are therefore true,
        // false.
        val server = backend(
            "/message_list/" to """{"data":{"recv_result":[{"from_id":7,"to_id":2,"add_time":"2020-01-02 10:00:00"},{"from_id":3,"to_id":7,"add_time":"2020-01-01 10:00:00"}],"send_result":[]},$ok}""",
            "/online_check/" to """{"data":{"2":true,"3":false},$ok}""")
        val screen = Screen()
        val presenter = presenter(screen)
        // No call starts the chat load here, because onCreate already did; the flags are asserted
        // only after the second showing.
        waitFor { screen.shows == 2 }
        presenter.onDestroy()
        assertEquals(listOf(true, false), screen.messages!!.recv_result.map { it.isOnline })
        server.shutdown()
    }

    /** A challenge in the chat that carries no colour of its own still shows its button. */
    @Test
    fun aChallengeWithoutItsOwnColourShowsItsButton() {
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        // content_color is empty, which is the case the test name refers to; msg_type 2 with a
        // redirection_text is the challenge whose button must show that text.
        val adapter = MessageAdapter().apply { addAll(listOf(Gson().fromJson("""{"from_id":3,"to_id":7,"add_time":"2020-01-01 10:00:00",
            "content":"Race me","content_color":"","head_img_path":"","device_type":0,"msg_type":2,"redirection_text":"接受挑战"}""", InteractiveMsgBean::class.java))) }
        // The parent only supplies a context and layout params; view type 0 and position 0 bind
        // the one message added.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.ui.challenge.visibility)
        assertEquals("接受挑战", holder.ui.challenge.text.toString())
    }
}
