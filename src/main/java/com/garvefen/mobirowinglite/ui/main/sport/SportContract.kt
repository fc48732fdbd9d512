/*
 * Declares the MVP contract for the sport screen. The Presenter extends BasePresenter, typed with
 * this contract's View, and sends requests that take ids, a preference or nothing. The View
 * receives response objects through its callbacks. Every Presenter method returns Unit, so results
 * can only reach the screen through a View callback, not as return values.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.content.res.ColorStateList

import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.Preference
import com.garvefen.mobirowinglite.data.response.RecentMode
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WeekInfo
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.ui.BasePresenter

interface SportContract {
    /**
     * Screen-side callbacks; each one takes already-built response objects rather than raw ids.
     */
    interface View{
        /**
         * Gets the chapter list and one chapter's detail together in a single call.
         */
        fun course(courses: List<VideoChapter>, chapter: VideoChapterDetail)
        fun competition(url: RoomCreateResponse)
        fun workout(url: WorkoutInfo)
        fun adventure(map: AdventureMapInfo, type: AdventureTypeInfo)
        fun updateRecentMode(recentMode: RecentMode)
        fun updatePref(pref: List<Preference>)
        fun updateWeekInfo(weekInfo: WeekInfo)
        fun updateTrainingToday(training: TrainingPlan)
        fun updateAdventureTypes(types: List<AdventureType>)
        /**
         * The only View callback that takes no argument.
         */
        fun updateBluetoothState()
        /**
         * Takes a nullable ColorStateList, so callers may pass null.
         */
        fun showBlueToothImageTintList(color: ColorStateList?)

    }
    /**
     * Subclasses get their View through BasePresenter's type parameter.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun courseChapter(courseId: Int, chapterId: Int)
        abstract fun competitionRoomCreate(type: Int)
        abstract fun workoutInfo(workoutId: Int)
        abstract fun adventureMapInfo(mapId: Int)
        abstract fun recentMode()
        abstract fun getPref()
        /**
         * The only request that takes a data object instead of an id or nothing.
         */
        abstract fun setPref(quickPreference: Mobi.QuickPreference)
        abstract fun weekInfo()
        abstract fun trainingToday()
        abstract fun adventureTypes()
    }
}
