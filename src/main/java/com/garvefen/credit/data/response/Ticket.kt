/*
 * Maps a ticket object for Gson; only the created_date key is renamed, to createdDate.
 */
package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName

data class Ticket(
    val content: String,
    @SerializedName("created_date")
    val createdDate: String,
    val id: Int,
    val status: String,
    val subject: String
)
