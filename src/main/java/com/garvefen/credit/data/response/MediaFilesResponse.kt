/*
 * Describes one media file returned beside a status string, with its name, content type, length,
 * URL and uuid.
 */
package com.garvefen.credit.data.response

data class MediaFilesResponse(
    val entity: Entity,
    val status: String
) {
    data class Entity(
        val contentLength: Int,
        val contentType: String,
        val fileName: String,
        val url: String,
        val uuid: String
    )
}
