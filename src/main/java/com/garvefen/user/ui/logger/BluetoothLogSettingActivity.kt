/*
 * Settings screen for Bluetooth logging, with a master switch, an auto-upload toggle and an upload
 * button. Switch state is kept in preferences.bluetoothLog and preferences.bluetoothLogAutoUpload.
 * initData restores both and forces auto-upload off when logging is off or the overlay permission
 * is missing. The upload button is enabled when a last log file exists or the IBluetooth service
 * reports a cache, and its label names the source. Turning auto-upload on may first need the
 * overlay permission. That request uses request code 1, and onActivityResult finishes turning it
 * on once the permission is granted.
 */
package com.garvefen.user.ui.logger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getString
import com.garvefen.base.spi.IBluetooth
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.vb.BaseVBActivity
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.radiusShape
import com.garvefen.fitnessbase.utils.BleLogUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityBluetoothLogBinding

@PageChineseName(name = "蓝牙日志")
@Route(path = "/oldsetting/bluetoothLog")
class BluetoothLogSettingActivity : BaseVBActivity<UserActivityBluetoothLogBinding>() {


    /**
     * 检测Android系统悬浮窗口权限
     *
     * @param activity
     * @return true 不需要开启悬浮窗; false 需要开启
     */
    private fun checkOverlayPermission(activity: Activity): Boolean {
        // Returns false at once when the permission is missing, even while the dialog is still
        // showing. The outcome arrives later in onActivityResult.
        var canDrawOverlays = true
        LOG.E("123", "canDrawOverlays=" + Settings.canDrawOverlays(activity))
        if (!Settings.canDrawOverlays(activity)) {
            LOG.I("123", "packageName= " + activity.packageName)
            canDrawOverlays = false
            //若未授权弹窗引导打开授权界面
            showAlert(android.R.drawable.ic_dialog_info,
                getString(R.string.user_permission_system_alert),
                {
                    // Opens the system overlay settings for this package. Request code 1 is what
                    // onActivityResult checks for.
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName))
                    activity.startActivityForResult(intent, 1)
                },
                {
                    // 取消
                },
                null,
                null,
                true
            )
        }
        return canDrawOverlays
    }

    /**
     * Returns true when a last log file exists. Otherwise it falls back to the Bluetooth cache,
     * and returns false if the service cannot be resolved.
     */
    private fun checkUploadFileExist(): Boolean {
        var bleCache = true
        if (BleLogUtil.getLastLogFile()==null) {
            val bluetooth = getAuto(IBluetooth::class)
            bleCache = bluetooth?.hasBleLogCache()?:false
        }
        return bleCache
    }

    private fun clearLogFile() {
        BleLogUtil.clearFiles()
    }

    private fun openCloseBluetoothLog(isOpen: Boolean) {
        // Turning logging on waits for the read/write file permission callback. The preference and
        // the auto-upload toggle only change once that callback runs.
        if (isOpen) {
            PermissionUtil.requestReadWriteFile(this) {
                preferences.bluetoothLog = true
                mBinding.bluetoothLogAuto.setEnabled(true)
                mBinding.bluetoothLogAuto.setSelected(preferences.bluetoothLogAutoUpload)
            }
        } else {
            // Turning logging off also clears auto-upload, so it cannot stay on without logging.
            preferences.bluetoothLog = false
            mBinding.bluetoothLogAuto.setEnabled(false)
            mBinding.bluetoothLogAuto.setSelected(false)
            preferences.bluetoothLogAutoUpload = false
        }
        // Files are cleared on both paths, and this runs immediately rather than after the
        // permission callback. The button state is then recomputed, so it usually depends only on
        // the cache.
        clearLogFile()
        mBinding.bluetoothLogUpload.setEnabled(checkUploadFileExist())
        if (!mBinding.bluetoothLogUpload.isEnabled) {
            mBinding.bluetoothLogUpload.setText(getString(R.string.user_ble_log_no_data))
        } else {
            mBinding.bluetoothLogUpload.setText(getString(if (BleLogUtil.getLastLogFile()!=null) R.string.user_ble_log_do_upload else R.string.user_ble_log_do_upload_cache))
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        mBinding.bluetoothLogSw.setOnClickListener {
            // The switch flips its own selected state and then passes the new state on.
            it.isSelected = !it.isSelected
            openCloseBluetoothLog(it.isSelected)
        }
        mBinding.bluetoothLogUpload.setOnClickListener {
            // The file upload runs in a coroutine through launch.
            if (BleLogUtil.getLastLogFile()!=null) {
                // 上传最后一次日志文件
                launch { BleLogUtil.uploadLog(BleLogUtil.getLastLogFile()?.absolutePath?:"") }
            } else {
                // 获取蓝牙缓存
                val bluetooth = getAuto(IBluetooth::class)
                // The cache is only saved here, not uploaded. The button label is not refreshed
                // after this tap.
                if (bluetooth?.hasBleLogCache() == true) {
                    // 保存蓝牙日志到文件
                    getAuto(IBluetooth::class)?.saveBleLogQuick()
                }
            }
        }
        mBinding.bluetoothLogAuto.setOnClickListener {
            // Enabling auto-upload needs the overlay permission. Without it the toggle stays off
            // until onActivityResult turns it on, while disabling needs no check.
            if (!it.isSelected) {
                if (checkOverlayPermission(this)) {
                    it.isSelected = !it.isSelected
                    preferences.bluetoothLogAutoUpload = it.isSelected
                }
            } else {
                it.isSelected = !it.isSelected
                preferences.bluetoothLogAutoUpload = it.isSelected
            }
        }
    }

    override fun initData() {
        // The master switch is restored first so that auto-upload can be forced off when logging
        // is disabled.
        mBinding.bluetoothLogSw.setSelected(preferences.bluetoothLog)
        if (!mBinding.bluetoothLogSw.isSelected) {
            preferences.bluetoothLogAutoUpload = false
            mBinding.bluetoothLogAuto.setEnabled(false)
        }
        // A permission revoked outside the app also clears the stored auto-upload flag.
        if (!Settings.canDrawOverlays(this)) {
            preferences.bluetoothLogAutoUpload = false
        }
        mBinding.bluetoothLogAuto.setSelected(preferences.bluetoothLogAutoUpload)
        mBinding.bluetoothLogUpload.setEnabled(checkUploadFileExist())
        if (!mBinding.bluetoothLogUpload.isEnabled) {
            mBinding.bluetoothLogUpload.setText(getString(R.string.user_ble_log_no_data))
        } else {
            // The label is chosen from three cases: a log file exists, only a cache exists, or
            // there is no data.
            mBinding.bluetoothLogUpload.text =
                if (BleLogUtil.getLastLogFile()!=null) {
                    getString(R.string.user_ble_log_do_upload)
                } else {
                    val bluetooth = getAuto(IBluetooth::class)
                    if (bluetooth?.hasBleLogCache() == true) {
                        getString(R.string.user_ble_log_do_upload_cache)
                    } else {
                        getString(R.string.user_ble_log_no_data)
                    }
                }
        }
    }

    override fun initView() {
        initToolbar(mBinding.toolbar, getString(R.string.user_ble_log))
        // Gives the panel a background with a 10 radius in the tuna colour.
        mBinding.layoutLl.background = radiusShape(10, R.color.tuna)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.I("123", "onActivityResult  req=" + requestCode + "  res=" + resultCode)
        // resultCode is ignored and the permission is read again from Settings. Auto-upload turns
        // on only if the permission was actually granted.
        if (requestCode == 1) {
            if (Settings.canDrawOverlays(this)) {
                mBinding.bluetoothLogAuto.setSelected(true)
                preferences.bluetoothLogAutoUpload = true
            }
        }
    }
}
