/*
 * Payload applying action_type to the interactive message given by interactive_id.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageDelete(
    val action_type: Int,
    val interactive_id: Int
): Request()
