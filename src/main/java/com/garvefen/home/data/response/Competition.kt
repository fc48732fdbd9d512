/*
 * Pairs a group id with a success flag from a response.
 */
package com.garvefen.home.data.response

data class Competition(
    val group_id : String,
    val success : Boolean
)
