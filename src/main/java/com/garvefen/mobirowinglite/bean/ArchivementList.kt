/*
 * Read-only data holder pairing a list of Record with returncode, returnmessage, server_time,
 * total and version values.
 */
package com.garvefen.mobirowinglite.bean

data class ArchivementList(
    val record: List<Record>,
    val returncode: String,
    val returnmessage: String,
    val server_time: Int,
    val total: Int,
    val version: String
)
