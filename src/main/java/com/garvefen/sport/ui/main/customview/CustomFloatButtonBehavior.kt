/*
 * A CoordinatorLayout behavior for a floating action button that scales and fades the button out
 * while content scrolls down, and back in when it scrolls up. onStartNestedScroll accepts vertical
 * scrolls, and onNestedScroll picks the direction from dyConsumed. The hide listener sets and
 * clears mIsAnimatingOut. The button becomes INVISIBLE only when the hide animation ends, so a
 * reverse scroll during hiding does not call animateIn.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * CoordinatorLayout needs this Context and AttributeSet constructor to create a behavior named in
 * layout XML; both arguments are unused.
 */
class CustomFloatButtonBehavior(context: Context, attrs: AttributeSet) : FloatingActionButton.Behavior() {
    private var mIsAnimatingOut = false

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )

        // The flag stops a new hide from starting while one runs. An upward scroll shows the
        // button again, but only if it is INVISIBLE. A GONE button is never shown.
        if (dyConsumed > 0 && !mIsAnimatingOut && child.visibility == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            animateOut(child)
        } else if (dyConsumed < 0 && child.visibility == View.INVISIBLE) {
            // The FAB is currently not visible -> show the FAB
            animateIn(child)
        }
    }

    private fun animateIn(button: FloatingActionButton) {
        button.visibility = View.VISIBLE
        // setListener(null) removes the hide listener left on the view's shared animator; without
        // it, the end of this show animation would set the button INVISIBLE again. Starting this
        // animation cancels a running hide, whose cancel callback clears the flag.
        ViewCompat.animate(button).scaleX(1f).scaleY(1f).alpha(1f)
            .setInterpolator(INTERPOLATOR).withLayer()
            .setListener(null)
            .start()
    }

    private fun animateOut(button: FloatingActionButton) {
        ViewCompat.animate(button).scaleX(0f).scaleY(0f).alpha(0f)
            .setInterpolator(INTERPOLATOR).withLayer()
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    mIsAnimatingOut = true
                }

                override fun onAnimationEnd(view: View) {
                    mIsAnimatingOut = false
                    view.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(view: View) {
                    mIsAnimatingOut = false
                }
            }).start()
    }

    /**
     * 仅在竖直方向滑动时自处理
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Only the exact vertical axis value is accepted here; combined axes fall through to the
        // default behavior.
        return if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            true
        } else super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    companion object {
        private val INTERPOLATOR = FastOutSlowInInterpolator()
    }
}
