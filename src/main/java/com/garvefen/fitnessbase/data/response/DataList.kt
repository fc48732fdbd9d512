/*
 * Wraps a possibly null list of T together with a success flag.
 */
package com.garvefen.fitnessbase.data.response

data class DataList<T>(val list: List<T>?, val success: Boolean)
