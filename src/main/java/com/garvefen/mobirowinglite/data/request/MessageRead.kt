/*
 * Read payload: action_type applied to interactive_id, the same fields as MessageDelete.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageRead(
    val action_type: Int,
    val interactive_id: Int
): Request()
