/*
 * Request body whose from_id, mobi_id and device_type must all be passed explicitly.
 */
package com.garvefen.fitnessbase.data.request

data class PersonCenterRequest(
    val from_id: Int,
    val mobi_id: Int,
    val device_type: Int
)
