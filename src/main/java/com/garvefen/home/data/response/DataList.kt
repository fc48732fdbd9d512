/*
 * Wraps a nullable list of any element type with a success flag.
 */
package com.garvefen.home.data.response

data class DataList <T>(
    val list : List<T>?,
    val success : Boolean
)
