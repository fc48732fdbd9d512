package com.garvefen.mobirowinglite.data.request

//积分记录列表
class IntegalRecordRequest(
    val  page: Int,
    val  num: Int
): Request()
