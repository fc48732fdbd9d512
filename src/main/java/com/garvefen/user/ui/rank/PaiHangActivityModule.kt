/*
 * Supplies PaiHangActivity by casting the bound Activity, which throws ClassCastException for any
 * other activity type.
 */
package com.garvefen.user.ui.rank

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object PaiHangActivityModule {

    @Provides
    fun bindActivity(activity: Activity): PaiHangActivity {
        return activity as PaiHangActivity
    }
}
