/*
 * Carries a type, a from_id and a list of mobile strings.
 */
package com.garvefen.mobirowinglite.data.request

data class AddConcernRequest(val type: Int, val from_id: String, val mobile: List<String>)
