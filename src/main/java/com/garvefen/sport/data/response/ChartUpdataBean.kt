package com.garvefen.sport.data.response

/**
 * The answer to a performance-test upload.
 */
data class ChartUpdataBean(val success: Boolean = false)
