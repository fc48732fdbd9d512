/*
 * Builds, with Anko, a result screen shown after a workout. The screen is built from a ResultBean
 * in the intent plus extras that depend on the "from" string. onCreate first reads and prepares
 * the caller's data: a workout list, video sections, an adventure chapter, or a competition
 * ranking. It then builds two panes: the left pane holds the avatar and six summary figures, and
 * the right pane holds a block for that caller. Once the views exist, onCreate refreshes the
 * matching adapter; for any other caller it starts the history pane through initHistory. That pane
 * shares historyDataRecord, selectDateType and currentSelectedItem; the network callback, the tab
 * listener and showCircleSelectedItem each change one of them and then rebuild historyDataShows
 * through getHistoryDataShows.
 */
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
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.widget.ImageView
import com.garvefen.mobicycle.res.storm_gray
import com.garvefen.mobicycle.res.watermelon
import com.garvefen.mobicycle.res.white
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.app.MobiApp
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.CompeRoomSyncResp
import com.garvefen.mobirowinglite.bean.CourseItem
import com.garvefen.mobirowinglite.bean.ResultBean
import com.garvefen.mobirowinglite.bean.VideoChapterDetailSection
import com.garvefen.mobirowinglite.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.design.tabLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent
import android.view.ViewManager
import com.garvefen.mobirowinglite.http.HttpCallBack
import com.garvefen.mobirowinglite.http.HttpRequest
import com.garvefen.mobirowinglite.utils.Utils
import java.util.Date

/**
 * Most lateinit fields below are set in only one branch of onCreate, so each may be read only on
 * the path whose "from" value assigned it.
 */
class ShareActivity : Activity() {


    /**
     * Set to the back button that is added last to the root frame; tapping it finishes the
     * activity.
     */
    lateinit var back: View
    /**
     * Assigned only while building the default ("else") branch of the right pane; initHistory and
     * getHistoryDataShows depend on it, so they must run only after that branch has been built.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Created in initHistory; getHistoryDataShows notifies it, so it must exist before any rebuild
     * that finds historyDataRecord non-null.
     */
    lateinit var adapter: PersonalHistoryDataAdapter
    /**
     * Assigned only in the default branch; initTabLayout fills it with the four period tabs
     * afterwards.
     */
    lateinit var tabLayout: TabLayout
    /**
     * The list given to the history adapter; getHistoryDataShows clears and refills this same
     * object rather than assigning a new list.
     */
    private val historyDataShows = mutableListOf<HistoryDataShowBean>()
    /**
     * Scratch buffer holding the raw items of the chosen period; it is cleared and refilled at the
     * start of every rebuild.
     */
    private val historyDataItems = arrayListOf<HistoryDataItem>()
    /**
     * Takes one of "day", "week", "month" or "year"; it starts at "day" to match tab 0, which
     * initTabLayout selects first.
     */
    private var selectDateType = "day"
    /**
     * Stays null until the history request succeeds, and while it is null getHistoryDataShows
     * returns without touching the list or the adapter.
     */
    private var historyDataRecord: PersonalHistoryDataRecord? = null
    /**
     * Takes "distance", "time" or "calorie" and picks which figure of each item becomes its bar
     * value; initHistory sets it to "distance".
     */
    private var currentSelectedItem: String? = null

    /**
     * Used only for the ModeRunActivity caller; onCreate fills its data and sets its position and
     * progress before the layout is built.
     */
    lateinit var workoutAdapter: WorkoutAdapter
    /**
     * Used only for the AdventureRunActivity caller; task reads it as pairs of single-digit
     * characters, one pair per event slot.
     */
    lateinit var event: String

    /**
     * Pattern for day strings: used to parse each item's upload_time and to format today for
     * comparison.
     */
    internal var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    /**
     * Turns a parsed day into the short month/day title used in the day tab.
     */
    internal var formatter2 = SimpleDateFormat("MM/dd", Locale.CHINESE)
    /**
     * Pattern for month strings: parses month items and formats the current month for comparison.
     */
    internal var formatter3 = SimpleDateFormat("yyyy-MM", Locale.CHINESE)
    /**
     * Turns a parsed month into the month title used in the month tab.
     */
    internal var formatter4 = SimpleDateFormat("MM月", Locale.CHINESE)
    /**
     * Largest value found in the current rebuild; it is reset to 0 on every rebuild and then
     * copied into every shown bean.
     */
    private var maxNum = 0f

    /**
     * Adventure extras: which_adventure supplies the header icon and the per-event icons, and
     * adventureChapter supplies the target distance and the number of chapter slots.
     */
    lateinit var which_adventure: AdventureInfo
    lateinit var adventureChapter: AdventureChapter
    /**
     * Built only for VideoCourseTrainActivity, from the section list and the current position.
     */
    lateinit var chapterDetailAdapter: VideoChapterDetailAdapter

