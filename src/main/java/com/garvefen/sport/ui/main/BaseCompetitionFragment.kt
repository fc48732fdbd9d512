/*
 * Runs a live multi-player distance race for a room passed in as JSON through the activity intent.
 * Every two seconds the fragment sends this player's distance as an IM group "update" command and
 * also posts it on ImBus. Incoming updates go to the CalculateSportData singleton while the sport
 * state is START. The singleton answers through mJumpListener to refresh the ranking, trigger
 * spoken cues and, in official (season) races, start uploading results. Upload success or failure
 * is observed on CompetitionViewModel and decides whether to leave the page, show the finish
 * button or show a network dialog.
 */
package com.garvefen.sport.ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SubMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.util.CalculateSportData
import com.garvefen.sport.R
import com.garvefen.sport.data.request.OfficialUploadRequest
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.competition.room.CompetitionDialog
import com.garvefen.sport.ui.main.competition.room.CompetitionViewModel
import com.garvefen.sport.ui.main.competition.room.NetWorkDialog
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the race length through totalDistance for non-official races and bind their
 * own views in initContentView, which onViewCreated calls after the shared setup.
 */
abstract class BaseCompetitionFragment : Hilt_BaseCompetitionFragment() {

    var competitionType: Int = 0

    var isShow = false

    private var ivHead: ImageView? = null
    /**
     * Seconds of failed uploads so far; each error adds sendMsgInterval, so four errors make 8.
     */
    private var lossTime = 0
    var mAdapter: CompetitionRankAdapter? = null
    private var rlCompetition: RelativeLayout? = null
    private var rlCompetitionFirst: RelativeLayout? = null
    private var tvFinish: TextView? = null
    private var tvNickName: TextView? = null

    val viewModelCompetition by viewModels<CompetitionViewModel>()

    /**
     * Placeholder until initTotalDistance runs; that method also copies the final value into every
     * user's totalDistance.
     */
    var competitionDistance = 500f

    /**
     * One-shot guards: isPlay for the halfway cue and isFirstPlace for the first-finisher cue.
     */
    private var isPlay = true
    private var isFirstPlace = true

    /**
     * Section values from jumpResult, kept as strings and sent with both upload paths.
     */
    private val list = mutableListOf<String>()

    private val dialog = CompetitionDialog()

    private val netDialog = NetWorkDialog()

    private var isShowDialog = true

    var upLoadTimer = RxTimer()

    /**
     * Parsed once on first access; Gson returns null when the intent extra is absent, and every
     * user of room checks for that.
     */
    open val room by lazy { Gson().fromJson(activity?.intent?.getStringExtra("extra_competition_room_str"), RoomSync::class.java) }

    var time = String

    var userList = mutableListOf<RoomSync.User>()

    var isContinue = true

