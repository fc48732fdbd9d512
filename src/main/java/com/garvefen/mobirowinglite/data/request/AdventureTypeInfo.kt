package com.garvefen.mobirowinglite.data.request

/**
 * 根据冒险包的类型获取冒险图包的信息
 */
data class AdventureTypeInfo(val type:Int):Request()
