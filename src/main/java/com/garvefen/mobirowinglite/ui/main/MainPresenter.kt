package com.garvefen.mobirowinglite.ui.main

import android.util.Log
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.QuestList
import com.garvefen.mobirowinglite.data.request.SheetId
import com.garvefen.mobirowinglite.data.service.BikeService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.event.MainEvent
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.service.MusicService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.socket.emitter.Emitter
import org.json.JSONObject
import javax.inject.Inject

class MainPresenter @Inject constructor(private val bikeService: BikeService, private val userService: UserService): MainContract.Presenter() {
    override fun onCreate(view: MainContract.View) {
        super.onCreate(view)
        // Joins the shared room and the user's own room; without a user the second is "msg_null".
        Mobi.socket.emit("join", JSONObject().put("room_name", "msg_0"))
        Mobi.socket.emit("join", JSONObject().put("room_name", "msg_" + Mobi.user?.mobi_id.toString()))

        // Unread-message events are only logged.
        val onData = Emitter.Listener { args ->
            for (i in args.indices) {
                Log.v("socket_io", "message_unread " + args[i])
            }
        }
        Mobi.socket.on("message_unread", onData)

        // Only bikes load a music sheet at startup.
        if (SportStateMachine.deviceType == DeviceType.BIKE) {
            bikeSongRecentList()
        }
        RxBus.toObservable(SettingEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    if (it.type == 3) {
                        view.tollegePos()
                    }
                }

        Mobi.pushAgent.addAlias(Mobi.user?.mobi_id.toString(), "MOBI_ID") { _, _ ->

        }

        // Both lists are replaced, not appended. Elvis binds tighter than <, so a null progress
        // counts as 0 and is kept; 0.5 stays, 1.0 is dropped.
        userService.questList(QuestList(0))
                .commit {
                    Mobi.dailyQuests.run {
                        clear()
                        addAll(it.data.filter {
                            it.progress?:0.0<1
                        })
                    }
                }

        userService.questList(QuestList(2))
                .commit {
                    Mobi.achievementQuests.run {
                        clear()
                        addAll(it.data.filter {
                            it.progress?:0.0<1
                        })
                    }
                }

        RxBus.toObservable(DeviceType::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    view.updateDeviceType()
                }
    }

    override fun bikeSongRecentList() {
        bikeService.bikeSongRecentList()
                .flatMap {
                    MusicService.currentBikeSheet = it.data
                    MusicService.currentSheetId = it.data.id
                    bikeService.bikeSongList(SheetId(it.data.id))
                }
                .commit {
                    MusicService.currentBikeSongs = it.data
                    // Playback is prepared only after the song list is set.
                    MusicService.prepare(0, false)
                }
    }

    override fun registerRxBus(activity: MainActivity) {
        RxBus.toObservable(MainEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    // Only type 0 is handled; other types are ignored.
                    when (it.type) {
                        0 -> {
                            activity.finish()
                        }
                    }
                }
    }
}
