package com.garvefen.mobirowinglite.data.request

/** A course looked up by its id. */
data class ID(val id: Int) : Request()
