/*
 * Sends a CommonSettingRequest through MineService.setCommonPref, moves the result to the main
 * thread, and passes its data flag to showSetPrefData. The null-safe view call skips a detached
 * screen.
 */
package com.garvefen.mobirowinglite.ui.footstep

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.service.MineService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TollegeDeviceSettingPresenter @Inject constructor(val mineService: MineService):TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter() {
    override fun setPrefData(request: CommonSettingRequest) {
        commit(mineService.setCommonPref(request).observeOn(AndroidSchedulers.mainThread())){
            view?.showSetPrefData(it.data)
        }
    }
}
