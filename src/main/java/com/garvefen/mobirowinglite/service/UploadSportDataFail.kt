/*
 * Callback that asks the service to show the upload failure dialog for the given Upload entity.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.mobi.sportstatemachine.data.Upload

class UploadSportDataFail (
    private val service: MainAppService,
    private val uploadEntity: Upload
) : () -> Unit {
    override fun invoke() {
        service.showUploadFailDialog(uploadEntity)
    }
}
