/*
 * Runs HttpRequest.login and WeChatShareUtils.getShareInfoFromNet against a MockWebServer, whose
 * URL each test puts in the "environment.host" property. The callback records every outcome as a
 * (kind, action, payload) triple in answers. await() pumps the main looper until an answer lands
 * or 10 s pass, so callbacks posted to the main thread get delivered. The share fetch is called on
 * a background thread while the test thread keeps pumping the looper, because that call blocks
 * until it has its answer.
 */
package com.garvefen.mobirowinglite.http

import android.os.Looper
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.ShareBeanResp
import com.garvefen.mobirowinglite.bean.User
import com.garvefen.mobirowinglite.wechat.WeChatShareUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The sign-in of the older screens: the account server's answer reaches the login screen under the
 * action it compares (NetConfig.LOGIN), as the user on success and as the server's message when
 * the returncode is not 000000; the week's records to share are there once they are answered.
 */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    private val server = MockWebServer()
    /**
     * Filled from the callback; the test reads it with single(), which also proves that exactly
     * one callback came.
     */
    private val answers = mutableListOf<Triple<String, String, Any?>>()

    private val callBack = object : NetCallback {
        override fun onNetSucceed(action: String, result: Any?) {
            answers += Triple("ok", action, result)
        }

        override fun onNetFailed(action: String, errorData: Any?) {
            answers += Triple("failed", action, errorData)
        }
    }

    @Before
    fun start() {
        server.start()
        // This runs before each test, so every request goes to this test's server.
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
    }

    @After
    fun stop() {
        System.clearProperty("environment.host")
        server.shutdown()
    }

    /**
     * Stops at the first answer or after 10 s, whichever comes first; if nothing came, the later
     * single() fails.
     */
    private fun await() {
        val until = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < until) {
            // Runs callbacks that the network side posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives the request's own thread time to finish.
            Thread.sleep(20)
        }
    }

    @Test
    fun signInAnswersUnderTheLoginAction() {
        server.enqueue(MockResponse().setBody(
            """{"returncode":"000000","returnmessage":"","record":{"mobi_id":42,"nickname":"rower","age":30}}"""))
        HttpRequest.login("token", NetConfig.LOGIN_TYPE_MOBILE, "13800000000", null, null, callBack)
        await()
        val (kind, action, user) = answers.single()
        assertEquals("ok", kind)
        assertEquals(NetConfig.LOGIN, action)
        assertEquals(42, (user as User).mobi_id)
        assertEquals("rower", user.nickname)
        // The server returns the first request it recorded, here the successful login.
        val request = server.takeRequest()
        assertEquals("/login", request.path)
        // The mobile number travels as a form field in the POST body.
        assertTrue(request.body.readUtf8().contains("mobile=13800000000"))

        // Cleared so the next single() sees only the second round's answer.
        answers.clear()
        server.enqueue(MockResponse().setBody("""{"returncode":"000001","returnmessage":"无此用户"}"""))
        HttpRequest.login("token", NetConfig.LOGIN_TYPE_MOBILE, "13800000001", null, null, callBack)
        await()
        // For a returncode other than 000000, the server's returnmessage arrives as errorData
        // under the same LOGIN action.
        assertEquals(Triple<String, String, Any?>("failed", NetConfig.LOGIN, "无此用户"), answers.single())
    }

    @Test
    fun theWeeksRecordsToShareAreThereWhenTheyAreAskedFor() {
        server.enqueue(MockResponse().setBody(
            """{"returncode":"000000","returnmessage":"","record":{"week_distance":4200,"recent_record":[{"upload_time":1700000000,"distance":2000.0}]}}"""))
        // The request must carry this mobi_id (42) as a form field, which is checked at the end.
        MobiData.getInstance().user = User().apply { mobi_id = 42 }
        var shared: ShareBeanResp? = null
        // Asked from another thread, as a caller that waits for the network does.
        val asking = thread { shared = WeChatShareUtils.getShareInfoFromNet() }
        val until = System.currentTimeMillis() + 10_000
        // join(20) returns early once the thread ends; the loop gives up after 10 s, leaving
        // shared null.
        while (asking.isAlive && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            asking.join(20)
        }
        // The user is reset before the asserts, so a failing assert does not leave it set for
        // other tests.
        MobiData.getInstance().user = null
        // The backend's week_distance of 4200 lands in the field named week_disatnce.
        assertEquals(4200, shared!!.week_disatnce)
        assertEquals(2000f, shared!!.list.single().distance, 0f)
        assertTrue(server.takeRequest().body.readUtf8().contains("mobi_id=42"))
    }
}
