/*
 * Share record payload; all three fields default to null and may be omitted.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

data class UserShareRecordRequest(
    val action_type: Int? = null,
    val share_type: Int? = null,
    val share_data: String? = null
) : Request()
