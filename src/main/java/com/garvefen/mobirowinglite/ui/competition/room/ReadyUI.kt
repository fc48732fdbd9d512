/*
 * Builds and updates the waiting-room screen of a competition for RoomActivity, using Anko layout
 * code and acting as the view side of RoomContract. createView reads the room id, competition
 * type, creator flag and invite id from the intent, asks the presenter for the best result and a
 * room sync, and lays out a header, five player slots and a start button. Each slot's views live
 * in five parallel arrays indexed 0 to 4, which map to room positions 1 to 5. The presenter then
 * calls back into showBestData, showRoomSync, showFriends or showCompetitionRoomSyncError;
 * showRoomSync redraws every slot from the latest user list, and back() needs a sync to have
 * arrived first.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.BestDataResponse
import com.garvefen.mobirowinglite.data.response.Friend
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.fitnessbase.ext.drawablePadding
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.topLayout
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.view.CompetitionCountView
import com.bumptech.glide.Glide

import javax.inject.Inject

import kotlin.math.roundToInt

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.selector
import org.jetbrains.anko.space
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Built by injection with no arguments and holds no views until createView runs, so every lateinit
 * view field is unset and every slot array entry is null before that.
 */
class ReadyUI @Inject constructor() : RoomContract.View {

    /**
     * Kept from createView so later presenter callbacks can reach the activity, its presenter and
     * a context; a show method called before createView would throw because the field is lateinit.
     */
    private lateinit var ui: AnkoContext<RoomActivity>

    /**
     * Room id from the intent; sent with roomSync and with every invite, including those made from
     * showFriends.
     */
    lateinit var id: String
    lateinit var competitionRoomSync: RoomSync
    /**
     * Competition type from the intent, -1 when absent; types 1 to 3 are shown as minutes and
     * seconds, 4 and above as plain numbers.
     */
    var type = -1
    /**
     * Defaults to true when the intent has no flag; decides which controls are visible and whether
     * the start button gets enabled.
     */
    var isCreator = true

    /**
     * Start button; disabled when built and enabled by showRoomSync only for the creator.
     */
    private lateinit var startView: CompetitionCountView

    private lateinit var bestData: TextView

    private lateinit var rank: TextView

    private lateinit var randomView: TextView

    /**
     * -1 means no invite id was passed, which selects the first of the two invite calls in
     * createView.
     */
    var inviteId = -1

