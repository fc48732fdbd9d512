/*
 * Builds an animator listener that uses the activity as its outer instance. When an animation ends
 * without being canceled, the listener restores the warning layout to full opacity and switches
 * the hint text and warning icon to the move-on state.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.gamedetails.SportGamePlayActivity.CancelAnimatorListenerAdapter

// CancelAnimatorListenerAdapter 是内部类，需要以 activity 作为外部实例创建
fun SetMarsItemAnimatorListener(
    activity: SportGamePlayActivity,
    warnCsLayout: View
): CancelAnimatorListenerAdapter = with(activity) {
    object : CancelAnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // When the animation was canceled, this check leaves the views exactly as they were.
            if (!this.isCanceled) {
                warnCsLayout.alpha = 1F
                activity.findViewById<TextView>(R.id.tvStepHint).text = "继续前进"
                activity.findViewById<ImageView>(R.id.ivWarning).setImageResource(R.drawable.sport_ic_move_on)
            }
        }
    }
}
