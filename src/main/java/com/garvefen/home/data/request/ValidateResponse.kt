/*
 * Result flags; is_valid defaults to true, so only success must be supplied.
 */
package com.garvefen.home.data.request

data class ValidateResponse(
    val is_valid: Boolean = true,
    val success: Boolean
)
