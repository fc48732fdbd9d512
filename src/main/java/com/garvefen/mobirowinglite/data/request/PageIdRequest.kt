/*
 * Holds a mobi_id that defaults to Mobi.id, read at each construction.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.base.Mobi

data class PageIdRequest(
    val mobi_id: Int = Mobi.id
)
