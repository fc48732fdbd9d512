/*
 * Runs a two-lane coin game drawn over the inherited track. A left and a right DDDView lane each
 * hold a GameBall near progress 0.2, and an Rx timer drops a coin on a random lane every 1500 ms.
 * Each fooDraw pass moves every coin one step along its lane, resizes it by the lane scale and
 * drops the oldest coin once it is past 1.1. moveBall animates both balls, collects at most one
 * coin inside the scoring window on the current side, then flips the side. The timer stops on
 * detach and restarts on attach.
 */
package com.garvefen.mobirowinglite.view

import android.animation.ObjectAnimator.ofFloat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sp

class GameDDDView(val ctx: Context) : Track3DView(ctx) {
    lateinit var action: (Int) -> Unit

    /**
     * Side whose ball is active for the next moveBall; each call flips it, so calls alternate
     * between the two sides.
     */
    var isLeft = false
    /**
     * Counts collected coins; only moveBall raises it, by at most one per call.
     */
    var score = 0

    lateinit var lTrack: DDDView
    lateinit var rTrack: DDDView
    /**
     * Coins in spawn order; all advance at the same rate from 0, so the head is always the
     * furthest along and is the only one fooDraw checks for removal.
     */
    var coins: MutableList<GameCoin> = mutableListOf()
    lateinit var lBall: GameBall
    lateinit var rBall: GameBall
    private var coinTicker: Disposable? = null

