/*
 * Hides a seek bar and a text view once an animation ends or is cancelled, so both endings leave
 * the two views gone.
 */
package com.garvefen.mobirowinglite.ui.play

import android.animation.Animator
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PlayUIAnimListener(
    private val sb: Ref.ObjectRef<SeekBar>,
    private val tv: Ref.ObjectRef<TextView>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    /**
     * Views are read from the shared holders when the callback fires, so whatever they hold at
     * that moment is hidden; a null text view is skipped.
     */
    override fun onAnimationEnd(animation: Animator?) {
        sb.element.visibility = View.GONE
        tv.element?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) {
        sb.element.visibility = View.GONE
        tv.element?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator?) {

    }
}
