package com.garvefen.mobirowinglite.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.User
import com.garvefen.sport.backend
import com.garvefen.sport.waitFor
import com.garvefen.mobirowinglite.bean.SeasonHistoryRecord
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.handmark.pulltorefresh.library.PullToRefreshListView
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A user's season page of the older screens: the competitions made and joined, twenty a page;
 * a pull up loads the next page of the tab shown, and the other tab then loads from its first;
 * a pull whose request fails ends, and the next pull loads again; a tab left before its list came
 * keeps the list of the tab shown.
 */
@RunWith(RobolectricTestRunner::class)
class CompeSeasonInfoActivityTest {
    @Before
    fun onThePhonesVm() {
        // the phone's VM, on which Retrofit answers the older screens' requests on the main thread
        System.setProperty("java.vm.name", "Dalvik")
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theOtherTabLoadsItsFirstPageAfterAPullUp() {
        val server = backend("/season_history" to """{"record":[{"id":1,"room_id":"r1","nickname":"A"}]}""")
        MobiData.getInstance().setUser(Gson().fromJson("""{"mobi_id":7}""", User::class.java))
        val page = Robolectric.buildActivity(CompeSeasonInfoActivity::class.java, Intent().putExtra("mobi_id", 7)).setup().get()
        val list = page.findViewById<PullToRefreshListView>(R.id.listView)
        // header, the made competition, footer
        waitFor { list.refreshableView.adapter?.count == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1500f, MotionEvent.ACTION_MOVE to 1300f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        waitFor { list.refreshableView.adapter?.count == 4 }
        page.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { server.requestCount >= 5 }
        val pages = (0 until server.requestCount).map { server.takeRequest() }.filter { it.path == "/season_history" }.map { it.body.readUtf8() }
        assertTrue(pages.toString(), pages.size == 3 && "page=2" in pages[1] && "type=1" in pages[1])
        assertTrue(pages[2], "page=1" in pages[2] && "type=2" in pages[2])
        server.shutdown()
    }

    @Test
    fun aPullWhoseRequestFailsEndsAndTheNextPullAsksAgain() {
        // every request fails (HTTP 404)
        val server = backend()
        MobiData.getInstance().setUser(Gson().fromJson("""{"mobi_id":7}""", User::class.java))
        val page = Robolectric.buildActivity(CompeSeasonInfoActivity::class.java, Intent().putExtra("mobi_id", 7)).setup().get()
        val list = page.findViewById<PullToRefreshListView>(R.id.listView)
        // the season, its best times and the first page, each failure shown
        waitFor { ShadowToast.shownToastCount() == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        for (pulls in 1..2) {
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 1100f, MotionEvent.ACTION_UP to 1100f)) {
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
            }
            waitFor { ShadowToast.shownToastCount() == 3 + pulls }
        }
        val pages = (0 until server.requestCount).map { server.takeRequest() }.filter { it.path == "/season_history" }.map { it.body.readUtf8() }
        assertTrue(pages.toString(), pages.size == 3 && "page=1" in pages[2])
        server.shutdown()
    }

    @Test
    fun aLateReplyOfTheTabLeftKeepsTheListOfTheTabShown() {
        // the made list's first page answers only once the joined tab shows its own, and empty
        val madeMayAnswer = CountDownLatch(1)
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.path != "/season_history") return MockResponse().setResponseCode(404)
                    if ("type=2" in request.body.clone().readUtf8()) {
                        return MockResponse().setBody("""{"record":[{"id":2,"room_id":"r2","competition_name":"Joined"}]}""")
                    }
                    madeMayAnswer.await()
                    return MockResponse().setBody("""{"record":[]}""")
                }
            }
            start()
            System.setProperty("environment.host", url("/").toString().trimEnd('/'))
        }
        MobiData.getInstance().setUser(Gson().fromJson("""{"mobi_id":7}""", User::class.java))
        val page = Robolectric.buildActivity(CompeSeasonInfoActivity::class.java, Intent().putExtra("mobi_id", 7)).setup().get()
        val list = page.findViewById<PullToRefreshListView>(R.id.listView)
        page.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { list.refreshableView.adapter?.count == 3 }
        madeMayAnswer.countDown()
        waitFor { ShadowToast.getTextOfLatestToast() == "没有更多数据了" }
        // header, the joined competition, footer
        assertEquals(3, list.refreshableView.adapter.count)
        assertEquals("Joined", (list.refreshableView.adapter.getItem(1) as SeasonHistoryRecord).competition_name)
        server.shutdown()
    }

    @Test
    fun aTabSelectedShowsItsOwnListBeforeItsReplyComes() {
        // the joined list's first page answers only after the check
        val joinedMayAnswer = CountDownLatch(1)
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.path != "/season_history") return MockResponse().setResponseCode(404)
                    if ("type=2" in request.body.clone().readUtf8()) joinedMayAnswer.await()
                    return MockResponse().setBody("""{"record":[{"id":1,"room_id":"r1","competition_name":"Made"}]}""")
                }
            }
            start()
            System.setProperty("environment.host", url("/").toString().trimEnd('/'))
        }
        MobiData.getInstance().setUser(Gson().fromJson("""{"mobi_id":7}""", User::class.java))
        val page = Robolectric.buildActivity(CompeSeasonInfoActivity::class.java, Intent().putExtra("mobi_id", 7)).setup().get()
        val list = page.findViewById<PullToRefreshListView>(R.id.listView)
        waitFor { list.refreshableView.adapter?.count == 3 }
        page.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        // header and footer: the made competition, which a click would look up among the joined, is gone
        assertEquals(2, list.refreshableView.adapter.count)
        joinedMayAnswer.countDown()
        server.shutdown()
    }
}
