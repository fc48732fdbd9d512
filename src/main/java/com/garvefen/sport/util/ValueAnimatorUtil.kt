/*
 * Reaches ValueAnimator's private static sDurationScale through reflection. This lets the app read
 * it, or force it back to 1 so animations run at normal speed whatever the system scale.
 * Reflection failures are printed and otherwise ignored.
 */
package com.garvefen.sport.util

import android.animation.ValueAnimator
import java.lang.reflect.Field

object ValueAnimatorUtil {

    /**
     * Returns -1 when the field cannot be read, so callers can tell failure apart from a real
     * scale.
     */
    private fun getDurationScale(): Float {
        return try {
            getField().getFloat(null)
        } catch (e: Exception) {
            e.printStackTrace()
            -1f
        }
    }

    private fun getField(): Field {
        val declaredField: Field =
            ValueAnimator::class.java.getDeclaredField("sDurationScale")
        // Turns off the access check on the private field; without this, getFloat and setFloat
        // would throw.
        declaredField.isAccessible = true
        return declaredField
    }

    fun resetDurationScale() {
        try {
            getField().setFloat(null, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
