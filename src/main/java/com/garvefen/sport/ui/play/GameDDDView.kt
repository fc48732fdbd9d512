/*
 * Runs a two-lane coin-catching game drawn over a 3D track. Two DDDView lanes fill the view, a
 * GameBall sits on each lane, and a new coin appears on a random lane every 1.5 s. Each fooDraw
 * pass advances every coin's progress and lays the coin out at the lane point and scale for that
 * progress, then drops the oldest coin once it passes 1.1. moveBall swaps the balls vertically and
 * scores at most one coin on the active side inside the catch window. It then flips isLeft, so the
 * sides alternate. The coin timer runs only while the view is attached.
 */
package com.garvefen.sport.ui.play

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.DDDView
import com.garvefen.sport.ui.widget.Track3DView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

class GameDDDView(val ctx: Context) : Track3DView(ctx) {

    /**
     * Runs before the properties below are initialized, so trackScale is set here and copied into
     * both lanes by the later init block.
     */
    init {
        trackScale = 5f
        ddd.trackScale = trackScale
    }

    class GameCoin(context: Context) : AppCompatImageView(context) {
        var progress: Float = 0f
        var isLeft: Boolean = true
    }

    var score = 0
    var isLeft = false

    /**
     * Kept oldest first, because fooDraw only ever removes from the head.
     */
    var coins = mutableListOf<GameCoin>()

    /**
     * Null or disposed means no timer is running; startCoins checks this so it never starts a
     * second interval.
     */
    private var coinDisposable: Disposable? = null

    var lTrack = DDDView(ctx)
    var rTrack = DDDView(ctx)

    var lBall = GameBall(ctx)
    var rBall = GameBall(ctx)

    init {
        lTrack.anchorX = 0.05f
        rTrack.anchorX = 0.95f
        lTrack.trackWidth = 0.1f
        rTrack.trackWidth = 0.1f
        lTrack.trackScale = trackScale
        rTrack.trackScale = trackScale
        addView(lTrack)
        addView(rTrack)

        targetProgress = 0.2f
        autoMoveRange = 0f

        // Lifts each ball one ball height above its layout position; 52 dp is the same size
        // onLayout gives the ball.
        lBall.translationY = -dip(52).toFloat()
        rBall.translationY = -dip(52).toFloat()
        addView(lBall)
        addView(rBall)

        startCoins()
    }

