/*
 * Deletes one unfinished record through the adapter's row twice against a mock server: first the
 * server refuses (returncode 000001), then it accepts (000000). Each round taps delete, confirms
 * the dialog, runs the main looper and reads the request that went out. The server's URL is shared
 * through the "environment.host" property, and the user through the MobiData singleton. At the end
 * the test waits for a "jieli_action" broadcast and requires exactly one, so only the accepted
 * delete can have sent it.
 */
package com.garvefen.mobirowinglite.adapter

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.RowingRecordData
import com.garvefen.mobirowinglite.bean.User
import com.garvefen.mobirowinglite.kt.AdventureInfo
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * Deleting an unfinished relay record: once the server has deleted it, the lists are told to load
 * again ("jieli_action", tab 0); a delete that the server refuses leaves them as they are.
 */
@RunWith(RobolectricTestRunner::class)
class UnFinishAdapterTest {
    /**
     * Each test instance gets its own server, which tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // The property is JVM-wide, so it is cleared to keep later tests from aiming at this
        // stopped server.
        System.clearProperty("environment.host")
        server.shutdown()
    }

    @Test
    fun theListsLoadAgainOnlyOnceTheServerHasDeletedTheRecord() {
        server.start()
        // The trailing slash is trimmed, so a URL ending in "/" is stored without it.
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
        // The delete request must carry this mobi_id (7), which is checked below.
        MobiData.getInstance().setUser(Gson().fromJson("""{"mobi_id":7}""", User::class.java))
        MobiData.getInstance().map = mutableMapOf(0 to Gson().fromJson("{}", AdventureInfo::class.java))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val record = Gson().fromJson("""{"id":5,"name":"relay"}""", RowingRecordData::class.java)
        // With a null convertView, getView inflates a fresh row, and the FrameLayout serves as its
        // parent.
        val row = UnFinishAdapter(mutableListOf(record), activity).getView(0, null, FrameLayout(activity))
        // This is a lambda rather than a value, so that it counts the application's recorded
        // broadcasts anew each time it is called.
        val refreshes = { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.count { it.action == "jieli_action" } }
        // The refusal comes first, so the final count of one can only come from the accepted
        // delete.
        for (answer in listOf("""{"returncode":"000001","returnmessage":"no"}""", """{"returncode":"000000","returnmessage":""}""")) {
            server.enqueue(MockResponse().setBody(answer))
            row.findViewById<View>(R.id.tv_del).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the main-thread work that the confirmation queued.
            shadowOf(Looper.getMainLooper()).idle()
            // The call waits up to 10 s, and the !! fails the test if no request arrived in that
            // time.
            val delete = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
            assertTrue(delete, "mobi_id=7" in delete && "id=5" in delete)
        }
        // The refresh may arrive after the answer is handled off the main thread, so the test
        // polls for it.
        waitFor { refreshes() > 0 }
        assertEquals(1, refreshes())
    }
}
