/*
 * Shared no-op callback: invoking it has no effect at all.
 */
package com.garvefen.course.ui.main.livevideo

object EmptyCountDownAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
