/*
 * Gives device screens shared checks to run before location or Bluetooth work: GPS state and
 * location permission, file and camera permissions, and turning on the Bluetooth adapter. Each
 * check takes a success callback, and needBle also takes a failure callback. The Bluetooth enable
 * request goes through a short-lived BluetoothRequestFragment. It attaches itself to the activity,
 * receives the system dialog's result and detaches. needBle then re-reads the adapter state to
 * pick the callback.
 */
package com.garvefen.devicemanager.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.base.util.EasyPermissionHelper
import com.garvefen.devicemanager.R
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.GpsUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.tools.blueEnable
import com.facebook.stetho.common.LogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseDeviceActivity : BaseActivity() {


    override fun initView() {
        super.initView()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int? {
        return null
    }

    /**
     * Opens this app's details page in system settings so the user can grant permission by hand;
     * any failure to launch is only logged.
     */
    private fun go2System() {
        try {
            val localIntent = Intent()
            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", this.packageName, null)
            localIntent.data = uri
            localIntent.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(localIntent)

        } catch (e: Exception) {
            LogUtil.e("go2System::$e")
        }
    }

    /**
     * yes is passed on as the grant callback; the trailing callback shows a hint toast and opens
     * the app settings page.
     */
    private fun loadPermission(yes: () -> Unit = {}) {
        EasyPermissionHelper.requestLocation(yes) {
            toast(getText(R.string.device_manager_open_location))
            go2System()
        }
    }

    /**
     * With GPS on, or off on a tablet, block is handed to the location permission request. On a
     * phone with GPS off, only the GPS dialog is shown and block is not run, so the caller has to
     * call again after the user returns.
     */
    fun checkGpsOpenLoadPermission(block: () -> Unit = {}) {
        val isOpen = GpsUtil.isOpen(this)
        when {
            isOpen -> loadPermission(yes = block)
            !isOpen && isTabletDevice -> loadPermission(block)
            !isOpen && !isTabletDevice -> {
                showGpsSettingDialog()
            }
        }
    }

    /**
     * 提示打开GPS定位
     */
    private fun showGpsSettingDialog() {
        val message = getString(R.string.device_manager_open_location_hint)
        // The first callback opens location source settings with request code 1; the second does
        // nothing.
        this.showAlert(
            android.R.drawable.ic_dialog_info,
            message,
            {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                this.startActivityForResult(intent, 1)
            },
            {},
            null,
            null,
            false
        )
    }

    fun hideSoftKeyPad(view: View) {
        // view must be attached to a window, because its windowToken selects which window's
        // keyboard is closed.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * yes is handed to PermissionUtil unchanged and defaults to a no-op; the same holds for the
     * two wrappers below.
     */
    fun cameraPermission(yes: () -> Unit = {}) {
        PermissionUtil.requestCameraAndFile(this, yes)
    }

    fun readPermission(yes: () -> Unit = {}) {
        PermissionUtil.requestReadWriteFile(this, yes)
    }

    fun writePermission(yes: () -> Unit = {}) {
        PermissionUtil.requestDownloadManager(this, yes)
    }

    /**
     * 检查蓝牙是否开启
     * yes 蓝牙已开启，或蓝牙被打开后要执行的内容
     * no  权限不足，或蓝牙被设置为不开启后要执行的内容
     * 使用blueEnable确认是否开启
     */
    @SuppressLint("MissingPermission")
    fun needBle(yes: () -> Unit, no: () -> Unit = {}) {
        if (!blueEnable()) {
            //蓝牙尚未打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 the enable dialog needs BLUETOOTH_CONNECT at runtime, so it is
                // requested first; RxPermissions emits a single boolean that is true only when
                // every requested permission is granted.
                RxPermissions(this).request(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH
                )
                    .subscribe({
                        if (it) {
                            //已获得BLUETOOTH_CONNECT
                            BluetoothRequestFragment(this) {
                                // The result code is not read; the adapter state is checked again,
                                // so yes runs only if Bluetooth actually ended up on.
                                if (blueEnable()) yes() else no()
                            }.startActivityForResult(
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                BluetoothRequestFragment.REQ_CODE
                            )
                        } else {
                            // On denial the event is logged to an ICrashReport if one is found; no
                            // runs before the toast.
                            ICrashReport::class.getAuto()?.let { report ->
                                report.addCustomLog("no permission BLUETOOTH_CONNECT CANNOT open BluetoothAdapter.ACTION_REQUEST_ENABLE")
                            }
                            no()
                            toast("请打开蓝牙连接权限")
                        }
                    }, {
                        // An error from the permission stream logs its message, or a fixed text
                        // when the message is null, and then calls no.
                        ICrashReport::class.getAuto()?.let { report ->
                            report.addCustomLog(
                                it.message ?: "catch permission " +
                                        "bluetooth_connect or BluetoothRequestFragment"
                            )
                        }
                        no()
                        it.printStackTrace()
                    })
            } else {
                //低于Android 12，直接请求打开蓝牙
                BluetoothRequestFragment(this) {
                    if (blueEnable()) yes() else no()
                }.startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    BluetoothRequestFragment.REQ_CODE
                )
            }
        } else {
            // The adapter is already on, so yes runs synchronously and no fragment or dialog is
            // created.
            yes()
        }
    }

    /**
     * 目的: 随便找个aty，进行onActivityResult ,不落到BaseActivity
     * onResult 请求返回后要执行的内容
     */
    class BluetoothRequestFragment(val aty: FragmentActivity, var onResult: () -> Unit) : Fragment() {

        /**
         * Constructing the fragment schedules its add to aty under the tag bluetoothRequest, so
         * each needBle call registers a new instance.
         */
        init {
            aty?.apply {
                supportFragmentManager?.beginTransaction()
                    ?.add(this@BluetoothRequestFragment, "bluetoothRequest")?.commit()
            }
        }

        fun destroy() {
            aty?.apply {
                supportFragmentManager?.beginTransaction()
                    ?.remove(this@BluetoothRequestFragment)?.commit()
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // The fragment removes itself on any result before the code is checked, so each
            // instance serves one request; onResult runs only for REQ_CODE.
            destroy()
            if (requestCode == REQ_CODE) onResult()
        }

        companion object {
            /**
             * Request code attached to the Bluetooth enable intent and matched in
             * onActivityResult.
             */
            const val REQ_CODE = 1024
        }

    }

}
