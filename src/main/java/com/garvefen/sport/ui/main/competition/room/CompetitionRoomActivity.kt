/*
 * Runs a multiplayer competition waiting room: it either asks the view model to create a room or
 * loads an existing one by group id, then keeps a list of seats in sync through IM command
 * messages. Room state lives in roomBean and its seat list mUserList, which the member adapter
 * holds by reference, so each change rewrites that list in place and then calls notifyData with
 * the creator id. Only the creator applies join, leave and ready commands: it edits the seats,
 * pushes the room JSON through updateRoom and broadcasts it to the group. Other members reload or
 * overwrite their copy on update, kick and synced commands. A start command routes everyone to the
 * sport screen with the occupied seats, and leaving either ends the room, hands ownership to
 * another real member or just leaves the group.
 */
package com.garvefen.sport.ui.main.competition.room

import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.im_interface.ImBus
import com.garvefen.sport.R
import com.garvefen.sport.data.request.CreateRoomRequest
import com.garvefen.sport.data.request.RoomIdRequest
import com.garvefen.sport.data.request.UpdateRoomRequest
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.databinding.SportActivityRoomNewBinding
import com.garvefen.sport.util.EMCompetitionManger
import com.garvefen.sport.util.SendMessageManger
import com.google.gson.Gson
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen reached by the "/race/join" route; initView must run before initData because initJumpUI
 * sets mFlag and groupId, which initData reads.
 */
@AndroidEntryPoint
@Route(path = "/race/join")
@PageChineseName(name = "比赛房间页面", traceMode = TraceMode.Auto)
class CompetitionRoomActivity : Hilt_CompetitionRoomActivity(), View.OnClickListener {
    /**
     * Source of room creation, room info, updates and errors, all observed in initObserve.
     */
    private val mViewModel by viewModels<CompetitionViewModel>()
    /**
     * Read from FROM_ACTIVITY: 1 creates a new room from competitionBean, while 0 and 2 load an
     * existing room by groupId and join its IM group.
     */
    private var mFlag: Int = 0
    private var mCompetitionType = 0
    private lateinit var mBinding: SportActivityRoomNewBinding
    /**
     * Only filled from the intent when mFlag is 1.
     */
    private var competitionBean = CompetitionItemResponse()
    /**
     * Current room snapshot; its JSON is what updateRoom and the group broadcasts carry.
     */
    private var roomBean = NewRoomBean()
    /**
     * Empty until set from the intent, the room id in dealData, or the groupId LiveData after
     * creation; an empty value makes leaving just close the screen.
     */
    private var groupId = ""
    private var numJoin: Int = 0
    /**
     * Seat list shared with competitionAdapter, so it is cleared and refilled or edited in place
     * rather than replaced. An empty seat is a User whose mobi_id is 0 and whose position is its
     * index.
     */
    private val mUserList = mutableListOf<NewRoomBean.User>()
    private val competitionAdapter: CompetitionMemberAdapter = CompetitionMemberAdapter(mUserList)
    /**
     * The local user's seat, picked out in updateUI; its is_ready is toggled by the ready button.
     */
    private var memberBean = NewRoomBean.User()
    /**
     * One dialog reused for kick, exit, synced and start confirmation, switched with setType
     * before each show.
     */
    private val dialog = CompetitionDialog()
    /**
     * Scratch list of occupied member ids handed to the invite dialog.
     */
    private val userIdList = mutableListOf<Int>()

    private lateinit var inviteDialog: InviteDialog

