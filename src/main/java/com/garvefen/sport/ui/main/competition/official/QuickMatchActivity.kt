/*
 * Runs the season matchmaking screen, which waits for opponents and then hands the assembled room
 * to the sport screen. Season data from the launching intent seeds the group id, room id and
 * current matcher list. Instant-messaging command messages for that group then update the matcher
 * row, show bullet-chat text and images, record readiness and trigger the start. Two timers run
 * meanwhile: a repeating keep-alive that reports readiness and room id, and a one-shot timeout
 * that closes the season and finishes unless a start message cancels it first. Leaving early goes
 * through a confirm dialog whose quit request finishes the screen once the view model reports
 * back.
 */
package com.garvefen.sport.ui.main.competition.official

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString as getNumberString
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.SeasonCloseEvent
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.sport.R
import com.garvefen.sport.data.request.KeepAliveRequest
import com.garvefen.sport.data.request.QuitSeasonRequest
import com.garvefen.sport.data.request.SeasonIdRequest
import com.garvefen.sport.data.response.CreateSeasonResponse
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.SeasonMessage
import com.garvefen.sport.data.response.SeasonUserResponse
import com.garvefen.sport.databinding.SportActivityQuickMatchBinding
import com.garvefen.sport.ui.main.competition.event.DanMuBus
import com.garvefen.sport.ui.main.competition.room.CompetitionDialog
import com.google.gson.Gson
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/season/match")
@PageChineseName(name = "赛季匹配页", traceMode = TraceMode.Auto)
class QuickMatchActivity : Hilt_QuickMatchActivity(),
    View.OnClickListener {
    private lateinit var mBinding: SportActivityQuickMatchBinding
    /**
     * Stays 0 unless the season data carries a non-empty room id; it is sent with keep-alive and
     * quit requests.
     */
    private var roomId = 0
    private val mViewModel: SeasonViewModel by viewModels()
    private var chatDialog: ChatDialog? = null
    var screenWidth = 0
    var valueAnimator: ValueAnimator? = null
    val mList: MutableList<SeasonUserResponse> = mutableListOf()
    /**
     * The same list instance backs matcherAdapter, so updates must clear and refill it in place
     * and then call notifyDataSetChanged rather than reassign it.
     */
    val matcherList: MutableList<NewRoomBean.User> = mutableListOf()
    var autoTimer = RxTimer()
    var autoStartTimer = RxTimer()
    private val matcherAdapter = MatcherAdapter(matcherList)
    private val dotText = arrayOf(".", "..", "...")
    private var groupId = ""
    private val mSeasonList = mutableListOf<String>()
    var roomBean = NewRoomBean()
    /**
     * 0 until a "ready" command arrives, then 1; the next keep-alive request carries this value.
     */
    private var isReady = 0
    /**
     * One dialog instance is shared by the back button and the hardware back key, and each
     * reassigns its confirm action before showing it.
     */
    private val dialog = CompetitionDialog()
    private var finishCount = 0
    private var distance = ""
    /**
     * Read lazily from the "season_data" extra; when it is absent, groupId stays empty and
     * roomBean stays a default instance.
     */
    private val mSeasonBean: CreateSeasonResponse? by lazy {
        intent?.getParcelableExtra<CreateSeasonResponse>("season_data")
    }

    /**
     * A one-shot guard so that only the first "start" command navigates, even if the message is
     * delivered more than once.
     */
    var isStart: Boolean = true

    override fun getContentView(): View {
        mBinding = SportActivityQuickMatchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sport_activity_quick_match
    }

    /**
     * The result arrives through the randomUserList observer registered in initObserve, which
     * fills the auto-scrolling list.
     */
    override fun initData() {
        mViewModel.randomUserList(SeasonIdRequest())
    }

    override fun initView() {
        // Runs first so that distance is set before a "start" message copies it into OfficialBean.
        setTitle()
        // Shared official-match state is reset here and then marked official further down, after
        // the room and group ids from initObserve are written into it.
        OfficialBean.clear()
        screenWidth = ScreenUtils.getScreenWidth()
        initRecycleView()
        enterAnimator()
        initOnClick()
        initObserve()
        receiveMessage()
        animDot()
        OfficialBean.isOfficial = true
        initSeasonPosition()
        // Started last, so the keep-alive requests use the roomId that initObserve has already
        // resolved.
        startTime()
    }

    @SuppressLint("SetTextI18n")
    fun setTitle() {
        // The device type is stored as an enum ordinal, so it is matched against ordinals. Rowing
        // gives the rowing name plus the competition format filled with "500", bike with "1000"
        // and elliptical with "200". Any other type gives an empty title.
        distance =
            when (getPreferences().deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    getNumberString(R.string.rowing_machine) + getString(
                        R.string.season_competition_type,
                        "500"
                    )
                }

                DeviceType.BIKE.ordinal -> {
                    getNumberString(R.string.bike_machine) + getString(
                        R.string.season_competition_type,
                        "1000"
                    )
                }

                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    getNumberString(R.string.elliptical_machine) + getString(
                        R.string.season_competition_type,
                        "200"
                    )
                }

                else -> ""
            }
        mBinding.tvTitle?.text = distance
    }

    private fun animDot() {
        if (valueAnimator == null) {
            // ofInt(0, 3) yields 0 through 3 inclusive, and the modulo folds 3 back to 0. One
            // cycle of 1000 ms therefore shows ".", "..", "..." and then "." again, repeating
            // until onDestroy cancels it.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                .also { anim ->
                    anim.repeatCount = ValueAnimator.INFINITE
                    anim.addUpdateListener {
                        val number = it.animatedValue as Int
                        mBinding.tvDot.text = dotText[number % dotText.size]
                    }
                }
        }
        // Guarded creation means a repeat call restarts the same animator instead of stacking
        // another listener.
        valueAnimator?.start()
    }

    private fun enterAnimator() {
        // On a 1080-pixel-wide screen the left image starts 540 px off to the left and the right
        // image 540 px off to the right, and both slide to their laid-out position over one
        // second.
        val left = TranslateAnimation(-(screenWidth / 2).toFloat(), 0f, 0f, 0f)
        val right = TranslateAnimation((screenWidth / 2).toFloat(), 0f, 0f, 0f)
        left.duration = 1000
        right.duration = 1000
        mBinding.imLeft?.startAnimation(left)
        mBinding.imRight?.startAnimation(right)
    }

    private fun initObserve() {
        (mSeasonBean?.data)?.apply {
            groupId = group_id
            if (room_info.id.isNotEmpty()) {
                // toInt throws if the id is not numeric; an empty id leaves roomId at 0.
                roomId = room_info.id.toInt()
            }
            roomBean = room_info
            OfficialBean.run {
                this.room_id = this@QuickMatchActivity.roomId
                this.group_id = this@QuickMatchActivity.groupId
            }
        }
        matcherList.clear()
        // A null user list from the room data shows as zero competitors rather than failing.
        matcherList.addAll(roomBean.user_list ?: arrayListOf())
        mBinding.tvMatch.text = getString(R.string.match_Competitor, matcherList.size)
        matcherAdapter.notifyDataSetChanged()
        mViewModel.randomUserList.observe(this) {
            if (it != null) {
                mList.clear()
                mList.addAll(it as MutableList<SeasonUserResponse>)
                val autoPollAdapter = AutoPollAdapter(mList)
                val layoutManager = LinearLayoutManager(this)
                mBinding.rvAuto?.adapter = autoPollAdapter
                mBinding.rvAuto?.layoutManager = layoutManager
                mBinding.rvAuto?.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                    )
                )
                mBinding.rvAuto?.start()
            }
        }
        // Finishing waits for the quit request to come back, so confirming the dialog does not
        // close the screen by itself.
        mViewModel.quitSeason.observe(this) {
            finish()
        }
        mViewModel.aliveBean.observe(this) {
            // A failed keep-alive ends matching.
            if (!it.success) {
                finish()
            }
        }
    }

    @SuppressLint("Range")
    private fun initOnClick() {
        mBinding.tvChat.setOnClickListener(this)
        mBinding.imBack?.setOnClickListener {
            // Without a group there is nothing to leave on the server, so the screen closes
            // directly; otherwise the user must confirm and a quit request is sent.
            if (groupId.isEmpty()) {
                finish()
            } else {
                dialog.setType(4, "", 2)
                dialog.showNow(supportFragmentManager, "javaClass")
                dialog.confirm = {
                    mViewModel.quitSeasonRom(
                        QuitSeasonRequest(
                            Mobi.id,
                            roomId
                        )
                    )
                }
            }
        }
        DanMuBus.receive(this, SeasonMessage::class.java) {
            // Messages without a colour are drawn in white; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            val color = it.content_color.ifEmpty { "#FFFFFF" }
            if (it.cmd == "text") {
                mBinding.dmv?.sendDanMu(
                    it.content,
                    Color.parseColor(color),
                    Color.parseColor(color),
                    it.avatar
                )
            } else {
                mBinding.dmv?.sendImage(it.content)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_chat -> {
                if (chatDialog == null) {
                    // Created once with the groupId current at the first tap and reused
                    // afterwards.
                    chatDialog = ChatDialog(groupId)
                }
                chatDialog?.showNow(supportFragmentManager, "javaClass")
            }
        }
    }

    private fun initRecycleView() {
        mBinding.rvMatcher.run {
            adapter = matcherAdapter
            layoutManager = LinearLayoutManager(mBinding.rvMatcher.context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun initSeasonPosition() {
        mSeasonList.addAll(resources.getStringArray(R.array.season_position).toList())
        // Picks a random entry and picks again on each tap; random() on an empty range throws, so
        // the string array must not be empty.
        mBinding.tvSeasonPosition.text = mSeasonList[(0 until mSeasonList.size).random()]
        mBinding.tvSeasonPosition.setOnClickListener {
            mBinding.tvSeasonPosition.text = mSeasonList[(0 until mSeasonList.size).random()]
        }
    }

    @SuppressLint("Range")
    private fun receiveMessage() {
        ImBus.receive(this, EMMessage::class.java) {
            val body = it.body
            if (body is EMCmdMessageBody) {
                // Only command messages tagged with this screen's group are handled. A message
                // without a groupID attribute yields null and never matches, because groupId is a
                // non-null string.
                if (groupId == it.getStringAttribute("groupID", null)) {
                    when (it.getStringAttribute("cmd", null)) {
                        "synced" -> {
                            // The "synced" info replaces the whole matcher list, but only when it
                            // parses to a room with a user list. The count and adapter are
                            // refreshed either way.
                            it.getStringAttribute("info", "")
                                .apply {
                                    val team = Gson().fromJson(
                                        this,
                                        NewRoomBean::class.java
                                    )
                                    if (team != null && team.user_list != null) {
                                        matcherList.clear()
                                        matcherList.addAll(team.user_list!!)
                                    }
                                }
                            mBinding.tvMatch.text =
                                getString(R.string.match_Competitor, matcherList.size)
                            matcherAdapter.notifyDataSetChanged()
                        }
                        "text" -> {
                            Gson().fromJson(
                                it.ext().toJson(),
                                SeasonMessage::class.java
                            ).let { message ->
                                val color = message.content_color.ifEmpty { "#FFFFFF" }
                                mBinding.dmv?.sendDanMu(
                                    message.content,
                                    Color.parseColor(color),
                                    Color.parseColor(color),
                                    message.avatar
                                )
                            }
                        }
                        "image" -> {
                            Gson().fromJson(
                                it.ext().toJson(),
                                SeasonMessage::class.java
                            ).let { message ->
                                mBinding.dmv?.sendImage(message.content)
                            }
                        }
                        "ready" -> isReady = 1

                        "start" -> {
                            if (isStart) {
                                // The timeout is cancelled before navigating so it cannot also
                                // fire SeasonCloseEvent and finish this screen.
                                autoStartTimer.cancel()
                                isStart = false
                                UMengEventManager.getBuilder("competition_sport_pv")
                                    .setWeekday().upLoad()

                                it.getStringAttribute("info", "").apply {
                                    val team = Gson().fromJson(
                                        this,
                                        NewRoomBean::class.java
                                    )!!
                                    val users = mutableListOf<NewRoomBean.User>()
                                    // Positions are assigned before empty slots (mobi_id 0) are
                                    // filtered out, so players keep their slot numbers. For
                                    // example, [A(5), B(0), C(7)] becomes A at position 1 and C at
                                    // position 3.
                                    team.user_list!!.apply {
                                        this.forEachIndexed { index, user ->
                                            user.position = index + 1
                                        }
                                        users.addAll(this.filter { user -> user.mobi_id != 0 })
                                        team.user_list = users
                                    }
                                    OfficialBean.run {
                                        isOfficial = true
                                        distance = this@QuickMatchActivity.distance
                                    }
                                    // The group id is attached to the room before it is serialised
                                    // into the sport screen's extras, and the matching screen is
                                    // then finished.
                                    team.groupId = groupId
                                    ARouter.getInstance().build("/sport/main")
                                        .withString("extra_title", "")
                                        .withBoolean("is_rowing_skill_mode", false)
                                        .withString(
                                            "extra_competition_room_str",
                                            team.toJson()
                                        )
                                        .withInt(
                                            "extra_sport_mode",
                                            SportMode.COMPETITION.ordinal
                                        )
                                        .navigation()
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.rvAuto?.stop()
        autoStartTimer.cancel()
        autoTimer.cancel()
        valueAnimator?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The hardware back key is consumed and always opens the quit confirmation, even when
            // groupId is empty. Other keys return false.
            KeyEvent.KEYCODE_BACK -> {
                dialog.setType(4, "", 2)
                dialog.showNow(supportFragmentManager, "javaClass")
                dialog.confirm = {
                    mViewModel.quitSeasonRom(
                        QuitSeasonRequest(
                            Mobi.id,
                            roomId
                        )
                    )
                }
                return true
            }
        }
        return false
    }

    /**
     * The keep-alive repeats with interval 10 and sends the current isReady and roomId on each
     * tick. The one-shot timer of 50 closes the season and finishes unless a "start" command
     * cancels it first; both timers are also cancelled in onDestroy.
     */
    fun startTime() {
        // Keep the room alive periodically; give up matching when the start timer fires
        autoTimer.interval(10) {
            mViewModel.keepAlive(KeepAliveRequest(isReady, Mobi.id, roomId))
        }
        autoStartTimer.timer(50) {
            ImBus.send(SeasonCloseEvent(true))
            finish()
        }
    }
}
