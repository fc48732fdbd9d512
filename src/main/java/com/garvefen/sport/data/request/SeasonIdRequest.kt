/*
 * Holds two mutable integer fields, both defaulting to zero when omitted.
 */
package com.garvefen.sport.data.request

class SeasonIdRequest(
     var device_type: Int = 0,
     var season_id: Int = 0
)
