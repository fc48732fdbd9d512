/*
 * A ViewModel that hands a ModifyDeviceRequest to CurrencyService's setDeviceType, running that
 * suspending call inside the launch helper so callers need no coroutine of their own.
 */
package com.garvefen.mobirowinglite.data.model

import androidx.lifecycle.ViewModel

import com.garvefen.fitnessbase.data.service.CurrencyService
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.mobirowinglite.data.request.ModifyDeviceRequest

class CurrencyModel constructor(
    private val currencyService: CurrencyService

) : ViewModel() {
    fun setDeviceType(request: ModifyDeviceRequest) {
        launch {
            val response = currencyService.setDeviceType(request)
        }
    }
}
