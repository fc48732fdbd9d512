/*
 * Callback that passes a TmallCommandsEvent's code and the bound device to the service's
 * handlingTmallCommands.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.event.TmallCommandsEvent

class OnCreate3TmallCommand(
    private val service: MainAppService,
    private val event: Any,
    private val device: MobiDeviceEntity
): () -> Unit  {
    override fun invoke() {
        // This cast throws if the event is any other type.
        service.handlingTmallCommands((event as TmallCommandsEvent).code, device)
    }
}
