/*
 * Describes one content block in which only type is required. Title, links, image, times, score
 * and the Item list are optional and default to null. Gson's SerializedName maps snake_case JSON
 * keys onto Item's camelCase properties.
 */
package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName

/**
 * score is the only var, so it can be changed after the object is built.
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
     * origin_price has no annotation, so its JSON key must match the property name exactly.
     * praisedCount is read as a String, while the other counts are Int.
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
        val origin_price: Int,
        @SerializedName("praised_count")
        val praisedCount: String,
        val price: Int,
        val router: String,
        val state: Int,
        val title: String,
        @SerializedName("viewed_count")
        val viewedCount: Int
    )
}
