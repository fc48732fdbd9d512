/*
 * Describes one content section, whose Item entries are filled from snake_case JSON through Gson's
 * SerializedName mapping.
 */
package com.garvefen.result.data.response

import com.google.gson.annotations.SerializedName

/**
 * type is the only property with neither a default nor a nullable type, so every caller must
 * supply it; score is the only var, so it can change after creation.
 */
data class SecondResponse(
    val list: List<Item>? = null,
    val more: String? = null,
    val router: String? = null,
    val subtitle: String? = null,
    val times: String? = null,
    val title: String? = null,
    val type: String,
    val image: String? = null,
    val url: String? = null,
    var score: String? = null
) {
    /**
     * Fields without SerializedName are read from JSON keys that match their own names.
     */
    data class Item(
        val duration: Int,
        @SerializedName("finished_count")
        val finishedCount: Int,
        val id: Int,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("item_id")
        val itemId: Int,
        @SerializedName("item_name")
        val itemName: String,
        @SerializedName("level_type")
        val levelType: Int,
        val point: String,
        @SerializedName("praised_count")
        val praisedCount: String,
        val price: String,
        val router: String,
        val state: Int,
        val title: String,
        @SerializedName("viewed_count")
        val viewedCount: Int
    )
}
