/*
 * Checks on Robolectric that a preference delegate keeps its value in the app's store, that RxBus
 * delivers coded posts only to their own code, and that the page trail keeps six pages and pops
 * only its top.
 */
package com.garvefen.base

import com.garvefen.base.event.RxBus
import com.garvefen.base.traceroute.TraceRouteManager
import com.garvefen.base.util.SharedPreferenceDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreAndBusTest {
    private class Settings {
        var prompt: Boolean by SharedPreferenceDelegate(RuntimeEnvironment.getApplication(), "prompt", true)
    }

    @Test
    fun preferenceKeepsItsValueForTheNextReader() {
        // Each Settings() is a new object, so the false that is read back comes from the
        // preferences store, not from the instance.
        assertEquals(true, Settings().prompt)
        Settings().prompt = false
        assertEquals(false, Settings().prompt)
    }

    @Test
    fun rxBusCodedEventsReachOnlyTheirCode() {
        val got = mutableListOf<String>()
        val d = RxBus.toObservableWithCode(7, String::class.java).subscribe { got += it }
        RxBus.postWithCode(8, "other")
        RxBus.postWithCode(7, "mine")
        RxBus.post("plain")
        d.dispose()
        assertEquals(listOf("mine"), got)
    }

    @Test
    fun pageTrailKeepsTheLastSixAndPopsOnlyTheTop() {
        val trail = TraceRouteManager()
        ('A'..'G').forEach { trail.push(it.toString()) }
        // The seven pushes A to G leave only the last six, so A is gone, and the pages are joined
        // with dashes.
        assertEquals("B-C-D-E-F-G", trail.getRouteStack(10))
        // C is not on top, so popping it leaves the trail unchanged.
        trail.pop("C")
        assertEquals("G", trail.getTopPage())
        trail.pop("G")
        assertEquals("E", trail.getRefererPage())
        assertNull(TraceRouteManager().getRefererPage())
    }
}
