/*
 * Name, info and unit strings, where unit defaults to empty when omitted.
 */
package com.garvefen.sharingcenter.event

data class SumSportData(val name: String, val info: String, val unit: String = "")
