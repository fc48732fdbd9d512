/*
 * Holds one adventure's data as nested immutable value types: a header record, lists of events,
 * map elements and sub-rivers, and a totals record. The types have no behavior beyond the
 * equality, copying and toString that data classes generate.
 */
package com.garvefen.mobirowinglite.data.response

/**
 * All five properties are non-null and have no defaults, so each must be supplied when an instance
 * is built.
 */
data class AdvenItemBean(
    val adventure_info: AdventureInfo,
    val event_info: List<EventInfo>,
    val map_element: List<MapElement>,
    val sub_river_info: List<SubRiverInfo>,
    val total_info: TotalInfo
) {
    data class AdventureInfo(
        val add_time: String,
        val background_color: String,
        val hexagon: String,
        val id: Int,
        val length: Int,
        val name: String,
        val relay_icon: String,
        val riverway_color: String,
        val riverway_done_color: String,
        val sidebar_color: String
    )

    data class TotalInfo(
        val description: Any,
        val distance: Int,
        val progress: Double,
        val speed: Int,
        val total_distance: Int
    )

    data class SubRiverInfo(
        val add_time: String,
        val adventure_type: Int,
        val distance: Int,
        val id: Int,
        val name: String,
        val star_level: Int,
        val star_limit: Int
    )

    data class EventInfo(
        val add_time: String,
        val adventure_info_id: Int,
        val challenge_fail_icon: String,
        val challenge_success_icon: String,
        val event_description: String,
        val event_icon: String,
        val event_name: String,
        val event_type: Int,
        val id: Int
    )

/**
 * Nested in the class body like the other types, so outside code refers to it as
 * AdvenItemBean.MapElement.
 */
data class MapElement(
    val add_time: String,
    val adventure_info_id: Int,
    val element_icon: String,
    val element_name: String,
    val id: Int,
    val type: Int
)
}
