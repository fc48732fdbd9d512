/*
 * Models the JSON of a paged list of forms as nested data classes for Gson: the outer class holds
 * paging counters and a status, each Entity holds its Fields and Topics, and each Field holds its
 * DictionaryItems. SerializedName maps snake_case keys; unannotated properties must match their
 * key exactly, so renaming one breaks its mapping.
 */
package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks the paging counters against entities.size.
 */
data class FormsResponse(
    val entities: List<Entity>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val status: String,
    val totalElements: Int,
    val totalPages: Int
) {
    /**
     * topicIds and topics are separate lists that nothing here ties together; created and updated
     * stay raw strings.
     */
    data class Entity(
        val created: String,
        val description: String,
        val fields: List<Field>,
        val id: String,
        val name: String,
        val status: String,
        @SerializedName("tenant_id")
        val tenantId: Int,
        @SerializedName("topic_ids")
        val topicIds: List<String>,
        val topics: List<Topic>,
        val updated: String
    ) {
        /**
         * required is a String but visible is a Boolean, each keeping its key's JSON type;
         * cascadeItems, being List<Any>, gets Gson's generic maps, lists, strings and doubles
         * rather than typed objects.
         */
        data class Field(
            @SerializedName("cascade_items")
            val cascadeItems: List<Any>,
            val created: String,
            @SerializedName("dictionary_id")
            val dictionaryId: String,
            @SerializedName("dictionary_items")
            val dictionaryItems: List<DictionaryItem>,
            @SerializedName("form_id")
            val formId: String,
            val hint: String,
            val id: String,
            val label: String,
            val name: String,
            val required: String,
            val sort: Int,
            @SerializedName("tenant_id")
            val tenantId: Int,
            val type: String,
            val updated: String,
            val visible: Boolean
        ) {
            /**
             * sort is kept as received; nothing here orders items by it.
             */
            data class DictionaryItem(
                val created: String,
                @SerializedName("dictionary_id")
                val dictionaryId: String,
                val id: String,
                @SerializedName("item_value")
                val itemValue: String,
                val sort: Int,
                val status: Int,
                @SerializedName("tenant_id")
                val tenantId: Int,
                val updated: String
            )
        }
        /**
         * isActive and isPublic are Int flags, so callers compare numbers, not Booleans.
         */
        data class Topic(
            val created: String,
            @SerializedName("full_name")
            val fullName: String,
            val id: String,
            @SerializedName("is_active")
            val isActive: Int,
            @SerializedName("is_public")
            val isPublic: Int,
            val name: String,
            @SerializedName("tenant_id")
            val tenantId: Int,
            val updated: String
        )
    }
}
