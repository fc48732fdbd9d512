/*
 * Scans for nearby Bluetooth LE devices, lists them, and connects to the one the user taps,
 * closing the page once a connect-state event reports success. initView wires the list adapter,
 * the scan button and the device-bus subscription, then starts a first scan. onStart reloads
 * stored devices from the database into allDeviceInDB, which doScanBle hands to BleScanDevice.
 * Results arrive through a callback and are added to scanDeviceList, the same list the adapter
 * displays. isInScan together with stopScan drives the start/stop toggle and the spinner, and
 * needConnectionDevice links a tap to later DeviceConnectFail events.
 */
package com.garvefen.devicemanager.ui.main.scan

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.base.util.SharedPreferenceDelegate
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.databinding.DeviceManagerScanActivityBinding
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.ScanSerialNumberDialog
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleScanDevice
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.device.data.ScanDevice
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.cancelScan
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.motionData.MotionStateMachine
import com.blankj.utilcode.util.Utils

import timber.log.Timber

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@PageChineseName(name = "发现设备", traceMode = TraceMode.Auto)
@Route(path = "/device/scan")
class ScanActivity : Hilt_ScanActivity() {

    private lateinit var mBinding: DeviceManagerScanActivityBinding
    internal var scanAdapter: ScanAdapter? = null
    /**
     * Passed by reference to ScanAdapter, so every add or clear here must be followed by a notify
     * call to refresh the rows.
     */
    internal val scanDeviceList = CopyOnWriteArrayList<ScanDevice>()
    /**
     * Filled from a background coroutine in onStart while the main thread reads it for scanning;
     * the copy-on-write list lets both happen without locking.
     */
    private val allDeviceInDB = CopyOnWriteArrayList<MobiDeviceEntity>()
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothManager: BluetoothManager? = null
    /**
     * Decides whether a tap on the scan button stops the current scan or starts a new one.
     */
    private var isInScan = false
    private var rotateAnimation: RotateAnimation? = null
    private var dialog: ScanSerialNumberDialog? = null
    /**
     * The device most recently tapped; it is cleared when a fresh scan starts or a connection
     * fails, and DeviceConnectFail events are matched against its address.
     */
    private var needConnectionDevice: ScanDevice? = null
    private val rxTimer: RxTimerUtil = RxTimerUtil()
    /**
     * Backed by shared preferences under "promptForSerialNumber" with default false; the
     * serial-number dialog's confirm sets it to true.
     */
    private var promptForSerialNumber: Boolean by SharedPreferenceDelegate(
        Utils.getApp(),
        "promptForSerialNumber",
        false
    )
    /**
     * Counts scan-button taps during this page's life; the total is uploaded once in onDestroy.
     */
    private var mScanClickTime = 0