    /**
     * The fields are set from the intent before any view is built, so the isCreator visibility
     * checks below see the intent's value.
     */
    override fun createView(ui: AnkoContext<RoomActivity>) = ui.apply {
        this@ReadyUI.ui = ui
        id = owner.intent.getStringExtra("id")
        type = owner.intent.getIntExtra("type", -1)
        isCreator = owner.intent.getBooleanExtra("is_creator", true)
        inviteId = owner.intent.getIntExtra("invite_id", -1)
        // Their results come back through showBestData and showRoomSync.
        owner.presenter.bestData(type)
        owner.presenter.roomSync(id, type)
        // Only the creator sends an invite here: with no invite id it uses code 2 and no position,
        // otherwise code 3 for position 1 with the given player id.
        if (isCreator) {
            if (inviteId == -1)
                owner.presenter.competitionInvitePlayer(2, type, id)
            else {
                owner.presenter.competitionInvitePlayer(3, type, id, 1, inviteId)
                // Handler() binds to the calling thread's looper. After one second the room UI
                // leaves and the screen closes. back() reads competitionRoomSync, so it is only
                // called once a room sync has arrived.
                Handler().postDelayed({
                    if (this@ReadyUI::competitionRoomSync.isInitialized) this@ReadyUI.back()
                    owner.finish()
                }, 1000)
            }
        }

        // Root column: title, own avatar with best result and rank, the five slots, a flexible
        // gap, then the random-opponent link, the start button and the join link.
        verticalLayout {
            backgroundColorResource = R.color.mirage

            // Title is chosen by type; any type outside 1 to 6, including the default -1, gets the
            // fallback text.
            topLayout(
                when (type) {
                    1 -> "创建500m竞速比赛"
                    2 -> "创建1000m竞速比赛"
                    3 -> "创建2000m竞速比赛"
                    4 -> "创建3min初级技巧比赛"
                    5 -> "创建5min中极技巧比赛"
                    6 -> "创建5min高级技巧比赛"
                    else -> "未知竞赛"
                }
            ).lparams(matchParent, dip(44)) {
                topMargin = dip(20)
            }

            linearLayout {
                padding = dip(8)

                imageView {
                    // Mobi.user is asserted non-null here, so this screen needs a logged-in user.
                    Glide.with(this).load(Mobi.user!!.head_img_path).circleCrop().into(this)
                }.lparams(dip(48), dip(48)) {
                    margin = dip(8)
                }

                tableLayout {

                    tableRow {
                        textView {
                            text = "最好成绩"
                            textColorResource = R.color.white
                            horizontalPadding = dip(24)
                        }

                        textView {
                            text = "排名"
                            textColorResource = R.color.white
                            horizontalPadding = dip(24)
                        }
                    }

                    tableRow {
                        bestData = textView {
                            textColorResource = R.color.white
                            textSize = 36F
                            horizontalPadding = dip(24)
                        }

                        rank = textView {
                            textColorResource = R.color.white
                            textSize = 36F
                            horizontalPadding = dip(24)
                        }
                    }
                }
            }

            // Clipping is off so each slot's avatar group, pulled up by its -36dp top margin, can
            // draw above the slot card into the 32dp padding.
            linearLayout {
                clipChildren = false
                clipToPadding = false
                verticalPadding = dip(32)

                // Slot index 0, room position 1. The five slot blocks are the same apart from the
                // array index they fill, so a change to one must be made to all five.
                verticalLayout {
                    gravity = Gravity.CENTER
                    background = normal()

                    verticalLayout {
                        gravity = Gravity.CENTER

                        // Online dot, hidden until showRoomSync finds a player in this position
                        // and colours it.
                        isOnlines[0] = view {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                            }
                            visibility = View.INVISIBLE
                        }.lparams(dip(8), dip(8))

                        space().lparams(wrapContent, dip(4))

                        headImgs[0] = imageView {
                            Glide.with(this).load(R.drawable.ic_icon_other_02).circleCrop().into(this)
                        }.lparams(dip(48), dip(48))
                    }.lparams {
                        topMargin = dip(-36)
                    }

                    rankTs[0] = textView {
                        gravity = Gravity.CENTER
                        topPadding = dip(8)
                    }

                    ranks[0] = textView {
                        textColorResource = R.color.white
                        textSize = 20F
                        gravity = Gravity.CENTER
                        bottomPadding = dip(8)
                    }

                    // Add or remove icon, set by showRoomSync; empty until the first sync.
                    xs[0] = imageView {
                        verticalPadding = dip(16)
                    }
                }.lparams(width = 0, height = dip(140), weight = 1f) {
                    margin = dip(8)
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    background = normal()

                    verticalLayout {
                        gravity = Gravity.CENTER

                        isOnlines[1] = view {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                            }
                            visibility = View.INVISIBLE
                        }.lparams(dip(8), dip(8))

                        space().lparams(wrapContent, dip(4))

                        headImgs[1] = imageView {
                            Glide.with(this).load(R.drawable.ic_icon_other_02).circleCrop().into(this)
                        }.lparams(dip(48), dip(48))
                    }.lparams {
                        topMargin = dip(-36)
                    }

                    rankTs[1] = textView {
                        gravity = Gravity.CENTER
                        topPadding = dip(8)
                    }

                    ranks[1] = textView {
                        textColorResource = R.color.white
                        textSize = 20F
                        gravity = Gravity.CENTER
                        bottomPadding = dip(8)
                    }

                    xs[1] = imageView {
                        verticalPadding = dip(16)
                    }
                }.lparams(width = 0, height = dip(140), weight = 1f) {
                    margin = dip(8)
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    background = normal()

                    verticalLayout {
                        gravity = Gravity.CENTER

                        isOnlines[2] = view {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                            }
                            visibility = View.INVISIBLE
                        }.lparams(dip(8), dip(8))

                        space().lparams(wrapContent, dip(4))

                        headImgs[2] = imageView {
                            Glide.with(this).load(R.drawable.ic_icon_other_02).circleCrop().into(this)
                        }.lparams(dip(48), dip(48))
                    }.lparams {
                        topMargin = dip(-36)
                    }

                    rankTs[2] = textView {
                        gravity = Gravity.CENTER
                        topPadding = dip(8)
                    }

                    ranks[2] = textView {
                        textColorResource = R.color.white
                        textSize = 20F
                        gravity = Gravity.CENTER
                        bottomPadding = dip(8)
                    }

                    xs[2] = imageView {
                        verticalPadding = dip(16)
                    }
                }.lparams(width = 0, height = dip(140), weight = 1f) {
                    margin = dip(8)
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    background = normal()

                    verticalLayout {
                        gravity = Gravity.CENTER

                        isOnlines[3] = view {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                            }
                            visibility = View.INVISIBLE
                        }.lparams(dip(8), dip(8))

                        space().lparams(wrapContent, dip(4))

                        headImgs[3] = imageView {
                            Glide.with(this).load(R.drawable.ic_icon_other_02).circleCrop().into(this)
                        }.lparams(dip(48), dip(48))
                    }.lparams {
                        topMargin = dip(-36)
                    }

