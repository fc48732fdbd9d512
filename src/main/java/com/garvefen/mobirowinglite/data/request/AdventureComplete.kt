package com.garvefen.mobirowinglite.data.request

/**
 * 冒险完成请求
 */
data class AdventureComplete(val id: Int,val duration: Int):Request()