    override fun getContentView(): View {
        mBinding = DeviceManagerScanActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(getString(R.string.device_manager_scan_aty_title))
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
        isNull(bluetoothAdapter) {
            toast("该设备不支持蓝牙")
            finish()
        }
        scanAdapter = ScanAdapter(scanDeviceList)
        mBinding.recycleView.adapter = scanAdapter
        // Tapping a row ends any running scan before connecting, so scanning and connecting do not
        // overlap.
        scanAdapter?.setOnItemClickListener { adapter, view, position ->
            UMengEventManager.getBuilder("bluetooth_connected_click")
                .setWeekday()
                .setAttribute("page_name", "发现设备")
                .upLoad()
            cancelScan()
            runBlocking { delay(500) }
            stopScan()
            val mobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
            // Example: if the current entity is connected and its address equals the tapped row's
            // address, the page only toasts and closes, without reconnecting.
            if (mobiDeviceEntity != null && mobiDeviceEntity.connectStatus && mobiDeviceEntity.address == this.scanDeviceList[position].address) {
                toast("当前设备已连接")
                finish()
                return@setOnItemClickListener
            } else {
                // The checked flag marks the row being connected; connectFail resets it if the
                // attempt fails.
                this.scanDeviceList[position].checked = true
                scanAdapter!!.notifyItemChanged(position)
                this.needConnectionDevice = this.scanDeviceList[position]
                // The connection starts only in the ok callback, after Bluetooth scan and connect
                // permissions are granted; any pending connect timer is stopped first.
                PermissionUtil.requestBluetoothScanAndConnect(
                    this,
                    ok =  {
                        MobiDeviceModule.stopConnectBleTimer()
                        MobiDeviceModule.connectMobiBleDevice(this.scanDeviceList[position])
                    }
                )
            }
        }
        mBinding.clScan.setOnClickListener {
            mScanClickTime++
            if (isInScan) {
                cancelScan()
                stopScan()
            } else if (!isInScan) {
                // A new scan drops the previous results and the pending selection, so stale rows
                // and stale failure matching do not carry over.
                this.needConnectionDevice = null
                scanDeviceList.clear()
                scanAdapter?.notifyDataSetChanged()
                scanDevice()
            }
        }
        // Subscribes this activity to device events; any CONNECTED state, for a fitness device or
        // a heart-rate device, closes the page.
        MobiDeviceBus.receive(this) {
            when (it) {
                is MobiDeviceConnectState -> {
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                        when {
                            promptForSerialNumber -> {
                                finish()
                            }

                            !promptForSerialNumber -> {
                                finish()
                            }
                        }
                    }
                }

                is HeartRateDeviceConnectState -> {
                    judgmentStatus(it.mobiDeviceState)
                }

                is DeviceConnectFail -> {
                    val entity = this@ScanActivity.needConnectionDevice
                    // Failures for other addresses are ignored; connectFail changes the adapter,
                    // so it is posted to the UI thread.
                    if (entity != null && it.bleDeviceAddress == entity.address) {
                        runOnUiThread {
                            connectFail()
                        }
                    }
                }
            }
        }
        //添加设备页面浏览
        if (UmengEventUtil.getRefererPage() != null) {
            UMengEventManager.getBuilder("bluetooth_add_pv")
                .setReferer()
                .setWeekday()
                .upLoad()
        }
        // Starts a scan as soon as the page opens, with an empty list.
        scanDeviceList.clear()
        scanAdapter?.notifyDataSetChanged()
        scanDevice()
    }

    /**
     * 判断连接状态
     */
    private fun judgmentStatus(mobiDeviceState: MobiDeviceState) {
        if (mobiDeviceState == MobiDeviceState.CONNECTED) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UMengEventManager.getBuilder("bluetooth_search_click")
            .setAttribute("click_times", mScanClickTime).upLoad()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        allDeviceInDB.clear()
        // Loads all stored devices on IO, then appends them on the Default dispatcher; errors go
        // to ExceptionUtil, and cancel() ends the scope once the load is done.
        CoroutineScope(Dispatchers.Default).launch(CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.catchException(throwable)
        }) {
            val mobiDevices = withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().loadAllDevicesJob()
            }
            allDeviceInDB.addAll(mobiDevices)
            cancel()
        }
    }

    /**
     * Clears the selection and unchecks every row, so the list returns to its unselected state
     * after a failed connect.
     */
    private fun connectFail() {
        this.needConnectionDevice = null
        scanDeviceList.forEach {
            it.checked.isTrue {
                it.checked = false
            }
        }
        scanAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("MissingPermission")
    internal fun doScanBle() {
        needBle(
            {
                isInScan = true
                mBinding.tvScan.text = getString(R.string.device_manager_start_scan)
                animator()
                BleScanDevice.startScanMobiDevice(allDeviceInDB, object : MobiDeviceScanCallback {
                    override fun onScanDeviceResult(device: ScanDevice) {
                        runOnUiThread {
                            // Deduplicates by address. Example: a device advertising twice with
                            // the same address is added once, and later reports are dropped.
                            if (!scanDeviceList.map { it.address }
                                    .contains(device.address)) {
                                Timber.d("scanDeviceList:${scanDeviceList.size}")
                                scanDeviceList.add(device)
                                scanAdapter?.notifyDataSetChanged()
                                getAuto(ICrashReport::class)?.clearCustomLog()
                            }
                        }
                    }

                    // The sign of unSupport selects the branch: a positive value toasts how many
                    // unsupported devices were found, a negative value means nothing was found,
                    // and zero shows nothing.
                    override fun onScanFinishedResults(unSupport:Int) {
                        stopScan()
                        if (unSupport > 0) {
                            toast("搜索到" + unSupport + "个不支持设备")
                            getAuto(ICrashReport::class)?.addCustomLog("搜到设备" + unSupport + "个")
                            getAuto(ICrashReport::class)?.postCustomLogs()
                        } else if (unSupport < 0) {
                            //没有搜到
                            val gpsOpen = PermissionUtil.checkGpsOpened(this@ScanActivity)
                            val locationPermission =
                                PermissionUtil.hasPermission(
                                    this@ScanActivity,
                                    arrayOf(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                )
                            getAuto(ICrashReport::class)?.addCustomLog(
                                "搜到设备0个," + "gpsOpen=" + gpsOpen + " locationPermission=" + locationPermission
                            )
                            getAuto(ICrashReport::class)?.postCustomLogs()
                            // With GPS off or location permission missing, the alert offers a
                            // location request, and granting it runs doScanBle again.
                            if (!gpsOpen || !locationPermission) {
                                showAlert(
                                    com.garvefen.fitnessbase.R.drawable.base_bluetooth,
                                    "没有搜索到设备，请打开定位后再次搜索"
                                ) {
                                    PermissionUtil.requestLocationEx(this@ScanActivity) {
                                        doScanBle()
                                    }
                                }
                            }
                        }
                    }
                })
            },
            {
                getAuto(ICrashReport::class)?.addCustomLog("BleManager.getInstance().isBlueEnable=false; finishScan")
                getAuto(ICrashReport::class)?.postCustomLogs()
                toast("请打开蓝牙")
                isInScan = false
            })
    }


    /**
     * 显示序列号弹窗
     */
    private fun showSerialNumberDialog() {
        // Does nothing unless a device has been tapped. Cancel closes the page; confirm stores the
        // prompt flag, opens the serial-number page with the current entity, then closes this one.
        needConnectionDevice?.apply {
            dialog = ScanSerialNumberDialog.instance
            dialog?.setClickListener(object : ScanSerialNumberDialog.OnConfirmListener {
                override fun cancel() {
                    finish()
                }

                override fun confirm() {
                    promptForSerialNumber = true
                    ARouter.getInstance().build("/device/deviceSerialNumber")
                        .withParcelable("DEVICE", MobiDeviceInfo.currentMobiDeviceEntity)
                        .navigation(this@ScanActivity)
                    finish()
                }
            })
            // Shows the dialog only when it is not already added or visible and the tapped
            // device's type index equals MotionStateMachine.deviceType.
            if (dialog?.isAdded == false && dialog?.isVisible == false && this.deviceType.deviceTypeIndex == MotionStateMachine.deviceType) {
                dialog?.show(supportFragmentManager, "ScanSerialNumberDialog")
            }
        }
    }

    /**
     * 开始搜索设备
     */
    @SuppressLint("MissingPermission")
    private fun scanDevice() {
        // Resets the crash-report custom log so it only holds entries for this scan, then scans
        // once permissions allow.
        LOG.E("123", "scanDevice")
        getAuto(ICrashReport::class)?.clearCustomLog()
        getAuto(ICrashReport::class)?.addCustomLog("点击开始搜索蓝牙")
        PermissionUtil.requestBluetoothScanAndConnect(this, true, ok = {
            doScanBle()
        })
    }


    /**
     * 停止搜索开始动画
     */
    @SuppressLint("MissingPermission")
    internal fun stopScan() {
        // Resets only the label and flag, while the BLE scan itself is ended by cancelScan
        // elsewhere; the animation cancel is posted to the image view's queue.
        mBinding.tvScan.text = getString(R.string.device_manager_end_scan)
        isInScan = false
        mBinding.ivScan.post {
            //停止动画
            rotateAnimation?.cancel()
        }
    }

    /**
     * 开始搜索开始动画
     */
    @SuppressLint("MissingPermission")
    private fun animator() {
        // Spins the icon about its own centre, one turn per second, repeating without end at
        // constant speed until stopScan cancels it.
        rotateAnimation = RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation?.duration = 1000
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.interpolator = LinearInterpolator()
        mBinding.ivScan.startAnimation(rotateAnimation)
        // After 5000 ms the timer calls stopScan, ending the spinner and resetting isInScan even
        // if no result callback has come.
        rxTimer.timer(1000 * 5) {
            stopScan()
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.device_manager_scan_activity
    }
}
