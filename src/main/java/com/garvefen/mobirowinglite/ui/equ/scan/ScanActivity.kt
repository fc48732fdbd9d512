/*
 * Lets the user find nearby Bluetooth LE devices and start a connection to one. onCreate binds
 * BluetoothLeService, sends row taps to the service's connect, subscribes to ConnectedEvent so the
 * screen closes, and then calls scan. Before it scans, scan goes through the location permission
 * step and the Bluetooth enable step. Each step calls scan again when it succeeds, through
 * onRequestPermissionsResult or onActivityResult. Results fill the injected ScanAdapter, and the
 * scan stops itself after ten seconds.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.ParcelUuid
import android.widget.Toast
import com.garvefen.base.event.RxBus
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.event.ConnectedEvent
import com.garvefen.mobirowinglite.ext.requestPermissions
import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.clj.fastble.BleManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScanActivity : BaseActivity<ScanContract.View, ScanContract.Presenter>() {
    @Inject lateinit var bluetoothAdapter: BluetoothAdapter
    @Inject lateinit var adapter : ScanAdapter
    /**
     * Assigned only in onServiceConnected, which arrives asynchronously after bindService; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var localBinder: BluetoothLeService.LocalBinder
    /**
     * Request code given to startActivityForResult so onActivityResult can pick out the answer to
     * the enable-Bluetooth prompt.
     */
    private val REQUEST_ENABLE_BT = 1024
    /**
     * Held so the ConnectedEvent subscription can be disposed in onDestroy.
     */
    private var connectedDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScanUI().setContentView(this)
        // BIND_AUTO_CREATE creates the service if it is not running; the binding is released in
        // onDestroy.
        bindService(Intent(this, BluetoothLeService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
        // The listener receives the row position and looks the device up in adapter.data at tap
        // time.
        adapter.onItemClickListener = { position ->
            localBinder.getService().connect(adapter.data[position])
        }
        // Any ConnectedEvent posted on RxBus closes this screen; observeOn moves finish onto the
        // main thread whichever thread posted the event.
        connectedDisposable = RxBus.toObservable(ConnectedEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
            finish()
        })
        scan()
    }
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            localBinder = iBinder as BluetoothLeService.LocalBinder
        }
        override fun onServiceDisconnected(componentName: ComponentName?) {
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and disposing here pair with the bind and subscribe in onCreate, so neither
        // outlives the activity.
        unbindService(mServiceConnection)
        connectedDisposable?.dispose()
    }
    /**
     * requestCode is not checked and only the first entry of grantResults is read; an empty array,
     * as from a cancelled request, counts as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许
            scan()
        } else { //拒绝
            val toast = Toast.makeText(this, "扫描设备需要使用您的位置权限", Toast.LENGTH_SHORT)
            toast.show()
        }
    }
    fun scan(){
        // Scanning goes ahead only when requestPermissions returns false; otherwise the answer
        // arrives in onRequestPermissionsResult, which calls scan again on a grant.
        if(!requestPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0)) {
            val bleManager = BleManager.getInstance()
            if(!bleManager.isBlueEnable) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // No scan starts on this pass; if the user turns Bluetooth on, onActivityResult
                // calls scan again.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }else{
                // Drops rows from any earlier scan before new results arrive.
                adapter.clear()
                val callback = object : ScanCallback() {
                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        // Results whose scan record lists no service UUIDs are ignored.
                        if(result.scanRecord?.serviceUuids != null){
                            // Both preference files are read again on every callback, so a device
                            // saved while the scan runs shows its saved data on its next result.
                            val deviceSp = Mobi.app.getSharedPreferences("device", Context.MODE_PRIVATE)
                            val mySp = Mobi.app.getSharedPreferences("not_important_device", Context.MODE_PRIVATE)
                            val all = deviceSp.all
                            val myAll = mySp.all
                            // Lookup is by MAC address, and the "device" file wins over
                            // "not_important_device". An unknown device gets a new DeviceData
                            // built from its address and advertised name, with connectTime,
                            // bleProtocolVer and battery set to zero.
                            val device: DeviceData =  if(all.containsKey(result.device.address)){
                                Gson().fromJson(deviceSp.getString(result.device.address,null), DeviceData::class.java)
                            }else if(myAll.containsKey(result.device.address)){
                                Gson().fromJson(mySp.getString(result.device.address,null), DeviceData::class.java)
                            }else{
                                DeviceData(result.device.address, result.device.name, result.device.name, DeviceType.ROWING_MACHINE, DeviceSubType.未知设备, connectTime = 0, bleProtocolVer = 0, battery = 0)
                            }
                            // The callback fires again and again for the same advertiser, so a
                            // DeviceData already in the list is not added again.
                            if(!adapter.data.contains(device)) adapter.add(device)
                        }
                    }
                }
                val filter1 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb")).build()
                val filter2 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb")).build()
                val filter3 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")).build()
                val filter4 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb")).build()
                val filter5 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000ffc0-0000-1000-8000-00805f9b34fb")).build()
                val filter6 = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("00002902-0000-1000-8000-00805f9b34fb")).build()
                // A result is reported only if it advertises at least one of these service UUIDs.
                val filters = listOf<ScanFilter>(filter1, filter2, filter3, filter4, filter5,filter6)
                // Default settings; no scan mode or report delay is set.
                val settings = ScanSettings.Builder().build()
                bluetoothAdapter.bluetoothLeScanner.startScan(filters, settings, callback)
                // The timer runs on RxJava's computation scheduler and stops this callback's scan
                // ten seconds later. getBluetoothLeScanner returns null while Bluetooth is off,
                // which is why the call is null-safe.
                Observable.timer(10, TimeUnit.SECONDS).subscribe {
                    bluetoothAdapter.getBluetoothLeScanner()?.stopScan(callback);
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // A refusal, or any other request code, leaves the screen without a scan.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            scan()
        }
    }
}