    /**
     * Callbacks from CalculateSportData, registered in initTotalDistance and removed in
     * onDestroyView.
     */
    private val mJumpListener = object : CalculateSportData.JumpResultListener{

        override fun notifyRoom(roomBean: RoomSync) {
            // The adapter receives the list in the order CalculateSportData delivers, so list
            // position is taken as rank.
            mAdapter?.setList(roomBean.user_list)
            // The lambda returns false for every user, so any visits the whole list, and index + 1
            // is this player's rank.
            val hasSeconds = roomBean.user_list.asSequence().withIndex().any { (index, user) ->
                if (user.mobi_id == Mobi.user?.mobiId) {
                    // For example, with totalDistance 500 the cue fires once nextDistance passes
                    // 250. If competitionTTS is 0, isPlay stays true and the check repeats on
                    // later updates.
                    if (user.nextDistance > user.totalDistance / 2) {
                        if (isPlay && preferences.competitionTTS != 0) {
                            rlCompetition?.visibility = View.VISIBLE
                            speak("赛程已过半，你目前位于第${index + 1}名，坚持就是胜利", "half")
                            isPlay = false
                        }
                    }
                }
                // The first user found with a non-zero endTime triggers this once; if that user is
                // this player, showFirstOneUI shows nothing but the flag is still cleared.
                if (user.endTime != 0 && isFirstPlace) {
                    if (preferences.competitionTTS != 0) {
                        showFirstOneUI(user)
                        isFirstPlace = false
                    }
                }
                return@any false
            }

            // Runs at most once per official race, because lastTime is cleared here. It needs more
            // than 300 seconds of sport time. A visible finish button means an upload already
            // succeeded, so the page jumps straight away.
            if (OfficialBean.isOfficial &&
                MotionData.sportTime > 300 &&
                OfficialBean.lastTime
            ) {
                OfficialBean.lastTime = false
                if (tvFinish!!.visibility == View.VISIBLE) {
                    jump()
                } else {
                    updateSeasonData()
                }
            }

        }

        // Rank is 1-based, so myPosition is the 0-based list index. If this player is not in the
        // list, myPosition stays 0 and the rank is left unchanged.
        override fun officialResult(roomBean: RoomSync, map: HashMap<Int, Long>, time: Long) {
            var myPosition = 0
            var index = 0
            roomBean.user_list.forEach {
                index++
                if (it.mobi_id == Mobi.user?.mobiId) {
                    OfficialBean.rank = index
                    myPosition = index - 1
                }
            }
            // Real users ranked below this player. Slicing from myPosition includes this player,
            // who is then removed by the id filter.
            val afterUserList = roomBean.user_list.slice(myPosition until roomBean.user_list.size).filter { it.real == 1 && it.mobi_id != Mobi.id }
            // Nothing here sets isShow back to false, so once settlement is chosen it stays chosen
            // on later calls.
            if (afterUserList.isEmpty()) {
                isShow = true
            } else {
                run outside@{
                    afterUserList.forEach {
                        if (map[it.mobi_id] != null) {
                            // Settlement is chosen if any lower-ranked real user has a recorded
                            // time larger than this player's time.
                            if (time < map[it.mobi_id]!!) {
                                isShow = true
                                return@outside
                            }
                        }
                    }
                }
            }
            if (isShow) {
                // State 0 makes the finish button jump; state 2 makes it run showWhenBackPressed.
                OfficialBean.state = 0
                tvFinish?.text = getString(R.string.season_settlement)
            } else {
                OfficialBean.state = 2
                tvFinish?.text = getString(R.string.season_leave)//页面文字发生变化，结束页面显示离开房间的文字
            }
            // isShowDialog limits the completion dialog to one showing; it needs this player's own
            // entry to supply the end time.
            if (OfficialBean.isOfficial && OfficialBean.isComplete && isShowDialog) {
                isShowDialog = false
                var endTime: RoomSync.User? = null
                run circle@{
                    roomBean.user_list.forEach {
                        if (it.mobi_id == Mobi.id) {
                            endTime = it
                            return@circle
                        }
                    }
                }
                if (endTime != null) {
                    dialog.setType(5, seconds = endTime!!.endTime)
                    dialog.showNow(childFragmentManager, this@BaseCompetitionFragment::javaClass.name)
                }
            }
        }

        // Stores the sections, resets both official states to 0 and then uploads.
        override fun jumpResult(section: List<Double>) {
            list.clear()
            section.forEach {
                list.add(it.toString())
            }
            OfficialBean.state = 0
            OfficialBean.competitionState = 0
            updateSeasonData()
        }
    }


    private fun initData() {
        userList.clear()
        // Registered with an empty handler tied to the view lifecycle.
        MotionBus.receive<UploadDataEvent>(viewLifecycleOwner) {
        }
        // get() is called when singleInstance is null; initSportData then runs on whatever
        // singleInstance holds.
        if (CalculateSportData.singleInstance == null) {
            CalculateSportData.get()
        }
        CalculateSportData.singleInstance?.initSportData()
        // Without a room, none of the views below are looked up and userList stays empty.
        room ?: return
        competitionType = room!!.type
        userList = room!!.user_list
        rlCompetition = view?.findViewById(R.id.rl_competition)
        rlCompetitionFirst = view?.findViewById(R.id.rl_competition_first)
        ivHead = view?.findViewById(R.id.iv_head)
        tvNickName = view?.findViewById(R.id.tv_nickname)
        tvNickName = view?.findViewById(R.id.tv_nickname)
        tvFinish = view?.findViewById(R.id.tv_finish)
        // Acts on OfficialBean.state as set by officialResult or jumpResult at the time of the
        // click.
        tvFinish?.setOnClickListener {
            if (OfficialBean.state == 0) {
                jump()
            } else {
                showWhenBackPressed()
            }
        }
    }

    private fun initOnclick() {
    }

