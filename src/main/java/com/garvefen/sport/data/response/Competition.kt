/*
 * Holds a competition reply made of a group id and a success flag.
 */
package com.garvefen.sport.data.response

data class Competition(
    val group_id: String,
    val success: Boolean
)
