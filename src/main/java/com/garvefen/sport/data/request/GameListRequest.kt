/*
 * Holds mutable paging fields; device type is read from preferences each time a default is used,
 * page 0, 20 items.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.getPreferences

class GameListRequest (
    var device_type : Int = getPreferences().deviceType,
    var page : Int = 0,
    var num : Int = 20
)
