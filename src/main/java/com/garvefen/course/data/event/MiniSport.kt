/*
 * Holds a single integer type; two instances are equal when types match.
 */
package com.garvefen.course.data.event

data class MiniSport(val type: Int)
