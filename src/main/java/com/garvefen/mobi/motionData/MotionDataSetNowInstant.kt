/*
 * Stores the given instant as MotionData.nowInstant and sends no event.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData

val setNowInstant = {it:RowingInstantData ->
    MotionData.nowInstant = it
}
