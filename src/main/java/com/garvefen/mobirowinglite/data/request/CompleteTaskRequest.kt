package com.garvefen.mobirowinglite.data.request

/**
 * Wraps one integer record_id as a Request subtype.
 */
data class CompleteTaskRequest(val record_id: Int):Request()
