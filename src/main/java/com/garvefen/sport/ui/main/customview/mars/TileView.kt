/*
 * Draws one parallax layer of the Mars scene as a ViewGroup whose children are placed by hand:
 * each child gets explicit layout bounds plus translations. The owner passes the current scroll to
 * updateTile or updateItem, and the layer then shifts itself by minus scroll times rate. It
 * appends repeating strip images or queued game items once they come within one frame width ahead,
 * and drops the oldest child once it lies more than a frame width behind. Item views receive
 * callbacks that the items fire later. changeSilverState and the play*Lottie methods act on the
 * oldest view in tiles.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import kotlin.random.Random

@SuppressLint("ViewConstructor")
class TileView(context: Context, private val silverAnimListener: () -> Unit) :
    ViewGroup(context) {

    private val frameWidth: Float
    var goForwardGameAction: ((MarsSilver) -> Unit)? = null
    var hideCarViewAction: (() -> Unit)? = null
    var imageName: Int = 0
    var imageNames: List<Int> = emptyList()
    /**
     * Cursor for the next strip tile: addObject advances its x after each placement, and
     * updateTile compares it with the offset to decide when to spawn.
     */
    var tileCreatePoint = PointF()
    /**
     * Holds only the most recently started silver wobble, so a later contact replaces the earlier
     * reference.
     */
    var silverAnim: ObjectAnimator? = null

    init {
        frameWidth = MarsGame.frameWidth
        // Children extend outside this group's bounds (for example, strip images laid out above y
        // 0), so clipping is turned off to keep them visible.
        clipChildren = false
    }

    /**
     * Children in placement order. Index 0 is the oldest, and removal, changeSilverState and the
     * play*Lottie methods act on it.
     */
    var tiles = mutableListOf<View>()

    var rate: Float = 1f

    /**
     * Fade length in milliseconds that rocks and robots use on contact.
     */
    var disappearDuration: Int = 100
    var createMarsItems = mutableListOf<MarsItem>()
    var size: Size = Size(0, 0)

    /**
     * Appends one strip image at tileCreatePoint and moves the cursor right by the image width
     * less 3 pixels, so neighbours overlap slightly. When the layer uses imageNames, a random gap
     * is added as well.
     */
    fun addObject() {
        val imageView = ImageView(context)
        val randomGap = if (imageNames.isNotEmpty()) {
            // Gap between 2 and 5 times MarsGame.standardSpeed; e.g. a random value of 0.5 gives
            // 3.5 times.
            val gap = MarsGame.standardSpeed * (2f + 3f * Random.nextFloat())
            imageName = imageNames.random()
            context.getDrawable(imageName)
            val imageSize = Size(getDp(184), getDp(184))
            // Laid out above y 0, so after translation its bottom edge rests on tileCreatePoint.y.
            imageView.layout(0, -imageSize.height, imageSize.width, 0)
            gap
        } else {
            imageView.layout(0, 0, size.width, size.height)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            0f
        }
        imageView.setImageResource(imageName)
        // Inserting at index 0 draws the new strip tile behind every existing child.
        addView(imageView, 0)
        imageView.translationX = tileCreatePoint.x
        imageView.translationY = tileCreatePoint.y
        // e.g. a 667-pixel-wide tile created at x -667 with no gap moves the cursor to -3.
        tileCreatePoint.x += imageView.width - 3 + randomGap
        tiles.add(imageView)
    }

    /**
     * Shows sport_mars_season_obs on the oldest view, pauses the shared wobble and notifies the
     * listener. Nothing happens if that view is not an ImageView.
     */
    fun changeSilverState() {
        val view = tiles.firstOrNull() ?: return
        (view as? ImageView)?.apply {
            setImageResource(R.drawable.sport_mars_season_obs)
            silverAnim?.pause()
            silverAnimListener.invoke()
        }
    }

    /**
     * Children keep the bounds given by their explicit layout calls; nothing is repositioned here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /**
     * Plays the second half of the attack animation on the oldest view, since its creation limited
     * the range to 0 to 0.5. With immediate, the current range plays instead. Nothing happens
     * while that view is animating or if it is not a Lottie view.
     */
    fun playAttackLottie(immediate: Boolean = false) {
        val view = tiles.firstOrNull() ?: return
        (view as? LottieAnimationView)?.apply {
            if (!this.isAnimating) {
                if (immediate) {
                    playAnimation()
                } else {
                    this.setMinAndMaxProgress(0.5f, 1f)
                    this.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            this@apply.cancelAnimation()
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    })
                    playAnimation()
                }
            }
        }
    }

    /**
     * Hides the car, shifts the view 50dp down and replaces its animation with car_smash.json
     * before playing it.
     */
    private fun playCarSmash(lottie: LottieAnimationView) {
        hideCarViewAction?.invoke()
        lottie.layout(
            lottie.left,
            lottie.top + getDp(50),
            lottie.right,
            lottie.bottom + getDp(50)
        )
        lottie.setAnimation("car_smash.json")
        lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        if (!lottie.isAnimating) {
            lottie.playAnimation()
        }
    }

    /**
     * Plays the last tenth of the advance animation that was held back at creation. When that
     * ends, it detaches its listener and switches to the car smash. immediate plays the current
     * range with no follow-up.
     */
    fun playLottie(immediate: Boolean = false) {
        val view = tiles.firstOrNull() ?: return
        (view as? LottieAnimationView)?.apply {
            if (!this.isAnimating) {
                if (immediate) {
                    playAnimation()
                } else {
                    this.setMinAndMaxProgress(0.9f, 1f)
                    this.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            this@apply.removeAnimatorListener(this)
                            this@apply.cancelAnimation()
                            playCarSmash(this@apply)
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    })
                    playAnimation()
                }
            }
        }
    }

    /**
     * Only clears the pending items; views already placed and the tiles list are kept.
     */
    fun reset() {
        createMarsItems = mutableListOf()
    }

    /**
     * Places the next queued item once its centre lies within one frame width past the current
     * offset, at most one item per call, and wires the item's callbacks to the new view. E.g. rate
     * 0.5, scroll 800 and frame width 667 give offset 400, so an item centred at x 1100 waits,
     * while one centred at 1067 or less is placed.
     */
    fun updateItem(scroll: Float) {
        val offset = scroll * rate
        translationX = -offset
        val item = createMarsItems.firstOrNull() ?: return
        val rect = Rect()
        item.frame.roundOut(rect)
        val itemFrameCenter = PointF(item.frame.centerX(), item.frame.centerY())
        if (itemFrameCenter.x > offset + frameWidth) {
            return
        }
        // Items without their own image fall back to the layer's imageName.
        val imgName = item.imageName ?: imageName
        // 添加显示元素到视图中
        val view = when (item) {
            is MarsRobot -> MarsRobotView(context)
            is MarsSilver -> {
                when (item.marsEventType) {
                    MarsInfoModel.MarsEventType.ADVANCE -> {
                        val lottieAnimationView = LottieAnimationView(context)
                        lottieAnimationView.setAnimation("advance.json")
                        // The part from 0.9 onwards is kept for playLottie.
                        lottieAnimationView.setMinAndMaxProgress(0f, 0.9f)
                        lottieAnimationView
                    }
                    MarsInfoModel.MarsEventType.ATTACK -> {
                        val lottieAnimationView = LottieAnimationView(context)
                        lottieAnimationView.setAnimation("attack.json")
                        // Stops halfway, where the listener reports the item through
                        // goForwardGameAction; the rest is kept for playAttackLottie.
                        lottieAnimationView.setMinAndMaxProgress(0f, 0.5f)
                        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationCancel(animator: Animator) {

                            }

                            override fun onAnimationEnd(animator: Animator) {
                                lottieAnimationView.cancelAnimation()
                                goForwardGameAction?.invoke(item)
                            }

                            override fun onAnimationRepeat(animator: Animator) {
                            }

                            override fun onAnimationStart(animator: Animator) {
                            }
                        })
                        lottieAnimationView
                    }
                    else -> {
                        val imageView = ImageView(context)
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        imageView.setImageResource(imgName)
                        imageView
                    }
                }
            }
            else -> {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageView.setImageResource(imgName)
                imageView
            }
        }
        addView(view, 0)
        view.layout(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
        // An attack also gets eight mountain images in a row, each 220dp further right and all
        // 60dp lower than the item; e.g. i = 3 starts 660dp right of it. These are added on top
        // and are not recorded in tiles.
        if (item is MarsSilver && item.marsEventType == MarsInfoModel.MarsEventType.ATTACK) {
            val repeatSize = 8
            for (i in 0 until repeatSize) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.sport_mars_season_event_mountain)
                addView(imageView)
                imageView.layout(
                    rect.left + i * getDp(220),
                    rect.top + getDp(60),
                    rect.right + i * getDp(220),
                    rect.bottom + getDp(60)
                )
            }
        }
        // The item is dequeued only after its view is placed, so an item still ahead of the frame
        // stays first in the queue.
        createMarsItems.removeAt(0)
        val firstTile = tiles.firstOrNull()
        // Uses the layout right edge rather than translation, which matches how item views are
        // positioned.
        if (firstTile != null && firstTile.right < offset - frameWidth) {
            removeView(firstTile)
            tiles.removeAt(0)
        }
        tiles.add(view)
        // Copied, so the fade uses the duration in effect when the view was created.
        val willDisappear = disappearDuration
        item.contactAction = {
            // 根据障碍物类型设置不同属性动画
            if (item is MarsSilver) {
                // 银子 左右移动
                // 只有route形态的银子 才能动
                if (item.marsEventType != MarsInfoModel.MarsEventType.ADVANCE && item.marsEventType != MarsInfoModel.MarsEventType.ATTACK) {
                    // With a single value, ofFloat animates from the current translationX to 10dp
                    // and back, repeating forever with 500 ms per leg.
                    val loopTranslate =
                        ObjectAnimator.ofFloat(view, "translationX", getDp(10f))
                    loopTranslate.duration = 500
                    loopTranslate.repeatCount = ValueAnimator.INFINITE
                    loopTranslate.repeatMode = ValueAnimator.REVERSE
                    silverAnim = loopTranslate
                    silverAnim?.start()
                }
            } else {
                // 石头和机器人碰到车后 变透明
                val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                animator.duration = willDisappear.toLong()
                animator.start()
            }

        }
        // For silver it also records the new drawable on the item and cancels the shared wobble,
        // whereas changeSilverState only pauses it.
        item.changeSilverStateAction = {
            // 要根据类型来设置状态
            if (item is MarsSilver) {
                item.imageName = R.drawable.sport_mars_season_obs
                (view as ImageView).setImageResource(item.imageName!!)
                silverAnim?.cancel()
                silverAnimListener.invoke()
            } else if (item is MarsFallingStone) {
                (view as ImageView).setImageResource(item.imageName!!)
            }
        }
        // Lets the item move its view: each new frame is rounded out to whole pixels and applied
        // as layout bounds.
        item.frameAction = {
            val bounds = Rect()
            it.roundOut(bounds)
            view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
    }

    /**
     * Appends at most one strip image per call, once the cursor is within one frame width past the
     * offset, and then drops the oldest tile if it has fallen behind.
     */
    fun updateTile(scroll: Float) {
        // A zero width means TileHelper.setup has not configured this layer.
        if (size.width == 0) {
            return
        }
        val offset = scroll * rate
        translationX = -offset
        if (tileCreatePoint.x > offset + frameWidth) {
            return
        }
        addObject()
        val firstTile = tiles.firstOrNull() ?: return
        // Strip tiles sit at layout 0 and move by translationX, so translationX plus width is their
        // right edge here; at most one tile is removed per call.
        if (firstTile.translationX + firstTile.width < offset - frameWidth) {
            removeView(firstTile)
            tiles.removeAt(0)
        }
    }
}
