/*
 * Request body holding a single adventure_id, built on the shared Request type.
 */
package com.garvefen.mobirowinglite.data.request

data class AdventureMapInfo(val adventure_id:Int):Request()