    private fun initObserve() {
        // An error also sets isContinue back to true so that the upload timer in updateSeasonData
        // keeps retrying.
        viewModelCompetition.error.observe(viewLifecycleOwner) {
            toast("当前网络不稳定，努力上传中。")
            lossTime += BaseCompetitionFragment.sendMsgInterval.toInt()
            isContinue = true
            // Matches only at exactly 8 (the fourth error at a 2-second step), so the dialog is
            // shown at most once. At 10 and above the upload timer stops itself.
            if (lossTime == 8) {
                netDialog.showNow(childFragmentManager, this::javaClass.name)
                netDialog.confirm = {
                    navigation("/season/main", "season_id" to OfficialBean.season_id)
                    OfficialBean.clear()
                    activity?.finish()
                }
            }
        }
        // On success, retries stop. In an official race the page jumps after 300 seconds or when
        // competitionState is 2; otherwise only the finish button appears.
        viewModelCompetition.upLoad.observe(viewLifecycleOwner) {
            if (it) {
                isContinue = false
                upLoadTimer.cancel()
                if (OfficialBean.isOfficial) {
                    if (MotionData.sportTime > 300 || OfficialBean.competitionState == 2) {
                        jump()
                    } else {
                        tvFinish?.visible()
                    }
                } else {
                    jump()
                }
            }
        }
    }

    private fun initTotalDistance() {
        if (OfficialBean.isOfficial) {
            // Official races use fixed lengths per device type, in the same unit as
            // MotionData.distance.
            competitionDistance = when (preferences.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> 500f
                DeviceType.BIKE.ordinal -> 1000f
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> 200f
                else -> 500f
            }
        } else {
            competitionDistance = totalDistance()
        }
        // Must run after initData has loaded room. The singleton receives the room only after the
        // distances are set, and the listener is attached last.
        room?.let { it -> it.user_list.forEach { user -> user.totalDistance = competitionDistance } }
        CalculateSportData.singleInstance?.roomSync = room
        CalculateSportData.singleInstance?.setJumpListener(mJumpListener)
    }

    private fun initAdapter() {
        // Uses the userList that initData took from the room, so initData has to run first.
        mAdapter = CompetitionRankAdapter(userList)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
    }

    private fun initSendMsg() {
        // The first emission comes after 2 seconds; the subscription is disposed when the view
        // lifecycle reaches ON_DESTROY.
        Observable.interval(sendMsgInterval, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { sendMsg() }
    }

    /**
     * 监听实时在线
     */
    private fun initObtainMsg() {
        // Messages that are EMMessage "update" commands become CUpdateEvent, with finish
        // defaulting to 0 and mobi_id to -1. Anything else passes through unchanged, and only
        // CUpdateEvent values reach handleSportData.
        ImBus.receive(this) { received ->
            // Each player's progress is the group's "update" command (this player's own too, see sendMsg)
            val msg = (received as? EMMessage)?.takeIf { it.getStringAttribute("cmd", null) == "update" }?.let {
                CUpdateEvent(it.getIntAttribute("finish", 0).toFloat(), it.getIntAttribute("mobi_id", -1), value = it.getIntAttribute("value", 0).toFloat())
            } ?: received
            if (msg is CUpdateEvent) {
                if (MotionStateMachine.getSportStatus() == com.garvefen.mobi.sportstatemachineInterface.SportState.START) {
                    CalculateSportData.singleInstance?.handleSportData(msg)
                }
            }
        }
        // Starts the singleton's timer each time the sport state changes to START.
        SportStateMachineBus.receive<com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent>(this) { event ->
            if (event.nowSate == com.garvefen.mobi.sportstatemachineInterface.SportState.START) {
                CalculateSportData.singleInstance?.initTimer()
            }
        }
    }

    /**
     * ===================================操作区域===================================
     */

    private fun sendMsg() {
        Mobi.user ?: return
        room ?: return
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        // 组件对应的cmd
        val body = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "update")
        message.setAttribute("mobi_id", Mobi.user!!.mobiId)
        //距离
        if (MotionStateMachine.getSportStatus() == com.garvefen.mobi.sportstatemachineInterface.SportState.STOP) {
            // Once stopped, the distance from the last upload is reported; in a completed official
            // race the full race distance is reported.
            message.setAttribute("value", MotionData.lastUpload.distance.toInt())
        } else {
            if (OfficialBean.isOfficial && OfficialBean.isComplete) {
                message.setAttribute("value", competitionDistance.toInt())
            } else {
                message.setAttribute("value", MotionData.distance.toInt())
            }
        }
        // finishTime is set only once. For example, reaching 500 at sportTime 130 keeps sending
        // 130 afterwards, even as sportTime grows.
        if (MotionData.distance >= competitionDistance) {
            if (OfficialBean.finishTime == 0) {
                OfficialBean.finishTime = MotionData.sportTime
            }
            message.setAttribute("finish", OfficialBean.finishTime)
        }
        message.to = room.groupId
        // 包含一个扩展组件
        message.addBody(body)
        //赛季赛并且完赛了不在发送消息
        if (!OfficialBean.isOfficial || !OfficialBean.isComplete) {
            //房间内只有一个真人时不发送消息
            if (room?.user_list?.filter { it.real == 1 }?.size != 1) {
                EMClient.getInstance().chatManager().sendMessage(message)
            }
        }
        // Always posted locally, so this player's own progress reaches initObtainMsg even when
        // nothing went out over the network.
        ImBus.send(message)
    }

