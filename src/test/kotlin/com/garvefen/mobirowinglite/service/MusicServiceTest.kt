package com.garvefen.mobirowinglite.service

import android.os.Looper
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Music
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older screens' music service, which their main screen binds: the player that its companion
 * shares plays for the service that runs now, also when an earlier one was destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    @Test
    fun aServiceCreatedAgainAfterItsDestroyPlaysAndReportsIt() {
        Robolectric.buildService(MusicService::class.java).create().destroy()
        val again = Robolectric.buildService(MusicService::class.java).create()
        val states = mutableListOf<Music>()
        val reports = RxBus.toObservable(Music::class.java).subscribe { states += it }
        MusicService.play()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(states.any { it.playWhenReady })
        reports.dispose()
        MusicService.pause()
        again.destroy()
    }
}
