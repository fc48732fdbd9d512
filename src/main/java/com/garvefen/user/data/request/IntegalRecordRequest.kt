package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

//积分使用记录

class IntegalRecordRequest(
    val page: Int,
    val num: Int,
) : Request()
