/*
 * Carries the same result fields as CompetitionUpload, but names the type field competition_type
 * instead of type.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.net.bean.Request

data class CompetitionUploadRequest(
    val section: List<String>,
    val competition_type: Int,
    val duration: Int?,
    val score: Double?,
    val mobi_device_token: String = DEVICE_TOKEN,
) : Request()
