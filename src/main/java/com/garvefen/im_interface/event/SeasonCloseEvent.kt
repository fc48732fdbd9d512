/*
 * Event data carrying one boolean flag, equal when flags match.
 */
package com.garvefen.im_interface.event

data class SeasonCloseEvent(val isClose:Boolean)
