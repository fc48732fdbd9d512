/*
 * Retry handler that sends the same Upload entity again through the service's uploadSportData.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobi.sportstatemachine.data.Upload

class ShowUploadFailDialogRetry (
    private val service: MainAppService,
    private val uploadEntity: Upload
) : () -> Unit {
    override fun invoke() {
        service.uploadSportData(uploadEntity)
    }
}
