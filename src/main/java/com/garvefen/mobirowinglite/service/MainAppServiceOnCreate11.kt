/*
 * Callback that settles the exercise for the UploadDataEvent captured at construction by passing
 * it to service.settleExercise.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent

/**
 * 上传运动结算后
 *
 * @param event UploadDataEvent
 */
internal class MainAppServiceOnCreate11(
    private val service: MainAppService,
    private val event: UploadDataEvent
) : () -> Unit {

    override fun invoke() {
        service.settleExercise(event)
    }

}
