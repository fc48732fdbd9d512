/*
 * A plain class rather than a data class, so it gets no generated equals or copy; all four fields
 * are strings.
 */
package com.garvefen.mobirowinglite.data.request

class ReadMsgRequest(
    val mobi_id: String,
    val action_type: Int,
    val interactive_id: String,
    val mes_id: String
)
