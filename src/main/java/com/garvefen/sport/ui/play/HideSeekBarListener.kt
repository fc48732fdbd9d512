/*
 * Hides the seek bar and the optional label whenever an animation ends or is cancelled, so both
 * views end up GONE either way. The views are read from the Ref holders when each callback fires,
 * so whatever the holders contain at that moment is hidden.
 */
package com.garvefen.sport.ui.play

import android.animation.Animator
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

class HideSeekBarListener(private val sb : Ref.ObjectRef<SeekBar>,private val tv : Ref.ObjectRef<TextView?>) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Cancel hides the views as well, so an interrupted animation does not leave them visible.
     */
    override fun onAnimationCancel(animation: Animator) {
        sb.element.visibility = View.GONE
        tv.element?.also {
            it.visibility = View.GONE
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        sb.element.visibility = View.GONE
        tv.element?.also {
            it.visibility = View.GONE
        }
    }
}
