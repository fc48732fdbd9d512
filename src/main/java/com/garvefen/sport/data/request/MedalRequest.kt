/*
 * Mutable request holding delivery address, phone, receiver, season and user identifiers.
 */
package com.garvefen.sport.data.request

class MedalRequest(
    var address: String = "",
    var phone: String = "",
    var receiver: String = "",
    var season_id: Int = 0,
    var user_id: String = ""
)
