/*
 * Event data carrying one integer mobi_id, compared by value.
 */
package com.garvefen.im_interface.event

data class CLeaveEvent(val mobi_id: Int)
