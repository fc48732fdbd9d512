/*
 * Runs the competition-room screens' server calls through CompetitionService and publishes each
 * result into LiveData that the UI observes, using the launch helper for suspend calls and RxJava
 * for leaving a room. createRoom chains several steps: create the group, post its id, write a
 * five-seat room description as JSON, then fetch the room info. exitRoom asks the chat server who
 * owns the group and then destroys it, hands it over and leaves, or just leaves. upload reads
 * competitionScore when it runs, so the score should be set before it is called.
 */
package com.garvefen.sport.ui.main.competition.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.sport.data.request.CompetitionInvitePlayerRequest
import com.garvefen.sport.data.request.CompetitionUploadRequest
import com.garvefen.sport.data.request.CreateRoomRequest
import com.garvefen.sport.data.request.DeviceTypeRequest
import com.garvefen.sport.data.request.OfficialUploadRequest
import com.garvefen.sport.data.request.PageNumRequest
import com.garvefen.sport.data.request.RobotRequest
import com.garvefen.sport.data.request.RoomIdRequest
import com.garvefen.sport.data.request.RoomListRequest
import com.garvefen.sport.data.request.UpdateRoomRequest
import com.garvefen.sport.data.request.UserScoreRequest
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.data.response.CompetitionPlayerResponse
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.FollowingItem
import com.garvefen.sport.data.response.GroupIdResponse
import com.garvefen.sport.data.response.NewRoom
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.NewRoomBean.User
import com.garvefen.sport.data.response.RobotResponse
import com.garvefen.sport.ui.main.competition.service.CompetitionService
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state besides the LiveData fields; each public method starts its own independent
 * request.
 */
