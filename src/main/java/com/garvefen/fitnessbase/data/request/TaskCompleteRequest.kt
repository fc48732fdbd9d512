/*
 * Marks quest_id as complete; mobi_id and device_type default through Request.
 */
package com.garvefen.fitnessbase.data.request

data class TaskCompleteRequest(
    val quest_id: Int
) : Request()
