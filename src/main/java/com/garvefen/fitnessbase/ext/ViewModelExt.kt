/*
 * Launches coroutines so that an uncaught failure goes first to ExceptionUtil.catchException and
 * then to the caller's onError, while onComplete runs once the block ends, whether it returns or
 * throws. The extension ties the coroutine to the ViewModel's scope; the top-level function builds
 * a new scope from the given context.
 */
package com.garvefen.fitnessbase.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvefen.fitnessbase.utils.ExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

inline fun ViewModel.launch(
    noinline onError: (Throwable) -> Unit = {},
    noinline onComplete: () -> Unit = {},
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    // The finally block runs before this handler is reached, so on failure onComplete fires before
    // onError; cancellation skips the handler and runs only onComplete.
    val handler = CoroutineExceptionHandler { _, e ->
        ExceptionUtil.catchException(e)
        onError.invoke(e)
    }

    viewModelScope.launch(handler) {
        try {
            block.invoke(this)
        } finally {
            onComplete.invoke()
        }
    }
}

inline fun launch(
    context: CoroutineContext = EmptyCoroutineContext,
    noinline onError: (Throwable) -> Unit = {},
    noinline onComplete: () -> Unit = {},
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    val handler = CoroutineExceptionHandler { _, e ->
        ExceptionUtil.catchException(e)
        onError.invoke(e)
    }
    // Each call makes a separate scope, cancelled only through a Job passed in context.
    CoroutineScope(context).launch(handler) {
        try {
            block.invoke(this)
        } finally {
            onComplete.invoke()
        }
    }
}