    init {
        lTrack = DDDView(ctx)
        rTrack = DDDView(ctx)
        lBall = GameBall(ctx)
        rBall = GameBall(ctx)

        // The same scale goes to the inherited ddd track and to both lanes, so their projections
        // line up.
        trackScale = 5F
        ddd.trackScale = trackScale
        lTrack.anchorX = 0.05F
        rTrack.anchorX = 0.95F
        lTrack.trackWidth = 0.1F
        rTrack.trackWidth = 0.1F
        lTrack.trackScale = trackScale
        rTrack.trackScale = trackScale
        addView(lTrack)
        addView(rTrack)

        targetProgress = 0.2F
        autoMoveRange = 0F

        // onLayout puts each ball's bottom on its lane point, so this 52 dp lift is the starting
        // translationY that moveBall animates from.
        lBall.translationY = -context.dip(52).toFloat()
        rBall.translationY = -context.dip(52).toFloat()
        addView(lBall)
        addView(rBall)

        // The ticker fires off the main thread, so each tick hops to the main thread before
        // addCoin adds a view.
        coinTicker = Observable.interval(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addCoin()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // True when the ticker is null or already disposed, so the ticker started in init is not
        // doubled on the first attach.
        if (coinTicker?.isDisposed != false) {
            coinTicker = Observable.interval(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    addCoin()
                }
        }
    }

    override fun onDetachedFromWindow() {
        coinTicker?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        lTrack.layout(0, 0, width, height)
        rTrack.layout(0, 0, width, height)

        // Each ball is a 52 dp square whose bottom-centre sits on its lane's point at progress
        // 0.2.
        val side = context.dip(52)
        lTrack.createPoint(0.2F).let {
            lBall.layout(it.x - side / 2, it.y - side, it.x + side / 2, it.y)
        }
        rTrack.createPoint(0.2F).let {
            rBall.layout(it.x - side / 2, it.y - side, it.x + side / 2, it.y)
        }
    }

    override fun fooDraw() {
        super.fooDraw()
        coins.forEach { coin ->
            val ddd = if (coin.isLeft) lTrack else rTrack
            // Lane progress runs reversed (1 - anotherProgress), so a new coin starts at the far
            // end; its size is 36 sp times the scale at that point.
            val scaleC = context.sp(36).times(ddd.createScale(1 - anotherProgress(coin.progress))).toInt()
            val point = ddd.createPoint(1 - anotherProgress(coin.progress))
            // Fixed step that assumes 60 calls a second: with fullDuration 2, a coin gains about
            // 0.0083 per call and needs about 132 calls to pass 1.1.
            coin.progress += 1F / 60F / fullDuration
            coin.layout(point.x - scaleC / 2, point.y - scaleC, point.x + scaleC / 2, point.y)
        }
        // Removes at most one coin per pass, and only once it has run 10% past the lane end.
        coins.firstOrNull()?.let {
            if (it.progress > 1.1) {
                coins.removeAt(0)
                removeView(it)
            }
        }
    }

    fun addCoin() {
        GameCoin(ctx).also { coin ->
            coin.imageResource = mutableListOf(
                R.drawable.ic_ys_01,
                R.drawable.ic_ys_02,
                R.drawable.ic_ys_03,
                R.drawable.ic_ys_04
            ).random()
            coin.isLeft = mutableListOf(true, false).random()
            // Inserting at lBall's index draws coins beneath both balls.
            addView(coin, indexOfChild(lBall))
            coins.add(coin)
        }
    }

    fun moveBall() {
        // d is half the screen-y distance from the ball point at 0.2 to the far end at 1.0; for
        // example, y values 800 and 200 give d = -300.
        val stand = ddd.createPoint(0.2F).y
        val head = ddd.createPoint(1F).y
        val moving = head - stand
        val d = moving / 2F

        // These locals shadow the fields: lBall here is the current-side ball and rBall is the
        // other one.
        val lBall = if (isLeft) this.lBall else this.rBall
        val rBall = if (isLeft) this.rBall else this.lBall

        this.lBall.move(isLeft)
        this.rBall.move(!isLeft)

        // The current-side ball eases through 0 to d and the other through 2d to d, so both end
        // level; with d = -300 the other ball passes -600.
        val lAnimY = ofFloat(lBall, "translationY", lBall.translationY, 0F, d)
        val rAnimY = ofFloat(rBall, "translationY", rBall.translationY, 2F * d, d)
        lAnimY.interpolator = DecelerateInterpolator()
        rAnimY.interpolator = DecelerateInterpolator()
        lAnimY.duration = 1000
        rAnimY.duration = 1000
        lAnimY.start()
        rAnimY.start()

        // Progress window in which a coin on the current side is collected
        val scoreRange = 0.76250005F to 0.8625F
        // Both bounds are strict, and the break means one move collects at most one coin, the
        // first in list order.
        for (coin in coins) {
            if (coin.progress > scoreRange.first && coin.progress < scoreRange.second && coin.isLeft == isLeft) {
                // This only fades the coin; it stays in coins until fooDraw removes it past 1.1.
                ofFloat(coin, "alpha", coin.alpha, 0F).apply { duration = 200 }.start()
                if (isLeft) {
                    this.lBall.shine()
                } else {
                    this.rBall.shine()
                }
                score++
                break
            }
        }

        isLeft = !isLeft
    }

    /**
     * progress is 0 at spawn and fooDraw advances it; isLeft picks lTrack or rTrack.
     */
    class GameCoin(context: Context) : ImageView(context) {
        var progress = 0F
        var isLeft = true
    }

    /**
     * Four stacked layers: core and gCore fill the middle half of the box, bubble and halo the
     * whole box; the tinted gCore and halo start hidden.
     */
    class GameBall(context: Context) : ViewGroup(context) {
        var core: ImageView = ImageView(context)
        var bubble: ImageView = ImageView(context)
        var halo: ImageView = ImageView(context)
        var gCore = ImageView(context)

        init {
            core.imageResource = R.drawable.ic_yq_02ls
            gCore.imageResource = R.drawable.ic_yq_02ls
            bubble.imageResource = R.drawable.ic_yq_01tm
            halo.setImageResource(R.drawable.ic_yq_01tm)

            gCore.setImageDrawable(tintDrawable(gCore.drawable, ColorStateList.valueOf(Color.parseColor("#FFE61E"))))
            halo.setImageDrawable(tintDrawable(halo.drawable, ColorStateList.valueOf(Color.parseColor("#FFE61E"))))

            addView(core)
            addView(gCore)
            addView(bubble)
            addView(halo)

            gCore.alpha = 0F
            halo.alpha = 0F
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            bubble.layout(0, 0, width, height)
            core.layout(width / 4, height / 4, width * 3 / 4, height * 3 / 4)
            gCore.layout(width / 4, height / 4, width * 3 / 4, height * 3 / 4)
            halo.layout(0, 0, width, height)
        }

        /**
         * Flashes the tinted layers to full and fades them out, halo over 1 s and gCore over 1.5
         * s.
         */
        fun shine() {
            ofFloat(halo, "alpha", 1F, 0F).apply { duration = 1000 }.start()
            ofFloat(gCore, "alpha", 1F, 0F).apply { duration = 1500 }.start()
        }

        fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
            // mutate() keeps the tint from spreading to other drawables that share this resource's
            // state.
            val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(wrappedDrawable, colors)
            return wrappedDrawable
        }

        fun move(isDown: Boolean) {
            // Core eases out to ±10 dp and back to 0 over 1 s; isDown true gives -10 dp, an upward
            // offset.
            val top = context.dip(if (isDown) -10 else 10).toFloat()
            val coreAnimY = ofFloat(core, "translationY", core.translationY, top, 0F)
            coreAnimY.interpolator = DecelerateInterpolator()
            coreAnimY.duration = 1000
            coreAnimY.start()
            val gCoreAnimY = ofFloat(gCore, "translationY", core.translationY, top, 0F)
            gCoreAnimY.interpolator = DecelerateInterpolator()
            gCoreAnimY.duration = 1000
            gCoreAnimY.start()
        }
    }
}
