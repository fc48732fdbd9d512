/*
 * Upload of competition results: sections, type, optional duration and score, with the device
 * token defaulted.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.net.bean.Request

data class CompetitionUpload(
    val section: List<String>,
    val type: Int,
    val duration: Int?,
    val score: Double?,
    val mobi_device_token: String = DEVICE_TOKEN,
) : Request()
