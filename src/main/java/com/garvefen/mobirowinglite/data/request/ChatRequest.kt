/*
 * Holds an interactive_id string plus page and num integers as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class ChatRequest(val interactive_id: String, val page: Int, val num: Int) : Request()
