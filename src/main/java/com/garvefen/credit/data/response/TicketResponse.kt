/*
 * Gson maps a ticket JSON reply onto these nested data classes. The reply holds a status plus an
 * optional ticket entity, and each ticket carries its list of form values. Keys marked with
 * SerializedName are read from their snake_case JSON names, and all other properties match their
 * JSON key by the same name.
 */
package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName

/**
 * Entity is nullable, so callers must check it before reading any ticket fields.
 */
data class TicketResponse(
    val entity: Entity?,
    val status: String
) {
    /**
     * Timestamps stay as raw strings, and is_read is kept as an Int, not a Boolean.
     */
    data class Entity(
        val code: String,
        val content: String,
        val created: String,
        @SerializedName("creator_id")
        val creatorId: String,
        @SerializedName("creator_type")
        val creatorType: String,
        @SerializedName("form_id")
        val formId: String,
        @SerializedName("form_values")
        val formValues: List<FormValue>,
        val id: String,
        @SerializedName("is_read")
        val isRead: Int,
        @SerializedName("operator_id")
        val operatorId: String,
        @SerializedName("operator_type")
        val operatorType: String,
        @SerializedName("quality_score")
        val qualityScore: Int,
        @SerializedName("satisfaction_score")
        val satisfactionScore: Int,
        val source: String,
        @SerializedName("status_id")
        val statusId: String,
        @SerializedName("tenant_id")
        val tenantId: Int,
        val title: String,
        val updated: String,
        @SerializedName("visitor_user_id")
        val visitorUserId: String
    ) {
        /**
         * Each entry pairs a form field id with its value as a string.
         */
        data class FormValue(
            val created: String,
            @SerializedName("field_id")
            val fieldId: String,
            @SerializedName("field_value")
            val fieldValue: String,
            val id: String,
            @SerializedName("tenant_id")
            val tenantId: Int,
            val updated: String
        )
    }
}
