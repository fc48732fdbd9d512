/*
 * Holds one Boolean success flag, with no other fields or behaviour.
 */
package com.garvefen.credit.data.response

data class BooleanBean(
    val success: Boolean
)
