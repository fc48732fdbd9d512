/*
 * A side-scrolling rover game model, advanced one frame at a time by updateFrame at mFps frames
 * per second. Each frame it promotes queued goods, bads and events into their active slots once
 * they come within reach of the camera. It then moves the rover by its velocity and applies boost
 * and gravity. Collisions change score, hp and credit. Results go to a GameListener that
 * addListener must set before score or hp change. isGameOver stays null while running, and any
 * non-null value stops further updates.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import com.garvefen.base.ext.getDp
import kotlin.math.max
import kotlin.math.min

class MarsGame {
    /**
     * Copies of the companion values taken at construction, so a later change to the companion
     * bottomLine reaches MarsFallingStone but not this instance.
     */
    private val standardWidth = MarsGame.standardWidth
    private val frameHeight = MarsGame.frameHeight
    private val frameWidth = MarsGame.frameWidth
    private val bottomLine = MarsGame.bottomLine

    val maxBoost: Float = 500f
    var totalTime: Float = 30f
    var mFps: Float = 60f
    var boost = 0f

    var score = 0
    set(value) {
        field = value
        listener.scoreAction(score)
    }

    var hp = 6
        set(value) {
            // Clamped to 0..6, so hp 1 hit for 2 becomes 0, and reaching 0 ends the game as a
            // loss.
            field = min(6, max(0, value))
            listener.hpAction(field)
            if (hp == 0) isGameOver = false
        }

    var credit = 0

    private lateinit var listener: GameListener
    fun addListener(listener: GameListener) {
        this.listener = listener
    }
    var itemAction: ((MarsItem, Boolean) -> Unit)? = null

    var camera = PointF()
    var rover = MarsItem()
    var item: MarsItem? = null
    var bads = mutableListOf<MarsItem>()
    var enemies = mutableListOf<MarsItem>()

    var futureGoods = mutableListOf<MarsItem>()
    var futureBads = mutableListOf<MarsItem>()
    var futureEvents = mutableListOf<MarsItem>()

    // MARK: - Event
    var eventState = false
    var eventItem: MarsItem? = null
    val ufoEvent: UFOEvent by lazy { UFOEvent() }

    var eventCount = 0


    var isGameOver: Boolean? = null
        set(value) {
            field = value
            // Ending by progress reaches the listener after 2000ms and a loss after 100ms, posted
            // on the constructing thread's looper.
            val delay = if (value == true) 2000L else 100L
            value?.let {
                Handler().postDelayed({
                    listener.isGameOver(value)
                }, delay)
            }
        }

    var resetRover = false
    var progress: Float = 0f
        get() { return min(1f, rover.frame.centerX()/(standardSpeed * totalTime)) }


    fun setup() {
        rover.frame = RectF(0f, bottomLine - 1, getDp(67f), bottomLine + getDp(15))
        eventState = false
        eventCount = 0
    }

    fun start() {
        // Velocities are per second, since updateFrame moves the rover by velocity/mFps each
        // frame.
        rover.velocity.x = standardWidth/3
    }


    fun updateFrame() {
        if (isGameOver != null) return

        bads.forEach { b ->
            b.updateFrame()
            // The landing callback is reassigned each frame, so it is set after that stone's first
            // update.
            b.fallingStoneAction = {
                listener.fallingStoneAction()
            }
        }

        checkFuture()
        val t = mFps
        if (resetRover) {
            if (rover.velocity.x < standardWidth / 3) {
                // Starting from 0, speed returns to standardWidth/3 in about 3 seconds, 3 * t
                // frames.
                rover.velocity.x += standardWidth/3/t/3
            }else {
                // Snaps any overshoot from the last increment back to exactly standardWidth/3.
                rover.velocity.x = standardWidth/3
                resetRover = false
            }
        }
        rover.frame.offset(rover.velocity.x / t, rover.velocity.y / t)
        rover.velocity.y += boost / t
        camera.x = rover.frame.centerX()

        checkContact()
        checkEvent()

        if (!checkBad()) {
            val bottomlineY = bottomLine
            // Gravity adds frameHeight/2 per second each second until the rover's center reaches
            // bottomLine, and it is skipped while the first bad reports contact.
            if (rover.frame.centerY() >= bottomlineY) touchGround() else { rover.velocity.y += frameHeight / 2 / t }
        }
        // A negative boost decays by maxBoost/t per frame, so -500 at 60fps returns to zero in 60
        // frames; a positive boost lasts only one frame.
        if (boost < 0) { boost += maxBoost / t } else boost = 0f
        if (::listener.isInitialized) { listener.progress(progress) }
        if (progress >= 1f && isGameOver == null) {
            isGameOver = true
        }

        checkBadWarning(bads.firstOrNull())
        checkBadWarning(futureBads.firstOrNull())
    }

    fun checkContact() {
        // Only one good item is active at a time, and silver items are handled as events instead.
        if (item != null && item !is MarsSilver) {
            with(rover.frame) {
                if (RectF.intersects(this, item!!.frame)) {
                    // A healing item taken at full hp is turned into 10 points.
                    if (item!!.damage < 0 && hp == 6) {
                        item!!.damage = 0
                        item!!.score = 10
                    }
                    if (item!!.score > 0) { score += item!!.score }
                    if (item!!.damage != 0) { hp -= item!!.damage }
                    // Credit rises by one per item, whatever the item's credit value.
                    if (item!!.credit > 0) credit++
                    item!!.contacted = true
                    item!!.contactAction?.invoke()

                    listener.itemAction(item!!, true)
                    itemAction?.invoke(item!!, true)
                    // Clearing the slot scores each item once and lets checkFuture_ fill the slot
                    // from futureGoods.
                    item = null
                }
            }
        }
    }

    private fun checkBad(): Boolean {
        // Only the nearest bad is tested each frame.
        val b = bads.firstOrNull()
        if (b != null) {
            if (b is MarsSilver) return false
            val up = b.contact(rover.frame)
            when (up) {
                1 -> {
                    rover.contacted = true
                    rover.velocity.y = 0f
                    rover.velocity.x = 0f
                    if (b is MarsHole) {
                        listener.itemAction(b!!, true)
                        itemAction?.invoke(b!!, true)
                        // Falling into a hole sets hp to 0, which ends the game; the hole stays in
                        // bads.
                        hp = 0
                    } else {
                        bads.remove(b)
                        // Any other bad is consumed, deals its damage and starts the speed ramp
                        // back to standardWidth/3.
                        resetRover = true
                        b.contactAction?.invoke()

                        listener.itemAction(b!!, true)
                        itemAction?.invoke(b!!, true)
                        hp -= b.damage
                    }
                }

                -1 -> {
                    rover.velocity.y += frameHeight / 2 / mFps
                }
            }
            if (up != 0) return true
        }
        return false
    }

    private fun checkBadWarning(b: MarsItem?) {
        if (b == null) return

        // A hole warns once, when its left edge comes within half a frameWidth ahead of the
        // rover's front.
        if (!b.isWarning && b is MarsHole && b.frame.left < rover.frame.right + frameWidth/2) {
            b.isWarning = true
            listener.itemAction(b, false)
            itemAction?.invoke(b, false)
        }
    }

    // MARK: - Event Handler
    private fun checkEvent(): Boolean {
        var restarting = false

        // The UFO event reports damage dealt this frame, and 0 or less means none.
        val hurtDamage = ufoEvent.checkEvent(rover)
        if (hurtDamage > 0) { hp -= hurtDamage }

        eventItem?.let { event ->
            if (event is MarsSilver) {
                val up = event.contact(rover.frame)
                when (up) {
                    1 -> {
                        // eventState makes the event fire once per contact and blocks jump and
                        // float until contact ends.
                        if (!eventState) {
                            eventShow(true)
                            eventState = true
                            event.contactAction?.invoke()

                            if (::listener.isInitialized) {
                                eventCount++
                                listener.triggerEvent(event)
                            }
                        }
                    }

                    else -> {
                        eventState = false
                    }
                }
                if (up != 0) restarting = true
            }
        }
        return restarting
    }

    fun eventShow(event: Boolean, s: MarsSilver? = null) {
        if (event) {
            if (s != null) {
                // ATTACK events leave the rover moving, and any other event type or no event stops
                // it.
                if (s.marsEventType != MarsInfoModel.MarsEventType.ATTACK) {
                    rover.contacted = true
                    rover.velocity.x = 0f
                }
            }else {
                rover.contacted = true
                rover.velocity.x = 0f
            }
        }else {
            resetRover = true
            rover.contacted = false
        }
    }

    private fun checkFuture() {
        checkFutureGood()
        checkFutureBad()
        checkFutureEvent()
    }

    private fun checkFutureGood() {
        item = checkFuture_(item, futureGoods)
    }

    private fun checkFutureBad() {
        val b = bads.firstOrNull()
        // The front bad is dropped once it lies wholly behind the rover.
        if (b != null && b.currentFrame().right < rover.frame.left) { bads.remove(b) }
        with (futureBads) {
            val b = firstOrNull()
            b?.let { bad ->
                val dx = if (b is MarsFallingStone) { rover.frame.right + frameWidth/3 } else { camera.x + frameWidth }
                if (bad.frame.left < dx) {
                    removeAt(0)
                    bads.add(bad)
                }
            }
        }
    }

    private fun checkFutureEvent() {
        eventItem = checkFuture_(eventItem, futureEvents)
    }

    /**
     * Keeps the current item until its right edge passes behind the rover, and only fills an empty
     * slot on a later frame, when the next queued item is within one frameWidth of the camera.
     */
    fun checkFuture_(item: MarsItem?, items: MutableList<MarsItem>): MarsItem? {
        var goodItem = item
        if (goodItem != null) {
            if (goodItem.frame.right < rover.frame.left) goodItem = null
        }else {
            val item = items.firstOrNull()
            val frame = item?.frame
            if (frame != null && frame.left < camera.x + frameWidth) {
                items.removeAt(0)
                goodItem = item
            }
        }
        return goodItem
    }

    private fun touchGround() {
        // Puts the rover's center on bottomLine, matching the ground test in updateFrame.
        rover.frame.offsetTo(rover.frame.left, bottomLine - rover.frame.height()/2)
        rover.velocity.y = 0f
        rover.contacted = true
    }

    fun jump(onEffect: Boolean = false) {
        if (eventState) return

        val c = if (onEffect) 2.4f else 1.5f
        // With H = frameHeight, a jump adds -0.375H (or -0.6H with the effect), and upward speed
        // is capped at -0.5H.
        rover.velocity.y += -frameHeight/2/2*c
        rover.velocity.y = max(-frameHeight/2, rover.velocity.y)
        rover.contacted = false
    }

    fun float() {
        if (eventState) return

        // Each call adds a small lift of -0.0375H, for use while a press is held.
        rover.velocity.y += -frameHeight/2/2*0.15f
        rover.velocity.y = max(-frameHeight/2, rover.velocity.y)
    }

    fun release() {
        ufoEvent.stop()
    }
    fun startRadarEvent(starting: Boolean) {
        ufoEvent.started = starting
    }


    companion object {
        val standardWidth = getDp(375f)
        val frameHeight = getDp(375f)
        val frameWidth = getDp(1024f)
        var bottomLine = getDp(251f)
        var standardSpeed = 375f
    }
}
