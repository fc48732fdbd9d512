package com.garvefen.mobirowinglite.data.request

//积分首页信息
data class IntegralHeadRequest(
    val  page: Int,
    val  num: Int
): Request()