    lateinit var historyDataResp: PersonalHistoryDataResp
    lateinit var root: FrameLayout
    /**
     * The order matters here: the extras are parsed first, then the whole view tree is built, and
     * only then are the adapters notified or the history started. The history code needs the
     * recyclerView and tabLayout fields, which are assigned during the build.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every caller must pass a Serializable "resultBean"; the cast has no null branch, and all
        // panes read from it.
        val resultBean = intent.getSerializableExtra("resultBean") as ResultBean
        // Selects both the preparation branch below and the right-pane branch of the layout; any
        // other value, including null, gets the history view.
        val from = intent.getStringExtra("from")
        // These lateinit locals are assigned only in the matching branch below, and the layout
        // reads each one only inside the same "from" case.
        lateinit var items: MutableList<CourseItem>
        lateinit var sectionList: MutableList<VideoChapterDetailSection>
        lateinit var compeRoomSyncResp: CompeRoomSyncResp
        // Defaults used when a branch leaves them alone: efficiencyKcal 0, time 0, and -1 for
        // position and progress.
        var efficiencyKcal = 0.0
        var time = 0
        var position = -1
        var currentProgress = -1

        // Workout-mode caller: it supplies the step list, the current step index and the progress
        // within that step.
        if (from == "ModeRunActivity") {
            items = intent.getSerializableExtra("items") as MutableList<CourseItem>
            workoutAdapter = WorkoutAdapter()
            position = intent.getIntExtra("position", -1)
            currentProgress = intent.getIntExtra("currentProgress", -1)
            // Clearing before adding means the adapter holds exactly the passed steps and no
            // leftovers.
            workoutAdapter.data.clear()
            workoutAdapter.data.addAll(items)
            workoutAdapter.setPositionAndProgress(position, currentProgress)

            // Distance over time from the result strings, for example 2000 / 600 ≈ 3.333. If both
            // are zero the result is NaN, and if only time is zero it is infinite.
            val actualSpeed = resultBean.distance.toDouble() / resultBean.time.toDouble()
            val speedDemo = 2.7777777777777777
            // Divides kcal by actualSpeed and multiplies by speedDemo. For example, kcal 100 at
            // speed 3.333 gives 100 / 3.333 × 2.778 ≈ 83.3. With zero distance and zero time this
            // is NaN, which the ModeRun layout checks before it shows a shortfall.
            efficiencyKcal = resultBean.kcal.toDouble() / actualSpeed * speedDemo
            // Sums each step's value into an expected total in seconds. Type 2 values are scaled
            // by 180/500 using integer math, so 1000 gives 360 and 100 gives 36; other types are
            // added as they are.
            for (courseItem in items) {
                when (courseItem.type) {
                    2 -> time += courseItem.value * 180 / 500
                    else -> time += courseItem.value
                }
            }
            // A reported progress of 99 is treated as a finished step, so that completion of the
            // last step can reach exactly 100%.
            currentProgress = if (currentProgress == 99) 100 else currentProgress
        }

        // Video-course caller: it supplies the section list and the index of the current section.
        if (from == "VideoCourseTrainActivity") {
            sectionList = intent.getSerializableExtra("items") as MutableList<VideoChapterDetailSection>
            position = intent.getIntExtra("curPosition", -1)
            chapterDetailAdapter = VideoChapterDetailAdapter(this, sectionList, position)

            // Same speed as in the workout branch; here it scales kcal up rather than down.
            val actualSpeed = resultBean.distance.toDouble() / resultBean.time.toDouble()
            val speedDemo = 2.7777777777777777
            // Below speedDemo the raw kcal is kept as it is. At or above it kcal is multiplied by
            // actualSpeed / speedDemo: at 5.0 m/s and 100 kcal this gives 100 × 5 / 2.778 ≈ 180.
            // So efficiencyKcal is never below kcal unless the speed is NaN, which falls to the
            // else branch and yields NaN.
            if (speedDemo > actualSpeed) {
                efficiencyKcal = resultBean.kcal.toDouble()
            } else {
                efficiencyKcal = resultBean.kcal.toDouble() * actualSpeed / speedDemo
            }
            // The expected total time is the sum of all section durations, whatever the current
            // position is.
            for (videoChapterDetailSection in sectionList) {
                time += videoChapterDetailSection.duration
            }
        }

        // Adventure caller: all three extras must be present, because the layout and task read
        // them without null checks.
        if (from == "AdventureRunActivity") {
            event = intent.getStringExtra("event")
            which_adventure = intent.getSerializableExtra("which_adventure") as AdventureInfo
            adventureChapter = intent.getSerializableExtra("adventureChapter") as AdventureChapter
        }

        // Competition caller: user_list is mutated in place to rank the players and pad the
        // podium.
        if (from == "CompeRunActivity") {
            compeRoomSyncResp = intent.getSerializableExtra("roomSyncResp") as CompeRoomSyncResp
            // real players get their elapsed time; unfinished ones get the maximum
            for (competitionRoomUserListBean in compeRoomSyncResp.record.user_list) {
                // Only entries with real == 1 are rewritten; other entries keep the value they
                // arrived with. For example, a finish 754 after start_time gives 754, which is
                // shown later as 12:34, while 3599 is shown as 59:59.
                if (competitionRoomUserListBean.real == 1) {
                    if (competitionRoomUserListBean.finish < 1) {
                        competitionRoomUserListBean.value = 3599f
                    } else {
                        competitionRoomUserListBean.value =
                            (competitionRoomUserListBean.finish - compeRoomSyncResp.record.start_time).toFloat()
                    }
                }
            }
            // Ascending sort by value puts the lowest time at index 0, the winner, which the
            // podium treats as first place and as the bar-height reference.
            if (compeRoomSyncResp.record.user_list.size > 1) {
                compeRoomSyncResp.record.user_list.sortBy { it.value }
            }
            // pad the list with empty slots
            if (compeRoomSyncResp.record.user_list.size < 5) {
                // The range is inclusive of 5, so a list of size 2 gets four nulls (size 6), size
                // 4 gets two, and an empty list gets six. The result is that indices 0 to 4 always
                // exist for the podium, and the padding sits after every sorted entry.
                for (j in compeRoomSyncResp.record.user_list.size..5) {
                    compeRoomSyncResp.record.user_list.add(null)
                }
            }
        }

        // Anko's builder on an Activity makes this frame the content view; the two panes go first
        // and the back button last, so the back button is drawn on top.
        root = frameLayout {
            // A horizontal row holding two panes of weight 1 each, so each pane takes half the
            // width.
            linearLayout {
                backgroundColor = 0x3D576D.opaque

                // Left pane: a weighted summary block above a fixed 48dp logo bar.
                verticalLayout {
                    verticalLayout {
                        gravity = Gravity.CENTER_VERTICAL

                        imageView {
                            // Loads the user's avatar as a bitmap and swaps in a circular drawable
                            // when it arrives, so the 24dp image shows round.
                            Glide.with(this@ShareActivity)
                                .asBitmap()
                                .load(MobiData.getInstance().user.head_img_path)
                                .into(object : BitmapImageViewTarget(this) {
                                    override fun setResource(resource: Bitmap?) {
                                        val roundDrawable =
                                            RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                        roundDrawable.isCircular = true
                                        this@imageView.setImageDrawable(roundDrawable)
                                    }
                                })
                        }.lparams {
                            width = dip(24)
                            height = dip(24)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                        textView {
                            text = MobiData.getInstance().user.nickname
                            textColor = 0x7B85A1.opaque
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        textView {
                            text = "\u3000干得漂亮！"
                            textColor = 0xFFFFFF.opaque
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                        // Two columns with six cells give three rows: time and distance, kcal and
                        // strokes, then pace and coins.
                        gridLayout {
                            columnCount = 2

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_01
                                }
                                verticalLayout {
                                    textView {
                                        text = "时间"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    textView {
                                        typeface = MobiApp.getType()
                                        // The time string is converted to Long seconds for
                                        // DateUtils.formatHourTime; the safe call falls back to 0
                                        // if time is null.
                                        text = DateUtils.formatHourTime(resultBean.time?.toLong() ?: 0L)
                                        textColor = 0xFFFFFF.opaque
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_02
                                }
                                verticalLayout {
                                    textView {
                                        text = "里程"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    linearLayout {
                                        textView {
                                            typeface = MobiApp.getType()
                                            // Distance is shown as the raw result string, followed
                                            // by the "m" unit label.
                                            text = resultBean.distance
                                            textColor = 0xFFFFFF.opaque
                                        }
                                        textView {
                                            text = "m"
                                            textColor = 0x6C8CA8.opaque
                                            textSize = 12F
                                        }
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_03
                                }
                                verticalLayout {
                                    textView {
                                        text = "卡路里"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    linearLayout {
                                        textView {
                                            typeface = MobiApp.getType()
                                            // Parsing kcal through Double and then Int drops the
                                            // fraction, so "123.9" is shown as 123.
                                            text = resultBean.kcal.toDouble().toInt().toString()
                                            textColor = 0xFFFFFF.opaque
                                        }
                                        textView {
                                            text = "kcal"
                                            textColor = 0x6C8CA8.opaque
                                            textSize = 12F
                                        }
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_04
                                }
                                verticalLayout {
                                    textView {
                                        text = "桨数"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    linearLayout {
                                        textView {
                                            typeface = MobiApp.getType()
                                            text = resultBean.jiangShu
                                            textColor = 0xFFFFFF.opaque
                                        }
                                        textView {
                                            text = "次"
                                            textColor = 0x6C8CA8.opaque
                                            textSize = 12F
                                        }
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_05
                                }
                                verticalLayout {
                                    textView {
                                        text = "平均速度"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    linearLayout {
                                        textView {
                                            typeface = MobiApp.getType()
                                            // Pace per 500 m is time × 500 / distance: 600 s over
                                            // 2000 m gives 150 s, which is handed to
                                            // formatOnlyMinTime. Any distance of 0.01 or less
                                            // shows a dashed placeholder instead, which avoids a
                                            // division by zero.
                                            val dis = resultBean.distance.toFloat()
                                            val time = resultBean.time.toFloat()
                                            text = if (dis > 0.01)
                                                DateUtils.formatOnlyMinTime((time * 500 / dis).toLong()) else "--:--"
                                            textColor = 0xFFFFFF.opaque
                                        }
                                        textView {
                                            text = "/500m"
                                            textColor = 0x6C8CA8.opaque
                                            textSize = 12F
                                        }
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                            linearLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                imageView {
                                    imageResource = R.mipmap.share_2_06
                                }
                                verticalLayout {
                                    textView {
                                        text = "获得金币"
                                        textColor = 0x6C8CA8.opaque
                                    }
                                    textView {
                                        typeface = MobiApp.getType()
                                        // Coins are distance / 100, rounded half up: 2350 m gives
                                        // 23.5, which shows as 24, and 2340 m shows as 23.
                                        text = (resultBean.distance.toInt() / 100.0).roundToInt().toString()
                                        textColor = 0xFFD529.opaque
                                    }
                                }.lparams {
                                    width = wrapContent
                                    height = wrapContent
                                    horizontalMargin = dip(16)
                                    verticalMargin = dip(8)
                                }
                            }

                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                    }.lparams(matchParent, 0, 1f)

                    // Bottom of the left pane: a 48dp bar with the logo centred and not scaled.
                    imageView {
                        imageResource = R.mipmap.logo
                        backgroundColor = 0x1A2B39.opaque
                        scaleType = ImageView.ScaleType.CENTER
                    }.lparams {
                        width = matchParent
                        height = dip(48)
                    }

                }.lparams(0, matchParent, 1f)

                // Right pane: a weighted block whose content depends on "from", above a 48dp share
                // bar.
                verticalLayout {
                    verticalLayout {
                        gravity = Gravity.CENTER_VERTICAL

                        when (from) {
                            "VideoCourseTrainActivity" -> {
                                // Video-course header: the result title with an icon on its start
                                // side.
                                textView {
                                    text = resultBean.title
                                    textColor = 0xFFFFFF.opaque
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bslist_02, 0, 0, 0)
                                    gravity = Gravity.CENTER
                                    compoundDrawablePadding = dip(8)
                                    padding = dip(8)
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                verticalLayout {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                    linearLayout {
                                        gravity = Gravity.CENTER_VERTICAL
                                        verticalLayout {
                                            padding = dip(16)
                                            textView {
                                                text = "完成度"
                                                textColor = 0xFFFFFF.opaque
                                            }
                                            textView {
                                                // the last section counts as finished
                                                if (position + 1 == sectionList.size) {
                                                    position++
                                                }
                                                typeface = MobiApp.getType()
                                                text = "${(position.toFloat() / sectionList.size * 100).roundToInt()}%"
                                                textColor = 0xFFFFFF.opaque
                                                textSize = 40F
                                            }
                                        }
                                        // Shown only when efficiencyKcal exceeds kcal by more than
                                        // 1; with kcal "100" and an efficiency of 180 the figure
                                        // shown is 180 − 100 = 80.
                                        if (efficiencyKcal > resultBean.kcal.toInt() + 1) {
                                            textView {
                                                text = "比预计\n多消耗"
                                                textColor = 0xFFFFFF.opaque
                                                gravity = Gravity.BOTTOM
                                            }.lparams(wrapContent, matchParent)
                                            textView {
                                                text = (efficiencyKcal.roundToInt() - resultBean.kcal.toInt()).toString()
                                                textColor = 0xFB6E91.opaque
                                                gravity = Gravity.BOTTOM
                                            }.lparams(wrapContent, matchParent)
                                            textView {
                                                text = "kcal"
                                                textColor = 0x6C8CA8.opaque
                                                gravity = Gravity.BOTTOM
                                            }.lparams(wrapContent, matchParent)
                                        }
                                        // Recomputes the same percentage; below 100 it shows how
                                        // much of the expected time is left.
                                        if ((position.toFloat() / sectionList.size * 100).roundToInt() < 100) {
                                            verticalLayout {
                                                textView {
                                                    text = "再坚持"
                                                    textColor = 0xFFFFFF.opaque
                                                    textSize = 20F
                                                }
                                                textView {
                                                    // Remaining seconds split into minutes and seconds
                                                    // with no zero padding: 1800 − 1500 = 300 shows as
                                                    // 5:0. If the actual time exceeds the expected
                                                    // total, both parts come out negative.
                                                    text = "${(time - resultBean.time.toInt()) / 60}:${(time - resultBean.time.toInt()) % 60}"
                                                    textColor = 0xFB6E91.opaque
                                                }
                                                textView {
                                                    text = "本次训练就能完成了"
                                                    textColor = 0x6C8CA8.opaque
                                                }
                                            }
                                        }
                                    }
                                    textView {
                                        text = "本课包括："
                                        textColor = 0x6C8CA8.opaque
                                        textSize = 12F
                                    }
                                    // The chapter's sections are listed in a horizontal row under
                                    // the completion figures.
                                    recyclerView {
                                        adapter = chapterDetailAdapter
                                        layoutManager = LinearLayoutManager(this@ShareActivity, LinearLayoutManager.HORIZONTAL, false)
                                    }.lparams(matchParent, wrapContent) {
                                        topMargin = dip(5)
                                    }
                                }
                            }

                            "ModeRunActivity" -> {
                                // Workout-mode header: the result title with the same icon as the
                                // video-course header.
                                textView {
                                    text = resultBean.title
                                    textColor = 0xFFFFFF.opaque
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bslist_02, 0, 0, 0)
                                    gravity = Gravity.CENTER
                                    compoundDrawablePadding = dip(8)
                                    padding = dip(8)
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL
                                    imageView {
                                        imageResource = R.mipmap.bg_jt_01
                                    }
                                    // The step list takes the width left over between the arrow
                                    // image and the completion column.
                                    recyclerView {
                                        adapter = workoutAdapter
                                        layoutManager = LinearLayoutManager(this@ShareActivity)
                                    }.lparams(0, wrapContent, 1f)
                                    verticalLayout {
                                        padding = dip(16)
                                        textView {
                                            text = "完成度"
                                            textColor = 0xFFFFFF.opaque
                                        }.lparams(matchParent, wrapContent)
                                        textView {
                                            typeface = MobiApp.getType()
                                            // Completion counts finished steps plus a fraction of
                                            // the current one: with 5 steps, position 2 and
                                            // progress 50, it is 2/5 + 0.5/5 = 50%. Position 4
                                            // with progress 99, which was bumped to 100, reaches
                                            // 100%.
                                            text = "${((position.toFloat() / items.size + currentProgress / 100.0 / items.size) * 100).roundToInt()}%"
                                            textColor = 0xFFFFFF.opaque
                                            textSize = 40F
                                        }.lparams(matchParent, wrapContent)
                                        linearLayout {
                                            // Only the first matching case is shown. Extra
                                            // calories come first; then, at exactly 100%, the
                                            // calorie shortfall; then, below 100%, the remaining
                                            // time. A completion above 100% with no surplus shows
                                            // nothing.
                                            if (efficiencyKcal > resultBean.kcal.toInt() + 1) {
                                                textView {
                                                    text = "比预计\n多消耗"
                                                    textColor = 0xFFFFFF.opaque
                                                    gravity = Gravity.BOTTOM
                                                }.lparams(wrapContent, matchParent)
                                                textView {
                                                    text = (efficiencyKcal.roundToInt() - resultBean.kcal.toInt()).toString()
                                                    textColor = 0xFB6E91.opaque
                                                    gravity = Gravity.BOTTOM
                                                }.lparams(wrapContent, matchParent)
                                                textView {
                                                    text = "kcal"
                                                    textColor = 0x6C8CA8.opaque
                                                    gravity = Gravity.BOTTOM
                                                }.lparams(wrapContent, matchParent)
                                            } else if (((position.toFloat() / items.size + currentProgress / 100.0 / items.size) * 100).roundToInt() == 100) {
                                                // A NaN efficiency comes from a zero distance over a
                                                // zero time; in that case the shortfall figures are
                                                // skipped.
                                                if (!efficiencyKcal.isNaN()) {
                                                    textView {
                                                        text = "比预计\n少消耗"
                                                        textColor = 0xFFFFFF.opaque
                                                        gravity = Gravity.BOTTOM
                                                    }.lparams(wrapContent, matchParent)
                                                    textView {
                                                        // kcal minus the rounded efficiency: 100 kcal
                                                        // against 83.3 gives 100 − 83 = 17.
                                                        text = (resultBean.kcal.toInt() - efficiencyKcal.roundToInt()).toString()
                                                        textColor = 0xFB6E91.opaque
                                                        gravity = Gravity.BOTTOM
                                                    }.lparams(wrapContent, matchParent)
                                                    textView {
                                                        text = "kcal"
                                                        textColor = 0x6C8CA8.opaque
                                                        gravity = Gravity.BOTTOM
                                                    }.lparams(wrapContent, matchParent)
                                                }
                                            } else if (((position.toFloat() / items.size + currentProgress / 100.0 / items.size) * 100).roundToInt() < 100) {
                                                verticalLayout {
                                                    textView {
                                                        text = "再坚持"
                                                        textColor = 0xFFFFFF.opaque
                                                        textSize = 20F
                                                    }
                                                    textView {
                                                        // Same remaining-time display as in the video-course
                                                        // branch, from the summed step times.
                                                        text = "${(time - resultBean.time.toInt()) / 60}:${(time - resultBean.time.toInt()) % 60}"
                                                        textColor = 0xFB6E91.opaque
                                                    }
                                                    textView {
                                                        text = "本次训练就能完成了"
                                                        textColor = 0xFFFFFF.opaque
                                                    }
                                                }
                                            }
                                        }.lparams {
                                            topMargin = dip(8)
                                        }
                                    }.lparams(matchParent, wrapContent)
                                }.lparams(matchParent, wrapContent)
                            }

                            "CompeRunActivity" -> {
                                // Competition header: the result title with the competition icon.
                                textView {
                                    text = resultBean.title
                                    textColor = 0xFFFFFF.opaque
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bslist_03, 0, 0, 0)
                                    gravity = Gravity.CENTER
                                    compoundDrawablePadding = dip(8)
                                    padding = dip(8)
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                // podium order: 4, 2, 1, 3, 5
                                linearLayout {
                                    // Null slots are the padding added in onCreate, and ?.let
                                    // skips them, so a podium shows only as many columns as there
                                    // are players. Because the padding was appended after sorting,
                                    // a non-null slot here means index 0 is non-null as well.
                                    compeRoomSyncResp.record.user_list[3]?.let {
                                        verticalLayout {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                            textView {
                                                text = "4"
                                                textColor = white
                                                padding = dip(8)
                                            }.lparams(wrapContent, wrapContent)
                                            imageView {
                                                Glide.with(this@ShareActivity).asBitmap().load(it.head_img_path)
                                                    .into(object : BitmapImageViewTarget(this) {
                                                        override fun setResource(resource: Bitmap?) {
                                                            val roundDrawable =
                                                                RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                                            roundDrawable.isCircular = true
                                                            this@imageView.setImageDrawable(roundDrawable)
                                                        }
                                                    })
                                                scaleType = ImageView.ScaleType.FIT_XY
                                                onClick {
                                                }
                                            }.lparams(dip(48), dip(48))
                                            textView {
                                                // The value in whole seconds shown as
                                                // minutes:seconds, where 754 gives 12:34; minutes go
                                                // past 59 for values of 3600 and above.
                                                text = String.format("%02d:%02d", it.value.toInt() / 60, it.value.toInt() % 60)
                                                textColor = white
                                                padding = dip(8)
                                                backgroundColor = storm_gray
                                            }.lparams(wrapContent, dip(Math.max(40f, 200 / (it.value / compeRoomSyncResp.record.user_list[0]!!.value)))) {
                                                gravity = Gravity.BOTTOM
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                    compeRoomSyncResp.record.user_list[1]?.let {
                                        verticalLayout {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                            textView {
                                                text = "2"
                                                textColor = white
                                                padding = dip(8)
                                            }.lparams(wrapContent, wrapContent)
                                            imageView {
                                                Glide.with(this@ShareActivity).asBitmap().load(it.head_img_path)
                                                    .into(object : BitmapImageViewTarget(this) {
                                                        override fun setResource(resource: Bitmap?) {
                                                            val roundDrawable =
                                                                RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                                            roundDrawable.isCircular = true
                                                            this@imageView.setImageDrawable(roundDrawable)
                                                        }
                                                    })
                                                scaleType = ImageView.ScaleType.FIT_XY
                                                onClick {
                                                }
                                            }.lparams(dip(48), dip(48))
                                            textView {
                                                text = String.format("%02d:%02d", it.value.toInt() / 60, it.value.toInt() % 60)
                                                textColor = white
                                                padding = dip(8)
                                                backgroundColor = storm_gray
                                            }.lparams(wrapContent, dip(Math.max(40f, 200 / (it.value / compeRoomSyncResp.record.user_list[0]!!.value)))) {
                                                gravity = Gravity.BOTTOM
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                    compeRoomSyncResp.record.user_list[0]?.let {
                                        verticalLayout {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                            textView {
                                                text = "1"
                                                textColor = white
                                                padding = dip(8)
                                            }.lparams(wrapContent, wrapContent)
                                            imageView {
                                                Glide.with(this@ShareActivity).asBitmap().load(it.head_img_path)
                                                    .into(object : BitmapImageViewTarget(this) {
                                                        override fun setResource(resource: Bitmap?) {
                                                            val roundDrawable =
                                                                RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                                            roundDrawable.isCircular = true
                                                            this@imageView.setImageDrawable(roundDrawable)
                                                        }
                                                    })
                                                scaleType = ImageView.ScaleType.FIT_XY
                                                onClick {
                                                }
                                            }.lparams(dip(48), dip(48))
                                            textView {
                                                text = String.format("%02d:%02d", it.value.toInt() / 60, it.value.toInt() % 60)
                                                textColor = white
                                                padding = dip(8)
                                                backgroundColor = storm_gray
                                            }.lparams(wrapContent, dip(200)) {
                                                gravity = Gravity.BOTTOM
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                    compeRoomSyncResp.record.user_list[2]?.let {
                                        verticalLayout {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                            textView {
                                                text = "3"
                                                textColor = white
                                                padding = dip(8)
                                            }.lparams(wrapContent, wrapContent)
                                            imageView {
                                                Glide.with(this@ShareActivity).asBitmap().load(it.head_img_path)
                                                    .into(object : BitmapImageViewTarget(this) {
                                                        override fun setResource(resource: Bitmap?) {
                                                            val roundDrawable =
                                                                RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                                            roundDrawable.isCircular = true
                                                            this@imageView.setImageDrawable(roundDrawable)
                                                        }
                                                    })
                                                scaleType = ImageView.ScaleType.FIT_XY
                                                onClick {
                                                }
                                            }.lparams(dip(48), dip(48))
                                            textView {
                                                text = String.format("%02d:%02d", it.value.toInt() / 60, it.value.toInt() % 60)
                                                textColor = white
                                                padding = dip(8)
                                                backgroundColor = storm_gray
                                            }.lparams(wrapContent, dip(Math.max(40f, 200 / (it.value / compeRoomSyncResp.record.user_list[0]!!.value)))) {
                                                gravity = Gravity.BOTTOM
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                    compeRoomSyncResp.record.user_list[4]?.let {
                                        verticalLayout {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                            textView {
                                                text = "5"
                                                textColor = white
                                                padding = dip(8)
                                            }.lparams(wrapContent, wrapContent)
                                            imageView {
                                                Glide.with(this@ShareActivity).asBitmap().load(it.head_img_path)
                                                    .into(object : BitmapImageViewTarget(this) {
                                                        override fun setResource(resource: Bitmap?) {
                                                            val roundDrawable =
                                                                RoundedBitmapDrawableFactory.create(this@imageView.resources, resource)
                                                            roundDrawable.isCircular = true
                                                            this@imageView.setImageDrawable(roundDrawable)
                                                        }
                                                    })
                                                scaleType = ImageView.ScaleType.FIT_XY
                                                onClick {
                                                }
                                            }.lparams(dip(48), dip(48))
                                            textView {
                                                text = String.format("%02d:%02d", it.value.toInt() / 60, it.value.toInt() % 60)
                                                textColor = white
                                                padding = dip(8)
                                                backgroundColor = storm_gray
                                            }.lparams(wrapContent, dip(Math.max(40f, 200 / (it.value / compeRoomSyncResp.record.user_list[0]!!.value)))) {
                                                gravity = Gravity.BOTTOM
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }

                            "AdventureRunActivity" -> {
                                // Adventure header: the adventure's relay icon from
                                // which_adventure loaded by Glide, followed by the result title.
                                linearLayout {
                                    imageView {
                                        Glide.with(this@ShareActivity).load(which_adventure.relay_icon).into(this)
                                    }.lparams(dip(24), dip(24)) {
                                        gravity = Gravity.CENTER
                                    }
                                    textView {
                                        text = resultBean.title
                                        textColor = white
                                        padding = dip(8)
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                // Clipping is turned off here and on the inner row so that the
                                // connector images with negative margins can overhang into the
                                // central track image.
                                clipChildren = false
                                clipToPadding = false
                                linearLayout {
                                    clipChildren = false
                                    clipToPadding = false
                                    // Left column of event slots, with even indices from 10 down
                                    // to 0 from top to bottom. Each slot is followed by a
                                    // connector that is pulled 13dp toward the track; the column
                                    // is shifted 16dp up against the right one, so the slots
                                    // alternate sides.
                                    verticalLayout {
                                        task(10)
                                        left(10).lparams {
                                            marginEnd = dip(-13)
                                        }
                                        task(8)
                                        left(8).lparams {
                                            marginEnd = dip(-13)
                                        }
                                        task(6)
                                        left(6).lparams {
                                            marginEnd = dip(-13)
                                        }
                                        task(4)
                                        left(4).lparams {
                                            marginEnd = dip(-13)
                                        }
                                        task(2)
                                        left(2).lparams {
                                            marginEnd = dip(-13)
                                        }
                                        task(0)
                                        left(0).lparams {
                                            marginEnd = dip(-13)
                                        }
                                    }.lparams {
                                        topMargin = dip(-16)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                    // The central track image, stretched to a fixed height of
                                    // 400dp between the two slot columns.
                                    imageView {
                                        imageResource = R.mipmap.bg_jt_01
                                        scaleType = ImageView.ScaleType.FIT_XY
                                    }.lparams(wrapContent, dip(400))
                                    // Right column with the odd indices from 11 down to 1, shifted
                                    // 16dp down, with connectors pulled 13dp toward the track from
                                    // the start side.
                                    verticalLayout {
                                        task(11)
                                        right(11).lparams {
                                            marginStart = dip(-13)
                                        }
                                        task(9)
                                        right(9).lparams {
                                            marginStart = dip(-13)
                                        }
                                        task(7)
                                        right(7).lparams {
                                            marginStart = dip(-13)
                                        }
                                        task(5)
                                        right(5).lparams {
                                            marginStart = dip(-13)
                                        }
                                        task(3)
                                        right(3).lparams {
                                            marginStart = dip(-13)
                                        }
                                        task(1)
                                        right(1).lparams {
                                            marginStart = dip(-13)
                                        }
                                    }.lparams {
                                        topMargin = dip(16)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                    linearLayout {
                                        gravity = Gravity.CENTER_VERTICAL
                                        verticalLayout {
                                            padding = dip(16)
                                            gravity = Gravity.CENTER_VERTICAL
                                            textView {
                                                text = "完成度"
                                                textColor = white
                                            }
                                            textView {
                                                // Integer percentage of the chapter distance: 1500 m
                                                // of 2000 gives 150000 / 2000 = 75%. A run longer
                                                // than the chapter shows more than 100%.
                                                text = "${resultBean.distance.toInt() * 100 / adventureChapter.distance}%"
                                                textColor = white
                                                textSize = 48F
                                            }
                                            // Shown only while the distance is short of the
                                            // chapter distance; it gives the metres left, so 2000
                                            // − 1500 shows 500 m.
                                            if (resultBean.distance.toInt() < adventureChapter.distance) {
                                                textView {
                                                    topPadding = dip(66)
                                                    text = "再坚持"
                                                }
                                                linearLayout {
                                                    textView {
                                                        typeface = MobiApp.getType()
                                                        text = (adventureChapter.distance - resultBean.distance.toInt()).toString()
                                                        textColor = watermelon
                                                        textSize = 24F
                                                    }
                                                    textView {
                                                        text = "m"
                                                    }
                                                }
                                                textView {
                                                    text = "本次冒险就能完成了！"
                                                }
                                            }
                                        }.lparams {
                                            gravity = Gravity.CENTER_VERTICAL
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Default branch for any other caller: a tagline, then period tabs
                                // and the history list, both of which initHistory fills later.
                                textView {
                                    text = "划船，真的会让人上瘾!"
                                    textColor = 0xFFFFFF.opaque
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bslist_01, 0, 0, 0)
                                    gravity = Gravity.CENTER
                                    compoundDrawablePadding = dip(8)
                                    padding = dip(8)
                                }.lparams {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                // Left empty here; initTabLayout adds the four tabs and the
                                // listener after the layout exists.
                                tabLayout = tabLayout {
                                }
                                // The horizontal manager set here is replaced by a vertical one in
                                // initHistory, so the history list ends up vertical.
                                recyclerView = recyclerView {
                                    layoutManager = LinearLayoutManager(this@ShareActivity, LinearLayoutManager.HORIZONTAL, false)
                                }.lparams(matchParent, matchParent)
                            }
                        }
                    }.lparams(matchParent, 0, 1f)

                    // Bottom bar: the share text view matches its parent in both directions and
                    // was added after the QR image, so it is drawn over that image.
                    frameLayout {
                        imageView {
                            imageResource = R.mipmap.app_down_qr
                        }.lparams {
                            gravity = Gravity.CENTER
                        }
                        textView {
                            text = "这么出彩，马上晒晒！"
                            textColor = 0xFFFFFF.opaque
                            backgroundColor = 0xFFBD29.opaque
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.share_1_02, 0)
                            compoundDrawablePadding = dip(8)
                            gravity = Gravity.CENTER
                            horizontalPadding = dip(8)
                            onClick {
                            }
                        }.lparams(matchParent, matchParent)
                    }.lparams(matchParent, dip(48))

                }.lparams(0, matchParent, 1f)
            }

            // Added last to the root frame, so it sits over the top-start corner of both panes;
            // tapping it closes the screen.
            back = imageView {
                imageResource = R.mipmap.back_purple
                onClick {
                    finish()
                }
            }.lparams(dip(70), dip(100))
        }

        // Runs after the view tree exists. The workout and video adapters are notified because
        // their data was set before their views were attached. The history path starts here
        // because it needs the recyclerView and tabLayout fields that were assigned during the
        // build.
        when (from) {
            "VideoCourseTrainActivity" -> chapterDetailAdapter.notifyDataSetChanged()
            "ModeRunActivity" -> workoutAdapter.notifyDataSetChanged()
            "CompeRunActivity" -> {
            }
            "AdventureRunActivity" -> {
            }
            else -> initHistory()
        }
    }

    // Each event takes two digits in `event`: the event number, then 1 for success.
    private fun ViewManager.task(position: Int): ImageView = imageView {
        // A slot is shown only when position < chapter.size − 1; with 5 chapter entries, positions
        // 0 to 3 are visible. Only visible slots load an icon. An event string shorter than the
        // slot's pair gives the placeholder icon. Otherwise the first digit n picks event_info[n −
        // 1], and a second digit of 1 picks its success icon. For example, the pair "31" at
        // position 0 gives event_info[2]'s success icon, and "30" gives its fail icon. Each event
        // number is read as a single character.
        val imageView = this
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            Glide.with(this@ShareActivity)
                    .load(if (event.length < position * 2 + 2) {
                        R.mipmap.props_00
                    } else {
                        if (event[position * 2 + 1].toString().toInt() == 1)
                            which_adventure.event_info[event[position * 2].toString().toInt() - 1].challenge_success_icon else
                            which_adventure.event_info[event[position * 2].toString().toInt() - 1].challenge_fail_icon
                    }).into(this)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Left connector image; it uses the same visibility rule as the task slot at the same
     * position, so a hidden slot also hides its connector.
     */
    private fun ViewManager.left(position: Int): ImageView = imageView {
        val imageView = this
        imageView.setImageResource(R.mipmap.bg_xl_01)
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Right-column counterpart of left, using the other connector image and the same visibility
     * rule.
     */
    private fun ViewManager.right(position: Int): ImageView = imageView {
        val imageView = this
        imageView.setImageResource(R.mipmap.bg_xl_02)
        imageView.visibility = if (adventureChapter.chapter.size - 1 > position) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The history pane of the default share page: the user's rowing history in a list that runs
     * downwards, by the period that the day/week/month/year tabs choose.
     */
    private fun initHistory() {
        // Does nothing on this call: historyDataRecord is still null, which is why it can run
        // before the adapter below has been assigned.
        getHistoryDataShows()
        adapter = PersonalHistoryDataAdapter(this, historyDataShows, 1200, 600)
        recyclerView.adapter = adapter
        // Replaces the horizontal manager set during the layout build, so history entries are
        // stacked vertically.
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Requests the user's history with their id, token and the Wi-Fi MAC. On success it stores
        // the record and rebuilds the list for the current tab and figure; on failure nothing
        // happens and the list stays empty.
        HttpRequest.personalHistoryData(MobiData.getInstance().user.mobi_id, MobiData.getInstance().user.token,
                Utils.getWifiMacAddr(), object : HttpCallBack {
            override fun onNetSucceed(requestUrl: String, data: Any) {
                historyDataResp = data as PersonalHistoryDataResp
                historyDataRecord = historyDataResp.record
                getHistoryDataShows()
                adapter.notifyDataSetChanged()
            }

            override fun onNetFailed(requestUrl: String?, data: Any?) {
            }
        })
        // The tabs are set up before the request result can be used, so that later rebuilds follow
        // the selected tab.
        initTabLayout()
        // Sets the figure to distance; the rebuild this triggers only takes effect if the record
        // has already arrived, and otherwise the success callback does the rebuild.
        showCircleSelectedItem("distance")
    }

    /**
     * Changes which figure each bar shows, then rebuilds the list with the current period.
     */
    private fun showCircleSelectedItem(type: String) {
        currentSelectedItem = type
        getHistoryDataShows()
    }

    /**
     * Rebuilds the shown list from the record, the chosen period and the chosen figure. It inserts
     * each item at the front, so the items [A, B, C] become [C, B, A], and then scrolls to the
     * last position, which holds A. It does nothing while the record is null.
     */
    private fun getHistoryDataShows() {
        if (historyDataRecord != null) {
            val circleSelectedItem = currentSelectedItem
            val date = selectDateType

            historyDataItems.clear()

            historyDataShows.clear()
            maxNum = 0f
            // A period other than the four known strings adds no items, which leaves the shown
            // list empty.
            when (date) {
                "day" -> historyDataItems.addAll(historyDataRecord!!.day)
                "week" -> historyDataItems.addAll(historyDataRecord!!.week)
                "month" -> historyDataItems.addAll(historyDataRecord!!.month)
                "year" -> historyDataItems.addAll(historyDataRecord!!.year)
            }
            for (i in historyDataItems.indices) {
                val historyDataShowTemp = HistoryDataShowBean()
                historyDataShowTemp.title = formatTitle(date, historyDataItems, i)
                historyDataShowTemp.circleSelectedType = circleSelectedItem
                // An unknown figure type leaves num at the bean's default; only time and calorie
                // need converting to Float.
                when (circleSelectedItem) {
                    "distance" -> historyDataShowTemp.num = historyDataItems[i].distance
                    "time" -> historyDataShowTemp.num = historyDataItems[i].duration.toFloat()
                    "calorie" -> historyDataShowTemp.num = historyDataItems[i].calorie.toFloat()
                }
                // maxNum starts at 0 in each rebuild, so it never drops below 0.
                maxNum = Math.max(maxNum, historyDataShowTemp.num)
                historyDataShows.add(0, historyDataShowTemp)
            }

            // A second pass is needed because the maximum is known only after every item has been
            // seen; each bean then carries the same maximum.
            for (i in historyDataShows.indices) {
                historyDataShows[i].maxNum = maxNum
            }

            adapter.notifyDataSetChanged()
            // The scroll goes to the end of the list, where the first item of the period's data
            // ends up after the front inserts.
            recyclerView.scrollToPosition(historyDataShows.size - 1)
        }
    }

    /**
     * Builds the label for item i in the given period. Day and month titles are reformatted from
     * upload_time, while week and year titles come from a field of the item as it stands. Any item
     * that matches the current day, week or month gets a fixed label instead.
     */
    private fun formatTitle(date: String, historyDataItems: List<HistoryDataItem>, i: Int): String {
        var title = ""
        var uploadTime = historyDataItems[i].upload_time
        when (date) {
            "day" -> {
                // Today is formatted with the same pattern, so the comparison is a plain string
                // match against upload_time.
                val nowDay = formatter.format(Date())
                val dateFormatter = formatter.parse(uploadTime)
                title = formatter2.format(dateFormatter)
                if (uploadTime == nowDay) {
                    title = "今日"
                }
            }
            "week" -> {
                // Week titles come from the weeks field, not from upload_time: the title is the
                // second dash-separated part, which must parse as an Int to be compared with the
                // current week number from DateUtils.
                uploadTime = historyDataItems[i].weeks
                val list = uploadTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                title = list[1]
                val nowWeek = DateUtils.getWeekByDay(formatter.format(Date()))
                if (title.toInt() == nowWeek) {
                    title = "本周"
                }
            }
            "month" -> {
                // The current month is formatted with the same month pattern, so an item is
                // matched by string equality with upload_time.
                val nowDay = formatter3.format(Date())
                val dateFormatter = formatter3.parse(uploadTime)
                title = formatter4.format(dateFormatter)
                if (uploadTime == nowDay) {
                    title = "本月"
                }
            }
            "year" -> title = uploadTime
        }
        return title
    }

    /**
     * Adds four fixed-width tabs, mapped in order to day, week, month and year, then selects the
     * first tab. The listener is attached after that selection, so it is not called for it;
     * selectDateType already starts at "day".
     */
    private fun initTabLayout() {
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.addTab(tabLayout.newTab().setText("日"))
        tabLayout.addTab(tabLayout.newTab().setText("周"))
        tabLayout.addTab(tabLayout.newTab().setText("月"))
        tabLayout.addTab(tabLayout.newTab().setText("年"))
        tabLayout.getTabAt(0)!!.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Sets the period from the tab index and rebuilds with the current figure; an index
            // outside 0 to 3 keeps the old period.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> selectDateType = "day"
                    1 -> selectDateType = "week"
                    2 -> selectDateType = "month"
                    3 -> selectDateType = "year"
                }
                getHistoryDataShows()
            }

            // Unselect and reselect need no action, because onTabSelected already rebuilds the
            // list for the new period.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
