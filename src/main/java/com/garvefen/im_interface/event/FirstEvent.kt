/*
 * Event data carrying one user string, with value-based equality.
 */
package com.garvefen.im_interface.event

data class FirstEvent(val user: String)
