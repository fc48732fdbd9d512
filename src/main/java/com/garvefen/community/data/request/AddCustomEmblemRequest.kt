/*
 * Data class that wraps a single list of strings in the image_list field.
 */
package com.garvefen.community.data.request

data class AddCustomEmblemRequest(
    val image_list: List<String>
)
