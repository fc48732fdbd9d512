/*
 * Paged request for one interactive thread, selected by interactive_id, using page and num.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageInteractiveList(
    val interactive_id: Int,
    val  page: Int,
    val  num: Int
): Request()
