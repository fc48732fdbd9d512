/*
 * Builds a float animator on the seek bar in a shared holder, taking a property name and start and
 * end values, and swings that property back and forth between them.
 */
package com.garvefen.mobirowinglite.ui.play

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import kotlin.jvm.internal.Ref

class PlayUIAnimator(private val sb: Ref.ObjectRef<SeekBar>) :
    (String, Float, Float) -> ObjectAnimator {

    override fun invoke(propertyName: String, start: Float, end: Float): ObjectAnimator {
        // Ten keyframes spread over 3000 ms with linear timing give nine legs of about 333 ms
        // each; for example, start 0 and end 1 run 0,1,0,1… and finish at 1.
        return ObjectAnimator.ofFloat(
            sb.element, propertyName,
            *floatArrayOf(start, end, start, end, start, end, start, end, start, end)
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
        }
    }
}
