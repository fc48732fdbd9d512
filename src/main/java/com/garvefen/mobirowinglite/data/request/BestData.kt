/*
 * Request body carrying a single Int type, built on the shared Request class.
 */
package com.garvefen.mobirowinglite.data.request

data class BestData(val type:Int):Request()
