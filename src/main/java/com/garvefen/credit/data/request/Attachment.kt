/*
 * Describes one attachment by size, file type, name, URL and uuid.
 */
package com.garvefen.credit.data.request

data class Attachment(
    val size: Int,
    val file_type: String,
    val name: String,
    val url: String,
    val uuid: String
)
