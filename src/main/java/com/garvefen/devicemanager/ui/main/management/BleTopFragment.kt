/*
 * Shows a Bluetooth status icon on the home page and a drop-down list of saved devices, and keeps
 * both in step with device events. onViewCreated subscribes to the device and sport buses and
 * builds the popup, and onResume reloads the devices from the database and redraws the icon. Bus
 * handlers act only while isFront is true, between onResume and onPause. Reloaded devices are
 * written into allDeviceInDB, the same list the popup adapter was built on, so notifying the
 * adapter shows them. Rows open the edit page, and the adapter's connect callback connects or
 * disconnects once Bluetooth is on.
 */
package com.garvefen.devicemanager.ui.main.management

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerTopFragmentBinding
import com.garvefen.devicemanager.ui.main.DeviceViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.setSBluetoothNumber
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
import com.garvefen.mobi.device.event.MobiDeviceInfoDataBaseChanged
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.tools.blueEnable
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportPingEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * # 描述：蓝牙设备状态
 */
@Route(path = "/device/bleToolbar")
@PageChineseName(name = "首页蓝牙状态栏", traceMode = TraceMode.Ignore)
open class BleTopFragment : Hilt_BleTopFragment() {

    /**
     * This is the adapter's backing list, so refreshData clears and refills it in place rather
     * than replacing it. It holds at most three devices.
     */
    private val allDeviceInDB = mutableListOf<MobiDeviceEntity>()
    lateinit var mBinding: DeviceManagerTopFragmentBinding
    /**
     * True from showPopWindow until the popup's dismiss listener runs. refreshData notifies the
     * adapter only while it is true.
     */
    private var popShow: Boolean = false
    /**
     * Set in onResume and cleared in onPause. Bus events that arrive while it is false are
     * dropped, and the reload in onResume covers them.
     */
    private var isFront = false
    private var contentView: View? = null              //contentView即popupWindow要显示的布局
    private var popWindow: PopupWindow? = null         //PopupWindow：它类似于Dialog 是一个悬浮于Activity上的浮动层。
    private var myBleList: RecyclerView? = null
    private var bleAdapter: ManagementAdapter? = null
    /**
     * Starts as a default instance and is replaced each time the view model emits. It is passed to
     * the edit page when a row is clicked.
     */
    private var firmwareInfo = FirmwareInfo()
    private var alphaAnimation: AlphaAnimation? = null

    /**
     * Requests upgrade info only for a protocol 0x02 device whose firmware version, machine type
     * and model number are all non-empty. Other devices leave firmwareInfo as it was.
     */
    private fun checkFirmwareVer() {
        LOG.I("123", "checkFirmwareVer   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull { device ->
            if (device.bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02
                && device.firmwareVersion != ""
                && device.machineType != ""
                && device.modelNumber != ""
            ) {
                // refreshData calls this on every resume and on many bus events, so earlier
                // observers are removed first to keep them from stacking on the same data.
                deviceViewModel.firmwareInfo.removeObservers(viewLifecycleOwner)
                deviceViewModel.firmwareInfo.observe(viewLifecycleOwner) {
                    firmwareInfo = it
                    // The address is taken from the device the request was made for.
                    firmwareInfo.deviceAddress = device.address
                    bleAdapter?.setFirmwareInfo(firmwareInfo)
                }
                // The result is not returned here. It arrives through the observer registered just
                // above.
                deviceViewModel.getFirmwareUpgrade(device)
            }
        }
    }

    private val deviceViewModel: DeviceViewModel by viewModels()

