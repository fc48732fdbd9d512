/*
 * Builds the competition room screen in code with Anko: a header, the user's best result and rank,
 * five seat cards, a random-opponent link, a start button and a bottom link. It also answers the
 * presenter's RoomContract.View callbacks. createView reads the intent extras and asks the
 * presenter to create a room (creator) or load one (joiner). The presenter's replies arrive
 * through showInfo, showRoomSync, showFriends and showBestData, which fill in the views built
 * here. Room changes are broadcast to the IM group as "match_sync" command messages, and the
 * latest RoomSync is kept in competitionRoomSync. Seat views live in five-slot arrays where index
 * i is seat position i + 1. showRoomSync redraws every seat from the roster and leaves for the
 * sport screen once status becomes 1.
 */
package com.garvefen.sport.ui.main.competition.room

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.base.ext.toJson
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.widget.CompetitionCountView
import com.garvefen.im_interface.ImBus
import com.garvefen.sport.R
import com.garvefen.sport.data.response.CompetitionInfo
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.Friend
import com.garvefen.sport.data.response.RoomCreateResponse
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.utils.drawableStart
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt
import kotlin.random.Random

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.selector
import org.jetbrains.anko.space
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.wrapContent

/**
 * View half of the room contract. Every presenter call goes through ui.owner.presenter, so
 * createView must run before any other method here; until then the lateinit ui and views are
 * unset.
 */
