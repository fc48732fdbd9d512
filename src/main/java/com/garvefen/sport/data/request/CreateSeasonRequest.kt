/*
 * Mutable season creation parameters; both fields default to 0 when omitted.
 */
package com.garvefen.sport.data.request

class CreateSeasonRequest(
    var device_type: Int = 0,
    var mobi_id: Int = 0,
)
