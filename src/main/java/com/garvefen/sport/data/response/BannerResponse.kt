package com.garvefen.sport.data.response

/**
 * Equality, hashCode and copy cover all fifteen constructor fields, including the nested Extra.
 */
data class BannerResponse(
        val banner_type: Int,// 权益类型：1赠送积分2赠视频3赠课程4连接商品5赠商品6中转站，7跳转登录信息，8退款后设备信息 9校园入口
        val credit: Int,
        val description: String,
        val device_type: Int, //1-webUsb 2-modbus-tcp 3-modbus-rtu 4-ant 5-ftms over ble 6-feps 7-ble 8-fitshow 9-csafe 10 wattbike atom bike bluetooth
        val extra: Extra,
        val id: Int,
        val image_url: String,
        val is_lock: Int,//0:无 ; 1:网课；2:VIP
        val nickname: String,
        val num: Int,
        val router_detail: String,
        val router_go: String,
        val sub_title: String,
        val title: String,
        val video_url: String
    ) {
        /**
         * Non-null in BannerResponse, so every banner carries one.
         */
        data class Extra(
            val description: String,
            val state: Int
        )
    }
