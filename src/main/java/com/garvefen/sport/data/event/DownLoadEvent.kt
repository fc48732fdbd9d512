/*
 * Carries the string identifier of one download in downLoadId.
 */
package com.garvefen.sport.data.event

data class DownLoadEvent(
    val downLoadId: String
)
