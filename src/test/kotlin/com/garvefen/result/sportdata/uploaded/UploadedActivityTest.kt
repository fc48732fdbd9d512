/*
 * Checks the pending-upload activity against the real Room dao. Three stored workouts are either
 * listed or deleted, and tapping a row's upload button posts an UploadDataEvent on MotionBus and
 * removes that row. The stored table is emptied before and after each test. waitFor spins the main
 * looper so the activity's loading, deleting and sending can finish.
 */
package com.garvefen.result.sportdata.uploaded

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.result.R
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pending-upload page (/result/upload) over the Room SportDataDao: it offers the stored
 * workouts that failed to upload, drops the trivial ones from the database, and hands a chosen
 * one to the state machine for another upload.
 */
@RunWith(RobolectricTestRunner::class)
class UploadedActivityTest {
    private val dao = MobiDB.database.sportDataDao()

    /**
     * Stores an Upload as JSON keyed by its start time, the same key that loadSportData and
     * deleteSportData take.
     */
    private fun store(start: String, duration: Int, distance: Double) = runBlocking {
        dao.insert(SportDataEntity(start, Gson().toJson(Upload(startTime = start, duration = duration, distance = distance))))
    }

    /**
     * Polls for up to 30 s, idling the main looper between checks so posted work runs. On timeout
     * it returns without failing, which leaves the assertions after it to report.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs both before and after each test, so rows stored by another test never reach this one.
     */
    @org.junit.Before
    @After
    fun clearStoredWorkouts() = runBlocking {
        dao.loadAllSportData().forEach { dao.deleteSportData(it.startTime) }
    }

    @Test
    fun failedWorkoutsAreOfferedAndTrivialOnesDropped() {
        store("2026-01-02 08:00:00", 600, 1500.0)
        store("2026-01-02 09:00:00", 30, 0.5)
        store("2026-01-02 10:00:00", 0, 0.0)

        val activity = Robolectric.buildActivity(UploadedActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.data_list)
        // Waits both for the list to settle at two rows and for the 09:00 record to be gone, since
        // the listing and the deletion may finish at different times.
        waitFor { list.adapter?.itemCount == 2 && runBlocking { dao.loadSportData("2026-01-02 09:00:00") } == null }

        // Kept: a real distance, or no duration at all; the short 0.5 m record is deleted.
        assertEquals(2, list.adapter!!.itemCount)
        assertNull(runBlocking { dao.loadSportData("2026-01-02 09:00:00") })

        val sent = mutableListOf<UploadDataEvent>()
        // Subscribes before the click so the event sent by the button is caught.
        MotionBus.receive(activity, UploadDataEvent::class) { sent += it }
        shadowOf(Looper.getMainLooper()).idle()
        // The list is measured and laid out by hand at 1080x1920 so the RecyclerView binds its
        // view holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_up).performClick()
        waitFor { sent.isNotEmpty() }

        assertEquals("2026-01-02 08:00:00", sent.single().uploadData.start_time)
        // Once the workout is handed off, its row leaves the list, one row remains, and the empty
        // view stays hidden.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.cl_empty).visibility != View.VISIBLE)
    }
}
