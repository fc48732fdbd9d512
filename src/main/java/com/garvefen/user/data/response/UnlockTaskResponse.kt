/*
 * Holds the server's answer to a task unlock request as one flag.
 */
package com.garvefen.user.data.response

data class UnlockTaskResponse(  val unlock_result: Boolean
)
