package com.garvefen.mobirowinglite.data.request

//运动记录的请求
data class SportDataRequest(val type:Int, val page:Int, val num:Int, val mobi_id:String,val device_type:Int)
