/*
 * Wraps a single mobile string, with equality and copy supplied by the data class.
 */
package com.garvefen.mobirowinglite.data.response

data class RegisterResponse(
    val mobile: String
)
