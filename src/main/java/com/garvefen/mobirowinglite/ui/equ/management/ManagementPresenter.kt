/*
 * Keeps the management view up to date. On creation it listens on RxBus for SportStateMachine and
 * BluetoothManager events, moves them to the Android main thread and calls showDeviceConnected. On
 * every resume it calls showDeviceConnected again.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import com.garvefen.mobirowinglite.BluetoothManager
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.service.UserService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ManagementPresenter @Inject constructor(val userService: UserService) : ManagementContract.Presenter() {

    override fun onCreate(view: ManagementContract.View) {
        super.onCreate(view)
        // Both event streams are observed on the main thread, since showDeviceConnected updates
        // views.
        RxBus.toObservable(SportStateMachine::class.java).observeOn(AndroidSchedulers.mainThread())
            .commit { view.showDeviceConnected() }
        RxBus.toObservable(BluetoothManager::class.java).observeOn(AndroidSchedulers.mainThread())
            .commit { view.showDeviceConnected() }
    }

    override fun onResume() {
        super.onResume()
        // view is nullable here, so nothing happens when no view is attached.
        view?.showDeviceConnected()
    }
}
