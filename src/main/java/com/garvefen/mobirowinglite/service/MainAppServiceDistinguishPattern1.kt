/*
 * Error callback that only logs the throwable through Logger.b with an "error:" prefix.
 */
package com.garvefen.mobirowinglite.service

import de.Logger

internal object MainAppServiceDistinguishPattern1 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.b("error:$it")
    }

}
