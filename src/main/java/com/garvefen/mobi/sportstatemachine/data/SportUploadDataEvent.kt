/*
 * Wraps a SportUpload; SportEnd defaults to false unless set.
 */
package com.garvefen.mobi.sportstatemachine.data

data class SportUploadDataEvent constructor(
    val uploadData: SportUpload,
    val SportEnd: Boolean = false,
)
