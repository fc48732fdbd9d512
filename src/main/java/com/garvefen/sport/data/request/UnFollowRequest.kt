/*
 * Holds two required string ids, from_id and to_id, as read-only fields.
 */
package com.garvefen.sport.data.request

class UnFollowRequest (
    val from_id:String,
    val to_id:String
)
