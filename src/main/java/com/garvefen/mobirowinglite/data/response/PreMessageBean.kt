/*
 * Serializable message record; add_time is typed Any, and the mutable type defaults to -1.
 */
package com.garvefen.mobirowinglite.data.response

import java.io.Serializable

data class PreMessageBean(
    val add_time: Any,
    val content: String,
    val device_type: Int,
    val id: Int,
    val mobi_id: Int,
    var type: Int = -1
):Serializable
