/*
 * Pairs a phone string with a name; both are read-only and non-null.
 */
package com.garvefen.mobirowinglite.data.response

data class PhoneInfoBean(
    val phone: String,
    val name: String
)
