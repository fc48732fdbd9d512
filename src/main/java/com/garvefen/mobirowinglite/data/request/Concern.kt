/*
 * Holds a mobile string, an integer type and an integer from_id as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class Concern(val mobile: String, val type: Int, val from_id: Int) : Request()
