/*
 * Holds from_id, mobi_id and device_type, and does not extend Request.
 */
package com.garvefen.result.data.request

data class PersonCenterRequest(val from_id: Int, val mobi_id: Int, val device_type: Int)
