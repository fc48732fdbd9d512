/*
 * Shows a full-screen black stage card, either a level description for level 8 and above or a
 * stage number with its scheduled duration, fading it in and then out before calling
 * finishListener. All content is set up in the constructor. show builds and starts the fade
 * sequence; dismissing removes its listener, and detaching from the window cancels it.
 */
package com.garvefen.sport.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportGameStageDialogLayoutBinding
import com.garvefen.sport.utils.ScreenUtils

class GameStageDialog(
    context: Context,
    level: Int,
    private val finishListener: () -> Unit
) :
    Dialog(context) {

    private val contentView by lazy {
        SportGameStageDialogLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Indexed directly by level in the else branch below, so level must be between 0 and 8 there;
     * a negative level throws.
     */
    private var mLevelDurationList = listOf("1:00","2:00","3:00","2:00","3:00","4:00","3:00","4:00","5:00")

    init {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.BLACK))

            decorView.setPadding(0, 0, 0, 0)

            attributes = attributes.apply {
                width = ScreenUtils.screenWidth
                height = ScreenUtils.screenHeight
            }
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(contentView.root)

        when {
            level >= 8 -> {
                contentView.apply {
                    tvStage.text = context.getString(R.string.sport_level_desc)
                    durationLayout.gone()
                }
            }
            else -> {
                contentView.apply {
                    // Shows two above the level: level 0 gives STAGE 2 with 1:00, and level 7
                    // gives STAGE 9 with 4:00.
                    tvStage.text = "STAGE ${level + 2}"
                    durationLayout.visible()
                    tvScheduledTime.text = mLevelDurationList[level]
                }
            }
        }

        // Starts nearly transparent to match the starting value of the fade-in that show runs.
        contentView.root.alpha = 0.1f
    }

    /**
     * Initialized after the init block, so the init code must not use it.
     */
    private val animatorSet = AnimatorSet()

    override fun dismiss() {
        // Stops finishListener from firing when the dialog is closed: super.dismiss detaches the
        // window, whose cancel ends the fades.
        animatorSet.removeAllListeners()
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animatorSet.cancel()
    }

    override fun show() {
        super.show()

        val show = ObjectAnimator.ofFloat(contentView.root, "alpha", 0.1f, 1f).setDuration(INTERVAL_IDLE)
        val dismiss = ObjectAnimator.ofFloat(contentView.root, "alpha", 1f, 0f).setDuration(INTERVAL_IDLE)

        // The fade-out starts only after the 2-second fade-in, so finishListener runs about 4
        // seconds after show.
        animatorSet.play(show).before(dismiss)
        animatorSet.addListener(object : Animator.AnimatorListener {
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
        // Each call to show adds another listener and another pair of fades to the same set.
        animatorSet.start()
    }

    companion object {
        const val MAX_LEVEL = 9
        const val INTERVAL_IDLE = 2_000L
    }
}
