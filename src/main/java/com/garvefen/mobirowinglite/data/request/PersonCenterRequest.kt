/*
 * Holds three required integers: from_id, mobi_id and device_type.
 */
package com.garvefen.mobirowinglite.data.request

data class PersonCenterRequest(val from_id: Int, val mobi_id: Int, val device_type: Int)
