/*
 * Binds to BluetoothLeService when the activity is created and unbinds when it is destroyed,
 * keeping the service's LocalBinder once the connection callback delivers it. The binder arrives
 * after bindService returns, so localBinder cannot be read during onCreate.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.ui.BaseActivity

import org.jetbrains.anko.setContentView

class TypeActivity : BaseActivity<TypeContract.View, TypeContract.Presenter>() {

    /**
     * Lateinit and set only in onServiceConnected; reading it before the connection arrives
     * throws.
     */
    lateinit var localBinder: BluetoothLeService.LocalBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(Intent(this, BluetoothLeService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(mServiceConnection)
    }

    /**
     * This is a property initializer, so it runs when the activity is constructed, before onCreate
     * uses it.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            localBinder = (service as BluetoothLeService.LocalBinder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }
}
