/*
 * As a data class, equals and hashCode compare the mobile array by reference, not by contents.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class GetUserByMobile(
    var mobile: Array<String>,//待查用户手机号码串
    var type: Number,//筛查条件
    val from_id: Number,
) : Request()
