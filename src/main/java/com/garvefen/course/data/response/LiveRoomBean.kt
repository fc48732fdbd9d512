/*
 * Holds a live room's stream and record URLs, room token and distribution settings; only rtmp_url
 * is var and reassignable.
 */
package com.garvefen.course.data.response

data class LiveRoomBean(
        val easemodim_room: String, //live_room_id
        val hls_url: String,//课程直播地址
        val record_url: String,//课程录制地址
        val room_token: String,//直播间口令
        var rtmp_url: String,//课程直播地址
        val success: Boolean,
        //主屏内容
        val video_distributing: Int,
        val video_distributing_types: List<VideoDistributingType> ,
        val preheat_url : String  //预热地址
)
