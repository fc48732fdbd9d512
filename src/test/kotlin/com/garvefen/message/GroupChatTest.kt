package com.garvefen.message

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.garvefen.base.ext.toJson
import com.garvefen.message.data.response.MessageBean
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Club group chat over the IM stand-in: the IM bootstrap MainActivity runs, a group message sent
 * as the chat page sends it, and a received one shown as the chat page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
        server.shutdown()
    }

    @Test
    fun bootstrapFetchesTheImAccountFromTheBackendAndLogsIn() {
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
        server.enqueue(MockResponse().setBody("""{"data":{"success":true,"username":"mobi_id_7","password":"pw"},"statusCode":"0000"}"""))

        MobiMessage.init(app, 7)
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/api/3.2/easemodim/easemod_im_token/", request.path)
        assertEquals(7, MobiMessage.mobiId)
        // The IM server's stand-in takes the account that the backend hands out.
        assertTrue(EMClient.getInstance().isConnected)
    }

    @Test
    fun sentGroupMessageIsKeptInTheGroupAndAReceivedOneIsShown() {
        val group = "club-42"
        val message = EMMessage.createTxtSendMessage("Race me at 8", group).apply {
            setAttribute("mobi_id", 9)
            setAttribute("nickname", "Ann")
            setAttribute("avatar", "")
            setAttribute("content_color", "FF0000")
            setAttribute("redirection_text", "Join")
            chatType = EMMessage.ChatType.GroupChat
        }
        EMClient.getInstance().chatManager().sendMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
        val kept = EMClient.getInstance().chatManager().getConversation(group)!!.allMessages
        assertEquals(listOf(message), kept)

        // The chat page reads the sender from the message's attributes, the time and text from
        // the message itself.
        val bean = Gson().fromJson(message.ext().toJson(), MessageBean::class.java)
        bean.msgTime = message.msgTime
        bean.content = "Race me at 8"
        val adapter = MessageGroupAdapter()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        FrameLayout(app).addView(list)
        adapter.setList(listOf(bean))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ann", row.findViewById<TextView>(R.id.tv_name).text.toString())
        val text = row.findViewById<TextView>(R.id.tv_message)
        assertEquals("Race me at 8", text.text.toString())
        assertEquals(0xFFFF0000.toInt(), text.currentTextColor)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.challenge).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.left_avatar).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.right_avatar).visibility)
    }
}
