/*
 * Suspending step that sends the device preference on the IO dispatcher, then sends a
 * GoMainPageBus event and cancels the calling scope.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.base.bus.GoMainPageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class MainAppServiceOnCreate22(
    private val service: MainAppService,
    private val event: Any
) {

    suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            MainAppServiceOnCreate22Preference1(
                service,
                event
            ).invoke()
        }
        // This runs only after withContext returns, so if the request throws, neither the bus
        // event nor the cancel happens.
        GoMainPageBus.send(Any())
        // Cancelling the scope also cancels any other coroutines running in it.
        scope.cancel()
    }

}
