/*
 * Shows the stored Bluetooth devices in a list, lets the user connect or disconnect each one, and
 * keeps the list in step with connection events from the device bus. Each resume reloads the
 * device table on a background thread and swaps the rows into one list that the adapter shares.
 * Bus events are handled only while the screen is in front, so events that arrive while it is
 * paused are dropped, and the next onResume reload makes up for them. For a current device on
 * protocol 0x02, firmware info from the view model is handed to the adapter and sent along when a
 * row is opened for editing.
 */
package com.garvefen.devicemanager.ui.main.management

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerManagerActivityBinding
import com.garvefen.devicemanager.ui.base.BaseDeviceActivity
import com.garvefen.devicemanager.ui.main.DeviceViewModel
import com.garvefen.devicemanager.ui.main.factorydata.FactoryDataActivity
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.tools.isNotNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@PageChineseName(name = "设备蓝牙", traceMode = TraceMode.Auto)
@Route(path = "/device/home")
class ManagementActivity : Hilt_ManagementActivity() {
    private lateinit var mBinding: DeviceManagerManagerActivityBinding
    private var isFront = false
    private var managementAdapter: ManagementAdapter? = null
    /**
     * The adapter is built on this same list object, so updateDeviceList must clear and refill it
     * in place; assigning a new list here would leave the adapter showing stale rows.
     */
    private var allDeviceInDB: MutableList<MobiDeviceEntity> = mutableListOf()
    private val duration = 2000L
    /**
     * Sliding window of the last seven toolbar click times, with the oldest at index 0; unfilled
     * slots hold 0.
     */
    private val hits = LongArray(7)
    /**
     * Holds the default FirmwareInfo until the view model reports one, then keeps the latest
     * report; it is passed with every row click.
     */
    private var firmwareInfo: FirmwareInfo = FirmwareInfo()
    private val deviceViewModel by viewModels<DeviceViewModel>()

    private fun checkFirmwareVer(entity: MobiDeviceEntity) {
        // Drops earlier observers first, because each refresh calls this again and would otherwise
        // stack one more observer per call.
        deviceViewModel.firmwareInfo.removeObservers(this)
        deviceViewModel.firmwareInfo.observe(this) {
            firmwareInfo = it
            // Stamps the info with the device it was fetched for, so the adapter can tell which
            // row it belongs to.
            firmwareInfo.deviceAddress = entity.address
            managementAdapter?.setFirmwareInfo(firmwareInfo)
        }
        deviceViewModel.getFirmwareUpgrade(entity)
    }

    private fun checkFirmwareIfV2(entity: MobiDeviceEntity) {
        // Devices on any other protocol version skip the fetch, and firmwareInfo keeps its earlier
        // value.
        if (entity.bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02) {
            checkFirmwareVer(entity)
        }
    }

    override fun getContentView(): View {
        mBinding = DeviceManagerManagerActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.device_manager_manager_activity
    }

