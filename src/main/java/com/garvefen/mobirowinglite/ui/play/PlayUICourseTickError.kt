/*
 * Error handler for a tick stream that drops any error without acting.
 */
package com.garvefen.mobirowinglite.ui.play

import io.reactivex.functions.Consumer

object PlayUICourseTickError : Consumer<Throwable> {
    override fun accept(it: Throwable?) {

    }
}
