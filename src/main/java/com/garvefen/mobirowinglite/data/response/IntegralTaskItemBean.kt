/*
 * Describes one credit task with its progress and reward, kept mostly as strings.
 */
package com.garvefen.mobirowinglite.data.response

import java.io.Serializable

/**
 * Only complete_time and values can be null; myTitle is the only var, so it can change after
 * construction, and data-class equality includes it.
 */
data class IntegralTaskItemBean(
    val add_time: Any,
    val complete_time: String?,
    val create_time: String,
    val credit: String,
    val real_credit: String,
    val device_type: Int,
    val icon: String,
    val id: Int,
    val is_checked_by_server: Int,
    val is_dynamic: Int,
    val mobi_id: Int,
    val progress: String,
    val record_id: Int,
    val task_type_legacy: Int,
    val title: String,
    val type: Int,
    val values: String?,
    var myTitle: String
) : Serializable {

}
