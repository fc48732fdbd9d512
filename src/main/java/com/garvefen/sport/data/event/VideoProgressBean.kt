/*
 * Pairs an integer progress with an integer position, compared by value.
 */
package com.garvefen.sport.data.event

data class VideoProgressBean(val progress: Int, val position: Int)
