/*
 * Presenter for the "my" screen that forwards two asynchronous sources to the attached view, both
 * observed on the Android main thread so callbacks can touch the UI.
 */
package com.garvefen.mobirowinglite.ui.main.my

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.event.SettingEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MyPresenter @Inject constructor(val mineService: MineService):MyContract.MinePresenter(){
    override fun onCreate(view: MyContract.MyFragmentView) {
        super.onCreate(view)
        // Subscribed once per onCreate; each SettingEvent posted on RxBus triggers RefreshData,
        // and the view is null-checked at delivery time.
        val observable = RxBus.toObservable(SettingEvent::class.java).observeOn(AndroidSchedulers.mainThread())
       commit(observable, onNext = {view?.RefreshData(it)})
    }
    override fun getMineMessage(request: Request) {
        val observable = mineService.getMineMessageData(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, onNext = {view?.showMineMessage(it.data)}, onError = {view?.showError()})
    }

}
