/*
 * Type and content payload; mobi_id becomes -1 when Mobi.user yields no mobiId.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.base.Mobi

data class PreferenceRequest(
    val type: Int,
    val content: Int,
    val device_type: Int = 99,
    val mobi_id: Int = Mobi.user?.mobiId ?: -1
)
