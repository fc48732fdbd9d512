/*
 * Manages a competition room's seat roster, a RoomSync object stored as JSON in the room group's
 * ext field on the server. Each change follows the same path: parse the current RoomSync, add or
 * remove users, set number_of_joined, push it to the view, broadcast it as a Hyphenate group CMD
 * message with action "match_sync", attribute cmd "sync" and the JSON under "info", post the same
 * message on ImBus, then save it with emModel.update. Users arrive through invites, random
 * matching and IM events handled in onCreate. Departing real players are also removed from the
 * chat group on an io thread. create stores the new group id in Mobi.groupId, which most later
 * calls read as the current room.
 */
package com.garvefen.sport.ui.main.competition.room

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.garvefen.base.ext.toJson
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.CLeaveEvent
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.net.bean.Request
import com.garvefen.sport.data.api.service.EMModel
import com.garvefen.sport.data.api.service.NewCompetitionService
import com.garvefen.sport.data.api.service.SocialService
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.InviteResp
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.data.response.RoomSync.User
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Room screen presenter; it adds no fields beyond the three services and uses Mobi.groupId as the
 * shared id of the current room.
 */
class RoomPresenter(
    private val socialService: SocialService,
    private val newCompetitionService: NewCompetitionService,
    private val emModel: EMModel
) : RoomContract.Presenter() {
    /**
     * Shows the first competition entry whose type matches; if none matches nothing is shown, and
     * errors are only printed.
     */
    override fun bestData(type: Int) {
        commit(
            newCompetitionService.info().observeOn(AndroidSchedulers.mainThread()),
            { response ->
                response.data.list.find { it.type == type }?.let { view?.showBestData(it) }
            }, {
                it.printStackTrace()
            }
        )
    }

    /**
     * Does nothing when info is null or type is not 2, 3 or 5; all branches read and rewrite the
     * roster carried in info.ext.
     */
    override fun competitionInvitePlayer(
        type: Int,
        position: Int,
        id: String,
        number: Int?,
        mobiId: Int?,
        info: EMCompetitionInfo?
    ) {
        info?.run {
            when (type) {
                2 -> {
                    // Type 2 fills the room with random opponents using the roster exactly as info
                    // holds it.
                    random(this)
                }

                3 -> {
                    // Type 3 invites one player; mobiId must be non-null or the !! throws before
                    // any request is made.
                    commit(
                        emModel.invite(mobiId!!, competition_type)
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap { response ->
                                val roomSync: RoomSync =
                                    Gson().fromJson(ext, RoomSync::class.java)
                                // The new user gets the lowest free seat in 1..5: with seats 1 and
                                // 3 taken it gets 2, and with all five taken it gets 0.
                                roomSync.user_list.add(
                                    RoomSync.User(
                                        response.data.nickname,
                                        response.data.head_img_path,
                                        response.data.mobi_id,
                                        ((1..5).find { position ->
                                            roomSync.user_list.none { it.position == position }
                                        } ?: 0),
                                        response.data.real,
                                        response.data.section.split("-").toMutableList(),
                                        0.0,
                                        response.data.value,
                                        response.data.value
                                    )
                                )
                                // The count is recomputed from the list size so it always matches
                                // the roster that is broadcast and saved.
                                roomSync.number_of_joined = roomSync.user_list.size
                                view?.showRoomSync(roomSync)
                                // The broadcast goes to Mobi.groupId, while the save below uses
                                // group_id from info.
                                val sync = EMMessage.createSendMessage(EMMessage.Type.CMD)
                                sync.chatType = EMMessage.ChatType.GroupChat
                                val cmdBody = EMCmdMessageBody("match_sync")
                                sync.setAttribute("cmd", "sync")
                                sync.setAttribute("info", roomSync.toJson())
                                sync.to = Mobi.groupId
                                sync.addBody(cmdBody)
                                EMClient.getInstance().chatManager().sendMessage(sync)
                                ImBus.send(sync)
                                // Returning the update observable from flatMap makes commit
                                // subscribe to the save; the view call above runs on the main
                                // thread because of the observeOn before flatMap.
                                emModel.update(group_id, roomSync.toJson())
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                    ) {

                    }
                }

                // Type 5 drops every non-real user (real == 0), keeping real players in their
                // seats, and then refills the room randomly.
                5 -> {
                    val roomSync: RoomSync =
                        Gson().fromJson(ext, RoomSync::class.java)
                    roomSync.user_list.removeIf {
                        it.real == 0
                    }
                    // This writes the pruned roster back into the caller's info object so random
                    // reads it instead of the old one.
                    ext = roomSync.toJson()
                    random(this)
                }
            }
        }
    }

    /**
     * Removes every entry with mobiId from the given roster, then shows, broadcasts and saves it,
     * and finally reloads room info.
     */
    override fun competitionRoomLeave(groupId: String, mobiId: Int, sync: RoomSync) {
        val i: MutableIterator<User> = sync.user_list.iterator()
        while (i.hasNext()) {
            val user: User = i.next()
            if (user.mobi_id == mobiId) {
                if (user.real == 1) { //真人
                    // The group removal runs off the main thread and is not awaited; failures are
                    // only printed. Members are named "mobi_id_" plus the id.
                    Observable.just(groupId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe({ id ->
                            EMClient.getInstance().groupManager().removeUserFromGroup(
                                id,
                                "mobi_id_$mobiId"
                            )
                        }, { e -> e.printStackTrace() })
                }
                // Removing through the iterator lets entries be dropped while iterating without a
                // ConcurrentModificationException.
                i.remove()
                // The count is decremented once per removed entry, so it is right only if it
                // matched the list before the call.
                sync.number_of_joined = sync.number_of_joined - 1
            }
        }
        view?.showRoomSync(sync)
        val syncMess = EMMessage.createSendMessage(EMMessage.Type.CMD)
        syncMess.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        syncMess.setAttribute("cmd", "sync")
        syncMess.setAttribute("info", sync.toJson())
        syncMess.to = groupId
        syncMess.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(syncMess)
        ImBus.send(syncMess)
        // Room info is fetched only after the save completes, so the view shows the stored state;
        // the false argument is passed to showInfo.
        commit(emModel.update(groupId, sync.toJson())) {
            commit(
                emModel.info(groupId).observeOn(AndroidSchedulers.mainThread())
            ) {
                if (it.data.success) view?.showInfo(it.data, false)
            }
        }
    }

    /**
     * Creates a group, then saves an initial roster holding only the current user, then loads the
     * new room's info.
     */
    override fun create(type: Int) {
        commit(
            emModel.create(type).flatMap {
                // The group id is stored in Mobi.groupId before the save, so later calls and the
                // info call below target the new room.
                val groupId = it.data?.group_id ?: ""
                Mobi.groupId = groupId
                // The creator always takes seat 3, which the random fill (seats 1, 2, 4, 5) and
                // seat reassignment in onCreate never hand out.
                val users = mutableListOf(
                    User(
                        Mobi.nickname,
                        Mobi.avatar,
                        Mobi.id,
                        3,
                        1,
                        mutableListOf(),
                        0.0,
                        0f,
                        0f
                    )
                )
                // Both timestamps are the current time in whole seconds, stored as Double.
                emModel.update(
                    groupId,
                    RoomSync(
                        Mobi.id,
                        Mobi.nickname,
                        it.data.group_id,
                        5,
                        (System.currentTimeMillis() / 1000).toDouble(),
                        (System.currentTimeMillis() / 1000).toDouble(),
                        2,
                        type,
                        users,
                        users.size
                    ).toJson()
                )
            }
        ) {
            // Mobi.groupId has already been set in the flatMap, so this loads the room just
            // created.
            info(Mobi.groupId)
        }
    }

    /**
     * The seat position is passed back to the view unchanged along with the friend list.
     */
    override fun friends(position: Int) {
        commit(
            socialService.friends().observeOn(AndroidSchedulers.mainThread())
        ) {
            view?.showFriends(it.data.list.toMutableList(), position)
        }
    }

    /**
     * Shows room info only on success; a failed response is silently ignored.
     */
    override fun info(groupId: String) {
        commit(emModel.info(groupId).observeOn(AndroidSchedulers.mainThread())) {
            if (it.data.success) {
                view?.showInfo(it.data)
            }
        }
    }

    /**
     * The receiver is tied to owner; the IM events below are handled only after onCreate has run.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ImBus.receive(owner) {
            when (it) {
                is CUpdateEvent -> {
                    // An update event without player JSON is ignored.
                    val player = it.player ?: return@receive
                    // The latest roster is read from the server instead of a local copy, so
                    // concurrent changes from other members are included.
                    commit(
                        emModel.info(Mobi.groupId).observeOn(AndroidSchedulers.mainThread())
                    ) { response ->
                        if (response.data.success) {
                            val roomSync: RoomSync = Gson().fromJson(
                                response.data.ext,
                                RoomSync::class.java
                            )
                            // Any existing entry for the same mobi_id is dropped first, so a
                            // repeated join replaces the user rather than duplicating them.
                            roomSync.user_list.removeIf { user ->
                                if (user.mobi_id == it.mobi_id) {
                                    roomSync.number_of_joined = roomSync.number_of_joined - 1
                                    true
                                } else {
                                    false
                                }
                            }
                            Log.e("cuser", player)
                            val user: User = Gson().fromJson(player, User::class.java)
                            // If the requested seat is taken, the user moves to the first free one
                            // of 1, 2, 4, 5; with seats 1, 2 and 3 taken they get 4.
                            if (roomSync.user_list.any { it.position == user.position }) { // 沒有取到座位
                                // 变更座位
                                val positionList = roomSync.user_list.map { it.position }
                                if (!positionList.contains(1)) {
                                    user.position = 1
                                } else if (!positionList.contains(2)) {
                                    user.position = 2
                                } else if (!positionList.contains(4)) {
                                    user.position = 4
                                } else {
                                    if (!positionList.contains(5)) {
                                        user.position = 5
                                    } else  {
                                        // The room is full: a real user is removed from the group
                                        // and nothing is shown, broadcast or saved.
                                        if (user.real == 1) {
                                            Observable.just(Mobi.groupId).subscribeOn(Schedulers.io())
                                                .subscribe({ id ->
                                                    EMClient.getInstance().groupManager().removeUserFromGroup(
                                                        id,
                                                        "mobi_id_" + user.mobi_id
                                                    )
                                                }, { e -> e.printStackTrace() })
                                        }
                                        // Leaves only this response callback; the receiver stays
                                        // registered.
                                        return@commit
                                    }
                                }
                            }
                            // The user is appended with their own or reassigned seat, and the
                            // count is recomputed from the list.
                            roomSync.user_list.add(user)
                            roomSync.number_of_joined = roomSync.user_list.size
                            view?.showRoomSync(roomSync)
                            val sync = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            sync.chatType = EMMessage.ChatType.GroupChat
                            val cmdBody = EMCmdMessageBody("match_sync")
                            sync.setAttribute("cmd", "sync")
                            sync.setAttribute("info", roomSync.toJson())
                            sync.to = Mobi.groupId
                            sync.addBody(cmdBody)
                            EMClient.getInstance().chatManager().sendMessage(sync)
                            ImBus.send(sync)
                            commit(emModel.update(Mobi.groupId, roomSync.toJson())) {

                            }
                        }
                    }
                }

                is Pair<*, *> -> {
                    // A Pair's second element must be a String holding RoomSync JSON, or the cast
                    // throws; the roster is only shown, not saved or broadcast.
                    view?.showRoomSync(Gson().fromJson(it.second as String, RoomSync::class.java))
                }

                is CLeaveEvent -> {//房间离开
                    // Same removal as competitionRoomLeave, but the roster is read from the server
                    // and all calls target Mobi.groupId.
                    commit(
                        emModel.info(Mobi.groupId).observeOn(AndroidSchedulers.mainThread())
                    ) { response ->
                        if (response.data.success) {
                            val roomSync: RoomSync = Gson().fromJson(
                                response.data.ext,
                                RoomSync::class.java
                            )
                            val i: MutableIterator<User> = roomSync.user_list.iterator()
                            while (i.hasNext()) {
                                val user: User = i.next()
                                if (user.mobi_id == it.mobi_id) {
                                    if (user.real == 1) {
                                        Observable.just(Mobi.groupId).subscribeOn(Schedulers.io())
                                            .subscribe({ id ->
                                                EMClient.getInstance().groupManager().removeUserFromGroup(
                                                    id, "mobi_id_" + user.mobi_id
                                                )
                                            }, { e -> e.printStackTrace() })
                                    }
                                    i.remove()
                                    roomSync.number_of_joined = roomSync.number_of_joined - 1
                                }
                            }
                            // Recomputing from the list size sets the final count no matter what
                            // the per-removal decrements produced.
                            roomSync.number_of_joined = roomSync.user_list.size
                            view?.showRoomSync(roomSync)
                            val sync = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            sync.chatType = EMMessage.ChatType.GroupChat
                            val cmdBody = EMCmdMessageBody("match_sync")
                            sync.setAttribute("cmd", "sync")
                            sync.setAttribute("info", roomSync.toJson())
                            sync.to = Mobi.groupId
                            sync.addBody(cmdBody)
                            EMClient.getInstance().chatManager().sendMessage(sync)
                            ImBus.send(sync)
                            commit(
                                emModel.update(Mobi.groupId, roomSync.toJson())
                            ) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server for random player ids, invites each, collects the invite replies into one
     * list, then seats them.
     */
    override fun random(info: EMCompetitionInfo) {
        commit(
            emModel.random(info.competition_type)
                .flatMap {
                    // Each id becomes its own invite request; flatMap does not keep order, so the
                    // reply list follows completion order and that order decides seats.
                    Observable.fromIterable(it.data.data)
                }
                .flatMap {
                    emModel.invite(it, info.competition_type)
                }
                .collect({
                    arrayListOf<InviteResp>()
                }, { t1, t2 -> t1.add(t2.data) })
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    val roomSync: RoomSync = Gson().fromJson(info.ext, RoomSync::class.java)
                    it.forEachIndexed { index, inviteResp ->
                        val position = if (index < 2) index + 1 else {
                            index + 2
                        }
                        val user = User(
                            inviteResp.nickname,
                            inviteResp.head_img_path,
                            inviteResp.mobi_id,
                            position,
                            inviteResp.real,
                            inviteResp.section.split("-").toMutableList(),
                            0.0,
                            inviteResp.value,
                            inviteResp.value
                        )
                        // A reply whose seat is already taken is dropped, so after type 5 pruning
                        // the real players keep their seats.
                        if (roomSync.user_list.none { it.position == position }) {
                            roomSync.user_list.add(user)
                        }
                    }
                    roomSync.number_of_joined = roomSync.user_list.size
                    view?.showRoomSync(roomSync)
                    val sync = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    sync.chatType = EMMessage.ChatType.GroupChat
                    val cmdBody = EMCmdMessageBody("match_sync")
                    sync.setAttribute("cmd", "sync")
                    sync.setAttribute("info", roomSync.toJson())
                    sync.to = Mobi.groupId
                    sync.addBody(cmdBody)
                    EMClient.getInstance().chatManager().sendMessage(sync)
                    ImBus.send(sync)
                    // Saved under info.group_id, while the broadcast above uses Mobi.groupId.
                    emModel.update(info.group_id, roomSync.toJson())
                }
                .observeOn(AndroidSchedulers.mainThread())
        ) {

        }
    }

    /**
     * Saves the given JSON only, with no view update and no broadcast.
     */
    override fun update(groupId: String, toJson: String) {
        commit(emModel.update(groupId, toJson)) {

        }
    }
}
