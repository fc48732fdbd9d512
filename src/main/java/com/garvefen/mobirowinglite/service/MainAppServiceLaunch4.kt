/*
 * Runs a suspending block with the given scope as its receiver, then calls onComplete whether the
 * block returns, throws or is cancelled.
 */
package com.garvefen.mobirowinglite.service

import kotlinx.coroutines.CoroutineScope

internal class MainAppServiceLaunch4(
    private val block: suspend CoroutineScope.() -> Unit,
    private val onComplete: () -> Unit
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } finally {
            onComplete()
        }
    }

}
