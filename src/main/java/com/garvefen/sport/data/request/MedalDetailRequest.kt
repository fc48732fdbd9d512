/*
 * Holds one mutable season identifier, zero by default, as a request body.
 */
package com.garvefen.sport.data.request

class MedalDetailRequest(
    var season_id: Int = 0,
)
