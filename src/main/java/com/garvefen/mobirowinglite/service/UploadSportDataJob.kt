/*
 * Uploads a workout's data on the IO dispatcher, then stores the server's result in Mobi and sends
 * it as a ScoreEvent paired with the upload. A failed result sends an empty score instead, as
 * UploadSportDataError does, and shows the failure dialog only when the workout has ended. After
 * either result, the scope passed in is cancelled.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.settleExerciseUploadData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.deleteSportData
import com.garvefen.mobi.sportstatemachineInterface.event.ScoreEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/** 在IO线程上传运动数据，发送成绩后结束所在协程作用域*/
class UploadSportDataJob(private val uploadEntity: Upload, private val sportEnd: Boolean,
    private val service: MainAppService
) {
    /**
     * Suspends until the upload returns; the rest runs on the caller's dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) {
            LOG.I("123", "BleLog upload/")
            // apply writes the device token into uploadEntity itself, so the JSON sent in
            // ScoreEvent below carries it too.
            service.appService.upload(uploadEntity.apply { mobi_device_token = MobiDeviceInfo.getDEVICE_TOKEN() })
        }
        val result = response.data
        when{
            result.success -> {
                // Uploaded, the local record leaves the "not uploaded" list (only on success, so a
                // failed upload keeps it): the workout's just ended (MotionData.lastUpload) or the
                // one sent again from that list.
                if (sportEnd) settleExerciseUploadData() else deleteSportData(uploadEntity.start_time)
                Mobi.mIntegalRecordItemBean = result.toJson()
                MotionBus.send(ScoreEvent(result.toJson(), uploadEntity.toJson()))
            }
            // Covers every case the first branch does not; the dialog is shown only when sportEnd
            // is true.
            !result.success -> {
                Mobi.mIntegalRecordItemBean = UploadResponseBean().toJson()
                MotionBus.send(ScoreEvent(UploadResponseBean().toJson(), uploadEntity.toJson()))
                sportEnd.isTrue { service.showUploadFailDialog(uploadEntity) }
            }
        }
        // Cancels the caller's scope, which also stops any other coroutines in it. An exception
        // from upload leaves the method before this line, and then the scope stays active.
        scope.cancel()
    }
}
