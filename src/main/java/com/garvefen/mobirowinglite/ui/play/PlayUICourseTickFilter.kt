/*
 * Lets every tick value through except 2, so 0 and 1 pass.
 */
package com.garvefen.mobirowinglite.ui.play

import io.reactivex.functions.Predicate

object PlayUICourseTickFilter : Predicate<Long> {
    override fun test(it: Long) = it != 2L
}
