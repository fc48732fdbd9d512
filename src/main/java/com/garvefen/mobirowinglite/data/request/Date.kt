package com.garvefen.mobirowinglite.data.request

/** A day of the training plan, as yyyy-MM-dd. */
data class Date(val date: String) : Request()
