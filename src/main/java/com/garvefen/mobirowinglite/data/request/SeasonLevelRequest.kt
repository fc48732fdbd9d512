/*
 * Holds a mutable season_id, zero by default, and extends no Request base.
 */
package com.garvefen.mobirowinglite.data.request

class SeasonLevelRequest(
    var season_id: Int = 0
)
