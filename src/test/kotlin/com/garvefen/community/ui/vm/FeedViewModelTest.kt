package com.garvefen.community.ui.vm

import com.garvefen.community.Backend
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The feed (C1) and publishing (C2) through FeedViewModel and the app's FeedService. */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    private val backend = Backend()
    private val model = FeedViewModel(backend.services.feedService)

    private fun feeds(vararg ids: Int) =
        """{"success":true,"data_list":[${ids.joinToString(",") { """{"id":$it,"content":"row $it","success":true}""" }}]}"""

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun eachFeedTabAsksForItsOwnListPageByPage() {
        listOf("feed_list", "feed_list_by_user_id", "stored_feed_list_by_user_id", "feed_list_by_topic_id")
            .forEach { backend.answer("/lapetus/$it/", feeds(7)) }
        (0..5).forEach { mode ->
            model.feedList(mode, 2, 20, "u-9", 31)
            assertEquals(7, model.feedList.awaitValue().data_list.single().id)
        }
        val recommended = backend.bodiesOf("/lapetus/feed_list/")
        assertEquals(listOf(false, true), recommended.map { it.getBoolean("followed") })
        assertTrue(recommended.all { it.getInt("page") == 2 && it.getInt("num") == 20 })
        assertEquals("u-9", backend.bodiesOf("/lapetus/feed_list_by_user_id/").single().getString("user_id"))
        assertEquals("u-9", backend.bodiesOf("/lapetus/stored_feed_list_by_user_id/").single().getString("user_id"))
        val topic = backend.bodiesOf("/lapetus/feed_list_by_topic_id/")
        assertEquals(listOf(31, 31), topic.map { it.getInt("topic_id") })
        assertEquals(listOf(0, 1), topic.map { it.getInt("query_type") })
    }

    @Test
    fun theSquareLeavesOutTheFeedsTheUserHid() {
        preferences.dynamicBlackList = ",12"
        backend.answer("/lapetus/feed_list/v2/", feeds(11, 12, 13))
        model.feedList2(0, 0, 20, "u-9")
        assertEquals(listOf(11, 13), model.feedList.awaitValue().data_list.map { it.id })
        assertEquals(0, backend.bodiesOf("/lapetus/feed_list/v2/").single().getInt("feed_type"))
    }

    @Test
    fun reportingAUserHidesThemHereWithoutAskingTheServer() {
        preferences.userBlackList = ""
        model.feedReport(FeedReportRequest(-1, 2, "spam").apply { mobiId = 44 })
        assertTrue(model.feedReport.awaitValue().success)
        assertEquals(",44", preferences.userBlackList)
        assertTrue(backend.requests.isEmpty())
    }

    private fun video(): DynamicResourceBean {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return DynamicResourceBean(local_url = file.absolutePath, resource_type = 1, ext = "mp4")
    }

    @Test
    fun aVideoIsUploadedToStorageWithItsAddressAndAFrameForThumbnail() {
        backend.answer("/api/3.2/thirdservice/qiniu_token/", """{"filename":"feed/clip-1.mp4","token":"up-token","success":true}""")
        backend.routes["/"] = { MockResponse().setBody("""{"key":"feed/clip-1.mp4"}""") }

        model.publishResource(listOf(video()))
        assertTrue(model.cloudTask.awaitValue())
        val upload = backend.requests.single { it.path == "/" }.body
        assertTrue(upload.contains("up-token") && upload.contains("feed/clip-1.mp4"))
        val uploaded = model.cloudFileList.single()
        assertEquals("https://feed-resource.example/feed/clip-1.mp4", uploaded.resource_url)
        assertTrue(uploaded.thumbnail_url.endsWith("?vframe/jpg/offset/1"))
    }

    @Test
    fun aPostWhoseFileStorageRefusesIsNotPublished() {
        backend.answer("/api/3.2/thirdservice/qiniu_token/", """{"filename":"feed/clip-2.mp4","token":"old-token","success":true}""")
        backend.routes["/"] = { MockResponse().setResponseCode(401).setBody("""{"error":"expired token"}""") }

        model.publishResource(listOf(video()))
        assertFalse(model.cloudTask.awaitValue())
        assertTrue(backend.bodiesOf("/lapetus/feed_upload/").isEmpty())
    }
}
