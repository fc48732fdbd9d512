/*
 * Holds a JSON reply parsed with Gson: a status string beside one Entity. The Entity's snake_case
 * JSON keys map to camelCase fields through @SerializedName. The Entity also carries an optional
 * list of nested Attachment records.
 */
package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName

data class ContinueResponse(
    val entity: Entity,
    val status: String
) {
    data class Entity(
        val id: String,
        @SerializedName("tenant_id") val tenantId: Int,
        val created: String,
        val updated: String,
        @SerializedName("ticket_id") val ticketId: String,
        @SerializedName("visitor_user_id") val visitorUserId: String,
        val body: String,
        val format: String,
        @SerializedName("is_public") val isPublic: Boolean,
        val attachments: List<Attachment>?,
        @SerializedName("public_response_type") val publicResponseType: String
    ) {
        /**
         * The attachments list may be null rather than empty, so check for null before iterating
         * over Attachment items.
         */
        data class Attachment(
            val id: String,
            @SerializedName("tenant_id") val tenantId: Int,
            val url: String,
            @SerializedName("right_attachment") val rightAttachment: Boolean
        )
    }
}