                    rankTs[3] = textView {
                        gravity = Gravity.CENTER
                        topPadding = dip(8)
                    }

                    ranks[3] = textView {
                        textColorResource = R.color.white
                        textSize = 20F
                        gravity = Gravity.CENTER
                        bottomPadding = dip(8)
                    }

                    xs[3] = imageView {
                        verticalPadding = dip(16)
                    }
                }.lparams(width = 0, height = dip(140), weight = 1f) {
                    margin = dip(8)
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    background = normal()

                    verticalLayout {
                        gravity = Gravity.CENTER

                        isOnlines[4] = view {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                            }
                            visibility = View.INVISIBLE
                        }.lparams(dip(8), dip(8))

                        space().lparams(wrapContent, dip(4))

                        headImgs[4] = imageView {
                            Glide.with(this).load(R.drawable.ic_icon_other_02).circleCrop().into(this)
                        }.lparams(dip(48), dip(48))
                    }.lparams {
                        topMargin = dip(-36)
                    }

                    rankTs[4] = textView {
                        gravity = Gravity.CENTER
                        topPadding = dip(8)
                    }

                    ranks[4] = textView {
                        textColorResource = R.color.white
                        textSize = 20F
                        gravity = Gravity.CENTER
                        bottomPadding = dip(8)
                    }

                    xs[4] = imageView {
                        verticalPadding = dip(16)
                    }
                }.lparams(width = 0, height = dip(140), weight = 1f) {
                    margin = dip(8)
                }
            }

            // Height 0 with weight 1 takes all leftover height, pushing the controls below it to
            // the bottom.
            space().lparams(wrapContent, 0, 1f)

            randomView = textView {
                text = "添加随机比赛对手"
                textColorResource = R.color.white
                drawableStart = R.drawable.ic_icon_other_01
                drawablePadding = dip(8)
                gravity = Gravity.CENTER_VERTICAL
                // INVISIBLE rather than GONE keeps the layout the same height for creators and
                // joiners.
                visibility = if (isCreator) View.VISIBLE else View.INVISIBLE
                onClick {
                    // Position 0 asks for candidates without a slot; showFriends later passes that
                    // 0 back as the invite position.
                    owner.presenter.friends(0)
                }
            }.lparams {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            // refresh(5) seeds the counter with the room size of five; for joiners showRoomSync
            // refreshes it with the current player count.
            startView = ankoView({ CompetitionCountView(it) }, theme = 0) {
                text = "开始比赛"
                textColorResource = R.color.white
                refresh(5)
                gravity = Gravity.CENTER
                isEnabled = false
                onClick {
                    // Only reachable once showRoomSync has enabled the button for a creator, so a
                    // click cannot fire before the room has synced.
                    owner.presenter.competitionCreate(type)
                }
            }.lparams(dip(160), dip(160)) {
                gravity = Gravity.CENTER_HORIZONTAL
                verticalMargin = dip(16)
            }

            textView {
                text = "加入他人已创建的比赛"
                textColorResource = R.color.white
                padding = dip(16)
                visibility = if (isCreator) View.VISIBLE else View.INVISIBLE
                onClick {
                    owner.finish()
                }
            }
        }
    }.view

    /**
     * These are property initializers, so the arrays are created full of nulls when the object is
     * constructed, before createView stores views in them, even though they are declared below it.
     */
    private val isOnlines = arrayOfNulls<View>(5)

    private val headImgs = arrayOfNulls<ImageView>(5)

    private val rankTs = arrayOfNulls<TextView>(5)

    private val ranks = arrayOfNulls<TextView>(5)

    /**
     * Each entry switches between the add icon and the remove icon depending on whether its slot
     * is filled.
     */
    private val xs = arrayOfNulls<ImageView>(5)

    /**
     * Uses the type passed in the intent, so it does not depend on showRoomSync having run.
     */
    override fun showBestData(bestData: BestDataResponse) {
        // Rounded to whole units first: 125.4 becomes 125, shown as 02:05 for types 1 to 3 and as
        // 125 for types 4 and above.
        val result = bestData.best_achievement.roundToInt()
        this.bestData.text = when {
            type > 3 -> {
                result.toString()
            }
            else -> {
                String.format("%02d:%02d", result / 60, result % 60)
            }
        }

        rank.text = bestData.rank.toString()
    }

    /**
     * Runs on every room sync and resets each slot's text, colours, visibility and click
     * listeners, because the same views are reused across syncs and must not keep state from an
     * earlier user list.
     */
    override fun showRoomSync(roomSync: RoomSync) {
        competitionRoomSync = roomSync

        // The label switches once all five positions are filled.
        randomView.text = if (roomSync.user_list.size == 5) "换一组比赛对手" else "添加随机比赛对手"

        if (isCreator) {
            startView.let {
                it.isEnabled = true
            }
        } else {
            // A joiner's button shows the player count, so 3 players gives 3/5 above the waiting
            // text, and stays disabled.
            startView.let {
                it.isEnabled = false
                it.refresh(roomSync.user_list.size.toLong())
                it.text = "${competitionRoomSync.user_list.size}/5\n等待开始"
                // Status 1 starts the race: the sport state machine is put into competition mode
                // before PlayActivity starts with the room's id and type, and then this screen
                // closes.
                if (competitionRoomSync.status == 1) {
                    SportStateMachine.mode = SportStateMachine.Mode.COMPETITION
                    ui.ctx.startActivity<PlayActivity>(
                        "id" to competitionRoomSync.id,
                        "type" to competitionRoomSync.type
                    )
                    ui.owner.finish()
                }
            }
        }
        // If the current user's mobi_id is not in the list, the user was removed, so a toast is
        // shown and the screen closes; the rest of this method still runs after finish is called.
        if (competitionRoomSync.user_list.map { it.mobi_id }.contains(Mobi.user?.mobi_id).not()) {
            ui.ctx.toast("您被强制离开比赛")
            ui.owner.finish()
        }
        // The middle slot (position 3) is shown without any controls
        competitionRoomSync.user_list.findLast { it.position == 3 }.apply {
            Glide.with(headImgs[2]!!).load(this?.head_img_path).circleCrop().into(headImgs[2]!!)
            rankTs[2]!!.textColorResource = R.color.white
            rankTs[2]!!.setOnClickListener { }
            rankTs[2]!!.visibility = View.INVISIBLE
            ranks[2]!!.visibility = View.VISIBLE
            ranks[2]!!.text = "\n"
            xs[2]!!.visibility = View.INVISIBLE
        }
        // index 0 to 4 maps to room position index + 1, so index 2 is position 3, the middle slot.
        repeat(5) { index ->
            val userInfo = competitionRoomSync.user_list.findLast { it.position == index + 1 }
            // Empty slot: placeholder avatar and prompt text; only the creator gets listeners that
            // open the friend picker for this position.
            if (userInfo == null) {
                Glide.with(headImgs[index]!!).load(R.drawable.ic_icon_other_02).circleCrop().into(headImgs[index]!!)
                rankTs[index]!!.typeface = Typeface.DEFAULT
                if (isCreator) {
                    rankTs[index]!!.text = "添加\n对手"
                    rankTs[index]!!.setOnClickListener {
                        (ui.owner as RoomActivity).presenter.friends(index + 1)
                    }
                } else {
                    rankTs[index]!!.text = "等待\n加入"
                    // An empty listener replaces any listener left by an earlier sync.
                    rankTs[index]!!.setOnClickListener { }
                }
                rankTs[index]!!.textColorResource = R.color.white_05
                // GONE collapses the value line so the prompt can use its space.
                ranks[index]!!.visibility = View.GONE
                isOnlines[index]?.visibility = View.INVISIBLE
                xs[index]!!.imageResource = R.drawable.ic_icon_top_18
                if (isCreator) {
                    xs[index]!!.setOnClickListener {
                        (ui.owner as RoomActivity).presenter.friends(index + 1)
                    }
                } else {
                    xs[index]!!.setOnClickListener { }
                    xs[index]!!.visibility = View.INVISIBLE
                }
            } else {
                isOnlines[index]?.visibility = View.VISIBLE
                Glide.with(headImgs[index]!!).load(userInfo.head_img_path).circleCrop().into(headImgs[index]!!)
                if (userInfo.real == 1) {
                    isOnlines[index]?.apply {
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(ui.ctx.getColor(R.color.malachite))
                        }
                    }
                    rankTs[index]!!.visibility = View.INVISIBLE
                    ranks[index]!!.visibility = View.INVISIBLE
                } else {
                    isOnlines[index]?.apply {
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(ui.ctx.getColor(R.color.white_03))
                        }
                    }
                    rankTs[index]!!.text = "成绩"
                    rankTs[index]!!.typeface = Typeface.DEFAULT
                    rankTs[index]!!.textColorResource = R.color.white_05
                    rankTs[index]!!.setOnClickListener { }

                    rankTs[index]!!.visibility = View.VISIBLE
                    ranks[index]!!.visibility = View.VISIBLE

                    userInfo.apply {
                        // Uses the sync's type rather than the intent's, and minutes are not
                        // zero-padded: 130.6 rounds to 131 and shows 2:11, while types 4 and above
                        // show value without rounding.
                        if (roomSync.type < 4) {
                            ranks[index]!!.text = String.format("%d:%02d", value.roundToInt() / 60, value.roundToInt() % 60)
                        } else {
                            ranks[index]!!.text = "$value"
                        }
                    }
                }
                // The same view held the add icon in the empty branch; here it switches to the
                // remove icon.
                xs[index]!!.imageResource = R.drawable.ic_icon_top_17
                // Remove is shown only when the current user's mobi_id equals the room's
                // creator_id, and never on the middle slot; a click asks the presenter to remove
                // that player from the room.
                if (index != 2 && competitionRoomSync.creator_id == Mobi.user?.mobi_id) {
                    xs[index]!!.visibility = View.VISIBLE
                    xs[index]!!.setOnClickListener {
                        ui.owner.presenter.competitionRoomLeave(competitionRoomSync.id, userInfo.mobi_id)
                    }
                } else {
                    xs[index]!!.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A failed sync is treated as the competition being cancelled: a toast is shown and the screen
     * closes.
     */
    override fun showCompetitionRoomSyncError() {
        ui.ctx.toast("比赛已取消")
        ui.owner.finish()
    }

    /**
     * Shows a picker of nicknames; the chosen friend is invited with code 3 to the given position,
     * which is 0 from the random link or 1 to 5 from a slot.
     */
    override fun showFriends(friends: List<Friend>, position: Int) {
        ui.ctx.selector("选择用户", friends.map { it.nickname }) { _, i ->
            (ui.owner as RoomActivity).presenter.competitionInvitePlayer(
                3,
                type,
                id,
                position,
                friends[i].mobi_id
            )
        }
    }

    /**
     * Leaves the room as the current user; needs a completed room sync, since competitionRoomSync
     * is lateinit, and a non-null Mobi.user.
     */
    fun back() {
        ui.owner.presenter.competitionRoomLeave(competitionRoomSync.id, Mobi.user!!.mobi_id)
    }
}
