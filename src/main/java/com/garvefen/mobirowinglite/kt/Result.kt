/*
 * Wraps a server response as a return code, a message and a payload of type T.
 */
package com.garvefen.mobirowinglite.kt

data class Result<T>(val returncode: Int, val returnmessage: String, val record: T)