    private fun startCoins() {
        // Returns only while a live subscription exists. The calls from init and
        // onAttachedToWindow therefore share one timer, and a timer disposed on detach is created
        // again on reattach.
        if (coinDisposable?.isDisposed == false) return
        // interval emits on RxJava's computation scheduler; observeOn moves addCoin to the main
        // thread, where changes to the view hierarchy must happen.
        coinDisposable = Observable.interval(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addCoin()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCoins()
    }

    override fun onDetachedFromWindow() {
        // Stops spawning while detached; coins already in the list stay in place.
        coinDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun addCoin() {
        val gameCoin = GameCoin(ctx)
        val randomCoin = arrayOf(
            R.drawable.ic_ys_01,
            R.drawable.ic_ys_02,
            R.drawable.ic_ys_03,
            R.drawable.ic_ys_04,
        ).random()
        gameCoin.imageResource = randomCoin
        gameCoin.isLeft = arrayOf(true, false).random()
        // Inserting at lBall's index puts the coin after both tracks and before both balls in
        // child order, so it is drawn beneath the balls.
        addView(gameCoin, indexOfChild(lBall))
        coins.add(gameCoin)
    }

    override fun fooDraw() {
        super.fooDraw()
        coins.forEach {
            val track = if (it.isLeft) lTrack else rTrack
            val size = dip(36)
            val current = 1 - anotherProgress(it.progress)
            val scale = track.createScale(current)
            val tw = (size * scale).toInt()
            val point = track.createPoint(current)
            // Each pass adds 1/(60 * fullDuration). With fullDuration 5, for example, a coin needs
            // 300 passes to go from 0 to 1. The layout below still uses the value read before this
            // step.
            it.progress += 1.0f / 60 / fullDuration
            // The coin's bottom edge sits on the lane point, and it is a tw by tw square centered
            // horizontally on that point.
            it.layout(
                (point.x - tw / 2),
                (point.y - tw),
                (point.x + tw / 2),
                (point.y),
            )
        }
        // Every coin advances by the same step and coins are appended in spawn order, so the head
        // has the largest progress. At most one coin is removed per pass.
        coins.firstOrNull()?.apply {
            if (this.progress > 1.1) {
                coins.removeAt(0)
                removeView(this)
            }
        }
    }


    fun moveBall() {
        // offset is half the vertical distance between ddd's points at progress 0.2 and at
        // progress 1.
        val pointY = ddd.createPoint(0.2f).y.toFloat()
        val centerY = ddd.createPoint(1f).y.toFloat() - pointY
        val offset = centerY / 2

        var top = if (isLeft) lBall else rBall
        var bottom = if (isLeft) rBall else lBall

        lBall.move(isLeft)
        rBall.move(!isLeft)


        // Keyframes: the active ball eases from its current translationY through 0 to offset, and
        // the other ball through 2 * offset to offset, so both end at offset.
        val valueAnimatorTop = ObjectAnimator.ofFloat(
            top,
            "translationY",
            top.translationY,
            0f,
            offset
        )

        val valueAnimatorBottom = ObjectAnimator.ofFloat(
            bottom,
            "translationY",
            bottom.translationY,
            2 * offset,
            offset
        )
        valueAnimatorTop.interpolator = DecelerateInterpolator()
        valueAnimatorBottom.interpolator = DecelerateInterpolator()
        valueAnimatorTop.duration = 1000
        valueAnimatorBottom.duration = 1000
        valueAnimatorTop.start()
        valueAnimatorBottom.start()

        // Progress window in which a coin on the active side counts as caught
        var range = 0.76250005f to 0.8625f
        // Coins are checked in list order and the loop stops at the first match, so one call
        // scores at most one coin. Both bounds are exclusive, so a coin at exactly 0.8625 misses.
        // A caught coin only fades to alpha 0 and stays in coins until fooDraw removes it.
        for (coin in coins) {
            if (range.first < coin.progress && coin.progress < range.second && coin.isLeft == isLeft) {
                ObjectAnimator.ofFloat(coin, "alpha", coin.alpha, 0f).apply {
                    duration = 200
                }.start()
                if (isLeft) lBall.shine() else rBall.shine()
                score++
                break
            }
        }
        // isLeft is flipped last, so the catch check above used the side just played and the next
        // call plays the other side.
        isLeft = !isLeft
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        lTrack.layout(0, 0, width, height)
        rTrack.layout(0, 0, width, height)
        val ballWidth = dip(52)
        // Each ball's bottom edge sits on its lane point at progress 0.2, the same value given to
        // targetProgress, and the ball is centered horizontally on that point.
        val pointL = lTrack.createPoint(0.2f)
        lBall.layout(
            pointL.x - ballWidth / 2,
            pointL.y - ballWidth,
            pointL.x + ballWidth / 2,
            pointL.y
        )
        val pointR = rTrack.createPoint(0.2f)
        rBall.layout(
            pointR.x - ballWidth / 2,
            pointR.y - ballWidth,
            pointR.x + ballWidth / 2,
            pointR.y
        )
    }

    /**
     * Stacks four image layers in child order core, gCore, bubble, halo. gCore and halo are tinted
     * copies that stay invisible until shine shows them at full alpha and fades them out.
     */
    class GameBall(context: Context?) : ViewGroup(context) {
        var core = ImageView(context)
        var bubble = ImageView(context)
        var halo = ImageView(context)
        var gCore = ImageView(context)

        init {
            core.imageResource = R.drawable.ic_yq_02ls
            gCore.imageResource = R.drawable.ic_yq_02ls
            bubble.imageResource = R.drawable.ic_yq_01tm
            halo.setImageResource(R.drawable.ic_yq_01tm)
            gCore.setImageDrawable(
                tintDrawable(gCore.drawable, ColorStateList.valueOf(Color.parseColor("#FFE61E")))
            )
            halo.setImageDrawable(
                tintDrawable(halo.drawable, ColorStateList.valueOf(Color.parseColor("#FFE61E")))
            )
            addView(core)
            addView(gCore)
            addView(bubble)
            addView(halo)
            // Highlight layers stay hidden until shine() is called
            gCore.alpha = 0f
            halo.alpha = 0f
        }

        fun move(isTop: Boolean) {
            // isTop true gives -10 dp, so the core jumps up and settles back to 0 over 1000 ms;
            // otherwise it dips down.
            val offset = dip(if (isTop) -10 else 10).toFloat()
            ObjectAnimator.ofFloat(core, "translationY", core.translationY, offset, 0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 1000
            }.start()
            ObjectAnimator.ofFloat(gCore, "translationY", core.translationY, offset, 0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 1000
            }.start()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            bubble.layout(0, 0, width, height)
            // The core layers take the middle half of the ball: at a width of 52 px they span 13
            // to 39.
            core.layout(width / 4, height / 4, width * 3 / 4, height * 3 / 4)
            gCore.layout(width / 4, height / 4, width * 3 / 4, height * 3 / 4)
            halo.layout(0, 0, width, height)
        }

        fun shine() {
            // Both layers jump to alpha 1 and fade to 0, the halo over 1000 ms and gCore over 1500
            // ms.
            ObjectAnimator.ofFloat(halo, "alpha", 1f, 0f).apply {
                duration = 1000
            }.start()
            ObjectAnimator.ofFloat(gCore, "alpha", 1f, 0f).apply {
                duration = 1500
            }.start()
        }

        fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource, such as core's. DrawableCompat.wrap lets setTintList
            // work on older API levels.
            val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(wrappedDrawable, colors)
            return wrappedDrawable
        }
    }
}