    /**
     * 视图被销毁时被调用。
     */
    override fun onDestroyView() {
        // Clears the listener only if it is still this fragment's, so that a listener set by
        // another instance is left in place.
        if (CalculateSportData.singleInstance?.getJumpListener() == mJumpListener) {
            CalculateSportData.singleInstance?.setJumpListener(null)
        }
        super.onDestroyView()
    }

    /**
     * 获取距离
     */
    abstract fun totalDistance(): Float

    /**
     * 更新赛季数据
     */
    fun updateSeasonData() {
        // Official races retry every sendMsgInterval seconds until success sets isContinue to
        // false or lossTime passes 8. Other races upload once with the sections and room type.
        if (OfficialBean.isOfficial) {
            upLoadTimer.interval(sendMsgInterval) {
                if (isContinue && !(lossTime > 8)) {
                    upLoadCompetition()
                } else {
                    upLoadTimer.cancel()
                }
            }
        } else {
            viewModelCompetition.upload(list, competitionType)
        }
    }

    /**
     * 上传大师赛信息到业务端
     */
    fun upLoadCompetition() {
        // The distance sent is the race length, not the measured distance.
        viewModelCompetition.officialUpload(
            OfficialUploadRequest(MotionData.calories, competitionDistance.toInt(),
                OfficialBean.myCompetitionTime, OfficialBean.group_id, MotionData.heartRate, MotionData.speed, MotionData.strokes,
                OfficialBean.room_id, list, OfficialBean.competitionState, OfficialBean.season_id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sub mode is set before any setup, so the state machine is in competition mode before
        // messages start flowing.
        if (OfficialBean.isOfficial) {
            MotionStateMachine.setSubMode(SubMode.Live_Competition_Mode.ordinal)
        } else {
            MotionStateMachine.setSubMode(SubMode.mode.ordinal)
        }
        // Order matters: initData loads room and views, initAdapter needs userList, and
        // initTotalDistance needs room before the listener can fire.
        initData()
        initAdapter()
        initSendMsg()
        initObtainMsg()
        initTotalDistance()
        initContentView()
        initObserve()
        initOnclick()
    }

    /**
     * 实现初始化控件
     */
    abstract fun initContentView()

    /**
     * 离开赛季赛
     */
    override fun seasonLeave() {
        updateSeasonData()
    }

    /**
     * 返回房间数据
     */
    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        // The room goes back under the same key it was read from, but only when it has an id.
        if (room?.id != null) {
            bundle.putString("extra_competition_room_str", Gson().toJson(room))
        }
        return bundle
    }

    override fun setTitle(): String? {
        return activity?.intent?.getStringExtra("extra_title")
    }

    override fun onSpeechFinish(utteranceId: String?) {
        super.onSpeechFinish(utteranceId)
        // These ids match the ones passed to speak, and finishing each cue hides its banner.
        if (utteranceId == "first_one") {
            rlCompetitionFirst?.visibility = View.GONE
        } else {
            if (utteranceId == "half") {
                rlCompetition?.visibility = View.GONE
            }
        }
    }

    /**
     * 播放第一名的语言示例
     */
    fun showFirstOneUI(userBean: RoomSync.User) {
        // A first finisher who is this player gets no banner or cue.
        if (userBean.mobi_id != Mobi.id) {
            rlCompetitionFirst?.visibility = View.VISIBLE
            ivHead!!.loadImageUrl(userBean.head_img_path, true)
            tvNickName?.text = userBean.nickname
            speak("第一名已产生", "first_one")
        }
    }

    override fun onDestroy() {
        // Leaves the IM room by group id and stops any pending upload retries.
        room?.let { viewModelCompetition.exitRoom(it.groupId) }
        upLoadTimer.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Used in seconds as the sync period, the upload retry period and the step added to
         * lossTime.
         */
        const val sendMsgInterval = 2L

        const val initialResistance = 6
    }

}
