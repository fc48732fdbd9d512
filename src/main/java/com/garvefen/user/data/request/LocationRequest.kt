/*
 * Holds location_x and location_y as strings, with no base class.
 */
package com.garvefen.user.data.request

data class LocationRequest(
    val location_x: String,
    val location_y: String,
)
