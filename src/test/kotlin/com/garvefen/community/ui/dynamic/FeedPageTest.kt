package com.garvefen.community.ui.dynamic

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.garvefen.community.Backend
import com.garvefen.community.CommunityTestApp
import com.garvefen.community.FragmentHost
import com.garvefen.community.R
import com.garvefen.community.ui.vm.FeedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The feed (C1) on its page: the first page, the next ones as the list scrolls, the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityTestApp::class)
class FeedPageTest {
    private val backend = Backend()

    init {
        CommunityTestApp.viewModels = mapOf(FeedViewModel::class.java to { FeedViewModel(backend.services.feedService) })
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun page(ids: IntRange) = """{"success":true,"data_list":[${ids.joinToString(",") {
        """{"id":$it,"content":"row $it","resource_list":[],"link_list":[],"at_user_list":[],"topic_list":[],"like_avatar_list":[],"success":true}"""
    }}]}"""

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun open(): DynamicListFragment {
        val host = Robolectric.buildActivity(FragmentHost::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        return DynamicListFragment.instance(0).also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    @Test
    fun theFeedLoadsPageAfterPageUntilAShortOne() {
        var pages = 0
        backend.routes["/lapetus/feed_list/"] = {
            okhttp3.mockwebserver.MockResponse().setBody("""{"data":${if (pages++ == 0) page(1..20) else page(21..25)},"statusCode":"0000"}""")
        }
        val feed = open()
        val adapter = feed.requireView().findViewById<RecyclerView>(R.id.dynamic_list).adapter as DynamicAdapter
        waitFor { adapter.data.size == 20 }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 25 }
        assertEquals(25, adapter.data.size)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        assertEquals(listOf(0, 1), backend.bodiesOf("/lapetus/feed_list/").map { it.getInt("page") })
    }

}
