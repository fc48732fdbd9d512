/*
 * Sends a SettingRequest through MineService.setPref and, once the result arrives on the main
 * thread, calls the view's showPrefData. The null-safe view call skips a detached screen.
 */
package com.garvefen.mobirowinglite.ui.footstep

import com.garvefen.mobirowinglite.data.request.SettingRequest
import com.garvefen.mobirowinglite.data.service.MineService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FootStepSettingPresenter @Inject constructor(val mineService: MineService):FootStepSettingContract.IFootStepSettingPresenter() {
    override fun setPreftData(request: SettingRequest) {
        commit(mineService.setPref(request).observeOn(AndroidSchedulers.mainThread())){
            view?.showPrefData()
        }
    }
}
