/*
 * Error consumer that does nothing, so any error reaching it is dropped.
 */
package com.garvefen.mobirowinglite.ui.play

import io.reactivex.functions.Consumer

object PlayUIIgnoreError: Consumer<Throwable> {
    override fun accept(it: Throwable?) {

    }
}
