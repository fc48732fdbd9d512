package com.garvefen.mobirowinglite.data.request

/** An article looked up by its id. */
data class Id(val id: Int) : Request()
