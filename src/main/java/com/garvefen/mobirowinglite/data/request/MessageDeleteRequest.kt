/*
 * Delete payload naming a message by mes_id and interactive_id, both strings.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageDeleteRequest(
    val action_type: Int,
    val mes_id: String,
    val interactive_id: String
): Request()
