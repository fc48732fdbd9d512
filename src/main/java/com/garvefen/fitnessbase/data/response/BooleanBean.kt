/*
 * Response body that holds only a single success flag.
 */
package com.garvefen.fitnessbase.data.response

data class BooleanBean(val success: Boolean)
