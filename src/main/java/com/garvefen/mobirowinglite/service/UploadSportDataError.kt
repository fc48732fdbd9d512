/*
 * Error callback for a workout upload. On any throwable it reports an empty score, so listeners
 * still get a ScoreEvent. Only when the workout has ended does it ask the service to show the
 * upload-failed dialog.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachineInterface.event.ScoreEvent

/** 上传失败时发送空成绩，运动结束时提示上传失败*/
class UploadSportDataError(private val uploadEntity: Upload, private val sportEnd: Boolean,
    private val service: MainAppService
) : (Throwable) -> Unit {
    /**
     * The empty UploadResponseBean replaces the score stored in Mobi, and the sent entity goes
     * with it in the event.
     */
    override fun invoke(p1: Throwable) {
        Mobi.mIntegalRecordItemBean = UploadResponseBean().toJson()
        LOG.E(
            "123",
            "app service uploadSportData error send not Response but sourceReq(uploadEntity) ScoreEvent "
        )
        MotionBus.send(ScoreEvent(UploadResponseBean().toJson(), uploadEntity.toJson()))
        sportEnd.isTrue { service.showUploadFailDialog(uploadEntity) }
    }
}
