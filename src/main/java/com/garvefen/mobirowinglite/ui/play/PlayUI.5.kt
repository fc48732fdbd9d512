package com.garvefen.mobirowinglite.ui.play

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.event.GameEvent
import com.garvefen.mobirowinglite.ext.toDecimalFormat
import com.garvefen.mobirowinglite.radiusShape
import com.garvefen.mobirowinglite.view.CDDDView
import com.garvefen.mobirowinglite.view.CompetitionView
import com.garvefen.mobirowinglite.view.GameDDDView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.jetbrains.anko.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class PlayUI(private val play: PlayContract.Presenter) : PlayContract.View {
    private var times = 0
    internal var competitionType = 0

    private var roomSync: RoomSync? = null

    private lateinit var ui: AnkoContext<PlayActivity>
    private lateinit var competitionView: CompetitionView
    private lateinit var currentContent: TextView
    private lateinit var firstView: CDDDView
    private lateinit var fifthView: CDDDView
    private lateinit var myCompetitionView: CDDDView

    private lateinit var speedUnit: TextView
    private lateinit var highestScore: TextView
    fun userProgress(it: RoomSync.User): Float {
        val distances = when (SportStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE -> arrayOf(500f, 1_000f, 2_000f)
            DeviceType.ELLIPTICAL_MACHINE -> arrayOf(500f, 500f, 1250f)
            DeviceType.BIKE -> arrayOf(2000f, 2000f, 5000f)
            else -> arrayOf(10_000f, 10_000f, 10_000f)
        }
        // For users with real == 1, progress is distance over the target length for this device,
        // and it is not capped, so it can go past 1. For example, rowing with type 2 and a value
        // of 750 gives 0.75. Types 4, 5 and 6 use the elapsed `times` over 180 or 300 instead.
        return if (it.real == 1) {
            when (competitionType) {
                1 -> it.value / distances[0]
                2 -> it.value / distances[1]
                3 -> it.value / distances[2]
                4 -> (times.toFloat() / 180)
                5, 6 -> (times.toFloat() / 300)
                else -> TODO()
            }
        } else {
            // For other users, `it.value` is divided into the elapsed times and the result is
            // capped at 1.
            val value = times.toFloat() / it.value
            minOf(1f, value)
        }
    }

    override fun showRoomSync(roomSync: RoomSync) {
        fun loadHeadImage(view: ImageView, path: String?) {
            Glide.with(view).load(path).into(view)
        }

        this.roomSync = roomSync
        val userIdWithProgress = mutableMapOf<RoomSync.User, Float>()
        roomSync.user_list.forEach {
            userIdWithProgress[it] = userProgress(it)
        }
        // `it` is the list ranked by progress, best first, so `index` below is the 0-based rank.
        // sameSizeUserList holds the same users ordered by mobi_id, rotated so the local user is
        // in the middle slot.
        roomSync.user_list
            .sortedByDescending { userIdWithProgress.getValue(it) }
            .let {
                val sameSizeUserList = roomSync.user_list.sortedBy { it.mobi_id }.toMutableList()
                val myMobiId = Mobi.user?.mobi_id ?: -1
                val myIndex = sameSizeUserList.indexOfFirst { it.mobi_id == myMobiId }
                // This local `times` shadows the field used by userProgress.
                val times = sameSizeUserList.size
                // Hides the side bubbles that have no user to show. With two users, the middle is
                // slot 1 and only firstView has a neighbour.
                if (times < 3) fifthView.bubble.visibility = View.INVISIBLE
                if (times < 2) firstView.bubble.visibility = View.INVISIBLE
                // Rotate the list until the current user sits in the middle slot
                while (myIndex != -1 && sameSizeUserList[times / 2].mobi_id != myMobiId) {
                    sameSizeUserList.add(sameSizeUserList.removeAt(0))
                }
                var index = 0
                // Slot-to-view map for five users, middle 2: slot 1 goes to firstView rank1, slot
                // 0 to rank2, slot 3 to fifthView rank1 and slot 4 to rank2. Users further than
                // two slots from the middle get no view.
                it.forEach {
                    val show = sameSizeUserList.indexOf(it)
                    when {
                        show == times / 2 - 1 -> firstView.setRank1(index)
                        show == times / 2 - 2 -> firstView.setRank2(index)
                        show == times / 2 -> myCompetitionView.setRank1(index)
                        show == times / 2 + 1 -> fifthView.setRank1(index)
                        show == times / 2 + 2 -> fifthView.setRank2(index)
                        else -> print("shit")
                    }
                    index++
                }
                index = 0
                sameSizeUserList.forEach {
                    val value = userIdWithProgress[it] ?: 0f
                    if (index == times / 2 - 1) {
                        competitionView.refresh1(value)
                        firstView.refresh(value)
                        loadHeadImage(firstView.bubble.userView, it.head_img_path)
                    } else if (index == times / 2 - 2) {
                        competitionView.refresh2(value)
                        firstView.refresh2(value)
                        firstView.bubble2?.userView?.let { view -> loadHeadImage(view, it.head_img_path) }
                    } else if (index == times / 2) {
                        competitionView.refresh(value)
                        myCompetitionView.refresh(value)
                        // The middle slot shows the local user's image from Mobi rather than the
                        // list entry's image.
                        loadHeadImage(myCompetitionView.bubble.userView, Mobi.getHeadImgPath())
                    } else if (index == times / 2 + 1) {
                        competitionView.refresh4(value)
                        fifthView.refresh(value)
                        loadHeadImage(fifthView.bubble.userView, it.head_img_path)
                    } else if (index == times / 2 + 2) {
                        competitionView.refresh5(value)
                        fifthView.refresh2(value)
                        fifthView.bubble2?.userView?.let { view -> loadHeadImage(view, it.head_img_path) }
                    }
                    index++
                }
                val item = userIdWithProgress[sameSizeUserList[times / 2]] ?: 0f
                // Rank is the total minus the position in ascending order. When progress values
                // tie, the last match is written last, so the best tied rank wins. For example,
                // [0.2, 0.5, 0.5, 0.9] with 0.5 ends as "2/4".
                userIdWithProgress.values.sorted().forEachIndexed { index, value ->
                    if (value == item) {
                        val rankWithContent = when (competitionType) {
                            1, 2, 3, 4, 5, 6 -> "${userIdWithProgress.values.sorted().size - index}/${userIdWithProgress.values.sorted().size}"
                            else -> "异常比赛"
                        }
                        currentContent.text = rankWithContent
                        currentContent.background = radiusShape(ui.ctx, 20f, R.color.big_stone)
                    }
                }
            }
    }

    override fun showCompetitionRoomSyncError() {
        Toast.makeText(ui.ctx, "比赛已取消", Toast.LENGTH_SHORT).show()
        ui.owner.finish()
    }

    override fun showWhenBackPressed() {
        // Declared before the dialog is built so the click handlers can capture it. It holds the
        // dialog returned by show(), and is still null while the builder runs.
        var item: DialogInterface? = null
        item = ui.ctx.alert {
            customView {
                val activity = (ctx as PlayActivity)
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    padding = dip(20)
                    imageView {
                        imageDrawable = SportStateMachine.getSportingMode().image
                    }.layoutParams<LinearLayout.LayoutParams> {
                        width = dip(160)
                        height = dip(160)
                    }
                    textView {
                        textResource = activity.getModeName()
                        textSize = 20f
                        textColor = ContextCompat.getColor(activity, R.color.dodger_blue)
                    }.lparams {
                        margin = dip(20)
                    }
                    // Shows distance for mini games and free-time mode, and elapsed time
                    // otherwise.
                    val stringId =
                        if (SportStateMachine.miniGame != null || SportStateMachine.mode == SportStateMachine.Mode.FREE_TIME) {
                            "距离 · ${
                                (SportStateMachine.distance).toDecimalFormat("#,##0.00")
                            }km"
                        } else {
                            "时间 · ${SportStateMachine.getTimeText()}"
                        }
                    textView {
                        text = stringId
                        textSize = 15f
                    }
                    textView {
                        text = Mobi.user?.nick_name ?: "异常用户" + "· Mobi ID: ${
                            Mobi.user?.mobi_id
                        }"
                        textSize = 12f
                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                        textColor = ContextCompat.getColor(ctx, R.color.scorpion)
                    }.lparams {
                        topMargin = dip(10)
                    }
                    view().background = ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        weightSum = 5f
                        textView {
                            text = "下次一定"
                            gravity = Gravity.CENTER
                            textSize = 16f
                            layoutParams =
                                LinearLayout.LayoutParams(0, matchParent, 1.0f)
                            // Runs the activity's own back handling first, then closes this
                            // dialog.
                            onClick {
                                activity.onBackPressed()
                                item?.dismiss()
                            }
                        }
                        view().background =
                            ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                        linearLayout {
                            gravity = Gravity.CENTER
                            textView {
                                text = "继续运动"
                                gravity = Gravity.CENTER
                                textSize = 16f
                                textColor = ContextCompat.getColor(ctx, R.color.dodger_blue)
                                layoutParams =
                                    LinearLayout.LayoutParams(matchParent, matchParent, 3.2f)
                                onClick {
                                    item?.dismiss()
                                }
                            }
                        }
                        view().background =
                            ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                        textView {
                            textResource = R.string.save_end
                            gravity = Gravity.CENTER
                            textSize = 16f
                            layoutParams =
                                LinearLayout.LayoutParams(0, matchParent, 1.0f)
                            // Dismisses before save() so the dialog does not outlive the save.
                            onClick {
                                item?.dismiss()
                                activity.save()
                            }
                        }
                    }.lparams {
                        weight = 1f
                        matchParent
                        width = matchParent
                    }
                }
            }
        }.show()
    }

    override fun showUnit(unit: String) {
        speedUnit.text = unit
    }

    private lateinit var game3DView: GameDDDView
    override fun showGameEvent(gameEvent: GameEvent) {
        // The ball moves only in game mode while rpm is positive. Any other event is ignored.
        if (SportStateMachine.mode == SportStateMachine.Mode.GAME && SportStateMachine.rpm > 0) {
            game3DView.moveBall()
        }
    }

    override fun showHighestScore(score: Int) {
        highestScore.text = "$score"
    }

    /**
     * Scores how close spm is to target on a 0 to 5 scale. The ratio is always at most 1, so the
     * result is 5 when they match and falls to 0 at a ratio of 0.2 or below. For example, a ratio
     * of 0.5 gives 1.5625 - 0.625 = 0.9375. If both inputs are 0, the ratio is NaN and max passes
     * the NaN through.
     */
    private fun score(spm: Double, target: Double): Double {
        val ratio = min(spm, target) / max(spm, target)
        return max(ratio.pow(2) * 25.0 / 4 - 5.0 / 4 * ratio, 0.0)
    }

}
