/*
 * Defaults page to 0 and num to 20 when callers leave them out.
 */
package com.garvefen.user.data.request

data class NotificationRequest(val page: Int = 0, val num: Int = 20)
