/*
 * Gson-built advice entry; SerializedName maps the snake_case mobi_id and router_go keys onto
 * camelCase properties.
 */
package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName

data class AnswerAdviseResponse(
    val content: String,
    val data: String,
    val id: Int,
    @SerializedName("mobi_id")
    val mobiId: Int,
    @SerializedName("router_go")
    val routerGo: String,
    val type: Int
)
