/*
 * Maps a JSON record onto nested, read-only data classes that Gson fills by reflection. Detail
 * wraps Body with an id, a timestamp and a type. Body's nested classes hold the detail info, form
 * values, status, visitor, event list, operator and staff relations. @SerializedName maps
 * snake_case keys to camelCase properties, and every other property uses its own name as the key.
 * The classes hold no logic and no shared state.
 */
package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName

data class Detail(
    val body: Body,
    val id: String,
    val timestamp: String,
    val type: String
) {
    /**
     * Body's timeStamp and Detail's timestamp are separate fields. They are read from different
     * keys, time_stamp and timestamp.
     */
    data class Body(
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("creator_id")
        val creatorId: String,
        @SerializedName("creator_type")
        val creatorType: String,
        @SerializedName("detail_info")
        val detailInfo: DetailInfo,
        val events: List<Event>,
        val operator: String,
        @SerializedName("operator_id")
        val operatorId: String,
        @SerializedName("operator_info")
        val operatorInfo: OperatorInfo,
        @SerializedName("operator_type")
        val operatorType: String,
        val relations: Relations,
        val subject: String,
        @SerializedName("tenant_id")
        val tenantId: Int,
        @SerializedName("ticket_id")
        val ticketId: String,
        @SerializedName("ticket_no")
        val ticketNo: String,
        @SerializedName("time_stamp")
        val timeStamp: String,
        @SerializedName("updated_date")
        val updatedDate: String
    ) {
        /**
         * attachments is the only nullable field here, so an absent or null key gives null rather
         * than an empty list. labels is typed Any, so Gson turns its elements into generic values
         * such as maps, strings or doubles.
         */
        data class DetailInfo(
            val attachments: List<Attachment>?,
            val content: String,
            @SerializedName("form_name")
            val formName: String,
            @SerializedName("form_value")
            val formValue: FormValue,
            val labels: List<Any>,
            val status: Status,
            val visitor: Visitor
        ) {
            /**
             * size and tenantId are Int, so their JSON numbers must fit in 32 bits to parse.
             * fileType may be null.
             */
            data class Attachment(
                val created: String,
                @SerializedName("file_type")
                val fileType: String?,
                val id: String,
                val name: String,
                @SerializedName("right_attachment")
                val rightAttachment: Boolean,
                val size: Int,
                @SerializedName("tenant_id")
                val tenantId: Int,
                val updated: String,
                val url: String
            )

            /**
             * Every property except mobiId is used as its JSON key exactly as written, so renaming
             * one changes which key is read. The last two may be null.
             */
            data class FormValue(
                @SerializedName("mobi_id")
                val mobiId: String,
                val 品牌: String,
                val 品类: String,
                val 型号: String,
                val 问题描述: String,
                val 问题种类: String,
                val 地址: String?,
                val 真实姓名: String?
            )

            data class Status(
                val authority: String,
                val catalog: String,
                val changeless: Boolean,
                val color: String,
                val created: String,
                val flag: String,
                val id: String,
                val name: String,
                @SerializedName("tenant_id")
                val tenantId: Int,
                val updated: String
            )

            /**
             * Visitor has the same fields as OperatorInfo but is a separate type, so one cannot be
             * passed where the other is expected.
             */
            data class Visitor(
                val created: String,
                val id: String,
                val nickname: String,
                val phone: String,
                @SerializedName("property_values")
                val propertyValues: List<Any>,
                @SerializedName("tenant_id")
                val tenantId: Int,
                val updated: String
            )
        }

        data class Event(
            val created: String,
            val datetime: String,
            @SerializedName("event_id")
            val eventId: String,
            val type: String,
            val operator: String,
            val entry: String
        )

        data class OperatorInfo(
            val created: String,
            val id: String,
            val nickname: String,
            val phone: String,
            @SerializedName("property_values")
            val propertyValues: List<Any>,
            @SerializedName("tenant_id")
            val tenantId: Int,
            val updated: String
        )

        /**
         * staffs is read as a plain list of strings from the relations object.
         */
        data class Relations(
            val staffs: List<String>
        )
    }
}
