/*
 * Reports countdown stream errors by printing the throwable's stack trace.
 */
package com.garvefen.mobirowinglite.ui.splash

import io.reactivex.functions.Consumer

object CountDownErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
