/*
 * Sends the chosen setting through MineService and handles the Response<Boolean> on the main
 * thread via BasePresenter's commit. The boolean is ignored, so any delivered response closes the
 * screen; view?. skips the callback when no view is attached.
 */
package com.garvefen.mobirowinglite.ui.language

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.service.MineService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TollegeLanguageSettingPresenter @Inject constructor(val mineService: MineService):
    TollegeLanguageSettingContract.ITollegeLanguagePresenter(){
    override fun setPrefData(request: CommonSettingRequest) {
        val disposable = mineService.setCommonPref(request)
            .observeOn(AndroidSchedulers.mainThread())
        commit(disposable){
                _: Response<Boolean> ->
            view?.showSetPrefData()
        }
    }
}
