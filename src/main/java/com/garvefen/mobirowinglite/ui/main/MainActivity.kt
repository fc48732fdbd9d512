/*
 * Main screen that binds the music and Bluetooth LE services through one shared connection and,
 * while in the foreground, reacts to SportEvent posts on RxBus by switching to EASE mode and
 * opening PlayActivity. Resuming forces the sport state machine to STOP, and pausing drops the
 * event subscription. When the Bluetooth binder connects, the saved devices are read from the
 * "device" preferences and the first one whose type matches SportStateMachine.deviceType is posted
 * on RxBus.
 */
package com.garvefen.mobirowinglite.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceData
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.event.SportEvent
import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.google.gson.Gson
import com.tencent.bugly.Bugly
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity

class MainActivity : BaseActivity<MainContract.View, MainContract.Presenter>() {

    /**
     * Set in onResume and disposed in onPause, so SportEvent posts only open PlayActivity while
     * this screen is visible.
     */
    var disposable : Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        // If Mobi.user is null, the safe call yields null and toString passes the text "null" as
        // the id.
        Bugly.setUserId(this, Mobi.user?.mobi_id.toString())

        // Both services share mServiceConnection, and its callback only acts on the
        // BluetoothLeService binder.
        bindService(Intent(this, MusicService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
        presenter.registerRxBus(this)
        bindService(Intent(this, BluetoothLeService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
        view.updateDeviceType()
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume, so each resume pairs with the dispose in
        // onPause.
        disposable = RxBus.toObservable(SportEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    SportStateMachine.mode = SportStateMachine.Mode.EASE
                    startActivity<PlayActivity>()
                }

        // Returning to this screen ends any session still marked as running.
        if (SportStateMachine.status != SportStateMachine.SportState.STOP) {
            SportStateMachine.status = SportStateMachine.SportState.STOP
        }
    }

    override fun onPause() {
        super.onPause()
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // One unbind releases both binds made with this connection.
        unbindService(mServiceConnection)
    }

    /** Defines callbacks for service binding, passed to bindService() */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            service.apply {
                // The MusicService binder fails this check and is ignored.
                if (this is BluetoothLeService.LocalBinder) {
                    // Each entry holds one DeviceData saved as JSON.
                    val deviceSharedPreferences = getSharedPreferences("device", Context.MODE_PRIVATE)
                    // Only the keys are used from the map; each value is re-read as a string and
                    // parsed.
                    val devices = deviceSharedPreferences.all.map { Gson().fromJson(deviceSharedPreferences.getString(it.key, null), DeviceData::class.java) }
                    // Post the first saved device matching the current device type
                    for (mDevice in devices) {
                        if (mDevice.deviceType == SportStateMachine.deviceType){
                            RxBus.post(mDevice)
                            break
                        }
                    }
                }
            }
        }

        // Nothing is cleared when either service disconnects.
        override fun onServiceDisconnected(arg0: ComponentName) {

        }
    }
}
