/*
 * Lets every tick value through except exactly 3000, which is dropped.
 */
package com.garvefen.mobirowinglite.ui.play

import io.reactivex.functions.Predicate

object PlayUIThreeSecondFilter : Predicate<Long> {
    override fun test(it: Long) = it != 3000L
}
