/*
 * Every field defaults to an empty string, so it can be built without arguments.
 */
package com.garvefen.user.data.response

data class NotificationResponse(
    val content: String = "",
    val create_time: String = "",
    val router: String = "",
    val user_id: String = "",
    val image_url: String = ""
)