    /**
     * Inflated with attachToRoot false so that the adapter, not the RecyclerView, decides where
     * the footer goes.
     */
    private fun getFooterView(parent: ViewGroup, listener: View.OnClickListener): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.device_manager_manager_item_more, parent, false).apply {
                setOnClickListener(listener)
            }
    }

    private fun initData(){
        MobiDeviceBus.receive(this) {
            if (isFront) {
                if (it is MobiDeviceConnectState) {
                    LOG.I("123", "it=$it")
                    // A change to connected or disconnected alters which devices are linked, so
                    // the list is reloaded. Connecting only redraws the rows already held.
                    if (it.mobiDeviceState == MobiDeviceState.DISCONNECTED || it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                        refreshData()
                    }
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                        // The redraw is queued on the list view, so it runs on the main thread
                        // after the current work finishes.
                        myBleList?.post {
                            bleAdapter?.notifyDataSetChanged()
                        }
                    }
                    updateBluetoothState()
                }
                if (it is HeartRateDeviceConnectState) {
                    if (it.mobiDeviceState == MobiDeviceState.DISCONNECTED || it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                        refreshData()
                    }
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                        myBleList?.post {
                            bleAdapter?.notifyDataSetChanged()
                        }
                    }
                    updateBluetoothState()
                }
                if (it is DeviceConnectFail) {
                    // 设备连接失败
                }
                // Any change to the stored device table reloads the list and the saved count.
                if (it is MobiDeviceInfoDataBaseChanged) {
                    refreshData()
                }
            }
        }
        SportStateMachineBus.receive(viewLifecycleOwner){
            if (isFront) {
                if (it is PingEvent) {
                    // Flashes a stroke around the ping view for 100 ms and then clears it. The
                    // flash runs only while the fragment is resumed.
                    lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Main) {
                            mBinding.ping.setBackgroundResource(R.drawable.device_manager_stroke_ping)
                        }
                        withContext(Dispatchers.IO) {
                            // delay suspends rather than blocks, so the IO switch only moves where
                            // the wait happens.
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            mBinding.ping.background = null
                        }
                    }
                } else if (it is SportPingEvent) {
                    lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Main) {
                            mBinding.ping.setBackgroundResource(R.drawable.device_manager_stroke_sport)
                        }
                        withContext(Dispatchers.IO) {
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            mBinding.ping.background = null
                        }
                    }
                }
            }
        }
    }

    private fun initPopWindow() {
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.device_manager_ble_top_window, null)
        // Width -1 is match-parent. The height is fixed at 194 dp, and the popup is created
        // focusable.
        popWindow = PopupWindow(contentView, -1, 194.getDp(), true).apply {
            isOutsideTouchable = false
        }
        popWindow?.elevation = 0f
        myBleList = contentView!!.findViewById(R.id.recycle_view)
        bleAdapter = ManagementAdapter(allDeviceInDB, true).apply {
            // position indexes allDeviceInDB directly. The footer has its own click listener.
            setOnItemClickListener { _, _, position ->
                popWindow?.dismiss()
                ARouter.getInstance().build("/device/edit")
                    .withParcelable("DEVICE", allDeviceInDB[position])
                    .withParcelable("FirmwareInfo", firmwareInfo)
                    .navigation(this@BleTopFragment.context)
            }
        }
        // A tapped device that is connected and is the current main or heart-rate device gets
        // disconnected. Any other tap is treated as a connect request, which first asks for scan
        // and connect permissions.
        bleAdapter?.connect = {
            if (it.connectStatus && (it.address == MobiDeviceInfo.currentMobiDeviceEntity?.address || it.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address)) {
                // The disconnect event is sent only when a top page name exists. The connect event
                // below sends an empty name instead.
                UmengEventUtil.getTopPage()?.let { page ->
                    UMengEventManager.getBuilder("bluetooth_disconnected_click")
                        .setAttribute("page_name", page).setWeekday().upLoad()
                }

                // If Bluetooth is off, needBle asks to enable it and the tapped action is not run,
                // so the user must tap again.
                needBle({
                    MobiDeviceModule.stopMobiBleDevice(it.address)
                })
            } else {
                UMengEventManager.getBuilder("bluetooth_connected_click").setWeekday()
                    .setAttribute("page_name", UmengEventUtil.getTopPage() ?: "").upLoad()
                needBle({
                    LOG.I("123", "连接蓝牙  address=${it.address}")
                    PermissionUtil.requestBluetoothScanAndConnect(requireActivity()) {
                        MobiDeviceModule.connectMobiBleDevice(it)
                    }
                })
            }
        }
        myBleList?.let {
            // The footer closes the popup and opens the full device home page.
            val footerView = getFooterView(it) {
                popWindow?.dismiss()
                TrackingBus.send("bluetooth_home", mapOf())
                navigation("/device/home")
            }
            bleAdapter?.setFooterView(footerView, orientation = 0)
        }
        // The adapter is attached only after the footer is set, so the first layout already
        // includes the footer.
        myBleList!!.adapter = bleAdapter
        bleAdapter?.notifyDataSetChanged()
    }

    /**
     * action1 runs only when Bluetooth is already on. action2 runs when it is off, just before the
     * enable prompt, and both callers here pass only action1.
     */
    private fun needBle(action1: () -> Unit, action2: () -> Unit = {}) {
        val isBlueEnabled = blueEnable()
        if (isBlueEnabled) {
            action1()
        } else {
            action2()
            // From API 31, BLUETOOTH_CONNECT is a runtime permission, so it is requested before
            // the enable intent. The enable prompt is launched only if every permission is
            // granted, and a refusal shows a toast.
            if (Build.VERSION.SDK_INT >= 31) {
                RxPermissions(this)
                    .request(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH
                    ).subscribe {
                        if (it) {
                            startActivityForResult(
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                1024
                            )
                        } else {
                            toast("请打开蓝牙连接权限")
                        }
                    }
            } else {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1024)
            }
        }
    }

    /**
     * Reads all devices on IO and stores the full count through setSBluetoothNumber, but keeps
     * only the first three. For example, five saved devices store a count of 5 and show three
     * rows.
     */
    private fun refreshData() {
        // A fresh main-thread scope whose handler routes any failure, such as a database error, to
        // ExceptionUtil instead of crashing.
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, e ->
            ExceptionUtil.catchException(e)
        }) {
            val result = withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().loadAllDevicesJob()
            }
            LOG.E("123", "refreshData  all in db=${result}")
            allDeviceInDB.clear()
            setSBluetoothNumber(result.size)
            if (result.size > 3) {
                allDeviceInDB.addAll(result.subList(0, 3))
            } else {
                allDeviceInDB.addAll(result)
            }
            // When the popup is hidden, no redraw happens here. showPopWindow notifies the adapter
            // when it opens.
            if (popShow) {
                myBleList?.post {
                    bleAdapter?.notifyDataSetChanged()
                }
            }
            // Cancels this one-off scope once its single job is done.
            cancel()
        }
        // This runs right after the launch without waiting for the database read, because it uses
        // only MobiDeviceInfo's current device.
        checkFirmwareVer()
    }

    private fun showPopWindow() {
        popShow = true
        // The popup drops below bleTop. The dismiss listener resets popShow, including when
        // onPause dismisses the popup.
        popWindow?.showAsDropDown(mBinding.bleTop)
        popWindow?.setOnDismissListener {
            popShow = false
        }
        bleAdapter?.notifyDataSetChanged()

    }

    private fun startBleMaskAnimation() {
        // Fades the mask from 10% to full opacity over 500 ms and restarts forever. Each call
        // replaces the previous animation reference.
        alphaAnimation = AlphaAnimation(0.1f, 1f).apply {
            duration = 500
        }
        alphaAnimation?.repeatCount = Animation.INFINITE
        alphaAnimation?.repeatMode = Animation.RESTART
        mBinding.icBleMask.startAnimation(alphaAnimation)
    }

    private fun updateBluetoothState() {
        LOG.E(
            "123", "updateBluetoothState "
                    + "${MobiDeviceInfo.mobiDeviceConnectState}  "
                    + " ${MobiDeviceInfo.currentMobiDeviceEntity}"
        )
        // Only the main device's state drives the icon, even when a heart-rate event triggered the
        // call. States not listed leave the icon and mask unchanged.
        when (MobiDeviceInfo.mobiDeviceConnectState) {
            MobiDeviceState.DISCONNECTED, MobiDeviceState.DISCONNECTING -> {
                mBinding.icBleMask.gone()
                mBinding.icBle.setImageResource(R.drawable.device_manager_ic_bluetooth_ununited)
                // Stops the pulsing that the connecting branch started.
                alphaAnimation?.cancel()
            }
            MobiDeviceState.CONNECTED -> {
                mBinding.icBleMask.gone()
                LOG.E(
                    "123",
                    "on get updateBluetoothState MobiDeviceState.CONNECTED ${MobiDeviceInfo.currentMobiDeviceEntity}"
                )
                MobiDeviceInfo.currentMobiDeviceEntity?.let {
                    // While connected, the icon shows the current device type's image instead of
                    // the generic Bluetooth drawable.
                    loadImageUrl(mBinding.icBle, it.deviceType.imageId)
                }
                alphaAnimation?.cancel()
            }
            MobiDeviceState.CONNECTING -> {
                mBinding.icBle.setImageResource(R.drawable.device_manager_ic_bluetooth_ununited)
                mBinding.icBleMask.visible()
                startBleMaskAnimation()
            }
            else -> {}
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DeviceManagerTopFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        // Reloads here because handlers ignored any events that arrived while the fragment was
        // paused.
        refreshData()
        updateBluetoothState()
    }

    override fun onPause() {
        super.onPause()
        isFront = false
        // Closing the popup on pause also clears popShow through its dismiss listener.
        popWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData has to run here, because the sport bus subscription is tied to
        // viewLifecycleOwner, which exists only once the view is created.
        initData()
        initPopWindow()
        val pre = getPreferences()
        // With this device type, the icon, the mask and the ping view are hidden. The click
        // listener below is still attached.
        if (pre.deviceType == 10) {
            mBinding.icBle.gone()
            mBinding.icBleMask.gone()
            mBinding.ping.gone()
        }
        mBinding.icBle.setOnClickListener {
            UmengEventUtil.getTopPage()?.let { it1 ->
                UMengEventManager.getBuilder("bluetooth_click")
                    .setAttribute("page_name", it1).upLoad()
            }
            // With no saved devices, the tap opens the scan page rather than an empty popup. The
            // list is filled by refreshData on resume.
            if (allDeviceInDB.isEmpty()) {
                ARouter.getInstance().build("/device/scan").navigation(requireContext())
            } else {
                showPopWindow()
            }
        }
    }

}
