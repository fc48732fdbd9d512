/*
 * Runs a side-scrolling Mars ride. The view stacks parallax tile layers, an item layer, a hole
 * layer, an event layer, a radar Lottie view, and a container that holds the rover and the finish
 * marker, and a MarsController drives them frame by frame. After start(), a view-tree draw
 * listener calls fooDraw on each draw pass, and fooDraw asks the controller for a new frame.
 * update takes the rover's frame and distance, places the rover and scrolls every layer by the
 * same offset. reachTerminal sets the stopped flag, which ends this loop, and then animates the
 * rover onto the finish marker itself.
 */
package com.garvefen.sport.ui.main.customview.mars

import org.jetbrains.anko.backgroundColor
import timber.log.Timber
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.sport.R
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.PI

class MarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    lateinit var eventView: AttackEventView
    lateinit var bg0: TileView
    lateinit var bg1: TileView
    lateinit var bg2: TileView
    lateinit var bgi: TileView
    lateinit var itemView: TileView
    lateinit var holeView: TileView
    var terminal: View? = null
    private val terminalViews = mutableListOf<View>()
    /**
     * Fires on draw passes of the whole view tree, not only this view. While the controller is
     * frozen, frames are skipped but the listener stays registered.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener {
        if (!controller.isFreezed)
            fooDraw()
    }
    /**
     * Records that start() registered the listener, so onAttachedToWindow and onDetachedFromWindow
     * re-add or remove it only after start and before release.
     */
    private var drawListenerAdded = false
    lateinit var carMarsView: MarsRoverView
    /**
     * Holds the last state passed to setEventState.
     */
    var eventState = false
    /**
     * Raw theme index. Layer and terminal art use theme / 3, so themes 0–2 share one art set and
     * 3–5 share the next.
     */
    var theme = 0
    /**
     * Set once by reachTerminal. After that, fooDraw and update return at once, so frame updates
     * cannot overwrite the finish animation.
     */
    var stopped = false

    // Created before the init block runs, since setup() adds it to the view tree
    private val eventAttackRadarView: LottieAnimationView by lazy {
        LottieAnimationView(context)
    }

    var helper: TileHelper

    enum class GameLevel {
        ZEROTH,
        FIRST,
        SECOND,
        THIRD,
        FOURTH,
        FIFTH,
        SIXTH,
        SEVENTH,
        EIGHTH
    }

    var controller: MarsController

    /**
     * Order matters here. setup must assign container before its clipChildren is read, or the
     * lateinit access throws. The controller is built only after every child view exists, and
     * start registers the draw loop last.
     */
    init {
        helper = TileHelper()
        Timber.d("init")
        setup()
        controller = MarsController(this)
        start()
        this.backgroundColor = Color.parseColor("#AE5132")
        clipChildren = false
        container.clipChildren = false
    }

    lateinit var container: FooViewGroup

    private fun setup() {
        val tiles = (0 until 6).map {
            TileView(context) {}
        }

        bg1 = tiles[0]
        bg2 = tiles[1]
        itemView = tiles[2]
        itemView.createMarsItems
        holeView = tiles[3]

        bgi = tiles[4]
        bg0 = tiles[5]

        // Hides the rover, then clears isGameOver 1000 ms later through the event view's message
        // queue.
        eventView = AttackEventView(context) {}
        eventView.hideCarViewAction = {
            carMarsView.gone()
            eventView.postDelayed({ controller.game.isGameOver = false }, 1000)
        }
        holeView.disappearDuration = 1000

        // Add order sets drawing order: bg0 at the back, then bg1, bgi, bg2, items, holes, events
        // and radar, with the container (rover and terminal) on top.
        addView(bg0)
        addView(bg1)
        addView(bgi)
        addView(bg2)
        addView(itemView)
        addView(holeView)
        addView(eventView)
        eventAttackRadarView.gone()
        addView(eventAttackRadarView)
        val con = FooViewGroup(context)
        addView(con)
        val car = MarsRoverView(context)
        // The rover's bounds straddle the container origin (-100..101 by -60..60 px), so the
        // translation set in update puts roughly its centre at the given point.
        car.layout(-100, -60, 101, 60)
        con.addView(car)

        this.container = con
        this.carMarsView = car
    }

    /**
     * With highlight false, controller.setupTheme is skipped, but the layers and terminal are
     * still rebuilt. For example, theme 4 gives x = 1 for the helper and for addTerminal.
     */
    fun setupTheme(theme: Int, highlight: Boolean = true) {
        this.theme = theme
        if (highlight) {
            controller.setupTheme(theme)
        }
        val x = theme / 3

        helper.setup(bg0, TileHelper.Tivalype.Far, x)
        helper.setup(bg1, TileHelper.Tivalype.Middle, x)
        helper.setup(bg2, TileHelper.Tivalype.Close, x)
        helper.setup(bgi, TileHelper.Tivalype.Item, x)
        // The finish distance is totalTime times standardSpeed.
        addTerminal(controller.game.totalTime * MarsGame.standardSpeed, x)
    }

    fun addTerminal(total: Float, theme: Int) {
        // Places the marker half a standardSpeed step past the distance, truncated. For example,
        // total 3000 with a standardSpeed of 20 gives x = 3010.
        val x = (total + MarsGame.standardSpeed * 0.5).toInt()
        // Removing the earlier marker views first keeps repeated setupTheme calls from stacking
        // markers.
        terminalViews.forEach { container.removeView(it) }
        terminalViews.clear()
        terminal = ImageView(context).apply { setImageResource(R.drawable.sport_mars_terminal1) }.also {
            it.layout(x, 19.dp, x + 256.dp, 275.dp)
            // Index 0 puts the base marker behind the rover inside the container.
            container.addView(it, 0)
            terminalViews.add(it)
        }
        // Here theme is already theme / 3, so this covers raw themes 3 and above. The base image
        // swaps art, and a second image with the same bounds is appended on top of the rover.
        // terminal then points to this overlay, whose bounds reachTerminal uses.
        if (theme > 0) {
            (terminal as ImageView).setImageResource(R.drawable.sport_mars_terminal2)
            terminal = ImageView(context).apply {
                setImageResource(R.drawable.sport_mars_terminal2_1)
                layout(x, 19.dp, x + 256.dp, 275.dp)
                container.addView(this)
                terminalViews.add(this)
            }
        }
    }

    fun fooDraw() {
        if (stopped) return
        controller.updateFrame()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // Children are laid out again only when bounds change. Between layouts they move only
        // through translation and the updateTile and updateItem calls.
        if (!changed) return

        // y centres a 375dp band vertically, and every layer but bg0 starts there. For example,
        // height 1000 px at 2x density gives (1000 - 750) / 2 = 125.
        val y = (height - 375.dp) / 2
        // Each layer is 60 × 30 × standardSpeed pixels wide.
        val width = MarsGame.standardSpeed.toInt() * 60 * 30
        bg1.layout(0, y, width, height)
        bg2.layout(0, y, width, height)
        bg0.layout(0, 0, width, height)
        bgi.layout(0, y, width, height)
        itemView.layout(0, y, width, height)
        holeView.layout(0, y, width, height)
        eventView.layout(0, y, width, height)
        container.layout(0, y, width, height)
        // The radar is 150dp wide, starts at 60% of the screen width and fills the full height.
        eventAttackRadarView.layout((ScreenUtils.getScreenWidth() * 0.6f).toInt(), 0, (ScreenUtils.getScreenWidth() * 0.6f).toInt() + 150.dp, height)
    }

    fun start() {
        // The post defers registration to this view's message queue. The direct fooDraw then
        // produces a first frame without waiting for a draw pass.
        post {
            viewTreeObserver.addOnDrawListener(drawListener)
            drawListenerAdded = true
            fooDraw()
        }
    }

    fun reachTerminal() {

        terminal.also {
            // The return exits reachTerminal, so the finish sequence runs at most once and never
            // without a marker.
            if (it == null || stopped) return
            stopped = true
            val rect = Rect(it.left, it.top, it.right, it.bottom)

            // The first theme tier lights the fire and moves the rover to the marker's centre x
            // and 87dp above its bottom. Fire is turned off after 1000 ms, while the 1500 ms x
            // animation is still running.
            if (theme/3 == 0) {
                //trigger fire
                carMarsView.isOnFire = true
                ObjectAnimator.ofFloat(carMarsView, "translationX", rect.centerX().toFloat()).apply {
                    duration = 1500.toLong()
                }.start()
                ObjectAnimator.ofFloat(carMarsView, "translationY", rect.bottom.toFloat() - 87.dp).apply {
                    duration = 1000.toLong()
                }.start()
                Handler().postDelayed ({
                    //back to normal
                    carMarsView.isOnFire = false
                }, 1000.toLong())
            } else {
                // Later tiers move the rover 80dp right of the marker centre and 20dp above its
                // bottom, and clear the fire flag after 600 ms.
                ObjectAnimator.ofFloat(carMarsView, "translationX", rect.centerX().toFloat() + 80.dp).apply {
                    duration = 1500.toLong()
                }.start()
                ObjectAnimator.ofFloat(carMarsView, "translationY", rect.bottom.toFloat() - 20.dp).apply {
                    duration = 600.toLong()
                }.start()
                Handler().postDelayed ({
                    //back to normal
                    carMarsView.isOnFire = false
                }, 600.toLong())
            }
        }
    }

    /**
     * Clearing drawListenerAdded keeps a later re-attach from registering the listener again.
     */
    fun release() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        drawListenerAdded = false
        controller.release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawListenerAdded) viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        // Removal happens before super, while viewTreeObserver still refers to the tree the
        // listener was added to.
        if (drawListenerAdded) viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    fun update(roverFrame: RectF, total: Float, bottomY: Float, running: Boolean) {
        if (stopped) return
        val destValue = Rect()
        // roundOut rounds the frame outward to whole pixels before its centre is taken.
        roverFrame.roundOut(destValue)

        carMarsView.apply {
            translationX = destValue.exactCenterX()
            translationY = destValue.exactCenterY()
            // The rover shows fire whenever the run is not in progress.
            isOnFire = !running

            // Tilt is clamped to 0..π/6 by how far the rover's centre lies below bottomY, in steps
            // of 372 px. For example, a 186 px gap gives 0.5 × π/6, so rotation becomes 15
            // degrees. The maximum is 30 degrees.
            val v = Math.max(0f, Math.min(1f, (destValue.centerY() - bottomY) / 124 / 3)) * (PI.toFloat() / 6)
            rotation = (v / PI * 180).toFloat()
        }

        // Shifting the container by -x puts distance total at 110dp left of the view's centre. For
        // example, width 1080, total 5000 and 110dp = 330 give x = 4790. Every layer receives the
        // same x so the layers stay aligned.
        val x = total - (width / 2) + 110.dp
        container.translationX = -x
        bg2.updateTile(x)
        bg1.updateTile(x)
        bg0.updateTile(x)
        bgi.updateTile(x)
        itemView.updateItem(x)
        holeView.updateItem(x)
        eventView.updateItem(x)
    }

    fun playMarsEventAnim(status: AttackEventView.EventStatus, marsSilver: MarsSilver) {
        // Silvery, gold and diamond events share the stone animation, and unlisted types do
        // nothing.
        when (marsSilver.marsEventType) {
            MarsInfoModel.MarsEventType.ATTACK -> playAttackEventAnim(status, marsSilver)
            MarsInfoModel.MarsEventType.ADVANCE -> playAdvanceEventAnim(status)
            MarsInfoModel.MarsEventType.SILVERY, MarsInfoModel.MarsEventType.GOLD, MarsInfoModel.MarsEventType.DIAMOND -> {
                playStoneEventAnim(status)
            }
            else -> {}
        }
    }

    private fun playAttackEventAnim(status: AttackEventView.EventStatus, marsSilver: MarsSilver) {
        when (status) {
            // The start status plays the first half of attack.json. On end, the listener removes
            // every listener, so it does not fire again for the second half, and resets the event
            // state.
            AttackEventView.EventStatus.NORMAL_START -> {
                eventAttackRadarView.visible()
                eventAttackRadarView.setAnimation("attack.json")
                eventAttackRadarView.setMinAndMaxProgress(0f, 0.5f)
                eventAttackRadarView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        eventAttackRadarView.removeAllAnimatorListeners()
                        setEventState(false, marsSilver)
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                eventAttackRadarView.playAnimation()
                controller.startRadarEvent(true)
            }
            else -> {
                // Any other status ends the radar event and plays the second half, hiding the
                // radar view when it finishes.
                controller.startRadarEvent(false)
                if (marsSilver.marsEventType == MarsInfoModel.MarsEventType.ATTACK) {
                    eventAttackRadarView.setMinAndMaxProgress(0.5f, 1f)
                    eventAttackRadarView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {
                            eventAttackRadarView.removeAllAnimatorListeners()
                            eventAttackRadarView.gone()
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    eventAttackRadarView.playAnimation()
                }
            }
        }
    }

    private fun playAdvanceEventAnim(status: AttackEventView.EventStatus) {
        eventView.playAdvanceLottie(status)
    }

    private fun playStoneEventAnim(status: AttackEventView.EventStatus) {
        when (status) {
            // Only start and normal termination act. Termination stops the head animation and then
            // updates the silver state on the event layer.
            AttackEventView.EventStatus.NORMAL_START -> carMarsView.startAnimHeadView()
            AttackEventView.EventStatus.NORMAL_TERMINATION -> {
                carMarsView.stopAnimHeadView()
                eventView.changeSilverState()
            }
            else -> {}
        }

    }

    private fun playEventAnim(isRunTask: Boolean, marsSilver: MarsSilver) {
        when (marsSilver.marsEventType) {
            MarsInfoModel.MarsEventType.SILVERY, MarsInfoModel.MarsEventType.GOLD, MarsInfoModel.MarsEventType.DIAMOND ->
                if (isRunTask) {
                    carMarsView.startAnimHeadView()
                } else {
                    carMarsView.stopAnimHeadView()
                    eventView.changeSilverState()
                }
            MarsInfoModel.MarsEventType.ATTACK -> {
                eventAttackRadarView.visible()
                eventAttackRadarView.setAnimation("attack.json")
                eventAttackRadarView.setMinAndMaxProgress(0f, 0.5f)
                eventAttackRadarView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        eventAttackRadarView.removeAllAnimatorListeners()
                        setEventState(false, marsSilver)
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                eventAttackRadarView.playAnimation()
                controller.startRadarEvent(true)
            }

            MarsInfoModel.MarsEventType.ADVANCE -> {
            }
            else -> {}
        }
    }

    /**
     * Plays the same closing second half as the non-start branch of playAttackEventAnim, but only
     * for attack events.
     */
    fun removeAttackEvent(marsSilver: MarsSilver) {
        controller.startRadarEvent(false)
        if (marsSilver.marsEventType == MarsInfoModel.MarsEventType.ATTACK) {
            eventAttackRadarView?.let {
                it.setMinAndMaxProgress(0.5f, 1f)
                it.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        eventAttackRadarView.gone()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                it.playAnimation()
            }
        }
    }

    /**
     * Keeps eventState and the controller's state in step, including when called from the radar's
     * end listener.
     */
    fun setEventState(state: Boolean, marsSilver: MarsSilver) {
        eventState = state
        controller.setEventState(state, marsSilver)
    }

    private fun jumpOnClick(marsView: MarsView, view: View) {
        marsView.controller.jump()
    }
}
