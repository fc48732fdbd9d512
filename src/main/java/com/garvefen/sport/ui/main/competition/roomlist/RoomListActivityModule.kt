/*
 * Provides the current Activity as a RoomListActivity by casting it; any other Activity type
 * throws.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object RoomListActivityModule {

    @Provides
    fun provideActivity(activity: Activity): RoomListActivity {
        return activity as RoomListActivity
    }
}
