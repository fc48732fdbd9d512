/*
 * Holds a name and its info text, with a unit that callers may leave out.
 */
package com.garvefen.result.data.event

data class SumSportData(val name: String, val info: String, val unit: String = "")