class CompetitionViewModel(
    private val competitionService: CompetitionService
) : ViewModel() {

    /**
     * Public and mutable; fetchCompetitionList fills it through postValueAndSuccess.
     */
    val _competitionLists = StateLiveData<List<CompetitionItemResponse>>()
    val competitionLists: LiveData<List<CompetitionItemResponse>>
        get() = _competitionLists

    /**
     * Public and mutable like _competitionLists; filled by fetchRoomList.
     */
    val _roomList = StateLiveData<List<NewRoom>>()
    val roomList: LiveData<List<NewRoom>>
        get() = _roomList

    private val _friendsList = MutableLiveData<List<FollowingItem>>()
    val friendsList: LiveData<List<FollowingItem>>
        get() = _friendsList

    private val _robotList = MutableLiveData<List<RobotResponse.User>>()
    val robotList: LiveData<List<RobotResponse.User>>
        get() = _robotList

    private val _groupId = MutableLiveData<GroupIdResponse>()
    val groupId: LiveData<GroupIdResponse>
        get() = _groupId

    private val _upLoad = MutableLiveData<Boolean>()
    val upLoad: LiveData<Boolean>
        get() = _upLoad

    private val _competitionInvitePlayerLists =
        MutableLiveData<List<CompetitionPlayerResponse>>()
    val competitionInvitePlayerLists: LiveData<List<CompetitionPlayerResponse>>
        get() = _competitionInvitePlayerLists

    private val _competitionInvitePlayer = MutableLiveData<CompetitionPlayerResponse>()
    val competitionInvitePlayer: LiveData<CompetitionPlayerResponse>
        get() = _competitionInvitePlayer

    /**
     * Written from outside and read by upload when its block runs; it is null until someone sets
     * it, and that null is sent as the score.
     */
    val competitionScore = MutableLiveData<Double>()

    private val _competitionInfo = MutableLiveData<EMCompetitionInfo>()
    val competitionInfo: LiveData<EMCompetitionInfo>
        get() = _competitionInfo

    private val _personInfo = MutableLiveData<MineMessageBean>()
    val personInfo: LiveData<MineMessageBean>
        get() = _personInfo

    /**
     * Only createRoom and officialUpload post here, passing the exception message, which can
     * itself be null.
     */
    val _error = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = _error

    /**
     * Posts the room info for a group id; if the response data is null, the !! throws inside the
     * launched block and nothing is posted.
     */
    fun competitionInfo(groupId: String) {
        launch(block = {
            _competitionInfo.postValue(
                competitionService.competitionInfo(RoomIdRequest(groupId)).data!!
            )
        })
    }

    /**
     * Nothing happens after a failed or empty create response; exceptions from any step, including
     * the later update, go to _error.
     */
    fun createRoom(
        bean: CompetitionItemResponse,
        request: CreateRoomRequest
    ) {
        launch(onError = {
            _error.postValue(it.message)
        }, block = {
            val res = competitionService.createRoom(request)
            if (res.isSuccess() && res.data != null) {
                // Observers get the new group id before the room description is written.
                _groupId.postValue(res.data!!)
                val list = mutableListOf<User>().apply {
                    // Builds seats 0 to 4, matching limit_num = 5; only seat 0 is filled, with the
                    // current user as owner and real = 1.
                    repeat(5) {
                        if (it == 0) {
                            add(
                                User(
                                    nickname = Mobi.nickname,
                                    head_img_path = Mobi.avatar,
                                    mobi_id = Mobi.id,
                                    position = it,
                                    is_owner = 1,
                                    real = 1,
                                )
                            )
                        } else {
                            add(
                                User(
                                    position = it,
                                )
                            )
                        }
                    }
                }
                // timeStamp is whole seconds stored as a double: 12_345 ms gives 12_345 / 1000 =
                // 12, so 12.0, with the fraction dropped before conversion.
                val updateData = toJson(
                    NewRoomBean(
                        creator_id = Mobi.id,
                        creator_name = Mobi.nickname,
                        id = res.data!!.group_id,
                        groupId = res.data!!.group_id,
                        limit_num = 5,
                        timeStamp = (System.currentTimeMillis() / 1000).toDouble(),
                        status = 2,
                        type = request.competition_type,
                        user_list = list,
                        number_of_joined = 1,
                        is_private = bean.is_private,
                        distance = bean.distance,
                        avatar = Mobi.avatar
                    )
                )
                // The room is written before its info is fetched, so the info carries it
                competitionService.update(UpdateRoomRequest(res.data!!.group_id, updateData))
                // Starts a separate launch, so the info arrives later and independently of this
                // block.
                competitionInfo(res.data!!.group_id)
            }
        })
    }

    /**
     * 完成通道
     *
     */
    fun finishRoom(request: RoomIdRequest) {
        // The server response is discarded and no error handler is given.
        launch(block = {
            competitionService.finishRoom(request)
        })
    }

    /**
     * Emits true, which tells exitRoom to also delete the room on the backend; no onComplete is
     * sent.
     */
    private fun destroyRoom(roomId: String): Observable<Boolean> {
        return Observable.create {
            EMClient.getInstance().groupManager().destroyGroup(roomId)
            it.onNext(true)
        }
    }

    /**
     * The owner role is handed over before leaving; emits false so the backend room is kept for
     * the remaining members.
     */
    private fun changeRoomMasterAndLeave(roomId: String, nextMaster: String): Observable<Boolean> {
        return Observable.create {
            EMClient.getInstance().groupManager().changeOwner(roomId, nextMaster)
            EMClient.getInstance().groupManager().leaveGroup(roomId)
            it.onNext(false)
        }
    }

    /**
     * Emits false: a non-owner leaving never deletes the backend room.
     */
    private fun leaveRoom(roomId: String): Observable<Boolean> {
        return Observable.create {
            EMClient.getInstance().groupManager().leaveGroup(roomId)
            it.onNext(false)
        }
    }

    /**
     * Chat-group calls and the backend call run on the IO scheduler; the result is logged on the
     * main thread and not posted to any LiveData.
     */
    fun exitRoom(roomId: String) {
        Observable
            .create<EMGroup> {
                // The group is read from the server so that the owner and member list reflect the
                // current state.
                val group = EMClient.getInstance().groupManager().getGroupFromServer(roomId, true)
                it.onNext(group)
            }
            .flatMap { group ->
                // The owner hands the room to another member, or destroys it when no other members are listed
                if (group.owner == "mobi_id_${Mobi.id}") {
                    // A member list holding only the current user is treated like an empty one,
                    // so the room is destroyed.
                    if (group.members.any { it != "mobi_id_${Mobi.id}" }) {
                        // Picks the first listed member other than the current user: with members
                        // [mobi_id_7, mobi_id_9] and Mobi.id = 7, mobi_id_9 becomes owner.
                        val nextMaster =
                            group.members.firstOrNull { it != "mobi_id_${Mobi.id}" }
                                ?: throw Exception("mobiId=${Mobi.id}  members=${group.members} no other member")
                        changeRoomMasterAndLeave(roomId, nextMaster)
                    } else {
                        destroyRoom(roomId)
                    }
                } else {
                    leaveRoom(roomId)
                }
            }
            .flatMap {
                // true comes only from destroyRoom; the other branches emit a locally built
                // successful Response so the chain still reaches the subscriber.
                if (it)
                    competitionService.destroyRoom(RoomIdRequest(roomId))
                else Observable.create { it.onNext(Response(BooleanBean(true))) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Logs the backend or locally built Response.
                LOG.I("123", "exit room $it")
            }, {
                // Failures from any chat-group call or the backend request end here and are only
                // logged.
                LOG.E("123", "exit room error = ${it.message}")
                it.printStackTrace()
            })
    }

    /**
     * Posts the list with postValueAndSuccess; a null data field makes the !! throw inside the
     * block.
     */
    fun fetchCompetitionList(request: DeviceTypeRequest) {
        launch(block = {
            _competitionLists.postValueAndSuccess(
                competitionService.competitionList(request).data!!.list
            )
        })
    }

    /**
     * Makes two requests in order: the followings page, then the scores for those users' ids in
     * the given competition type; the durations are merged into the followings before posting.
     */
    fun fetchFriends(
        competitionType: Int,
        pageNumRequest: PageNumRequest
    ) {
        launch(block = {
            val response = competitionService.getFollowingsList(pageNumRequest)
            val list = response.data.followings
            val ids: MutableList<String> = mutableListOf()
            response.data.followings.forEach { ids.add(it.id) }
            val response2 =
                competitionService.userScore(
                    UserScoreRequest(
                        competition_type = competitionType,
                        user_id_list = ids
                    )
                )
            response2.data.list.forEach { userScoreResponse ->
                val user = list.firstOrNull { it.id == userScoreResponse.user_id }
                // A score whose user_id matches no following is skipped; followings without a
                // score keep whatever duration they already had.
                user?.duration = userScoreResponse.duration.toInt()
            }
            _friendsList.postValue(list)
        })
    }

    /**
     * Posts the invited player's details; a null data field throws at the !!.
     */
    fun fetchMemberInfo(request: CompetitionInvitePlayerRequest) {
        launch(block = {
            _competitionInvitePlayer.postValue(
                competitionService.competitionInvitePlayer(request).data!!
            )
        })
    }

    /**
     * Posts the personal-centre data; a null data field throws at the !!.
     */
    fun fetchPersonalInfo(request: PersonCenterRequest) {
        launch(block = {
            _personInfo.postValue(
                competitionService.getPersonCenterData(request).data!!
            )
        })
    }

    /**
     * The device type comes from stored preferences, not from a parameter, so it is read at call
     * time.
     */
    fun fetchRobotList(competitionType: Int) {
        launch(block = {
            _robotList.postValue(
                competitionService.competitionRobotList(
                    RobotRequest(
                        device_type = getPreferences().deviceType,
                        competition_type = competitionType
                    )
                ).data.user_list
            )
        })
    }

    /**
     * Posts the room list with postValueAndSuccess, like fetchCompetitionList.
     */
    fun fetchRoomList(roomListRequest: RoomListRequest) {
        launch(block = {
            _roomList.postValueAndSuccess(
                competitionService.roomList(roomListRequest).data.list
            )
        })
    }

    /**
     * Posts the server's success flag to upLoad; any exception goes to _error instead.
     */
    fun officialUpload(request: OfficialUploadRequest) {
        launch(onError = {
            _error.postValue(it.message)
        }, block = {
            _upLoad.postValue(competitionService.officialUpload(request).data.success)
        })
    }

    /**
     * Sends a prepared room update; the response is discarded, as in finishRoom.
     */
    fun updateRoom(request: UpdateRoomRequest) {
        launch(block = {
            competitionService.update(request)
        })
    }

    /**
     * Sends the section list, the type, MotionData.sportTime and competitionScore, all read when
     * the block runs, and posts the success flag to the same upLoad as officialUpload.
     */
    fun upload(section: List<String>, type: Int) {
        launch(block = {
            _upLoad.postValue(
                competitionService.upload(
                    CompetitionUploadRequest(
                        section,
                        type,
                        MotionData.sportTime,
                        score = competitionScore.value
                    )
                ).data.success
            )
        })
    }
}
