package com.garvefen.credit.data.response

import com.google.gson.annotations.SerializedName as c_2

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
    data class Entity(
        val created: String,
        val description: String,
        val fields: List<Field>,
        val id: String,
        val name: String,
        val status: String,
        @c_2("tenant_id")
        val tenantId: Int,
        @c_2("topic_ids")
        val topicIds: List<String>,
        val topics: List<Topic>,
        val updated: String
    ) {
        /**
         * required is held as a String while visible is a Boolean, so each is read with its own
         * type. cascadeItems has no fixed element type, so every use of an item must cast it.
         */
        data class Field(
            @c_2("cascade_items")
            val cascadeItems: List<Any>,
            val created: String,
            @c_2("dictionary_id")
            val dictionaryId: String,
            @c_2("dictionary_items")
            val dictionaryItems: List<DictionaryItem>,
            @c_2("form_id")
            val formId: String,
            val hint: String,
            val id: String,
            val label: String,
            val name: String,
            val required: String,
            val sort: Int,
            @c_2("tenant_id")
            val tenantId: Int,
            val type: String,
            val updated: String,
            val visible: Boolean
        ) {
            /**
             * status here is an Int, unlike the String status on Entity and on the response.
             */
            data class DictionaryItem(
                val created: String,
                @c_2("dictionary_id")
                val dictionaryId: String,
                val id: String,
                @c_2("item_value")
                val itemValue: String,
                val sort: Int,
                val status: Int,
                @c_2("tenant_id")
                val tenantId: Int,
                val updated: String
            )
        }
        /**
         * isActive and isPublic are Int rather than Boolean, so checks on them compare numbers.
         */
        data class Topic(
            val created: String,
            @c_2("full_name")
            val fullName: String,
            val id: String,
            @c_2("is_active")
            val isActive: Int,
            @c_2("is_public")
            val isPublic: Int,
            val name: String,
            @c_2("tenant_id")
            val tenantId: Int,
            val updated: String
        )
    }
}
