/*
 * Calls deleteSportData with lastSportUpload.startTime on the IO dispatcher, suspending the caller
 * until it returns.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.deleteSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun settleExerciseSportUpload() = withContext(Dispatchers.IO) {
    deleteSportData(MotionData.lastSportUpload.startTime)
}
