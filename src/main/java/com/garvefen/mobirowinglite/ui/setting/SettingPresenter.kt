/*
 * Loads and saves preferences through MineService, moving each result onto the Android main thread
 * before it reaches the view. Saving only notifies the view. Loading shows either the server's
 * list or Mobi.settingBean.
 */
package com.garvefen.mobirowinglite.ui.setting

import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SettingPresenter @Inject
constructor(val mineService: MineService) : SettingContract.ISettingPresenter() {
    override fun setPrefMessage(request: CommonSettingRequest) {
        commit(mineService.setCommonPref(request).observeOn(AndroidSchedulers.mainThread())) {
            view?.showsetPrefMessageData()
        }
    }

    override fun getPrefMessage(request: Request) {
        // On failure, fall back to the locally cached settings
        commit(mineService.getPref(request).observeOn(AndroidSchedulers.mainThread()),
                { view?.showPrefMessageData(it.data) }, {
            // Because of the !!, Mobi.settingBean must already be set when a load fails; otherwise
            // this throws NullPointerException.
            view?.showPrefMessageData(Mobi.settingBean!!)
        }, false)

    }
}
