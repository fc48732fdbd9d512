package com.garvefen.sharingcenter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.launch
import com.garvefen.sharingcenter.ui.main.ShareSportActivity
import com.garvefen.sharingcenter.ui.main.SharingSportViewModel
import com.garvefen.sharingcenter.ui.main.SharingViewModel
import com.garvefen.sharingcenter.ui.main.SportRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.create

/**
 * Sharing my sport records (/sharingcenter/share_sport) as profile's sports data opens it: the card
 * of the first record page shows the radar chart with its title, distance and rank, a tap on the
 * calendar entry turns it to the month's figures, and the card carries its QR code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class ShareSportActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theRecordCardShowsTheRadarThenTheCalendar() {
        app.provide { SharingSportViewModel(backend.retrofit.create()) }
        app.provide { SharingViewModel() }
        val info = """{"calorie":320,"distance":12340.9,"duration":5400,"exercise_days":5,"exercise_time":1800,"sportDays":9,"percent":87,"title":"Iron"}"""
        val screen = launch<ShareSportActivity>(Intent().putExtra("radar_chart_path", "/r.png")
            .putExtra("sport_days_list_path", "/c.png").putExtra("share_info_data", info)).get()
        val records = screen.supportFragmentManager.fragments.filterIsInstance<SportRecordFragment>().first()
        val card = records.childFragmentManager.fragments.single()
        fun text(id: Int) = card.requireView().findViewById<TextView>(id).text.toString()

        assertEquals(listOf("12.34", "87%"), listOf(text(R.id.distances_value), text(R.id.ratio)))
        assertEquals("轻松拿下Iron称号", text(R.id.tvSportDays))
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.sportDataLayout).visibility)

        val types = records.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = types.adapter as BaseQuickAdapter<*, *>
        assertEquals(2, adapter.itemCount)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, types, 1)
        backend.until { text(R.id.tvSportDays) == "本月坚持运动9天" }
        assertEquals(View.VISIBLE, card.requireView().findViewById<View>(R.id.sportDataLayout).visibility)
        assertEquals("1.5", text(R.id.tvSportTotalDuration).substringBefore(' '))

        val qrCode = ViewModelProvider(card)[SharingSportViewModel::class.java].qrCodeBitmap
        backend.until { qrCode.value != null }
    }
}
