/*
 * Carries a single mobi_id, held as a String rather than an Int.
 */
package com.garvefen.mobirowinglite.data.request

data class OnlineRequest(val mobi_id: String)
