/*
 * Carries the record_id of a task, as a fitnessbase Request.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class CompleteTaskRequest(val record_id: Int) : Request()
