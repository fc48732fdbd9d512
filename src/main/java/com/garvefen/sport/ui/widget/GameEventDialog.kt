/*
 * Shows a non-cancelable event card for a MarsSilver entry, filling in the title, description,
 * difficulty rating, target and an event-type image, and runs a progress bar from 0 to 100 over
 * five seconds. show displays the dialog and then starts the animator, whose end calls
 * finishListener. dismiss strips the animator's listeners so that callback no longer fires.
 */
package com.garvefen.sport.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.sport.R
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.ui.main.customview.mars.MarsInfoModel
import com.garvefen.sport.ui.main.customview.mars.MarsSilver

class GameEventDialog(context: Context, private val marsSilver: MarsSilver, private val finishListener:() -> Unit) : Dialog(context) {
    /* 图形动画 */
    private val valueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            // INTERVAL * 5 gives 5000 ms, and the progress advances linearly over that time.
            duration = INTERVAL * 5
            interpolator = LinearInterpolator()

            this.addUpdateListener {
                // Uses the same lazily inflated view that onCreate sets as content, so the bar it
                // updates is the one on screen.
                view.findViewById<CustomProgressBar>(R.id.progressBar).setProgress(it.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    finishListener.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {


                }
            })
        }
    }

    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.sport_event_layout, null)
    }

    override fun dismiss() {
        super.dismiss()

        // Only Animator listeners are removed and the update listener stays; because the animator
        // is created once, showing the dialog again after a dismiss never calls finishListener.
        valueAnimator.removeAllListeners()
    }

    override fun show() {
        super.show()

        // super.show runs onCreate on the first show, so the content is in place before progress
        // updates begin.
        valueAnimator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back presses and taps outside the dialog cannot close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Must come before the findViewById calls below, which search the dialog's content.
        setContentView(view)

        marsSilver.run {
            findViewById<TextView>(R.id.tvTitle).text = marsSilver.title
            findViewById<TextView>(R.id.tvDescription).text = marsSilver.description
            findViewById<CustomRatingBar>(R.id.ratingBar).setSelectedNumber(marsSilver.difficulty)
            findViewById<TextView>(R.id.tvTarget).text = marsSilver.target

            // Types without a branch leave the image as defined in the layout.
            when(marsSilver.marsEventType) {
                MarsInfoModel.MarsEventType.ADVANCE -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_advance)
                MarsInfoModel.MarsEventType.ATTACK -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_attack)
                MarsInfoModel.MarsEventType.SILVERY -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_silver)
                MarsInfoModel.MarsEventType.GOLD -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_gold)
                MarsInfoModel.MarsEventType.DIAMOND -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_diamond)
                else -> {}
            }
        }


    }

    companion object {
        private const val INTERVAL = 1000L
        private const val INTERVAL_PROCESS = 400L
        private const val INTERVAL_IDLE = 200L
    }
}
