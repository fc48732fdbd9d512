package com.garvefen.mobi.device.event

/**
 * filename is a var, so a change after the event is used in a hash set or map alters its equality
 * and hash.
 */
data class BleLogEvent(var filename: String)