    /**
     * Binding is inflated here, so mBinding is usable in initView and everything it calls.
     */
    override fun getContentView(): View {
        mBinding = SportActivityRoomNewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_room_new

    /**
     * Branches on mFlag, which initJumpUI has already read from the intent.
     */
    override fun initData() {
        when (mFlag) {
            0 -> {
                mViewModel.competitionInfo(groupId)
            }

            1 -> {
                // New rooms are requested with a limit of 5 seats, matching the "< 5" checks on
                // number_of_joined in onClick and updateUI.
                mViewModel.createRoom(
                    competitionBean,
                    CreateRoomRequest(
                        device_type = getPreferences().deviceType,
                        limit_num = 5,
                        desc = "match",
                        competition_type = competitionBean.id
                    )
                )
            }

            2 -> {
                mViewModel.competitionInfo(groupId)
            }
        }
    }

    /**
     * Order matters: initJumpUI reads the intent and creates inviteDialog before the click
     * handlers and observers that use them are set up.
     */
    override fun initView() {
        window.navigationBarColor = R.color.color_window_bg.getColor()
        initJumpUI()
        initRecycleView()
        initOnClick()
        initObserve()
        receiveMessage()
        UMengEventManager.getBuilder("competition_detail_pv")
            .setReferer()
            .upLoad()
    }

    /**
     * Rebuilds the local room from the JSON in the room info's ext field, refreshes titles and the
     * local user's button, and joins the IM group when the room was opened by id.
     */
    private fun dealData(ext: String) {
        mUserList.clear()
        // A new Gson instance parses each time; the parsed bean replaces the previous snapshot
        // entirely.
        roomBean = Gson().fromJson(ext, NewRoomBean::class.java)
        mUserList.addAll(roomBean.user_list)
        groupId = roomBean.id
        numJoin = roomBean.number_of_joined
        // Private rooms format the distance into an invite-only label; public rooms pass it as
        // text to the general type string.
        if (roomBean.is_private) {
            val forminStr  = this.getString(R.string.sport_competition_only_invite_type)
            val formatText = String.format(forminStr, roomBean.distance)
            mBinding.tvCompetitionType.text = formatText
        } else {
            mBinding.tvCompetitionType.text = this.getString(R.string.sport_competition_type, roomBean.distance.toString())
        }

        mBinding.tvRoomTitle.text = this.getString(R.string.sport_competition_owner, roomBean.creator_name)
        updateUI(roomBean.user_list)
        // The creator (mFlag 1) does not call joinRoom here; members announce themselves with
        // their own profile, marked real = 1.
        if (mFlag == 0 || mFlag == 2) {
            EMCompetitionManger.joinRoom(
                RoomSync.User(
                    nickname = Mobi.nickname,
                    head_img_path = Mobi.headImgPath,
                    mobi_id = Mobi.id,
                    real = 1
                ), groupId
            )
        }
        // Runs after updateUI, which may already have put the local user's object back into its
        // seat.
        competitionAdapter.notifyData(roomBean.creator_id)
    }

    /**
     * Reads the launch extras; for mFlag 1 the COMPETITION_BEAN extra must be present, or the
     * non-null assertion throws.
     */
    private fun initJumpUI() {
        mFlag = intent.getIntExtra(FROM_ACTIVITY, 0)
        when (mFlag) {
            0, 2 -> {
                mCompetitionType = intent.getIntExtra(COMPETITION_TYPE, 0)
                groupId = intent.getStringExtra(GROUP_ID) ?: ""
            }

            1 -> {
                // For a new room the titles are filled straight away from the local nickname and
                // the chosen competition, before any server reply.
                competitionBean = intent.getParcelableExtra(COMPETITION_BEAN)!!
                mCompetitionType = competitionBean.id
                mBinding.tvRoomTitle.text =
                    getString(R.string.sport_competition_owner, Mobi.nickname)
                mBinding.tvCompetitionType.text = getString(
                    R.string.season_competition_type,
                    competitionBean.distance.toString()
                )
            }
        }

        // The invite dialog is created once with the competition type and reused for every invite
        // click.
        inviteDialog = InviteDialog.instance(mCompetitionType)
    }

    /**
     * Any error from the view model closes the screen.
     */
    private fun initObserve() {
        mViewModel._error.observe(this) {
            finish()
        }
        // After createRoom, this supplies the group id that later messages and updates use.
        mViewModel.groupId.observe(this) {
            groupId = it.group_id ?: ""
        }
        // Blank ext values are ignored, so the previous room state stays on screen.
        mViewModel.competitionInfo.observe(this) {
            val ext = it.ext
            if (!ext.isBlank()) {
                dealData(ext)
            }
        }
    }

    /**
     * The adapter callbacks receive a position and the seat's user; only the user is used.
     */
    private fun initOnClick() {
        mBinding.tvInvite.setOnClickListener(this)
        mBinding.imExit.setOnClickListener(this)
        mBinding.tvStartCompetition.setOnClickListener(this)
        // Kicking first asks for confirmation, then frees the seat locally and removes the member
        // from the IM group by the "mobi_id_" user name.
        competitionAdapter.kickOutMember = { _, bean ->
            dialog.setType(0, bean.nickname)
            dialog.showNow(supportFragmentManager, "javaClass")
            dialog.confirm = {
                kickOutUser(bean.mobi_id)
                EMCompetitionManger.kickOutRoom(groupId, "mobi_id_${bean.mobi_id}")
            }
        }
        // Tapping a head opens a profile only for other, occupied seats.
        competitionAdapter.headImg = { _, bean ->
            if (bean.mobi_id != Mobi.id && bean.mobi_id != 0)
                PersonalInformationDialog.instance(bean.mobi_id)
                    .showNow(supportFragmentManager, "javaClass")
        }
    }

    private fun initRecycleView() {
        mBinding.rvCompetitionList.apply {
            adapter = competitionAdapter
            layoutManager = LinearLayoutManager(this@CompetitionRoomActivity)
        }
    }

    /**
     * Routes the invite, exit and start/ready clicks by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_invite -> {
                // Inviting is only possible while fewer than 5 seats are taken.
                if (roomBean.number_of_joined < 5) {
                    // Collects the ids of occupied seats so the invite dialog knows who is already
                    // in the room.
                    userIdList.run {
                        this.clear()
                        mUserList.forEach {
                            if (it.mobi_id != 0)
                                this.add(it.mobi_id)
                        }
                    }
                    inviteDialog.setRoomId(groupId, roomBean.creator_id, userIdList)
                    // A dialog that is still attached is dismissed first so show can add it again.
                    if (inviteDialog.isAdded || inviteDialog.isVisible) {
                        inviteDialog.dismissAllowingStateLoss()
                    }
                    inviteDialog.show(supportFragmentManager, "javaClass")
                }
            }

            // Exit is confirmed through the shared dialog in mode 1 before anything happens.
            R.id.im_exit -> {
                dialog.setType(1)
                dialog.showNow(supportFragmentManager, "javaClass")
                // With no group id or no seats loaded there is nothing to leave, so the screen
                // just closes.
                dialog.confirm = {
                    if (groupId.isEmpty() || mUserList.size == 0) finish() else leaveRoom()
                }
            }

            // For the creator this starts the race; for others it toggles ready.
            R.id.tv_start_competition -> {
                startCompetition()
                UMengEventManager.getBuilder("competition_sport_pv")
                    .setWeekday()
                    .upLoad()
            }
        }
    }

    /**
     * Frees the kicked user's seat, saves and broadcasts the room. For example, kicking id 42 at
     * index 2 of five seats puts an empty User(position = 2) there and recounts number_of_joined
     * from the remaining non-zero ids.
     */
    private fun kickOutUser(mobiId: Int) {
        val removeIndex = mUserList.indexOfFirst { it.mobi_id == mobiId }
        if (removeIndex >= 0)
            mUserList[removeIndex] = NewRoomBean.User(position = removeIndex)
        roomBean.user_list = mUserList
        roomBean.number_of_joined = mUserList.getNumJoin()
        val request = UpdateRoomRequest(groupId, roomBean.toJson())
        mViewModel.updateRoom(request)
        // Unlike join and leave, the kick broadcast also names the kicked id so that member can
        // exit on the "kick" command.
        SendMessageManger.sendKickMemberUpdateGroupMessage(mobiId, roomBean, groupId)
        competitionAdapter.notifyData(roomBean.creator_id)
    }

    /**
     * Picks one of three exits by counting seats with real == 1; the screen closes in all cases at
     * the end.
     */
    private fun leaveRoom() {
        var defaultBean = NewRoomBean.User()
        // With fewer than two real members, an owner ends the room through finishRoom, while a
        // non-owner sends a leave message and leaves the IM group.
        if (mUserList.count { it.real == 1 } < 2) {
            val find = mUserList.find { it.is_owner == 1 }
            if (find != null) {
                if (find.mobi_id == Mobi.id)
                    mViewModel.finishRoom(RoomIdRequest(groupId))
                else {
                    SendMessageManger.sendLeaveGroupMessage(Mobi.id, groupId)
                    EMCompetitionManger.leaveGroup(groupId)
                }
            }
        } else {
            // defaultBean becomes the first real non-owner, the candidate new owner; if none is
            // found it stays an empty User.
            mUserList.find { it.real == 1 && it.is_owner == 0 }?.let {
                defaultBean = it
            }
            // Only the creator hands over ownership; any other member just leaves.
            if (memberBean.mobi_id == roomBean.creator_id) {
                // In one pass the creator's seat is emptied and the chosen member's seat gets
                // is_owner = 1.
                mUserList.forEachIndexed { index, mainBean ->
                    if (roomBean.creator_id == mainBean.mobi_id)
                        mUserList[index] = NewRoomBean.User(position = index)
                    if (defaultBean.mobi_id == mainBean.mobi_id) {
                        mUserList[index].is_owner = 1
                    }
                }
                roomBean.apply {
                    this.creator_id = defaultBean.mobi_id
                    this.creator_name = defaultBean.nickname
                    this.avatar = defaultBean.head_img_path
                    this.user_list = mUserList
                    this.number_of_joined = mUserList.getNumJoin()
                }
                mViewModel.updateRoom(
                    UpdateRoomRequest(
                        group_id = groupId,
                        ext = roomBean.toJson()
                    )
                )
                SendMessageManger.sendAllMemberUpdateGroupMessage(roomBean, groupId)
                // Ownership of the IM group follows the room, using the same "mobi_id_" naming as
                // kicks.
                EMCompetitionManger.changeOwnerGroup("mobi_id_${defaultBean.mobi_id}", groupId)
                competitionAdapter.notifyData(roomBean.creator_id)
            } else {
                SendMessageManger.sendLeaveGroupMessage(Mobi.id, groupId)
                EMCompetitionManger.leaveGroup(groupId)
            }
        }
        // Runs after every branch, so leaving always closes the screen even while server calls are
        // still pending.
        finish()
    }

    /**
     * Listens for IM command messages tied to this activity and handles only those whose "groupID"
     * attribute equals the current groupId.
     */
    private fun receiveMessage() {
        ImBus.receive(this, EMMessage::class.java) {
            val body = it.body
            if (body is EMCmdMessageBody) {
                // Until groupId is known (empty string), a null attribute never matches, so no
                // command is handled.
                if (groupId == it.getStringAttribute("groupID", null)) {
                    Log.e("receiveMessage", it.ext().toString())
                    when (it.getStringAttribute("cmd", null)) {
                        "join" -> {
                            // join, leave and ready are applied only by the creator, who then
                            // saves and broadcasts the whole room.
                            if (Mobi.id == roomBean.creator_id)
                                addUser(it)
                        }

                        "leave" -> {
                            if (Mobi.id == roomBean.creator_id)
                                deleteUser(it)
                        }

                        "update" -> {
                            mViewModel.competitionInfo(groupId)
                        }

                        "ready" -> {
                            if (Mobi.id == roomBean.creator_id)
                                memberReady(it)
                        }

                        "kick" -> {
                            // The "info" attribute carries the room JSON after the kick.
                            val string = it.getStringAttribute("info")
                            // The kicked member leaves the group and closes; everyone else
                            // replaces their room and seats with the sent JSON.
                            if (it.getIntAttribute("mobi_id", 0) == Mobi.id) {
                                EMCompetitionManger.leaveGroup(groupId)
                                finish()
                            } else {
                                // Only the list and adapter are refreshed here; updateUI is not
                                // called, so the button state stays as it was.
                                roomBean = Gson().fromJson(string, NewRoomBean::class.java)
                                mUserList.clear()
                                mUserList.addAll(roomBean.user_list)
                                competitionAdapter.notifyData(roomBean.creator_id)
                            }
                        }

                        "start" -> {
                            UMengEventManager.getBuilder("competition_sport_pv")
                                .setWeekday()
                                .upLoad()
                            // Builds the race payload from the room JSON sent with the start
                            // command.
                            val string = it.getStringAttribute("info")
                            val bean = Gson().fromJson(string, NewRoomBean::class.java)
                            val users = mutableListOf<NewRoomBean.User>()
                            // Positions are shifted up by one before empty seats are dropped. For
                            // example, seats A at 0, empty at 1, B at 2 become A at 1 and B at 3
                            // in a two-item list.
                            bean.user_list.forEach { bean ->
                                bean.position += 1
                            }
                            users.addAll(
                                bean.user_list
                                    .filter { bean -> bean.mobi_id != 0 })
                            bean.user_list = users
                            bean.groupId = groupId
                            // Opens the sport screen in competition mode with the room as JSON and
                            // the creator's name as title.
                            ARouter.getInstance().build("/sport/main")
                                .withString("extra_title", bean.creator_name)
                                .withBoolean("is_rowing_skill_mode", false)
                                .withString("extra_competition_room_str", bean.toJson())
                                .withInt("extra_sport_mode", SportMode.COMPETITION.ordinal)
                                .navigation(this@CompetitionRoomActivity, object : NavCallback() {
                                    // The room screen closes only once the route has arrived.
                                    override fun onArrival(postcard: Postcard) {
                                        finish()
                                    }
                                })
                        }

                        "synced" -> {
                            // A synced command replaces the whole room; the creator also sees the
                            // shared dialog in mode 2, with an empty acknowledge action.
                            val string = it.getStringAttribute("info")
                            roomBean = Gson().fromJson(string, NewRoomBean::class.java)
                            mUserList.clear()
                            mUserList.addAll(roomBean.user_list)
                            if (roomBean.creator_id == Mobi.id) {
                                dialog.setType(2)
                                if (dialog.isAdded) dialog.dismissAllowingStateLoss()
                                dialog.show(supportFragmentManager, "javaClass")
                                dialog.know = {

                                }
                            }
                            updateUI(mUserList)
                            competitionAdapter.notifyData(roomBean.creator_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back press uses the same leave logic as the exit button, then still hands the key to the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (groupId.isEmpty() || mUserList.size == 0) finish() else leaveRoom()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Creator only: seats a joining user, either over their existing entry or in the first empty
     * seat, then saves and broadcasts.
     */
    private fun addUser(itEm: EMMessage) {
        val jsonStr = itEm.getStringAttribute("info")
        val user = Gson().fromJson(jsonStr, RoomSync.User::class.java)
        val userItem = mUserList.find { it.mobi_id == user.mobi_id }
        // Index of the first empty seat, or -1 when all seats are taken.
        val removeIndex = mUserList.indexOfFirst { it.mobi_id == 0 }
        // An existing user is rewritten at their stored position, which is assumed to equal their
        // index in mUserList.
        userItem?.let {
            val position = it.position
            mUserList[position] = NewRoomBean.User(
                nickname = user.nickname,
                head_img_path = user.head_img_path,
                mobi_id = user.mobi_id,
                position = position,
                real = user.real,
                value = user.value,
                duration = user.duration,
                is_ready = user.is_ready,
            )
        }
        // With no matching user and no empty seat, nothing is seated, but the room is still saved
        // and broadcast.
        if (userItem == null && removeIndex >= 0) {
            mUserList[removeIndex] = NewRoomBean.User(
                nickname = user.nickname,
                head_img_path = user.head_img_path,
                mobi_id = user.mobi_id,
                real = user.real,
                position = removeIndex,
                value = user.value,
                duration = user.duration,
                is_ready = user.is_ready,
            )
        }
        // The same save, broadcast and refresh ends kickOutUser, deleteUser and memberReady.
        roomBean.user_list = mUserList
        roomBean.number_of_joined = mUserList.getNumJoin()
        val request = UpdateRoomRequest(groupId, roomBean.toJson())
        mViewModel.updateRoom(request)
        SendMessageManger.sendAllMemberUpdateGroupMessage(roomBean, groupId)
        competitionAdapter.notifyData(roomBean.creator_id)
    }

    /**
     * Creator only: empties the seat of the member named by the "mobi_id" attribute; an unknown id
     * changes nothing but still saves and broadcasts.
     */
    private fun deleteUser(itEm: EMMessage) {
        val mobiId = itEm.getIntAttribute("mobi_id")
        val removeIndex = mUserList.indexOfFirst { it.mobi_id == mobiId }
        if (removeIndex >= 0)
            mUserList[removeIndex] = NewRoomBean.User(position = removeIndex)
        roomBean.user_list = mUserList
        roomBean.number_of_joined = mUserList.getNumJoin()
        val request = UpdateRoomRequest(groupId, roomBean.toJson())
        mViewModel.updateRoom(request)
        SendMessageManger.sendAllMemberUpdateGroupMessage(roomBean, groupId)
        competitionAdapter.notifyData(roomBean.creator_id)
    }

    /**
     * Creator only: copies the sender's ready flag onto their seat, then saves and broadcasts.
     */
    private fun memberReady(itEm: EMMessage) {
        val jsonStr = itEm.getStringAttribute("info")
        val user = Gson().fromJson(jsonStr, RoomSync.User::class.java)
        val userItem = mUserList.indexOfFirst { it.mobi_id == user.mobi_id }
        if (userItem >= 0) {
            // Only is_ready is copied; the seat's other fields stay as they were.
            mUserList[userItem].is_ready = user.is_ready
        }
        roomBean.user_list = mUserList
        roomBean.number_of_joined = mUserList.getNumJoin()
        val request = UpdateRoomRequest(groupId, roomBean.toJson())
        mViewModel.updateRoom(request)
        SendMessageManger.sendAllMemberUpdateGroupMessage(roomBean, groupId)
        competitionAdapter.notifyData(roomBean.creator_id)
    }

    // Number of occupied seats; an empty seat has mobi_id 0
    private fun List<NewRoomBean.User>.getNumJoin(): Int = filter { it.mobi_id != 0 }.size

    /**
     * The creator starts the race, asking for confirmation if any occupied non-creator seat is not
     * ready; others flip their own ready flag and send it to the group.
     */
    private fun startCompetition() {
        if (roomBean.creator_id == Mobi.id) {
            val filter = ArrayList<NewRoomBean.User>()
            mUserList.forEach {
                // Skips the creator, empty seats and ready members, so filter holds only members
                // who are not ready.
                if (roomBean.creator_id == it.mobi_id || it.mobi_id == 0 || it.is_ready != 0) {
                } else {
                    filter.add(it)
                }
            }
            // Either way, starting sets status to 1, saves the room and sends the start command
            // that the "start" handler turns into navigation.
            if (filter.isEmpty()) {
                roomBean.status = 1
                mViewModel.updateRoom(UpdateRoomRequest(groupId, roomBean.toJson()))
                SendMessageManger.startCompetition(roomBean, groupId)
            } else {
                dialog.setType(3)
                dialog.showNow(supportFragmentManager, "javaClass")
                dialog.confirm = {
                    roomBean.status = 1
                    mViewModel.updateRoom(UpdateRoomRequest(groupId, roomBean.toJson()))
                    SendMessageManger.startCompetition(roomBean, groupId)
                }
            }
        } else {
            // Flips 0 to 1 and any non-zero value to 0; the new flag reaches the screen only after
            // the room is updated again.
            memberBean.is_ready =
                if (memberBean.is_ready == 0) {
                    1
                } else {
                    0
                }
            SendMessageManger.sendReadyRoomMessage(memberBean, groupId)
        }
    }

    /**
     * Sets the invite colour from the join count and finds the local user's seat to label the
     * start button as start, already or ready.
     */
    private fun updateUI(data: List<NewRoomBean.User>) {
        // Invite text turns dimmed once 5 seats are taken.
        mBinding.tvInvite.setTextColor(
            if (roomBean.number_of_joined < 5) {
                ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white)
            } else {
                ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white_03)
            },
        )

        // Only the local user's occupied seat changes the button.
        data.forEach {
            if (it.mobi_id != 0 && it.mobi_id == Mobi.id) {
                memberBean = it
                it.apply {
                    // Writes the object back at its own position, so mUserList and memberBean
                    // point to the same seat object.
                    mUserList[position] = this
                    if (is_owner == 1) {
                        mBinding.tvStartCompetition.run {
                            isSelected = true
                            text = getString(R.string.sport_start_competition)
                        }
                        mBinding.tvStartCompetition.setTextColor(ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white))
                    } else if (this.is_ready == 1) {
                        mBinding.tvStartCompetition.setTextColor(ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white_03))
                        mBinding.tvStartCompetition.run {
                            text = getString(R.string.already)
                            isSelected = false
                        }
                    } else {
                        mBinding.tvStartCompetition.setTextColor(ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white))
                        mBinding.tvStartCompetition.run {
                            isSelected = true
                            text = getString(R.string.ready)
                        }
                    }
                }
            }
        }
    }

    /**
     * Intent extra keys read in initJumpUI.
     */
    companion object {
        const val FROM_ACTIVITY: String = "from_activity"
        const val COMPETITION_TYPE: String = "competition_type"
        const val GROUP_ID: String = "groupId"
        const val COMPETITION_BEAN: String = "competition_bean"
    }
}
