/*
 * Drives FeedViewModel, over AppModule's FeedService, against a local BackendServer. Each test
 * calls one view model method, awaits its LiveData, and then checks the JSON the backend received
 * on each path, or that nothing reached a path. It covers the feed tabs' list requests, hiding
 * feeds and reported users through the shared preferences, and the upload of a video to storage
 * before publishing. `sent` returns the parsed bodies of every POST to a path, and the backend is
 * stopped after each test.
 */
package com.garvefen.community.ui.vm

import backend.BackendServer
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.community.di.module.AppModule
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The feed and publishing through FeedViewModel and the app's FeedService, on the backend's data. */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    private val backend = BackendServer().start()
    private val model = FeedViewModel(AppModule().feedService)

    private fun sent(path: String) = backend.received("POST", path).map { it.json()!! }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun eachFeedTabAsksForItsOwnListPageByPage() {
        (0..5).forEach { mode ->
            model.feedList(mode, 2, 20, "u10001", 31)
            // The result is awaited inside the loop, so each mode's answer is seen before the next
            // mode is asked for.
            assertTrue(model.feedList.awaitValue().success)
        }
        val recommended = sent("lapetus/feed_list")
        // The six modes make six requests. feed_list gets two, with followed false then true. The
        // by-user and stored-by-user paths get one each. feed_list_by_topic_id gets two, with
        // query_type 0 then 1.
        assertEquals(listOf(false, true), recommended.map { it["followed"].asBoolean })
        assertTrue(recommended.all { it["page"].asInt == 2 && it["num"].asInt == 20 })
        assertEquals("u10001", sent("lapetus/feed_list_by_user_id").single()["user_id"].asString)
        assertEquals("u10001", sent("lapetus/stored_feed_list_by_user_id").single()["user_id"].asString)
        val topic = sent("lapetus/feed_list_by_topic_id")
        assertEquals(listOf(31, 31), topic.map { it["topic_id"].asInt })
        assertEquals(listOf(0, 1), topic.map { it["query_type"].asInt })
    }

    @Test
    fun theSquareLeavesOutTheFeedsTheUserHid() {
        // The blacklist is a comma-led string. With ",12", feed 12 is left out of the backend's
        // list, so ids 1, 2 and 11 remain.
        preferences.dynamicBlackList = ",12"
        model.feedList2(0, 0, 20, "u10001")
        assertEquals(listOf(1, 2, 11), model.feedList.awaitValue().data_list.map { it.id })
        // The first argument of feedList2 is sent as feed_type.
        assertEquals(0, sent("lapetus/feed_list/v2").single()["feed_type"].asInt)
    }

    @Test
    fun reportingAUserHidesThemHereWithoutAskingTheServer() {
        // The list starts empty, so after one report it must read exactly ",44": a comma, then the
        // mobiId.
        preferences.userBlackList = ""
        model.feedReport(FeedReportRequest(-1, 2, "spam").apply { mobiId = 44 })
        assertTrue(model.feedReport.awaitValue().success)
        assertEquals(",44", preferences.userBlackList)
        // The report is answered as a success and the user is stored, yet no request reaches
        // lapetus/feed_report.
        assertTrue(backend.received("POST", "lapetus/feed_report").isEmpty())
    }

    private fun video(): DynamicResourceBean {
        // The clip is 2048 bytes of the values 0 to 255, repeating: a real local file to upload,
        // whose content does not matter.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return DynamicResourceBean(local_url = file.absolutePath, resource_type = 1, ext = "mp4")
    }

    @Test
    fun aVideoIsUploadedToStorageWithItsAddressAndAFrameForThumbnail() {
        model.publishResource(listOf(video()))
        assertTrue(model.cloudTask.awaitValue())
        // The file name sent to the qiniu_token endpoint is the one the upload must use as its
        // key.
        val name = sent("api/3.2/thirdservice/qiniu_token").single()["filename"].asString
        // The storage upload is the POST to the backend's root path; its form fields carry the
        // token and the key.
        val upload = backend.received("POST", "").single().fields
        assertEquals(listOf("upload-token", name), listOf(upload["token"], upload["key"]))
        val uploaded = model.cloudFileList.single()
        // The stored resource_url is the backend's base URL joined with the uploaded name.
        assertEquals("${backend.url}/$name", uploaded.resource_url)
        assertTrue(uploaded.thumbnail_url.endsWith("?vframe/jpg/offset/1"))
    }

    @Test
    fun aPostWhoseFileStorageRefusesIsNotPublished() {
        // Storage now answers 401 to the upload, as an expired token would.
        backend.answer("POST", "") { BackendServer.Answer(401, """{"error":"expired token"}""") }

        model.publishResource(listOf(video()))
        assertFalse(model.cloudTask.awaitValue())
        // After the failed upload, cloudTask is false and no lapetus/feed_upload request is made.
        assertTrue(backend.received("POST", "lapetus/feed_upload").isEmpty())
    }
}
