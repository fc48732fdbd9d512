/*
 * Builds the sport home screen in code with Anko: a top bar with share and device-management
 * icons, and below it a snapping list of mode cards chosen by SportStateMachine.deviceType and
 * shown through an injected SportAdapter. The adapter reports taps through three callbacks set
 * here: switchAction cycles the quick-start preference, quickAction starts a session, and
 * scrollAction scrolls to a mode card. Some quick starts open PlayActivity directly, while others
 * hand an id to the presenter. The workout, competition, adventure and course overrides then open
 * the next screen from the data they are given. The remaining overrides store the recent mode,
 * today's plan, preferences, week info and bluetooth state.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.garvefen.mobirowinglite.BluetoothManager
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.Preference
import com.garvefen.mobirowinglite.data.response.RecentMode
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WeekInfo
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.ext.mobiBackground
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.ui.share.ShareActivity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout

/**
 * Implements the View side of SportContract. The presenter is bound in onCreateView, and each
 * override below either stores data in the adapter, stores it in the fields that quickAction
 * reads, or opens the next screen.
 */
class SportFragment : DaggerFragment(), SportContract.View {

    /**
     * Injected adapter that holds the mode list, quick preference, week info and adventure types;
     * the methods below write these values and then redraw it.
     */
    @Inject
    lateinit var sportAdapter: SportAdapter

    @Inject
    lateinit var presenter: SportContract.Presenter

    @Inject
    lateinit var view: SportContract.View

    /**
     * Last value from updateRecentMode. It stays null until one is reported, and while null
     * switchAction skips RECENT_MODE and quickAction uses its fallbacks.
     */
    private var recentMode: RecentMode? = null

    /**
     * Last value from updateTrainingToday. While it is null, switchAction skips TRAINING_TODAY and
     * quickAction falls back to ordinal 1.
     */
    private var trainingToday: TrainingPlan? = null

