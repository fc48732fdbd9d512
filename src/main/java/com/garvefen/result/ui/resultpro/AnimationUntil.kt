/*
 * Builds unstarted ObjectAnimators for a View's alpha, scale and translation properties, so the
 * caller sets duration, starts them or combines them into a set.
 */
package com.garvefen.result.ui.resultpro

import android.animation.ObjectAnimator
import android.view.View

object AnimationUntil {
    // alpha 动画
    fun alpha(view: View, from: Float, to: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", from, to)
    }
    fun scaleNormalX(view: View, from: Float, to: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "scaleX", from, to)
    }
    fun scaleNormalY(view: View, from: Float, to: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "scaleY", from, to)
    }

    // scaleX 横向 弹跳动画
    fun scaleX(view: View): ObjectAnimator {
        // The scale overshoots to 1.1, dips to 0.9, returns to 1.0, dips to 0.95 and settles at
        // 1.0, so the view ends at its normal size.
        return ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.9f, 1.0f, 0.95f, 1.0f)
    }

    // scaleY 纵向 弹跳动画
    fun scaleY(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.9f, 1.0f, 0.95f, 1.0f)
    }

    // translationX 左右平移动画
    fun translationX(view: View, fromX: Float, endX: Float): ObjectAnimator {
        // Always starts from 0 and ends at endX - fromX; for fromX 300 and endX 100 the view moves
        // to -200, i.e. 200 pixels left of its laid-out position.
        return ObjectAnimator.ofFloat(view, "translationX", 0f, -(fromX - endX))
    }

    // translationY 上下平移动画
    fun translationY(view: View, fromY: Float, endY: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, -(fromY - endY))
    }

}
