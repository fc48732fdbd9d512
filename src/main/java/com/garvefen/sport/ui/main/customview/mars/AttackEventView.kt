/*
 * Turns a queue of MarsSilver events into child views on a strip that scrolls left as distance
 * grows. Each view is built only when its item comes within one frame width of the scrolled
 * distance. updateItem drives the work: it scrolls the group, drops the oldest tile once it has
 * passed, builds a Lottie or image view for the head of createMarsItems, and attaches callbacks to
 * that silver. Those callbacks let later contact, state-change and frame events reach the view.
 * Both tiles and createMarsItems are read only from the front, so later entries wait behind the
 * first.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

/**
 * silverAnimListener is called whenever a tile switches to the obstacle image, either from
 * changeSilverState or from a silver's changeSilverStateAction.
 */
class AttackEventView(context: Context, private val silverAnimListener: () -> Unit) : ViewGroup(context) {
    /**
     * At most one shake animation is kept, because each new contact cancels the previous one
     * before replacing it.
     */
    var silverAnim: ObjectAnimator? = null
    private val frameWidth = MarsGame.frameWidth
    var tiles = mutableListOf<View>()
    /**
     * Scales the incoming distance in updateItem, both for scrolling and for the cut-off that
     * removes passed tiles.
     */
    var rate = 1f
    var disappearDuration = 100
    var imageName = 0
    var createMarsItems = mutableListOf<MarsSilver>()
    var size = Size(0, 0)
    var hideCarViewAction: (() -> Unit)? = null

    init {
        // Children are placed with absolute coordinates that can reach past this group's bounds,
        // such as the mountain row, so clipping is off.
        clipChildren = false
    }

    private fun playCarSmash(view: LottieAnimationView) {
        hideCarViewAction?.invoke()
        // Moves the top down 100dp and the bottom down 50dp, and narrows the view by 50dp on each
        // side, so a 300dp-wide frame becomes 200dp wide.
        view.layout(view.left + 50.getDp(), view.top + 50.getDp() + 50.getDp(), view.right - 50.getDp(), view.bottom + 50.getDp())
        view.setAnimation("car_smash.json")
        if (!view.isAnimating) {
            view.playAnimation()
        }
    }

    fun changeSilverState() {
        if (tiles.isEmpty()) return
        val view = tiles.firstOrNull() ?: return
        // Lottie views are ImageView subclasses, so they are excluded explicitly and only plain
        // image tiles switch image.
        if (view is ImageView && view !is LottieAnimationView) {
            view.setImageResource(R.drawable.sport_mars_season_obs)
            silverAnim?.pause()
            silverAnimListener.invoke()
        }
    }

    /**
     * Children are placed by direct layout calls in updateItem and in the frameAction callbacks,
     * so the group's own layout pass does nothing.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) = Unit


    fun playAdvanceLottie(status: EventStatus) {
        if (tiles.isEmpty()) return
        val view = tiles.firstOrNull() ?: return
        if (view is LottieAnimationView && !view.isAnimating) {
            when (status) {
                EventStatus.NORMAL_START -> {
                    view.playAnimation()
                }
                EventStatus.NORMAL_TERMINATION -> {
                }
                EventStatus.UNEXPECTED_TERMINATION -> {
                    // Advance tiles are built with progress capped at 0.9, so this plays only the
                    // last tenth before the smash.
                    view.setMinAndMaxProgress(0.9f, 1.0f)
                    view.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) = Unit
                        override fun onAnimationEnd(animator: Animator) {
                            // Clearing the listeners first stops this end callback from firing
                            // again when the smash animation ends on the same view.
                            view.removeAllAnimatorListeners()
                            playCarSmash(view)
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationStart(animator: Animator) = Unit
                    })
                    view.playAnimation()
                }
            }
        }
    }

    fun reset() {
        createMarsItems = mutableListOf()
    }

    fun updateItem(distance: Float) {
        val view = tiles.firstOrNull()
        // A tile is dropped once its right edge is more than 100dp behind the scaled distance, and
        // at most one tile is dropped per call.
        if (view != null && view.right < distance * rate - 100.getDp()) {
            removeView(view)
            tiles.removeAt(0)
        }

        val newDistance = distance * rate
        translationX = -newDistance

        val silver = createMarsItems.firstOrNull() ?: return
        val frame = Rect().also { silver.frame.roundOut(it) }
        val centerX = PointF(silver.frame.centerX(), silver.frame.centerY()).x
        // Only the horizontal centre counts. With newDistance 1000 and frameWidth 1080, an item
        // centred at 2100 waits and one at 2000 is built now.
        if (centerX > newDistance + frameWidth) return

        // The silver's own imageName overrides the view default; only the fallback branch uses it.
        val marsItemView = (silver.imageName ?: imageName).let { imageName ->
            val marsEventType = silver.marsEventType
            when (marsEventType) {
                MarsInfoModel.MarsEventType.ADVANCE -> {
                    LottieAnimationView(context).apply {
                        setAnimation("advance.json")
                        setMinAndMaxProgress(0f, 0.9f)
                        // Index 0 places the newest view beneath existing children in drawing
                        // order.
                        addView(this, 0)
                        layout(
                            frame.left - 50.getDp(),
                            frame.top - 100.getDp(),
                            frame.right + 50.getDp(), frame.bottom
                        )
                    }
                }
                MarsInfoModel.MarsEventType.ATTACK -> {
                    ImageView(context).apply {

                        // The nine mountains are added to this group, each 220dp further right
                        // than the last and 60dp below the event frame.
                        repeat(9) {
                            ImageView(context).apply {
                                setImageResource(R.drawable.sport_mars_season_event_mountain)
                                addView(this)
                                layout(
                                    frame.left + 220.getDp() * it, frame.top + 60.getDp(),
                                    frame.right + 220.getDp() * it, frame.bottom + 60.getDp()
                                )
                            }
                        }
                        addView(this, 0)
                        layout(frame.left, frame.top, frame.right, frame.bottom)
                    }
                }
                else -> {
                    ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        setImageResource(imageName)
                        addView(this, 0)
                        layout(frame.left, frame.top, frame.right, frame.bottom)
                    }
                }
            }
        }

        // The silver leaves the pending queue once its view exists, so each silver gets a single
        // view.
        createMarsItems.removeAt(0)
        tiles.add(marsItemView)

        silver.contactAction = setContactAction@{
            if (silver.marsEventType == MarsInfoModel.MarsEventType.ADVANCE || silver.marsEventType == MarsInfoModel.MarsEventType.ATTACK) return@setContactAction
            silverAnim?.cancel()
            // Swings translationX between its current value and 10dp every 500ms, reversing until
            // cancelled.
            silverAnim = ObjectAnimator.ofFloat(marsItemView, "translationX", 10f.getDp()).apply {
                duration = 500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            silverAnim?.start()

        }

        silver.changeSilverStateAction = {
            silver.imageName = R.drawable.sport_mars_season_obs
            (marsItemView as ImageView).setImageResource(silver.imageName!!)
            silverAnim?.cancel()
            silverAnimListener.invoke()
        }

        // Rounds the rect passed in outward and relays it straight to the item's view.
        silver.frameAction = { val frame1 = Rect().also { rect -> it.roundOut(rect) }
            marsItemView.layout(frame1.left, frame1.top, frame1.right, frame1.bottom) }
    }


    enum class EventStatus {
        NORMAL_START,
        NORMAL_TERMINATION,
        UNEXPECTED_TERMINATION;
    }
}