    /**
     * Device-management icon, assigned in onCreateView; updateBluetoothState and
     * showBlueToothImageTintList must not run before the view is built.
     */
    private lateinit var blueTooth: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return UI {

            // The presenter is bound before any widget exists, so it already holds the view when
            // onResume later calls presenter.onResume.
            presenter.onCreate(this@SportFragment.view)

            verticalLayout {

                background = mobiBackground()

                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_02
                        horizontalPadding = dip(12)
                        onClick {
                            startActivity<ShareActivity>()
                        }
                    }.lparams { gravity = Gravity.CENTER_VERTICAL }
                    textView {
                        // The title reads deviceType once, when the view is built, so a later
                        // change made by updatePref does not relabel it.
                        textResource = when (SportStateMachine.deviceType) {
                            DeviceType.ROWING_MACHINE -> R.string.rowing_machine
                            DeviceType.BIKE -> R.string.bike_machine
                            DeviceType.ELLIPTICAL_MACHINE -> R.string.elliptical_machine
                            else -> 0
                        }
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams { gravity = Gravity.CENTER }
                    // The device-management icon also shows the bluetooth connection state
                    blueTooth = imageView {
                        imageResource = R.drawable.ic_icon_top_03
                        horizontalPadding = dip(12)
                        onClick {
                            startActivity<ManagementActivity>()
                        }
                    }.lparams { gravity = Gravity.CENTER_VERTICAL or Gravity.END }
                }.lparams(width = matchParent, height = dip(40)) {
                    // Pushes the 40dp bar down by the status bar height so its icons sit below the
                    // status bar.
                    topMargin = QMUIDisplayHelper.getStatusBarHeight(ctx)
                }

                recyclerView {
                    // After a fling, the top edge of the nearest card snaps to the top of the
                    // list, which matches the SNAP_TO_START scroller used by scrollAction.
                    val helper = GravitySnapHelper(Gravity.TOP)
                    helper.attachToRecyclerView(this)
                    adapter = this@SportFragment.sportAdapter
                    layoutManager = LinearLayoutManager(ctx)
                    // The adapter is a fragment field and outlives the view, so onCreateView can
                    // run again after the view is destroyed; clearing first keeps the modes from
                    // being appended twice.
                    sportAdapter.data.clear()
                    sportAdapter.data.addAll(
                        when (SportStateMachine.deviceType) {
                            DeviceType.ROWING_MACHINE -> listOf(
                                Mode.WORKOUT,
                                Mode.COMPETITION,
                                Mode.ADVENTURE,
                                Mode.COURSE
                            )
                            DeviceType.BIKE -> listOf(Mode.WORKOUT, Mode.COMPETITION, Mode.SMART, Mode.COURSE)
                            DeviceType.ELLIPTICAL_MACHINE -> listOf(
                                Mode.WORKOUT,
                                Mode.GAME,
                                Mode.COMPETITION,
                                Mode.SMART
                            )
                            else -> listOf()
                        }
                    )
                    // Cycles the quick-start preference and skips any option that has no data.
                    // From EASE it moves to RECENT_MODE when a recent mode_type exists, otherwise
                    // to TRAINING_TODAY when a plan type exists. RECENT_MODE moves to
                    // TRAINING_TODAY or EASE, and TRAINING_TODAY returns to EASE. With both
                    // present the cycle is EASE, RECENT_MODE, TRAINING_TODAY, EASE, and each step
                    // is redrawn and saved through presenter.setPref.
                    sportAdapter.switchAction = {
                        when (it) {
                            Mobi.QuickPreference.EASE -> {
                                if (recentMode?.mode_type != null) {
                                    sportAdapter.quickPreference = Mobi.QuickPreference.RECENT_MODE
                                    sportAdapter.notifyDataSetChanged()
                                    presenter.setPref(sportAdapter.quickPreference)
                                } else if (trainingToday?.type != null) {
                                    sportAdapter.quickPreference = Mobi.QuickPreference.TRAINING_TODAY
                                    sportAdapter.notifyDataSetChanged()
                                    presenter.setPref(sportAdapter.quickPreference)
                                }
                            }
                            Mobi.QuickPreference.RECENT_MODE -> {
                                if (trainingToday?.type != null) {
                                    sportAdapter.quickPreference = Mobi.QuickPreference.TRAINING_TODAY
                                } else {
                                    sportAdapter.quickPreference = Mobi.QuickPreference.EASE
                                }
                                sportAdapter.notifyDataSetChanged()
                                presenter.setPref(sportAdapter.quickPreference)
                            }
                            Mobi.QuickPreference.TRAINING_TODAY -> {
                                sportAdapter.quickPreference = Mobi.QuickPreference.EASE
                                sportAdapter.notifyDataSetChanged()
                                presenter.setPref(sportAdapter.quickPreference)
                            }
                        }
                    }

                    // Starts a session for the tapped quick-start option. EASE opens PlayActivity
                    // directly. The other two options turn a stored number into a Mode, then
                    // either open PlayActivity or pass the id in content to the presenter.
                    sportAdapter.quickAction = {
                        when (it) {
                            Mobi.QuickPreference.EASE -> {
                                SportStateMachine.mode = SportStateMachine.Mode.EASE
                                startActivity<PlayActivity>()
                            }
                            Mobi.QuickPreference.RECENT_MODE -> {
                                // mode_type is used as an ordinal into Mode.values(), and ordinal
                                // 1 is used when recentMode or its mode_type is null. REST is
                                // treated like EASE here, unlike in the TRAINING_TODAY branch.
                                when (SportStateMachine.Mode.values()[recentMode?.mode_type ?: 1]) {
                                    SportStateMachine.Mode.REST, SportStateMachine.Mode.EASE -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.EASE
                                        startActivity<PlayActivity>()
                                    }
                                    SportStateMachine.Mode.WORKOUT -> {
                                        // content must parse as an Int id. Null or non-numeric
                                        // content falls back to a plain EASE session, and the
                                        // WORKOUT, COMPETITION and ADVENTURE branches all follow
                                        // this pattern.
                                        recentMode?.content?.toIntOrNull()?.let {
                                            presenter.workoutInfo(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    // The competition id goes to competitionRoomCreate rather than
                                    // to PlayActivity.
                                    SportStateMachine.Mode.COMPETITION -> {
                                        recentMode?.content?.toIntOrNull()?.let {
                                            presenter.competitionRoomCreate(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.ADVENTURE -> {
                                        recentMode?.content?.toIntOrNull()?.let {
                                            presenter.adventureMapInfo(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.COURSE -> {
                                        // Course content has the form courseId::chapterId, the
                                        // same form course() builds; for example, 12::34 calls
                                        // courseChapter(12, 34). Any other number of parts falls
                                        // back to EASE, and both parts go through toInt, so they
                                        // must be numeric.
                                        recentMode?.content?.split("::")?.let {
                                            if (it.size == 2) {
                                                presenter.courseChapter(it[0].toInt(), it[1].toInt())
                                            } else {
                                                SportStateMachine.mode = SportStateMachine.Mode.EASE
                                                startActivity<PlayActivity>()
                                            }
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    // SMART and GAME need no id and start PlayActivity in that
                                    // mode directly.
                                    SportStateMachine.Mode.SMART -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.SMART
                                        startActivity<PlayActivity>()
                                    }
                                    SportStateMachine.Mode.GAME -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.GAME
                                        startActivity<PlayActivity>()
                                    }
                                }
                            }
                            Mobi.QuickPreference.TRAINING_TODAY -> {
                                // Same mapping as the recent-mode branch, with the plan's type as
                                // the ordinal and 1 as the fallback, except that REST only shows a
                                // toast and starts nothing.
                                when (SportStateMachine.Mode.values()[trainingToday?.type ?: 1]) {
                                    SportStateMachine.Mode.REST -> {
                                        toast("今日的计划是休息")
                                    }
                                    SportStateMachine.Mode.EASE -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.EASE
                                        startActivity<PlayActivity>()
                                    }
                                    SportStateMachine.Mode.WORKOUT -> {
                                        trainingToday?.content?.toIntOrNull()?.let {
                                            presenter.workoutInfo(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.COMPETITION -> {
                                        trainingToday?.content?.toIntOrNull()?.let {
                                            presenter.competitionRoomCreate(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.ADVENTURE -> {
                                        trainingToday?.content?.toIntOrNull()?.let {
                                            presenter.adventureMapInfo(it)
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.COURSE -> {
                                        trainingToday?.content?.split("::")?.let {
                                            if (it.size == 2) {
                                                presenter.courseChapter(it[0].toInt(), it[1].toInt())
                                            } else {
                                                SportStateMachine.mode = SportStateMachine.Mode.EASE
                                                startActivity<PlayActivity>()
                                            }
                                        } ?: run {
                                            SportStateMachine.mode = SportStateMachine.Mode.EASE
                                            startActivity<PlayActivity>()
                                        }
                                    }
                                    SportStateMachine.Mode.SMART -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.SMART
                                        startActivity<PlayActivity>()
                                    }
                                    SportStateMachine.Mode.GAME -> {
                                        SportStateMachine.mode = SportStateMachine.Mode.GAME
                                        startActivity<PlayActivity>()
                                    }
                                }
                            }
                        }
                    }
                    // Scrolls the list to a mode's card. Each position is the mode's index in the
                    // device list built above plus one. For example, on an elliptical machine
                    // COMPETITION is third in the list and scrolls to 3, while on the bike and
                    // rowing machine it is second and scrolls to 2.
                    sportAdapter.scrollAction = {
                        val position = when (it) {
                            SportStateMachine.Mode.REST -> TODO()
                            SportStateMachine.Mode.WORKOUT -> 1
                            SportStateMachine.Mode.COMPETITION -> if (SportStateMachine.deviceType == DeviceType.ELLIPTICAL_MACHINE) {
                                3
                            } else {
                                2
                            }
                            SportStateMachine.Mode.ADVENTURE -> 3
                            SportStateMachine.Mode.COURSE -> 4
                            SportStateMachine.Mode.SMART -> when (SportStateMachine.deviceType) {
                                DeviceType.ROWING_MACHINE -> TODO()
                                DeviceType.BIKE -> 3
                                DeviceType.ELLIPTICAL_MACHINE -> 4
                                else -> TODO()
                            }
                            SportStateMachine.Mode.GAME -> 2
                            SportStateMachine.Mode.EASE -> TODO()
                        }

                        val scroller = object : LinearSmoothScroller(context) {
                            // SNAP_TO_START ends the smooth scroll with the target card's top at
                            // the top of the list, instead of stopping as soon as the card is
                            // merely visible.
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        scroller.targetPosition = position
                        this.layoutManager?.startSmoothScroll(scroller)
                    }
                }.lparams(width = matchParent, height = matchParent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }.view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so whatever the presenter does here repeats each time the user
        // returns to this screen.
        presenter.onResume()
    }

    override fun updateRecentMode(recentMode: RecentMode) {
        this.recentMode = recentMode
    }

    override fun updateTrainingToday(trainingPlan: TrainingPlan) {
        this.trainingToday = trainingPlan
    }

    /**
     * Applies stored preferences by type: type 1 holds the quick-start option as an ordinal, and
     * type 2 holds the device type as an ordinal. Other types are ignored, and a later entry of
     * the same type overwrites an earlier one.
     */
    override fun updatePref(preferences: List<Preference>) {
        preferences.forEach {
            when (it.type) {
                1 -> {
                    val pref = it.content.toIntOrNull()
                    // Unparsable content, or any value other than the three listed ordinals, falls
                    // back to EASE.
                    sportAdapter.quickPreference = when (pref) {
                        Mobi.QuickPreference.RECENT_MODE.ordinal -> Mobi.QuickPreference.RECENT_MODE
                        Mobi.QuickPreference.EASE.ordinal -> Mobi.QuickPreference.EASE
                        Mobi.QuickPreference.TRAINING_TODAY.ordinal -> Mobi.QuickPreference.TRAINING_TODAY
                        else -> Mobi.QuickPreference.EASE
                    }
                    sportAdapter.notifyDataSetChanged()
                }
                2 -> {
                    val type = it.content.toIntOrNull()
                    // Only ordinals 0 to 2 index DeviceType.values(); anything else, including
                    // unparsable content, becomes ROWING_MACHINE. Only the shared state changes,
                    // so the title and mode list keep the device type they were built with.
                    SportStateMachine.deviceType = when (type) {
                        0, 1, 2 -> DeviceType.values()[type]
                        else -> DeviceType.ROWING_MACHINE
                    }
                }
            }
        }
    }

    override fun updateWeekInfo(weekInfo: WeekInfo) {
        sportAdapter.weekInfo = weekInfo
        sportAdapter.notifyDataSetChanged()
    }

    override fun updateAdventureTypes(adventureTypes: List<AdventureType>) {
        sportAdapter.adventureTypes.clear()
        sportAdapter.adventureTypes.addAll(adventureTypes)
        // Only item 3 is redrawn, which is the position scrollAction uses for ADVENTURE; ADVENTURE
        // appears only in the rowing machine list.
        sportAdapter.notifyItemChanged(3)
    }

    override fun workout(workoutInfo: WorkoutInfo) {
        // The mode is set before PlayActivity starts, the same as in the other quick-start paths,
        // and workoutInfo travels as an extra.
        SportStateMachine.mode = SportStateMachine.Mode.WORKOUT
        requireActivity().startActivity<PlayActivity>("workout_info" to workoutInfo)
    }

    /**
     * Unlike the other results, this opens RoomActivity without setting SportStateMachine.mode.
     * skill is true for room types above 3, so type 4 gives true and type 3 gives false.
     */
    override fun competition(roomCreateResponse: RoomCreateResponse) {
        requireActivity().startActivity<RoomActivity>(
            "id" to roomCreateResponse.id,
            "type" to roomCreateResponse.type,
            "skill" to (roomCreateResponse.type > 3)
        )
    }

    override fun adventure(adventureMapInfo: AdventureMapInfo, adventureTypeInfo: AdventureTypeInfo) {
        SportStateMachine.mode = SportStateMachine.Mode.ADVENTURE
        requireActivity().startActivity<PlayActivity>(
            "adventureMapInfo" to adventureMapInfo,
            "adventureTypeInfo" to adventureTypeInfo
        )
    }

    /**
     * Finds the course entry whose id equals the chapter_id of the first section, and rebuilds the
     * courseId::chapterId content that quickAction parses. section must not be empty, because
     * first() is used; if no entry matches, content keeps its initial value.
     */
    override fun course(courses: List<VideoChapter>, chapter: VideoChapterDetail) {
        var content = ""
        courses.forEach {
            if (it.id == chapter.section.first().chapter_id) {
                it.title
                content = "${it.course_id}::${it.id}"
            }
        }
        SportStateMachine.mode = SportStateMachine.Mode.COURSE
        requireActivity().startActivity<PlayActivity>(
            "video_chapter_detail" to chapter,
            "content" to content
        )
    }

    override fun updateBluetoothState() {
        // Shows the connection state on the management icon. Connected gives full opacity with the
        // normal icon, disconnecting gives 0.65 with the alternate icon, and disconnected gives
        // 0.3 with the normal icon. While connecting, the icon changes only when
        // Mobi.currentSportDevice is null. Every branch that changes the icon also clears its
        // tint, so a tint from showBlueToothImageTintList must be applied after this call to stay
        // visible.
        when (BluetoothManager.bluetoothState) {
            BluetoothManager.State.CONNECTING -> {
                if (Mobi.currentSportDevice == null) {
                    blueTooth.alpha = 1f
                    blueTooth.imageResource = R.drawable.ic_icon_top_05
                    blueTooth.imageTintList = null
                }
            }
            BluetoothManager.State.CONNECTED -> {
                blueTooth.alpha = 1f
                blueTooth.imageResource = R.drawable.ic_icon_top_03
                blueTooth.imageTintList = null
            }
            BluetoothManager.State.DISCONNECTING -> {
                blueTooth.alpha = 0.65f
                blueTooth.imageResource = R.drawable.ic_icon_top_05
                blueTooth.imageTintList = null
            }
            BluetoothManager.State.DISCONNECTED -> {
                blueTooth.alpha = 0.3f
                blueTooth.imageResource = R.drawable.ic_icon_top_03
                blueTooth.imageTintList = null
            }
        }
    }

    override fun showBlueToothImageTintList(tint: ColorStateList?) {
        // Sets the icon tint, or clears it when null. The next updateBluetoothState call that
        // changes the icon clears it again.
        blueTooth.imageTintList = tint
    }
}
