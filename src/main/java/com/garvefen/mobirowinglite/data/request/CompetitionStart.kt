/*
 * Pairs a string id with an integer type as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class CompetitionStart(val id: String, val type: Int) : Request()
