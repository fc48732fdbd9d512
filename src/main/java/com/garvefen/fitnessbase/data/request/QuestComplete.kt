/*
 * Identifies a completed record by record_id; mobi_id and device_type come from Request defaults.
 */
package com.garvefen.fitnessbase.data.request

data class QuestComplete(
    val record_id: Int,
) : Request()
