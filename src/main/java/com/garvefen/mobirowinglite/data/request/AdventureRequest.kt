package com.garvefen.mobirowinglite.data.request

/**
 * 冒险请求
 */
data class AdventureRequest(val Type:Int):Request()
