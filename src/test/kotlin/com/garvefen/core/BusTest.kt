/*
 * Checks delivery rules of the event bus. A receiver gets only events of the type it asked for,
 * and nothing after its owner is destroyed. A tagged receiver gets only its tag's events, while an
 * untagged one gets every event of its type. The main looper is idled after registering and after
 * sending, so any work the bus posts there has run before the checks.
 */
package com.garvefen.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garvefen.core.bus.BaseBus
import com.garvefen.core.bus.receiveEvent
import com.garvefen.core.bus.sendEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BusTest {
    private object TestBus : BaseBus<Any>()

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks. Starting at RESUMED makes the
         * receiver active from the start.
         */
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun busDeliversTheAskedTypeUntilTheOwnerIsDestroyed() {
        val owner = Owner()
        val got = mutableListOf<String>()
        TestBus.receive(owner, String::class) { got += it }
        ShadowLooper.idleMainLooper()
        // The Int 1 is not delivered, because the receiver asked for String.
        TestBus.send(1)
        TestBus.send("one")
        ShadowLooper.idleMainLooper()
        // Once the owner is DESTROYED, "two" no longer arrives, so only "one" is recorded.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        TestBus.send("two")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("one"), got)
    }

    @Test
    fun taggedEventsReachOnlyReceiversOfThatTag() {
        val owner = Owner()
        val tagged = mutableListOf<Int>()
        val all = mutableListOf<Int>()
        owner.receiveEvent<Int>("score") { tagged += it }
        owner.receiveEvent<Int> { all += it }
        ShadowLooper.idleMainLooper()
        // 1, tagged "score", reaches both receivers. 2, tagged "other", reaches only the untagged
        // one.
        sendEvent(1, "score")
        sendEvent(2, "other")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1), tagged)
        assertEquals(listOf(1, 2), all)
    }
}
