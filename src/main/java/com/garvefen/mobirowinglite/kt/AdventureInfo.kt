/*
 * Holds one adventure as the server returns it: its colours, name, length, a list of events and a
 * list of map elements, each carrying an adventure_info_id.
 */
package com.garvefen.mobirowinglite.kt

import java.io.Serializable

data class AdventureInfo(
    val add_time: Int,
    val background_color: String,
    val event_info: List<EventInfo>,
    val hexagon: String,
    val id: Int,
    val length: Int,
    val map_element: List<MapElement>,// 元素数据
    val name: String,
    val relay_icon: String,
    val riverway_color: String,
    val riverway_done_color: String,
    val sidebar_color: String
) : Serializable {
    /**
     * 事件数据
     */
    data class EventInfo(
        val add_time: Int,
        val adventure_info_id: Int,
        val challenge_fail_icon: String,// 播放失败图标
        val challenge_success_icon: String,// 播放成功图标
        val event_description: String,// 描述明细
        val event_icon: String, // 事件图标
        val event_name: String,// 事件名
        val event_type: Int,// 事件类型
        val id: Int
    ) : Serializable

    /**
     * Like EventInfo, this implements Serializable because serializing an AdventureInfo also
     * serializes its element list, so nested types must be serializable too.
     */
    data class MapElement(
        val add_time: Int,
        val adventure_info_id: Int,
        val element_icon: String,// 元素图标
        val element_name: String,// 元素名
        val id: Int,
        val type: Int
    ) : Serializable
}
