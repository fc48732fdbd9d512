/*
 * Builds a GlobalErrorTransformer whose global error handler hands every error to
 * ExceptionUtil.catchException.
 */
package com.garvefen.fitnessbase.net

import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.net.GlobalErrorTransformer

fun <T> globalHandleError():GlobalErrorTransformer<T>{
    return GlobalErrorTransformer(globalError = {
        ExceptionUtil.catchException(it)
    })
}
