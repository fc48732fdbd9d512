/*
 * Groups a type label with its HLS, RTMP and record URLs.
 */
package com.garvefen.course.data.response

data class VideoDistributingType(
    val hls_url: String,
    val record_url: String,
    val rtmp_url: String,
    val type: String
)
