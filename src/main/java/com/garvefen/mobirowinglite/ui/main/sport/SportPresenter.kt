/*
 * Drives the sport screen: it relays bus events and service responses to the view, always handling
 * results on the Android main thread. On create it subscribes to three RxBus event types, which
 * refresh the bluetooth state or retint the bluetooth icon. Each resume starts five independent
 * fetches, and each response's data goes to the matching view update. Workout, competition,
 * adventure and course requests start only when called from outside; the competition and adventure
 * flows chain a second request on the first one's result. Every subscription goes through commit,
 * and most callbacks reach the view through a nullable reference.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.content.res.ColorStateList
import android.graphics.Color

import com.garvefen.mobirowinglite.BluetoothManager
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AdventureMapInfo
import com.garvefen.mobirowinglite.data.request.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.request.ChapterId
import com.garvefen.mobirowinglite.data.request.RoomCreate
import com.garvefen.mobirowinglite.data.request.RoomJoin
import com.garvefen.mobirowinglite.data.request.VideoChapterList
import com.garvefen.mobirowinglite.data.request.WorkoutInfo
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.service.AdventureService
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.CourseService
import com.garvefen.mobirowinglite.data.service.DeviceService
import com.garvefen.mobirowinglite.data.service.TrainingService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.WorkoutService
import com.garvefen.mobirowinglite.event.PingEvent
import com.garvefen.mobirowinglite.event.SportEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class SportPresenter @Inject constructor(
        private val deviceService: DeviceService,
        private val userService: UserService,
        private val trainingService: TrainingService,
        val adventureService: AdventureService,
        private val workoutService: WorkoutService,
        val competitionService: CompetitionService,
        private val courseService: CourseService
) : SportContract.Presenter() {

    /**
     * Counts PingEvents since onCreate; its parity picks the icon tint.
     */
    private var pings = 0
    /**
     * Counts SportEvents separately from pings, but both counters tint the same icon, so whichever
     * event arrived last decides its colour.
     */
    private var sports = 0

    override fun onCreate(view: SportContract.View) {
        super.onCreate(view)
        // Any BluetoothManager instance posted on the bus triggers a state refresh; its contents
        // are not read.
        commit(RxBus.toObservable(BluetoothManager::class.java).observeOn(AndroidSchedulers.mainThread())) {
            view.updateBluetoothState()
        }
        // Alternate the bluetooth icon tint on every event
        commit(RxBus.toObservable(PingEvent::class.java).observeOn(AndroidSchedulers.mainThread())) {
            // First ping makes pings 1, which is odd, so the icon turns green; the second makes it
            // 2 and clears the tint.
            pings++
            if (pings % 2 == 0) view.showBlueToothImageTintList(null)
            else view.showBlueToothImageTintList(ColorStateList.valueOf(Color.GREEN))
        }
        commit(RxBus.toObservable(SportEvent::class.java).observeOn(AndroidSchedulers.mainThread())) {
            // Parity is the reverse of pings: the first SportEvent (1) clears the tint and the
            // second (2) sets it yellow.
            sports++
            if (sports % 2 == 0) view.showBlueToothImageTintList(ColorStateList.valueOf(Color.YELLOW))
            else view.showBlueToothImageTintList(null)
        }
    }

    /**
     * The five fetches run concurrently and are not awaited, so view updates can arrive in any
     * order.
     */
    override fun onResume() {
        super.onResume()
        recentMode()
        trainingToday()
        getPref()
        weekInfo()
        adventureTypes()
        // Bluetooth state is also refreshed directly here, not only when a BluetoothManager event
        // arrives.
        view?.updateBluetoothState()
    }

    override fun recentMode() {
        commit(userService.recentMode().observeOn(AndroidSchedulers.mainThread())) {
            view?.updateRecentMode(it.data)
        }
    }

    override fun trainingToday() {
        commit(trainingService.today().observeOn(AndroidSchedulers.mainThread())) {
            view?.updateTrainingToday(it.data)
        }
    }

    override fun getPref() {
        commit(deviceService.getPref().observeOn(AndroidSchedulers.mainThread())) {
            view?.updatePref(it.data)
        }
    }

    override fun setPref(quickPreference: Mobi.QuickPreference) {
        // The first Preference argument is fixed at 1 and the second is the enum ordinal, so
        // reordering QuickPreference constants changes the value sent; no result is passed to the
        // view.
        commit(deviceService.setPref(com.garvefen.mobirowinglite.data.request.Preference(
                1,
                quickPreference.ordinal
        )).observeOn(AndroidSchedulers.mainThread()))
    }

    override fun weekInfo() {
        commit(userService.weekInfo().observeOn(AndroidSchedulers.mainThread())) {
            view?.updateWeekInfo(it.data)
        }
    }

    override fun adventureTypes() {
        commit(adventureService.types().observeOn(AndroidSchedulers.mainThread())) {
            view?.updateAdventureTypes(it.data)
        }
    }

    override fun workoutInfo(id: Int) {
        commit(workoutService.info(WorkoutInfo(id)).observeOn(AndroidSchedulers.mainThread())) {
            view?.workout(it.data)
        }
    }

    override fun competitionRoomCreate(type: Int) {
        // The room is joined with the new room's id and the same type; the view receives the
        // creation data only inside the join's success callback.
        commit(competitionService.roomCreate(RoomCreate(type)).observeOn(AndroidSchedulers.mainThread())) { roomCreate ->
            commit(competitionService.roomJoin(RoomJoin(roomCreate.data.id, type)).observeOn(AndroidSchedulers.mainThread())) {
                view?.competition(roomCreate.data)
            }
        }
    }

    override fun adventureMapInfo(adventureId: Int) {
        // The map record's adventure_type selects which type info to fetch, and the view gets the
        // map and type data together.
        commit(adventureService.mapInfo(AdventureMapInfo(adventureId))) { mapInfo ->
            commit(adventureService.typeInfo(AdventureTypeInfo(mapInfo.data.record.adventure_type)).observeOn(AndroidSchedulers.mainThread())) {
                view?.adventure(mapInfo.data, it.data)
            }
        }
    }

    override fun courseChapter(courseId: Int, chapterId: Int) {
        // combineLatest emits only after both requests have emitted, pairing the latest list with
        // the latest detail.
        commit(
                Observable.combineLatest(
                        courseService.videoChapterList(VideoChapterList(courseId)),
                        courseService.videoChapterDetail(ChapterId(chapterId)),
                        BiFunction { t1: Response<List<VideoChapter>>, t2: Response<VideoChapterDetail> ->
                            Pair(t1, t2)
                        }).observeOn(AndroidSchedulers.mainThread())
        ) {
            // first holds the chapter list and second holds the chapter detail.
            view?.course(it.first.data, it.second.data)
        }
    }
}
