/*
 * Holds from and to ids, a type and a mobile number, and unlike its neighbours it does not extend
 * Request.
 */
package com.garvefen.home.data.request

data class ConcernRequest(
    //关注id
    val from_id : String,
    val type : Int,
    //被关注id
    val to_id : String,
    //mobi号码
    val mobile : String
)
