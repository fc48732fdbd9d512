/*
 * Pairs a group id string with a success flag.
 */
package com.garvefen.user.data.response

data class Competition(val group_id:String,
                       val success: Boolean)
