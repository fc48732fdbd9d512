package com.garvefen.mobirowinglite.service

import de.Logger

/**
 * Error callback that only logs; the error is not rethrown.
 */
internal object MainAppServiceOnCreate3 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.b("error:$it")
    }

}
