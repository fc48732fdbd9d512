/*
 * All four properties are var, so instances stay mutable.
 */
package com.garvefen.course.data.response

data class LiveEventItemBean (var action: String, var mobi_id: Int, var scene: String, var value: String)
