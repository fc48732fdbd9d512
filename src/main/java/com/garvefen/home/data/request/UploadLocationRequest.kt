/*
 * Request holding a latitude/longitude fix with its accuracy, plus an Extra that defaults to a new
 * instance.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 *@Description 上传位置请求
 **/
data class UploadLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val extras: Extra = Extra()
) : Request() {
    /**
     * Lists all four constructor properties, including extras, in Kotlin's data-class format.
     */
    override fun toString(): String {
        return "UploadLocationRequest(latitude=$latitude, longitude=$longitude, accuracy=$accuracy, extras=$extras)"
    }
}