class RoomUI : RoomContract.View {
    var id: String? = null
    /**
     * Competition type. createView sets it from the TYPE extra (default 1), and showInfo may
     * replace it. It picks the title text and the time-or-number format for results.
     */
    var type = -1
    /**
     * Player id from the INVITEID extra. -1 means there is no pending invite; showInfo invites
     * this player once and then resets it to -1.
     */
    var mobiId = -1
    /**
     * Decides the flow in createView (create vs info), who sees the random and "join others"
     * links, and whether empty seats offer an add action.
     */
    var isCreator = true
    /**
     * Passed as the invited id in joinSucess; this class only ever gives it its initial -1.
     */
    var inviteId = -1
    /**
     * Latest room info. It is passed along with invites, and showRoomSync keeps its ext field in
     * step with the current roster JSON.
     */
    var info: EMCompetitionInfo? = null
    /**
     * Room id from the ID extra, or "" when the extra is absent. Group messages and back() use
     * Mobi.groupId instead.
     */
    var groupId = ""
    private lateinit var ui: AnkoContext<RoomActivity>
    private lateinit var title: TextView
    private lateinit var bestData: TextView
    private lateinit var rank: TextView
    private lateinit var startView: CompetitionCountView
    private lateinit var roomCreateResponse: RoomCreateResponse
    /**
     * Set only in showRoomSync. back() and the random link check isInitialized first. The start
     * button reads it without a check, but that button stays disabled until showRoomSync has set
     * this field.
     */
    private lateinit var competitionRoomSync: RoomSync
    private lateinit var randomView: TextView
    /**
     * The five arrays below are filled once in createView, one slot per seat card. showRoomSync
     * dereferences them with !!, so it must not run before the layout is built.
     */
    private val isOnlines = arrayOfNulls<View>(5)
    private val headImgs = arrayOfNulls<ImageView>(5)
    private val rankTs = arrayOfNulls<TextView>(5)
    private val ranks = arrayOfNulls<TextView>(5)
    private val xs = arrayOfNulls<ImageView>(5)
    /**
     * Makes the start-of-race navigation in showRoomSync happen at most once, even if more syncs
     * with status 1 arrive.
     */
    private var first = true
    /**
     * Leaves the room in two steps. First the presenter is told, but only once a sync has been
     * received, because it needs the current roster. Then the IM group is left.
     */
    fun back() {
        if (::competitionRoomSync.isInitialized)
            ui.owner.presenter.competitionRoomLeave(Mobi.groupId, Mobi.id, competitionRoomSync)
        // The group leave runs on the io scheduler. The empty error handler drops a failed leave
        // instead of letting it reach RxJava's global error handler.
        Observable.just(Mobi.groupId)
            .observeOn(Schedulers.io())
            .subscribe({
                EMClient.getInstance().groupManager().leaveGroup(it)
            }, {
            })
    }
    /**
     * Reads the intent, starts the presenter request and, for a joiner, announces the join before
     * building the layout. The views later used by callbacks (title, bestData, rank, randomView,
     * startView and the seat arrays) are assigned further down in this method.
     */
    override fun createView(ui: AnkoContext<RoomActivity>): View {
        this.ui = ui
        // A missing ID extra becomes "", so info() is called with an empty id instead of null.
        groupId = ui.owner.intent.getStringExtra(ID).orEmpty()
        isCreator = ui.owner.intent.getBooleanExtra(IS_CREATOR, true)
        type = ui.owner.intent.getIntExtra(TYPE, 1)
        mobiId = ui.owner.intent.getIntExtra(INVITEID, -1)
        // A creator asks for a new room of the chosen type. A joiner asks for the existing room's
        // info. Either answer comes back through showInfo.
        if (isCreator)
            ui.owner.presenter.create(type)
        else
            ui.owner.presenter.info(groupId)
        // A joiner sends an "update" command to the group carrying its own RoomSync.User
        // (nickname, avatar, id and the fixed values shown). This lets the other members add it to
        // their roster.
        if (!isCreator) {
            val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
            message.chatType = EMMessage.ChatType.GroupChat
            val cmdBody = EMCmdMessageBody("match_sync")
            message.setAttribute("cmd", "update")
            message.setAttribute("mobi_id", Mobi.id)
            message.setAttribute("value", 0)
            message.setAttribute(
                "player",
                toJson(
                    RoomSync.User(
                        Mobi.nickname,
                        Mobi.avatar,
                        Mobi.id,
                        2,
                        1,
                        mutableListOf(),
                        0.0,
                        0f,
                        500f
                    )
                )
            )
            message.to = Mobi.groupId
            message.addBody(cmdBody)
            // Observable.just with no subscribeOn emits when subscribed, so sendMessage runs right
            // here on the calling thread.
            Observable.just(message)
                .subscribe {
                    EMClient.getInstance().chatManager().sendMessage(it)
                }
        }
        ui.apply {
            scrollView {
                backgroundColorResource = R.color.color_window_bg
                verticalLayout {
                    // 44dp header bar: a back arrow on the start side and the title centred over
                    // it.
                    frameLayout {
                        imageView(R.drawable.fitness_ic_back) {
                            // Goes through the activity's normal back handling, not through back()
                            // directly.
                            onClick {
                                (context as? Activity)?.onBackPressed()
                            }
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        }
                        // Starts empty; showInfo sets the text from the device type and
                        // competition type.
                        title = textView {
                            textColorResource = R.color.white
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER
                        }
                        // Runs after both children exist, so the title is the only TextView it
                        // sets to 18sp; the ImageView is skipped.
                        applyRecursively { view ->
                            if (view is TextView) view.textSize = 18f
                        }
                    }.lparams(matchParent, dip(44))
                    // Row with the user's own avatar and a two-row table: labels on top, then
                    // bestData and rank, which showBestData fills.
                    linearLayout {
                        padding = dip(8)
                        imageView {
                            Glide.with(this).load(Mobi.avatar).circleCrop().into(this)
                        }.lparams(dip(48), dip(48)) {
                            gravity = Gravity.BOTTOM
                            marginStart = 12.getDp()
                        }
                        tableLayout {
                            tableRow {
                                textView {
                                    text = "最好成绩"
                                    textColorResource = R.color.white
                                    rightPadding = dip(24)
                                }
                                textView {
                                    text = "排名"
                                    textColorResource = R.color.white
                                    rightPadding = dip(24)
                                }
                            }
                            tableRow {
                                bestData = textView {
                                    typeface = Mobi.type
                                    textColorResource = R.color.white
                                    textSize = 36f
                                    rightPadding = dip(24)
                                }
                                rank = textView {
                                    typeface = Mobi.type
                                    textColorResource = R.color.white
                                    textSize = 36f
                                    rightPadding = dip(24)
                                }
                            }
                        }
                    }.lparams(matchParent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        // On tablets, 165dp margins on both sides narrow the row; the seat row and
                        // the bottom link use the same margins.
                        if (isTabletDevice) {
                            marginStart = dip(165)
                            marginEnd = dip(165)
                        }
                    }
                    // Seat row. Each card's inner block has a -36dp top margin, so the avatar
                    // sticks up into this 48dp top padding. Turning off clipChildren and
                    // clipToPadding keeps that overhanging part visible.
                    linearLayout {
                        clipChildren = false
                        clipToPadding = false
                        topPadding = dip(48)

                        //座位1
                        verticalLayout {
                            background = normal(ui)
                            gravity = Gravity.CENTER
                            verticalLayout {
                                gravity = Gravity.CENTER
                                // The dot's colour is only set later by showRoomSync, green-style
                                // for real==1 users and white_03 otherwise. Until then it is an
                                // uncoloured oval and stays INVISIBLE.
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
                            }.lparams(wrapContent, wrapContent) {
                                topMargin = dip(-36)
                            }
                            rankTs[0] = textView {
                                gravity = Gravity.CENTER
                                bottomPadding = dip(8)
                            }
                            ranks[0] = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 20f
                                gravity = Gravity.CENTER_HORIZONTAL
                            }.lparams(wrapContent, wrapContent, 1f)
                            space().lparams(wrapContent, 0, 1f)
                            xs[0] = imageView {
                                topPadding = dip(16)
                            }

                        }.lparams(0, dip(140), 1f) {
                            horizontalMargin = dip(8)
                        }
                        //座位2
                        verticalLayout {
                            background = normal(ui)
                            gravity = Gravity.CENTER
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
                            }.lparams(wrapContent, wrapContent) {
                                topMargin = dip(-36)
                            }
                            rankTs[1] = textView {
                                gravity = Gravity.CENTER
                                bottomPadding = dip(8)
                            }
                            ranks[1] = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 20f
                                gravity = Gravity.CENTER_HORIZONTAL
                            }.lparams(wrapContent, wrapContent, 1f)
                            space().lparams(wrapContent, 0, 1f)
                            xs[1] = imageView {
                                topPadding = dip(16)
                            }

                        }.lparams(0, dip(140), 1f) {
                            horizontalMargin = dip(8)
                        }
                        //座位3
                        verticalLayout {
                            // The middle card, index 2 or position 3, gets the active background.
                            // showRoomSync never shows a remove icon on this seat.
                            background = normal(ui, true)
                            gravity = Gravity.CENTER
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
                            }.lparams(wrapContent, wrapContent) {
                                topMargin = dip(-36)
                            }
                            rankTs[2] = textView {
                                gravity = Gravity.CENTER
                                bottomPadding = dip(8)
                            }
                            ranks[2] = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 20f
                                gravity = Gravity.CENTER_HORIZONTAL
                            }.lparams(wrapContent, wrapContent, 1f)
                            space().lparams(wrapContent, 0, 1f)
                            xs[2] = imageView {
                                topPadding = dip(16)
                            }

                        }.lparams(0, dip(140), 1f) {
                            horizontalMargin = dip(8)
                        }
                        //座位4
                        verticalLayout {
                            background = normal(ui)
                            gravity = Gravity.CENTER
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
                            }.lparams(wrapContent, wrapContent) {
                                topMargin = dip(-36)
                            }
                            rankTs[3] = textView {
                                gravity = Gravity.CENTER
                                bottomPadding = dip(8)
                            }
                            ranks[3] = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 20f
                                gravity = Gravity.CENTER_HORIZONTAL
                            }.lparams(wrapContent, wrapContent, 1f)
                            space().lparams(wrapContent, 0, 1f)
                            xs[3] = imageView {
                                topPadding = dip(16)
                            }

                        }.lparams(0, dip(140), 1f) {
                            horizontalMargin = dip(8)
                        }
                        //座位5
                        verticalLayout {
                            background = normal(ui)
                            gravity = Gravity.CENTER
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
                            }.lparams(wrapContent, wrapContent) {
                                topMargin = dip(-36)
                            }
                            rankTs[4] = textView {
                                gravity = Gravity.CENTER
                                bottomPadding = dip(8)
                            }
                            ranks[4] = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 20f
                                gravity = Gravity.CENTER_HORIZONTAL
                            }.lparams(wrapContent, wrapContent, 1f)
                            space().lparams(wrapContent, 0, 1f)
                            xs[4] = imageView {
                                topPadding = dip(16)
                            }

                        }.lparams(0, dip(140), 1f) {
                            horizontalMargin = dip(8)
                        }

                    }.lparams(matchParent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        if (isTabletDevice) {
                            marginStart = dip(165)
                            marginEnd = dip(165)
                        }
                    }
                    // Takes any leftover vertical space so the controls below sit lower.
                    space().lparams(wrapContent, 0, 1f)
                    // INVISIBLE rather than GONE for joiners, so the layout keeps the same height
                    // for both roles.
                    randomView = textView {
                        text = "添加随机比赛对手"
                        textColorResource = R.color.white
                        drawableStart = R.drawable.ic_icon_other_01
                        setDrawablePadding(dip(8))
                        gravity = Gravity.CENTER_VERTICAL
                        visibility = if (isCreator) View.VISIBLE else View.INVISIBLE
                        onClick {
                            // Does nothing before the first sync. When the roster is not full the
                            // presenter is called with 2; when all five seats are taken it is
                            // called with 5. The label changes to match in showRoomSync.
                            if (::competitionRoomSync.isInitialized)
                                ui.owner.presenter.competitionInvitePlayer(
                                    if (competitionRoomSync.user_list.size != 5) 2 else 5,
                                    type,
                                    groupId,
                                    info = info
                                )
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // The start button stays disabled until showRoomSync enables it, and it does
                    // so only for the creator.
                    startView = ankoView({ CompetitionCountView(it) }, 0) {
                        text = "开始比赛"
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                        isEnabled = false
                        onClick {
                            val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            message.chatType = EMMessage.ChatType.GroupChat
                            // Marks the room as started and sets start_time to the message
                            // timestamp in whole seconds plus 5. For example, msgTime 123456789 ms
                            // gives 123456 + 5 = 123461.0.
                            competitionRoomSync.status = 1
                            competitionRoomSync.start_time = message.msgTime.div(1000).plus(5).toDouble()
                            val cmdBody = EMCmdMessageBody("match_sync")
                            message.setAttribute("cmd", "sync")
                            message.setAttribute("info", toJson(competitionRoomSync))
                            message.to = Mobi.groupId
                            message.addBody(cmdBody)
                            // The sync goes to the group through the IM client and is also posted
                            // on ImBus for listeners inside the app.
                            EMClient.getInstance().chatManager().sendMessage(message)
                            ImBus.send(message)
                        }
                    }.lparams(dip(160), dip(160)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = 16.getDp()
                        bottomMargin = 32.getDp()
                    }
                    // 0.5dp divider above the bottom link.
                    view {
                        backgroundColorResource = R.color.white_10
                    }.lparams(matchParent, dip(0.5f))

                    linearLayout {
                        textView {
                            text = "加入他人已创建的比赛"
                            textColorResource = R.color.white
                            padding = dip(16)
                            // Shown only to creators; tapping it just closes this room screen.
                            visibility = if (isCreator) View.VISIBLE else View.INVISIBLE
                            onClick {
                                ui.owner.finish()
                            }
                        }.lparams(wrapContent, wrapContent, 1f) {
                            if (isTabletDevice) {
                                marginStart = dip(165)
                                marginEnd = dip(165)
                            }
                        }
                        // A decorative arrow with no click handler of its own.
                        imageView(R.drawable.sport_forward) {
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                            rightMargin = 16.getDp()
                        }
                    }
                }
            }
        }

        return ui.view
    }

    /**
     * After a successful join, a creator first calls the presenter with 3, position 1 and
     * inviteId. One second later it calls it with 2 and no target. Handler() binds to the calling
     * thread's Looper, so this must be called on a thread that has one.
     */
    override fun joinSucess(sucess: Boolean) {
        if (sucess && isCreator) {
            ui.owner.presenter.competitionInvitePlayer(3, type, Mobi.groupId, 1, inviteId)
            Handler().postDelayed({
                ui.owner.presenter.competitionInvitePlayer(2, type, Mobi.groupId)
            }, 1000)
        }
    }

    /**
     * Handles room info from the presenter. It runs any pending invite, settles the type,
     * optionally syncs the roster, then asks for the best result and sets the title.
     */
    override fun showInfo(info: EMCompetitionInfo, creator: Boolean) {
        var needSync = creator
        // A pending invite from the intent is sent once with position 5 and the literal group
        // "null". Clearing mobiId keeps a later showInfo from sending it again, and needSync is
        // dropped for this call.
        if (mobiId != -1) {
            ui.owner.presenter.competitionInvitePlayer(3, type, "null", 5, mobiId, info)
            mobiId = -1
            needSync = false
        }
        // On a rowing machine the room's own competition_type wins; other devices keep the type
        // from the intent. The chosen value is written back into info so later invites carry it.
        type = if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal)
            info.competition_type
        else
            ui.owner.intent.getIntExtra(TYPE, 1)
        info.competition_type = type
        this.info = info
        // needSync comes from the creator argument, but the branch inside uses this screen's
        // isCreator. For the creator this asks the presenter for random opponents.
        if (needSync) {
            if (isCreator) {
                ui.owner.presenter.random(info)
            } else {
                // Otherwise the roster stored in info.ext is parsed, number_of_joined is set to
                // its size (a list of 3 users gives 3), and the roster is drawn locally, broadcast
                // to the group and saved through the presenter.
                val roomSync = Gson().fromJson(info.ext, RoomSync::class.java)
                roomSync.number_of_joined = roomSync.user_list.size
                showRoomSync(roomSync)
                val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
                message.chatType = EMMessage.ChatType.GroupChat
                val cmdBody = EMCmdMessageBody("match_sync")
                message.setAttribute("cmd", "sync")
                message.setAttribute("info", toJson(roomSync))
                message.to = Mobi.groupId
                message.addBody(cmdBody)
                EMClient.getInstance().chatManager().sendMessage(message)
                ImBus.send(message)
                ui.owner.presenter.update(info.group_id, toJson(roomSync))
            }
        }

        // The reply arrives through showBestData, which uses type to choose between a time and a
        // plain number.
        ui.owner.presenter.bestData(type)
        // The label depends on both device type and competition type: distance races for types 1–3
        // and, on rowing machines, timed skill levels for 4–6. Any other pair gets the
        // unknown-competition text.
        title.text = if (getPreferences().deviceType == DeviceType.BIKE.ordinal) {
            when (type) {
                1 -> {
                    "2000m平地赛"
                }
                2 -> {
                    "2000m障碍赛"
                }
                3 -> {
                    "5000m障碍赛"
                }
                else -> {
                    "未知竞赛"
                }
            }
        } else if (getPreferences().deviceType == DeviceType.TREADMILL.ordinal) {
            when (type) {
                1 -> {
                    "800m竞速比赛"
                }
                2 -> {
                    "1500m竞速比赛"
                }
                3 -> {
                    "3000m竞速比赛"
                }
                else -> {
                    "未知竞赛"
                }
            }
        } else if (getPreferences().deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            when (type) {
                1 -> {
                    "500m竞速比赛"
                }
                2 -> {
                    "500m竞速比赛"
                }
                3 -> {
                    "1250m竞速比赛"
                }
                else -> {
                    "未知竞赛"
                }
            }
        } else if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            when (type) {
                1 -> {
                    "500m竞速比赛"
                }
                2 -> {
                    "1000m竞速比赛"
                }
                3 -> {
                    "2000m竞速比赛"
                }
                4 -> {
                    "3min初级技巧比赛"
                }
                5 -> {
                    "5min中极技巧比赛"
                }
                6 -> {
                    "5min高级技巧比赛"
                }
                else -> {
                    "未知竞赛"
                }
            }
        } else {
            "未知竞赛"
        }
    }

    /**
     * Redraws the room from a roster sync. It stores the roster, updates the two buttons, may
     * leave for the race screen, then redraws all five seats.
     */
    override fun showRoomSync(competitionRoomSync: RoomSync) {
        // Keeps info.ext equal to the current roster so invites sent with info carry it.
        info?.ext = toJson(competitionRoomSync)
        this.competitionRoomSync = competitionRoomSync
        // A full room (5 users) offers to swap the whole opponent set; otherwise it offers to add
        // random opponents.
        if (competitionRoomSync.user_list.size == 5) randomView.text =
            "换一组比赛对手" else randomView.text = "添加随机比赛对手"
        // The creator's start button is enabled whatever the user count. Joiners get a disabled
        // button showing "count/5" and a waiting note, for example "3/5" with 3 users.
        if (isCreator) {
            startView.isEnabled = true
            startView.refresh(competitionRoomSync.user_list.size.toLong())
        } else {
            startView.isEnabled = false
            startView.refresh(competitionRoomSync.user_list.size.toLong())
            startView.text =
                "${competitionRoomSync.user_list.size}/5\n等待开始"
        }

        // The first sync with status 1 copies this screen's type into the roster and opens
        // "/sport/main" with the title and roster JSON. On rowing machines it also passes the
        // skill-mode flag. The room activity then finishes, but the seat redraw below still runs
        // for this call.
        if (this.competitionRoomSync.status == 1 && first) {
            first = false
            this.competitionRoomSync.type = this.type
            if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                ARouter.getInstance()
                    .build("/sport/main")
                    .withString("extra_title", title.text.toString())
                    .withBoolean("is_rowing_skill_mode", isRowingSkillMode())
                    .withString("extra_competition_room_str", Gson().toJson(this.competitionRoomSync))
                    .withInt("extra_sport_mode", SportMode.COMPETITION.ordinal)
                    .navigation(ui.ctx)
            } else {
                ARouter.getInstance()
                    .build("/sport/main")
                    .withString("extra_title", title.text.toString())
                    .withString("extra_competition_room_str", Gson().toJson(this.competitionRoomSync))
                    .withInt("extra_sport_mode", SportMode.COMPETITION.ordinal)
                    .navigation(ui.ctx)
            }

            ui.owner.finish()
        }

        // If several users share a position, lastOrNull picks the one latest in the list. The loop
        // below does the same for every seat.
        val groupUser = competitionRoomSync.user_list.lastOrNull { user -> user.position == 3 }

        // Seat index 2 is drawn from the position-3 user before the loop. The loop then redraws
        // index 2 like the other seats.
        Glide.with(headImgs[2]!!).load(groupUser?.head_img_path)
            .circleCrop()
            .into(headImgs[2]!!)
        rankTs[2]!!.textColorResource = R.color.white
        rankTs[2]!!.setOnClickListener {

        }
        rankTs[2]!!.visibility = View.INVISIBLE
        ranks[2]!!.visibility = View.VISIBLE
        ranks[2]!!.text = "\n"
        xs[2]!!.visibility = View.INVISIBLE

        // Seat index i shows the user whose position is i + 1. The views are reused across syncs,
        // so every branch sets its own click listener and visibility, replacing what an earlier
        // sync left behind.
        for (i in 0..4) {
            val user = competitionRoomSync.user_list.lastOrNull { user -> user.position == i + 1 }
            // Empty seat: placeholder avatar and no result value. The creator sees an add prompt
            // that asks the presenter for friends for this position (i + 1). Everyone else sees a
            // waiting prompt with a no-op listener.
            if (user == null) {
                Glide.with(headImgs[i]!!).load(R.drawable.ic_icon_other_02).circleCrop()
                    .into(headImgs[i]!!)
                rankTs[i]!!.typeface = Typeface.DEFAULT
                if (isCreator) {
                    rankTs[i]!!.text = "添加\n对手"
                    rankTs[i]!!.setOnClickListener {
                        ui.owner.presenter.friends(i + 1)
                    }
                } else {
                    rankTs[i]!!.text = "等待\n加入"
                    rankTs[i]!!.setOnClickListener {

                    }
                }
                rankTs[i]!!.textColorResource = R.color.white_05
                ranks[i]!!.visibility = View.GONE
                isOnlines[i]?.visibility = View.INVISIBLE
                // For the creator this icon opens the choose-user screen for a result with
                // CHOOSE_USER_REQUEST_CODE. For others it is hidden and does nothing.
                xs[i]!!.imageResource = R.drawable.ic_icon_top_18
                if (isCreator) {
                    xs[i]!!.setOnClickListener {
                        ARouter.getInstance()
                            .build("/sport/choose_room_user")
                            .navigation(ui.ctx as Activity, CHOOSE_USER_REQUEST_CODE)
                    }
                } else {
                    xs[i]!!.setOnClickListener {

                    }
                    xs[i]!!.visibility = View.INVISIBLE
                }
            } else {
                // Occupied seat: the dot becomes visible and the avatar loads from head_img_path.
                isOnlines[i]?.visibility = View.VISIBLE
                Glide.with(headImgs[i]!!).load(user.head_img_path).circleCrop().into(headImgs[i]!!)
                // A user with real == 1 gets a malachite dot, and both the label and the value are
                // hidden.
                if (user.real == 1) {
                    isOnlines[i]?.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(ui.ctx.getColor(R.color.malachite))
                    }
                    rankTs[i]!!.text = "成绩"
                    rankTs[i]!!.visibility = View.INVISIBLE
                    ranks[i]!!.text = "%d:%02d"
                    ranks[i]!!.visibility = View.INVISIBLE
                } else {
                    // Other users get a white_03 dot and a visible result. Types below 4 show
                    // minutes and seconds, so value 125.6 rounds to 126 and shows "2:06". Types 4
                    // and up show the raw number, so 42.0 shows "42.0".
                    isOnlines[i]?.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(ui.ctx.getColor(R.color.white_03))
                    }
                    rankTs[i]!!.text = "成绩"
                    rankTs[i]!!.typeface = Typeface.DEFAULT
                    rankTs[i]!!.textColorResource = R.color.white_05
                    rankTs[i]!!.setOnClickListener {

                    }
                    rankTs[i]!!.visibility = View.VISIBLE
                    ranks[i]!!.visibility = View.VISIBLE
                    user?.let {
                        val value = it.value
                        if (competitionRoomSync.type < 4) {
                            ranks[i]!!.text =
                                "%d:%02d".format(value.roundToInt() / 60, value.roundToInt() % 60)
                        } else {
                            ranks[i]!!.text = value.toString()
                        }
                    }
                }
                // A remove icon that appears only when this device is the room's creator_id and
                // the seat is not the middle one. Tapping it asks the presenter to drop that
                // user's mobi_id from the room.
                xs[i]!!.imageResource = R.drawable.ic_icon_top_17
                if (i == 2 || competitionRoomSync.creator_id != Mobi.id) {
                    xs[i]!!.visibility = View.INVISIBLE
                } else {
                    xs[i]!!.visibility = View.VISIBLE
                    xs[i]!!.setOnClickListener {
                        ui.owner.presenter.competitionRoomLeave(Mobi.groupId, user.mobi_id, competitionRoomSync)
                    }
                }
            }
        }
    }

    /**
     * Shows the friends' nicknames in a picker. Picking one invites that friend to the given
     * position and sends them a direct chat message.
     */
    override fun showFriends(friends: MutableList<Friend>, position: Int) {
        val list = ArrayList<String>(10)
        friends.forEach {
            list.add(it.nickname)
        }
        // The picker's index lines up with friends because list was filled in the same order.
        ui.ctx.selector("选择用户", list) { _, index ->
            ui.owner.presenter.competitionInvitePlayer(
                3,
                type,
                "null",
                position,
                friends[index].mobi_id,
                info
            )
            // The text is one of two challenge lines chosen at random. It is sent to the chat id
            // "mobi_id_" plus the friend's id.
            val message = EMMessage.createTxtSendMessage(
                if (Random.nextBoolean()) "你的成绩十分亮眼，但或许我能够终结你的连胜！"
                else "久仰大名，希望能与你来一场酣畅淋漓的比赛！", "mobi_id_" + friends[index].mobi_id
            )
            // These attributes carry the sender's identity, a text colour, a button label and a
            // join URL built from Mobi.groupId, type and the device type. Mobi.user!! throws if no
            // user is signed in.
            message.setAttribute("mobi_id", Mobi.user!!.mobiId)
            message.setAttribute("nickname", Mobi.user!!.nickname)
            message.setAttribute("avatar", Mobi.user!!.avatar)
            message.setAttribute("content_color", "FFD03E")
            message.setAttribute("redirection_text", "挑战TA")
            message.setAttribute(
                "redirection_url",
                "raceapp://app.example/race/join?id=" + Mobi.groupId + "&type=" + type + "&device_type=" + getPreferences().deviceType
            )
            EMClient.getInstance().chatManager().sendMessage(message)
        }
    }

    /**
     * Same invite and challenge message as the friend picker, but with position 0 for a user
     * picked on the choose-user screen.
     */
    override fun setChooseUserId(chooseUserId: Int) {
        ui.owner.presenter.competitionInvitePlayer(3, type, "null", 0, chooseUserId, info)
        val message = EMMessage.createTxtSendMessage(
            if (Random.nextBoolean()) "你的成绩十分亮眼，但或许我能够终结你的连胜！"
            else "久仰大名，希望能与你来一场酣畅淋漓的比赛！", "mobi_id_" + chooseUserId
        )
        message.setAttribute("mobi_id", Mobi.user!!.mobiId)
        message.setAttribute("nickname", Mobi.user!!.nickname)
        message.setAttribute("avatar", Mobi.user!!.avatar)
        message.setAttribute("content_color", "FFD03E")
        message.setAttribute("redirection_text", "挑战TA")
        message.setAttribute(
            "redirection_url",
            "raceapp://app.example/race/join?id=" + Mobi.groupId + "&type=" + type + "&device_type=" + getPreferences().deviceType
        )
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Fills the header stats. A missing or zero achievement shows "-:--". Types above 3 show the
     * rounded number. Other types show zero-padded minutes and seconds, so 125.4 rounds to 125 and
     * shows "02:05".
     */
    override fun showBestData(competitionInfo: CompetitionInfo?) {
        val seconds = competitionInfo?.achievement
        val second = seconds?.roundToInt()
        bestData.text =
            if (second == null || second.toFloat() == 0f) "-:--" else if (second?.toInt() != null && type > 3) second.toString() else second?.let {
                String.format(
                    "%02d:%02d",
                    it.toInt() / 60,
                    it.toInt() % 60
                )
            }
        // Only a positive rank is shown; a null or 0 rank shows "-".
        rank.text =
            if (competitionInfo?.rank != null && competitionInfo.rank > 0) competitionInfo.rank.toString() else "-"
    }

    /**
     * Called when the room can no longer be synced: a short toast, then the screen closes.
     */
    override fun showCompetitionRoomSyncError() {
        Toast.makeText(ui.ctx, "比赛已取消", Toast.LENGTH_SHORT).show()
        ui.owner.finish()
    }

    companion object {
        /**
         * Intent extra keys read in createView. INVITEID is "mobi_id", the same string used as a
         * message attribute name.
         */
        const val ID = "id"
        const val TYPE = "type"
        const val IS_CREATOR = "is_creator"
        /**
         * Request code for the choose-user screen opened from an empty seat's icon.
         */
        const val CHOOSE_USER_REQUEST_CODE = 1
        const val INVITEID = "mobi_id"
    }

    /**
     * True for room types 4, 5 and 6, the rowing skill levels in the title table. It reads
     * competitionRoomSync, so it may only run after showRoomSync has set that field.
     */
    private fun isRowingSkillMode(): Boolean {
        return !(this.competitionRoomSync.type != 4 && this.competitionRoomSync.type != 5 && this.competitionRoomSync.type != 6)
    }
}

/**
 * Rounded rectangle with a 16f corner radius. When active, the fill is 0x4B92FF at alpha 102;
 * otherwise it is R.color.white_01.
 */
fun <T: Any> normal(ui: AnkoContext<T>, active: Boolean = false) = GradientDrawable().apply {
    // Each call builds a new drawable, so every seat card owns its background and changing one
    // leaves the others as they are.
    shape = GradientDrawable.RECTANGLE
    // The radius is in raw pixels, not dp, so the rounding looks smaller on denser screens.
    cornerRadius = 16f
    setColor(if (active) 0x4B92FF.withAlpha(102) else ui.ctx.getColor(R.color.white_01))
}
