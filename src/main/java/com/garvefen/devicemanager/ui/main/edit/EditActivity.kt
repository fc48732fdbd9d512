/*
 * Shows one device's details and drives its firmware update through the firmwareStatus property,
 * whose delegate receives this activity. initView reads the intent, fills the views and picks the
 * starting status. The update button runs FirmwareUpdateAction, and downloadFile binds
 * DownloadFileService. The DownloadBus receiver set in downloadFirmwareView passes a successful
 * download to DownloadFirmwareAction, and goUpFirmware starts DFU with dfuProgressListener
 * reporting back. Leaving by the back arrow or back key saves through saveAliasAndReport before
 * finishing, and onDestroy drops the DFU listener and the download binding.
 */
package com.garvefen.devicemanager.ui.main.edit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerEditActivityBinding
import com.garvefen.devicemanager.ui.base.BaseDeviceActivity
import com.garvefen.devicemanager.ui.main.download.DownloadFileService
import com.garvefen.devicemanager.ui.main.download.DownloadStatus
import com.garvefen.devicemanager.ui.main.ota.DfuService
import com.garvefen.devicemanager.ui.main.scan.deviceTypeLabel
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Device detail: the alias (saved on leaving), connect or disconnect, the serial number, the
 * firmware update (download with DownloadFileService, then DFU with DfuService), treadmill fold and
 * delete. Opened with the device in "DEVICE" and the firmware check's result in "FirmwareInfo".
 */
@PageChineseName(name = "设备详情", traceMode = TraceMode.Auto)
@Route(path = "/device/edit")
class EditActivity : BaseDeviceActivity() {
    lateinit var mBinding: DeviceManagerEditActivityBinding
    /**
     * Set from the intent in initView; stays null when the extra is missing and the activity
     * finishes at once.
     */
    var device: MobiDeviceEntity? = null
    var firmwareInfo: FirmwareInfo? = null
    /**
     * The device type's name, passed to DeleteDeviceAction.
     */
    var mType = ""
    /**
     * Starts as NoNeedToUpdateFirmware; initView, the download receiver, downloadFile,
     * goUpFirmware and the DFU listener all move it.
     */
    private var firmwareStatus by FirmwareStatusObservable(FirmwareStatus.NoNeedToUpdateFirmware, this)
    /**
     * At most one download binding is held; downloadFile unbinds the previous one before binding
     * again, and onDestroy unbinds the last.
     */
    private var downloadConnection: ServiceConnection? = null

    /**
     * Registered in goUpFirmware for one device address only, so DFU events for other devices do
     * not reach it.
     */
    private val dfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(
            deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float,
            currentPart: Int, partsTotal: Int,
        ) {
            // percent runs 0 to 100, the same scale downloadFirmwareView uses for the download.
            mBinding.progressbar.progress = percent
        }

