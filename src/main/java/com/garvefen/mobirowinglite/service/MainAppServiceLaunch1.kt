/*
 * No-op error callback: any throwable passed to it is ignored.
 */
package com.garvefen.mobirowinglite.service

internal object MainAppServiceLaunch1 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {}

}
