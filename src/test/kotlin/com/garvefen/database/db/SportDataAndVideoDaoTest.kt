/*
 * Runs the sport-data and video DAOs against a per-test in-memory AppDatabase that allows
 * main-thread queries, because the blocking DAO calls here run on the test thread. Sport records
 * are keyed by their start-time string, and videos are found either by course id or by url. Both
 * tests also show which writes replace an existing row rather than adding one.
 */
package com.garvefen.database.db

import androidx.room.Room
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.database.db.entity.Video
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SportDataAndVideoDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun pendingUploadsAreKeptByStartTime() = runBlocking {
        val dao = db.sportDataDao()
        dao.insert(SportDataEntity("2024-01-01 10:00", "{a}"))
        dao.insert(SportDataEntity("2024-01-02 10:00", "{b}"))
        // Passing update an entity with a matching start time replaces its upload data, just as
        // updateSportData does by key below.
        dao.update(SportDataEntity("2024-01-01 10:00", "{a2}"))
        assertEquals("{a2}", dao.loadSportData("2024-01-01 10:00")!!.uploadData)
        dao.updateSportData("2024-01-02 10:00", "{b2}")
        assertEquals(listOf("{a2}", "{b2}"), dao.loadAllSportData().map { it.uploadData })
        assertEquals(2L, dao.sportDataCount())

        // After an upload the state machine deletes the record by its start time.
        dao.deleteSportData("2024-01-01 10:00")
        assertNull(dao.loadSportData("2024-01-01 10:00"))
        // delete matches on the start time only, so the empty upload data given here still removes
        // the stored "{b2}" row.
        dao.delete(SportDataEntity("2024-01-02 10:00", ""))
        assertEquals(0L, dao.sportDataCount())
    }

    private fun video(videoId: Int, url: String) =
        Video(url, "cover.png", 0, 8, 1024L, 600, "Class $videoId", "Coach", 0, videoId)

    @Test
    fun downloadedVideosAreFoundByCourseIdAndUrl() = runBlocking {
        val dao = db.videoDao()
        dao.insert(video(7, "https://cdn.test/7.mp4"))
        dao.insert(video(8, "https://cdn.test/8.mp4"))

        val seven = dao.loadVideo(7)!!
        assertEquals("https://cdn.test/7.mp4", seven.url)
        assertEquals(8, dao.loadVideo("https://cdn.test/8.mp4")!!.videoId)
        assertNull(dao.loadVideo(9))

        // copy keeps every other field, so only the file path and the delete flag change in the
        // stored row.
        dao.update(seven.copy(loadFilePath = "/files/7.mp4", is_delete = true))
        assertEquals("/files/7.mp4", dao.loadVideo(7)!!.loadFilePath)
        assertTrue(dao.loadVideo(7)!!.is_delete)

        // (mode, video_id) is unique: downloading the same class again replaces its row.
        dao.insert(video(8, "https://cdn.test/8-hd.mp4"))
        // There are still two rows, in id order, because the new url replaced id 8's row instead
        // of adding a third.
        assertEquals(listOf(7, 8), dao.loadVideos().map { it.videoId })
        assertEquals("https://cdn.test/8-hd.mp4", dao.loadVideo(8)!!.url)

        dao.delete(seven)
        assertEquals(listOf(8), dao.loadVideos().map { it.videoId })
    }
}
