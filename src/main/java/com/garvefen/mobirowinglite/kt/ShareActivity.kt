package com.garvefen.mobirowinglite.kt

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import com.garvefen.mobirowinglite.adapter.PersonalHistoryDataAdapter
import com.garvefen.mobirowinglite.adapter.VideoChapterDetailAdapter
import com.garvefen.mobirowinglite.bean.AdventureChapter
import com.garvefen.mobirowinglite.bean.HistoryDataItem
import com.garvefen.mobirowinglite.bean.HistoryDataShowBean
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataRecord
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataResp
import java.text.SimpleDateFormat
import java.util.Locale

class ShareActivity : Activity() {


    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment,
     * so each must be set before first use.
     */
    lateinit var back: View
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: PersonalHistoryDataAdapter
    lateinit var tabLayout: TabLayout
    private val historyDataShows = mutableListOf<HistoryDataShowBean>()
    private val historyDataItems = arrayListOf<HistoryDataItem>()
    private var selectDateType = "day"
    private var historyDataRecord: PersonalHistoryDataRecord? = null
    private var currentSelectedItem: String? = null

    lateinit var workoutAdapter: WorkoutAdapter
    lateinit var event: String

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must not be used from more
     * than one thread at a time.
     */
    internal var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    internal var formatter2 = SimpleDateFormat("MM/dd", Locale.CHINESE)
    internal var formatter3 = SimpleDateFormat("yyyy-MM", Locale.CHINESE)
    /**
     * Prints a two-digit month followed by the literal character 月.
     */
    internal var formatter4 = SimpleDateFormat("MM月", Locale.CHINESE)
    private var maxNum = 0f

    lateinit var which_adventure: AdventureInfo
    lateinit var adventureChapter: AdventureChapter
    lateinit var chapterDetailAdapter: VideoChapterDetailAdapter

    lateinit var historyDataResp: PersonalHistoryDataResp
    lateinit var root: FrameLayout
}