        override fun onDfuCompleted(deviceAddress: String) {
            firmwareStatus = FirmwareStatus.UpdateFirmwareCompleted
            showAlert(android.R.drawable.ic_dialog_info, "固件升级完成", DfuCompletedNoOp)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            toast("固件升级失败：$message")
            // Returns to FirmwareToBeUpdated, the same state initView picks when an upgrade is
            // offered.
            firmwareStatus = FirmwareStatus.FirmwareToBeUpdated
        }
    }

    override fun getContentView(): View {
        mBinding = DeviceManagerEditActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.device_manager_edit_activity

    override fun initView() {
        // A missing device extra finishes the activity and returns before any view is filled.
        val mobiDevice = intent.getParcelableExtra<MobiDeviceEntity>("DEVICE") ?: return finish()
        device = mobiDevice
        // May be absent; a null FirmwareInfo leads to NoNeedToUpdateFirmware below.
        firmwareInfo = intent.getParcelableExtra("FirmwareInfo")
        mType = mobiDevice.deviceType.deviceTypeName
        mBinding.tvToolbarTitle.text = mobiDevice.alias
        mBinding.ivBack.setOnClickListener { finishSelf() }
        mBinding.bleName.text = mobiDevice.name
        mBinding.bleInfo.text = mobiDevice.address
        mBinding.equipmentType.text = deviceTypeLabel(mobiDevice.deviceType)
        mBinding.etAlias.setText(mobiDevice.alias)
        // the connected machine's revision as the device layer reads it (2a26), else the stored one
        mBinding.nowFirmwareVersion.text = MobiDeviceInfo.currentMobiDeviceEntity?.takeIf { isConnected() }?.firmwareVersion
            ?: mobiDevice.firmwareVersion
        showConnectState()
        // Any connect-state event relabels the button; other bus events are ignored.
        MobiDeviceBus.receive(this) { if (it is MobiDeviceConnectState) showConnectState() }
        mBinding.btDeviceControl.setOnClickListener {
            // Disconnects when isConnected() holds, otherwise passes ConnectDeviceAction to
            // needBle.
            if (isConnected()) StopDeviceAction(this).invoke()
            else needBle(ConnectDeviceAction(this, mobiDevice), InitViewNoOp)
        }
        // Compares the stored index with the enum's ordinal, so it depends on DeviceType keeping
        // its declaration order.
        if (mobiDevice.deviceType.deviceTypeIndex == DeviceType.TREADMILL.ordinal) {
            mBinding.btTreadmill.visible()
            mBinding.btTreadmill.setOnClickListener { ControlTreadmillFoldAction.invoke() }
        } else {
            mBinding.btTreadmill.gone()
        }
        mBinding.tvToolbarRight.setOnClickListener {
            showAlert(android.R.drawable.ic_dialog_info, "确定删除该设备吗？",
                DeleteDeviceAction(this, mobiDevice, mType), InitViewNoOp)
        }
        deviceSerialNumber(mobiDevice)
        // Only devices on the v2 protocol report a firmware version the server can check.
        if (mobiDevice.bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02) {
            mBinding.clFirmware.visible()
            val info = firmwareInfo
            // Example: has_upgrade 1 with a deviceAddress of another device gives
            // NoNeedToUpdateFirmware; an update needs both the flag and the same address.
            firmwareStatus = if (info != null && info.has_upgrade == 1 && info.deviceAddress == mobiDevice.address)
                FirmwareStatus.FirmwareToBeUpdated else FirmwareStatus.NoNeedToUpdateFirmware
        } else {
            mBinding.clFirmware.gone()
        }
    }

    /**
     * True only when the entity is flagged connected and its address equals the current device's;
     * a null device gives false.
     */
    private fun isConnected() = device?.let {
        it.connectStatus && it.address == MobiDeviceInfo.currentMobiDeviceEntity?.address
    } ?: false

    private fun showConnectState() {
        mBinding.btDeviceControl.text = getString(
            if (isConnected()) R.string.device_manager_state_disconnect else R.string.device_manager_state_connect
        )
    }

    private fun deviceSerialNumber(mobiDevice: MobiDeviceEntity) {
        // An empty serial number offers binding, which opens the serial-number page and finishes
        // this activity; otherwise the number is shown with an unbind option.
        if (mobiDevice.deviceSerialNumber.isEmpty()) {
            mBinding.tvDeviceSerialNumberInfo.gone()
            mBinding.tvDeviceSerialNumberUnbind.gone()
            mBinding.btDeviceSerialNumber.visible()
            mBinding.btDeviceSerialNumber.setOnClickListener {
                ARouter.getInstance().build("/device/deviceSerialNumber")
                    .withParcelable("DEVICE", mobiDevice).navigation(this)
                finish()
            }
        } else {
            mBinding.btDeviceSerialNumber.gone()
            mBinding.tvDeviceSerialNumberInfo.visible()
            mBinding.tvDeviceSerialNumberInfo.text = mobiDevice.deviceSerialNumber
            mBinding.tvDeviceSerialNumberUnbind.visible()
            mBinding.tvDeviceSerialNumberUnbind.setOnClickListener {
                // Clears on IO, then runs deviceSerialNumber again on Main with the same entity,
                // so the section shows whatever serial number the entity now holds.
                CoroutineScope(Dispatchers.Main).launch(EditActivityExceptionHandler2(this)) {
                    kotlinx.coroutines.withContext(Dispatchers.IO) { clearDeviceSerialNumber(mobiDevice) }
                    deviceSerialNumber(mobiDevice)
                }
            }
        }
    }

    fun noNeedToUpdateFirmwareView() {
        mBinding.updating.gone()
        mBinding.progressbar.gone()
        mBinding.newFirmwareVersion.gone()
        mBinding.newFirmwareSize.gone()
        mBinding.firmwareUpdate.text = "已是最新版本"
        mBinding.firmwareUpdate.isEnabled = false
    }

    fun firmwareToBeUpdatedView() {
        mBinding.updating.gone()
        mBinding.progressbar.gone()
        mBinding.newFirmwareVersion.visible()
        mBinding.newFirmwareVersion.text = firmwareInfo?.version
        mBinding.newFirmwareSize.visible()
        mBinding.newFirmwareSize.text = firmwareInfo?.size
        mBinding.firmwareUpdate.text = "立即升级"
        mBinding.firmwareUpdate.isEnabled = true
        mBinding.firmwareUpdate.setOnClickListener { FirmwareUpdateAction(this).invoke() }
    }

    fun downloadFirmwareView() {
        mBinding.firmwareUpdate.text = "下载中"
        mBinding.firmwareUpdate.isEnabled = false
        mBinding.progressbar.visible()
        mBinding.progressbar.progress = 0
        DownloadBus.receive(this) { info ->
            if (info.bytesTotal > 0) mBinding.progressbar.progress = info.bytesDownloaded * 100 / info.bytesTotal
            when (info.downloadStatus) {
                // Acts only while the status is still DownloadFirmware, so a repeated success
                // event after the upload has started does not run DownloadFirmwareAction again.
                DownloadStatus.STATUS_SUCCESSFUL -> if (firmwareStatus == FirmwareStatus.DownloadFirmware)
                    DownloadFirmwareAction(this@EditActivity, info).invoke()
                DownloadStatus.STATUS_FAILED -> {
                    toast("固件下载失败")
                    firmwareStatus = FirmwareStatus.FirmwareToBeUpdated
                }
                else -> {}
            }
        }
    }

    fun uploadFirmwareView() {
        mBinding.firmwareUpdate.text = "升级中"
        mBinding.updating.visible()
        mBinding.progressbar.progress = 0
    }

    fun updateFirmwareCompletedView() {
        mBinding.updating.gone()
        mBinding.progressbar.gone()
        mBinding.firmwareUpdate.text = "升级完成"
        mBinding.firmwareUpdate.isEnabled = false
    }

    /**
     * Downloads the firmware zip through DownloadFileService, which starts on binding.
     */
    fun downloadFile(url: String) {
        // Set before binding so the status already reads DownloadFirmware when the service's first
        // events arrive.
        firmwareStatus = FirmwareStatus.DownloadFirmware
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        downloadConnection?.let { unbindService(it) }
        downloadConnection = connection
        // BIND_AUTO_CREATE creates the service if it is not running; the URL travels in the
        // fileUrl extra.
        bindService(Intent(this, DownloadFileService::class.java).putExtra("fileUrl", url), connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Sends the downloaded zip to the device with the DFU service.
     */
    fun goUpFirmware(downloadInfo: DownloadInfo) {
        // Without a device nothing starts and the status is left unchanged.
        val mobiDevice = device ?: return
        firmwareStatus = FirmwareStatus.UploadFirmware
        // Registered before start so progress from the very start of the transfer reaches the
        // listener.
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener, mobiDevice.address)
        DfuServiceInitiator(mobiDevice.address)
            .setDeviceName(mobiDevice.name)
            .setKeepBond(true)
            .setZip(Uri.parse(downloadInfo.fileUri))
            .start(this, DfuService::class.java)
    }

    private fun finishSelf() {
        // With no device there is no alias to save, so the activity finishes at once.
        val mobiDevice = device ?: return finish()
        CoroutineScope(Dispatchers.Main).launch(EditActivityExceptionHandler(this)) {
            // The save runs on IO, and finish() runs on Main only after it returns. If the save
            // throws, EditActivityExceptionHandler gets the exception and this coroutine does not
            // reach finish().
            kotlinx.coroutines.withContext(Dispatchers.IO) { saveAliasAndReport(mobiDevice, this@EditActivity) }
            finish()
        }
    }

    override fun onBackPressed() {
        // Back goes through the same save path as the toolbar arrow instead of finishing directly.
        finishSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener that goUpFirmware registered, so DFU events stop reaching this
        // destroyed activity.
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener)
        downloadConnection?.let { unbindService(it) }
    }
}
