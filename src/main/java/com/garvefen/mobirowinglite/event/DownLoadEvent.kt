/*
 * Immutable wrapper around one downLoadId string, equal when the ids match.
 */
package com.garvefen.mobirowinglite.event

data class DownLoadEvent(val downLoadId:String)
