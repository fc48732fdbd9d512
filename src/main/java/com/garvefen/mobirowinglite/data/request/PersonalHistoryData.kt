/*
 * Request subclass whose role falls back to -1 when no value is passed.
 */
package com.garvefen.mobirowinglite.data.request

data class PersonalHistoryData(val role: Int = -1) : Request()
