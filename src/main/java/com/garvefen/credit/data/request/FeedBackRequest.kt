/*
 * Feedback text with device, app and system versions, user and origin.
 */
package com.garvefen.credit.data.request

data class FeedBackRequest(
    val device_type: String,
    val mobi_id: Int,
    val advise: String,
    val app_version: String,
    val sys_version: String,
    val user_id: String,
    val origin: String
)
