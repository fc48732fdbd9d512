/*
 * Carries one record's id, device_type, name, content, type and mobi_id.
 */
package com.garvefen.mobirowinglite.data.response

data class TmallResponse(
    val id: Int,
    val device_type: Int,
    val name: String,
    val content: String,
    val type: Int,
    val mobi_id: Int
)
