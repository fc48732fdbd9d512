/*
 * Calls deleteSportData with lastUpload.start_time on the IO dispatcher, suspending the caller
 * until it returns.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.deleteSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun settleExerciseUploadData() = withContext(Dispatchers.IO) {
    deleteSportData(MotionData.lastUpload.start_time)
}
