/*
 * No-op completion callback that does nothing when it is invoked.
 */
package com.garvefen.mobirowinglite.service

internal object MainAppServiceLaunch2 : () -> Unit {

    override fun invoke() {}

}
