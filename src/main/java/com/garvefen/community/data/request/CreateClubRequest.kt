/*
 * Holds the fields sent to create a club; only notice can be reassigned.
 */
package com.garvefen.community.data.request

data class CreateClubRequest(val image_id: Int,val name:String,val introduction:String, var notice: String)