    override fun initData() {
        managementAdapter = ManagementAdapter(allDeviceInDB)
        managementAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/device/edit")
                    .withParcelable("DEVICE", allDeviceInDB[position])
                    .withParcelable("FirmwareInfo", firmwareInfo)
                    .navigation(this)
            }
            // A row counts as connected only if its connectStatus is true and its address matches
            // the current main device or the current heart-rate device; any other row takes the
            // connect branch.
            adapter.connect = {
                val isConnect = it.connectStatus && (it.address == MobiDeviceInfo.currentMobiDeviceEntity?.address || it.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address)
                if (isConnect) {
                    UMengEventManager.getBuilder("bluetooth_disconnected_click")
                        .setAttribute("page_name", "设备蓝牙")
                        .setWeekday()
                        .upLoad()

                    needBle({
                        MobiDeviceModule.stopMobiBleDevice(it.address)
                    })
                } else {
                    UMengEventManager.getBuilder("bluetooth_connected_click")
                        .setWeekday()
                        .setAttribute("page_name", UmengEventUtil.getTopPage() ?: "")
                        .upLoad()

                    needBle({
                        // Asks for scan and connect permissions first; the connect call runs only
                        // inside the granted callback.
                        PermissionUtil.requestBluetoothScanAndConnect(this) {
                            MobiDeviceModule.connectMobiBleDevice(it)
                        }
                    })
                }
            }
            mBinding.recycleView.adapter = managementAdapter
            managementAdapter?.notifyDataSetChanged()
        }
    }

    private fun updateDeviceList(list: List<MobiDeviceEntity>) {
        allDeviceInDB.clear()
        allDeviceInDB.addAll(list)
        managementAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        val color = ContextCompat.getColor(this, R.color.color_window_bg)

        window.navigationBarColor = color

        mBinding.tvTitle.text = R.string.device_manager_title.getString()
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.btQuestion.setOnClickListener {
            ARouter.getInstance().build("/app/web")
                .withString("url", "https://api.devices.example/help/bluetooth/index.html")
                .navigation(this)
        }
        // This callback only refreshes while isFront is true, which onResume sets and onPause
        // clears.
        MobiDeviceBus.receive(this) {
            val isMobiDeviceConnectState = it is MobiDeviceConnectState
            val isDeviceConnectFail = it is DeviceConnectFail
            if (isFront) {
                if (isMobiDeviceConnectState) {
                    // An explicit cast is needed because the type check was saved in a val, so the
                    // compiler does not smart-cast it.
                    it as MobiDeviceConnectState
                    // Settled states reload the table; CONNECTING only redraws the rows that are
                    // already loaded.
                    if (it.mobiDeviceState == MobiDeviceState.DISCONNECTED || it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                        refreshData()
                    }
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                        // Posting delays the redraw to the RecyclerView's message queue instead of
                        // running it inside the bus callback.
                        mBinding.recycleView.post {
                            refreshListOnConnecting()
                        }
                    }
                }

                if (it is HeartRateDeviceConnectState) {
                    if (it.mobiDeviceState == MobiDeviceState.DISCONNECTED || it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                        refreshData()
                    }
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                        mBinding.recycleView.post {
                            refreshListOnHeartRateConnecting()
                        }
                    }
                }
            }
        }

        mBinding.tvToolbarRight.setOnClickListener {
            ARouter.getInstance().build("/device/scan")
                .navigation(this)
        }

        mBinding.toolbar.setOnClickListener {
            // 2 秒内连续点击 7 次标题栏进入工厂模式
            System.arraycopy(hits, 1, hits, 0, hits.size - 1)
            hits[hits.size - 1] = SystemClock.uptimeMillis()
            // The window is met when the seventh-last click is within duration of now. Clicks at
            // 0, 300 … 1800 ms give 0 ≥ 1800 − 2000 = −200, which opens the screen; with the
            // seventh click at 2100 ms, 0 ≥ 100 fails.
            if (hits[0] >= SystemClock.uptimeMillis() - duration) {
                toast("进入工厂模式~")
                startActivity(Intent(this, FactoryDataActivity::class.java))
            }
        }

        // Sends the page-view event only when a referer page is known.
        UmengEventUtil.getRefererPage()?.let {
            UMengEventManager.getBuilder("bluetooth_list_pv")
                .setAttribute("referer", it)
                .setWeekday()
                .upLoad()
        }
    }

    private fun refreshListOnConnecting() {
        managementAdapter?.notifyDataSetChanged()
    }

    private fun refreshListOnHeartRateConnecting() {
        managementAdapter?.notifyDataSetChanged()
    }

    private fun refreshData() {
        Timber.e("ManagementActivity:refreshData")
        // Each call starts its own scope. Any exception from the load goes to ExceptionUtil
        // instead of crashing.
        CoroutineScope(Dispatchers.Main).launch(
            CoroutineExceptionHandler { _, e ->
                ExceptionUtil.catchException(e)
            }
        ) {
            // The database query runs on the IO dispatcher and its result comes back on Main.
            val d = withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().loadAllDevicesJob()
            }
            mBinding.recycleView.post {
                updateDeviceList(d)
            }
            // Cancels the scope after the rows have been posted, so nothing else runs in it.
            cancel()
        }
        LOG.E("123", "checkFirmwareVer manager refresh   curDevice=${MobiDeviceInfo.currentMobiDeviceEntity}   protocol=${MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer}")
        // Runs right away, without waiting for the database load above, so firmware info can
        // arrive before or after the new rows.
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull {
            checkFirmwareIfV2(it)
        }
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        // Reloads on every return to the front, which covers connection changes missed while
        // paused.
        refreshData()
    }
}
