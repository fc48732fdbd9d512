package com.garvefen.mobirowinglite.data.request

/**
 *  车轮战种类列表请求
 */
data class BikeCourseRequest(val type:Int, val length_type:Int):Request()
