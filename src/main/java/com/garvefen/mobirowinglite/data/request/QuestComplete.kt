/*
 * Request subclass carrying one required integer, record_id.
 */
package com.garvefen.mobirowinglite.data.request

data class QuestComplete(val record_id: Int) : Request()
