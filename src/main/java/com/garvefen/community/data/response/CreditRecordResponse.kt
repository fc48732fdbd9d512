/*
 * Immutable record of an Int id, an Int credit and three strings.
 */
package com.garvefen.community.data.response

data class CreditRecordResponse(
    val id: Int,
    val image_url :String,
    val date :String,
    val subtitle : String,
    val credit : Int,
)
