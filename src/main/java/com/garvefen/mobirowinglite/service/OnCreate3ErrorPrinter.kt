/*
 * Error callback that prints the throwable's stack trace and does nothing else.
 */
package com.garvefen.mobirowinglite.service

object OnCreate3ErrorPrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
