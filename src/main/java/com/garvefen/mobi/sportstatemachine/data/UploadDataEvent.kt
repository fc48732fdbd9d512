package com.garvefen.mobi.sportstatemachine.data

/**
 * Same shape as SportUploadDataEvent but carries an Upload. sportEnd also defaults to false.
 */
data class UploadDataEvent constructor(
    val uploadData: Upload,
    val sportEnd: Boolean = false,
)
