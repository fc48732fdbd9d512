package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * attachments is nullable, so a reply with no attachments may arrive as null rather than as an
 * empty list. Check for both.
 */
data class ContinueResponse(
    val entity: Entity,
    val status: String
) {
    data class Entity(
        val id: String,
        @c_2("tenant_id") val tenantId: Int,
        val created: String,
        val updated: String,
        @c_2("ticket_id") val ticketId: String,
        @c_2("visitor_user_id") val visitorUserId: String,
        val body: String,
        val format: String,
        @c_2("is_public") val isPublic: Boolean,
        val attachments: List<Attachment>?,
        @c_2("public_response_type") val publicResponseType: String
    ) {
        data class Attachment(
            val id: String,
            @c_2("tenant_id") val tenantId: Int,
            val url: String,
            @c_2("right_attachment") val rightAttachment: Boolean
        )
    }
}
