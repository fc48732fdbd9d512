/*
 * Builds a DownloadAdapter and binds rows from it under Robolectric, filling its dataSet from the
 * stored videos the same way the downloads page does. Each test clears the videos, stores its own
 * through list, binds position 0 through bind, and then reads the row's views or the adapter's
 * dataSet. Each dataSet entry pairs a video with its edit-selection flag.
 */
package com.garvefen.credit.ui.download

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.garvefen.credit.databinding.CreditDownloadItemBinding
import com.garvefen.credit.ui.support.ViewHolder
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.entity.Video
import com.garvefen.mobi.idleUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The download list as the downloads page fills it from the stored videos: what a finished
 * download shows, the edit selection, and a download whose file is gone.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = DownloadAdapter()
    private val parent = FrameLayout(app)

    @Before
    fun storedVideos() {
        Utils.init(app)
        // Utils.init has to run before this line, because AppDatabase.database() is built on the
        // app that Utils holds; emptying the table means list sees only the rows the test stores.
        io { videoDao().loadVideos().forEach { videoDao().delete(it) } }
    }

    /** Stores the videos, then lists them as the downloads page does, from the database. */
    private fun list(vararg paths: Pair<Int, String>) {
        paths.forEach { (id, path) ->
            io { videoDao().insert(Video("http://127.0.0.1/v$id.mp4", "", 1, 0, 3L shl 20, 150, "Course $id", "Coach", 0, id, loadFilePath = path)) }
        }
        // Sorting by videoId fixes the row order, so position 0 is always the lowest id. Every row
        // starts unselected, and += appends, so a second call in one test would add the rows
        // again.
        adapter.dataSet += io { videoDao().loadVideos() }.sortedBy { it.videoId }.map { it to false }
    }

    /** The database refuses the main thread, as in the app. */
    private fun <T> io(block: suspend AppDatabase.() -> T) = runBlocking(Dispatchers.IO) { AppDatabase.database().block() }

    private fun bind(position: Int): Pair<ViewHolder, CreditDownloadItemBinding> {
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        return holder to holder.binding as CreditDownloadItemBinding
    }

    @Test
    fun aFinishedDownloadShowsItsSizeLengthAndDoneMark() {
        val file = File(app.filesDir, "v1.mp4").apply { writeText("video") }
        list(1 to file.path)
        val (_, row) = bind(0)

        // The stored size 3L shl 20 is 3 × 1,048,576 = 3,145,728 bytes, and its row text is
        // expected to read "3M".
        assertEquals("3M", row.size.text.toString())
        assertEquals("2min", row.duration.text.toString())
        assertEquals("Course 1", row.title.text.toString())
        assertEquals(View.GONE, row.seekBar.visibility)
        assertEquals(View.GONE, row.action.visibility)
        // The done mark is polled with idleUntil rather than asserted at once like the texts
        // above, so it may appear after the bind returns.
        idleUntil { row.done.visibility == View.VISIBLE }
        assertEquals(View.GONE, row.check.visibility)
    }

    @Test
    fun inEditModeARowIsSelectedByItsCheckBox() {
        list(2 to "")
        adapter.edit = true
        val (_, row) = bind(0)
        assertEquals(View.VISIBLE, row.check.visibility)
        row.check.performClick()
        assertEquals(true, adapter.dataSet[0].second)
    }

    @Test
    fun inEditModeARowTickedThenUntickedIsNotSelected() {
        list(5 to "")
        adapter.edit = true
        val (_, row) = bind(0)
        row.check.performClick()
        // The second click must clear the flag that the first one set, so the check box toggles
        // the selection rather than only setting it.
        row.check.performClick()
        assertEquals(false, adapter.dataSet[0].second)
    }

    @Test
    fun aDownloadWhoseFileIsGoneIsDroppedWhenTapped() {
        // Id 3 points at a file in filesDir that is never written, and id 4 has an empty path;
        // after sorting, the missing file sits at position 0.
        list(3 to File(app.filesDir, "missing.mp4").path, 4 to "")
        val (holder, _) = bind(0)
        holder.itemView.performClick()

        assertEquals("该视频本地缓存视频失效", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(4), adapter.dataSet.map { it.first.videoId })
        // The row leaves dataSet as soon as it is tapped, but the database row can go later, so
        // its removal is polled.
        idleUntil { io { videoDao().loadVideo(3) } == null }
    }
}
