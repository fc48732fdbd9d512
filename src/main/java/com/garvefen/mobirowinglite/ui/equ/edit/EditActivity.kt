/*
 * Sets this activity's content from its injected view, and binds BluetoothLeService for as long as
 * the activity exists. Binding happens in onCreate and unbinding in onDestroy, so the two calls
 * always come in pairs. When the service connects, the callback stores the binder it receives in
 * localBinder.
 */
package com.garvefen.mobirowinglite.ui.equ.edit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class EditActivity : BaseActivity<EditContract.View, EditContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        bindService(Intent(this, BluetoothLeService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(mServiceConnection)
    }

    /**
     * Binding is asynchronous, so this is still unset when onCreate returns, and reading it before
     * onServiceConnected runs throws.
     */
    lateinit var localBinder: BluetoothLeService.LocalBinder

    /**
     * This property is initialized when the activity is constructed, which is before onCreate
     * passes it to bindService.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            localBinder = service as BluetoothLeService.LocalBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }
}
