/*
 * Int callback that does nothing with the value it receives.
 */
package com.garvefen.mobirowinglite.ui.play

object PlayUIIntIgnore : (Int) -> Unit {
    override operator fun invoke(it: Int) {}
}
