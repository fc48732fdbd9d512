package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 *@Description 训练记录删除请求类
 **/
data class WorkoutDelete(
    val id: Int
) : Request()
