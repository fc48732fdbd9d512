/*
 * Mutable message holder; every field defaults to an empty string except content_color, which
 * starts as white.
 */
package com.garvefen.sport.data.response

class SeasonMessage(
    var cmd: String = "",
    var mobi_id: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var content_color: String = "#FFFFFF",
    var content: String = "",
    var groupID: String = "")
