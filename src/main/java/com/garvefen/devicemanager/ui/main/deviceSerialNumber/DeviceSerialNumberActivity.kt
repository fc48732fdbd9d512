/*
 * Lets the user enter a device serial number, either by scanning a one-dimensional barcode with
 * the camera or by typing it, and checks it through DeviceViewModel before acting on the result.
 * Scanned or typed text is uppercased and passed to verifySerialNumber, which registers an
 * observer on serialNumberCheck and then starts the check. The page has two modes, tracked by
 * scanPage: the scan view and the manual-entry view. The back key and the toolbar home button both
 * return from manual entry to scanning before they close the page. The camera runs between onStart
 * and onStop, and flashOff is reset whenever it stops.
 */
package com.garvefen.devicemanager.ui.main.deviceSerialNumber

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.databinding.DeviceManagerSerialNumberActivityBinding
import com.garvefen.devicemanager.ui.main.DeviceViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.mobi.device.event.SupportDeviceInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/device/deviceSerialNumber")
@PageChineseName(name = "我的设备", traceMode = TraceMode.Auto)
class DeviceSerialNumberActivity: Hilt_DeviceSerialNumberActivity() {

    private lateinit var mBinding: DeviceManagerSerialNumberActivityBinding
    private val deviceViewModel: DeviceViewModel by viewModels()
    /**
     * Time in milliseconds of the last accepted scan; clickEnable compares against it to drop
     * repeated decodes.
     */
    private var lastClickTime = 0L

    private var qrCodeViewDelegate = object : QRCodeView.Delegate {
        // A decode is acted on only if at least 2000 ms have passed since the last accepted one.
        // For example, a second read 1500 ms later is dropped. startSpot runs in both cases, so
        // the scanner keeps looking after every decode.
        override fun onScanQRCodeSuccess(result: String?) {
            if (clickEnable()) {
                lastClickTime = System.currentTimeMillis()
                verifySerialNumber(result!!.uppercase(Locale.ROOT))
                vibrate()
            }
            mBinding.zxingView.startSpot()
        }

        override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

        }

        override fun onScanQRCodeOpenCameraError() {

        }
    }

    /**
     * Read once from the intent, defaulting to false; together with scanPage it decides whether
     * the upload link is shown.
     */
    private val isShowAdd by lazy {
        this.intent.getBooleanExtra("is_show_add", false)
    }

    /**
     * True while the torch is off; takeFlash, the manual-entry switch and onStop keep it in step
     * with the camera.
     */
    private var flashOff = true
    /**
     * True while the scan view is shown; set to false when the user chooses manual entry.
     */
    private var scanPage = true

    /**
     * Closes the page in scan mode. In manual mode it switches back instead: scanPage is set
     * before showBottomBtn because that method reads it, then the manual form is hidden and
     * scanning restarts.
     */
    private fun finishPage() {
        if (scanPage) {
            finish()
            return
        } else {
            scanPage = true
            showBottomBtn()
            mBinding.fillManually.gone()
            mBinding.zxingView.startSpot()
            mBinding.scanBarcode.visible()
        }
    }

    /**
     * The upload link appears only when the extra was set and the scan view is active.
     */
    private fun showBottomBtn() {
        if (isShowAdd && scanPage) {
            mBinding.linearToUpload.visible()
        } else {
            mBinding.linearToUpload.gone()
        }
    }

    /**
     * Toggles the torch and flips the flag together, so the next tap does the opposite.
     */
    private fun takeFlash() {
        if (flashOff) {
            flashOff = false
            mBinding.zxingView.openFlashlight()
        } else {
            flashOff = true
            mBinding.zxingView.closeFlashlight()
        }
    }

    private fun verifySerialNumber(number: String) {
        // Only a successful check acts. With the "Support" extra it posts the device info;
        // otherwise it writes the serial into the passed "DEVICE" entity. Either way the page then
        // finishes, and on failure it stays open. The check of an earlier number stops being
        // observed, so that its number is not the one kept.
        deviceViewModel.serialNumberCheck.removeObservers(this)
        deviceViewModel.serialNumberCheck.observe(this) {
            if (it.success) {
                val isSupport = intent.getBooleanExtra("Support", false)
                if (isSupport) {
                    LiveEventBus.get(SupportDeviceInfo::class.java).post(
                        SupportDeviceInfo(
                            it.device_type_name ?: "",
                            it.brand_name ?: "其他",
                            it.name ?: ""
                        )
                    )
                } else {
                    intent.getParcelableExtra<MobiDeviceEntity>("DEVICE")?.let { device ->
                        val coroutineScope = CoroutineScope(Dispatchers.Default)
                        coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
                            ExceptionUtil.catchException(throwable)
                        }) {
                            withContext(Dispatchers.IO) {
                                MobiDB.database.deviceDao().update(
                                    device.apply {
                                        deviceSerialNumber = number
                                    }
                                )
                            }
                            cancel()
                        }
                    }
                }
                finish()
            }
        }
        // The result arrives through the observer registered just above, which is why observing
        // comes before this call.
        deviceViewModel.checkSerialNumber(SerialRequest(Mobi.id, number, Mobi.userId))
    }

    @SuppressLint("MissingPermission")
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // A 500 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        vibrator.vibrate(VibrationEffect.createOneShot(500, -1))
    }

    /**
     * Because lastClickTime starts at 0, the first scan always passes this test.
     */
    fun clickEnable(): Boolean {
        return System.currentTimeMillis() - lastClickTime >= 2000
    }

    override fun getContentView(): View {
        mBinding = DeviceManagerSerialNumberActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.device_manager_serial_number_activity
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(getString(R.string.add_equ))
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_window_bg)
        // The flash button is hidden when the device reports no camera flash.
        val isSupportFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (!isSupportFlash) {
            mBinding.takeFlash.gone()
        }

        mBinding.zxingView.setDelegate(qrCodeViewDelegate)
        // Restricts decoding to linear barcodes.
        mBinding.zxingView.setType(BarcodeType.ONE_DIMENSION, null)
        mBinding.takeFlash.setOnClickListener {
            takeFlash()
        }
        // When switching to manual entry, the torch is turned off first if it is on. Scanning is
        // then stopped, and scanPage is set to false before showBottomBtn so the upload link
        // hides.
        mBinding.tvNoBarcode.setOnClickListener {
            if (!flashOff) {
                mBinding.zxingView.closeFlashlight()
                flashOff = true
            }
            scanPage = false
            mBinding.scanBarcode.gone()
            mBinding.zxingView.stopSpot()
            mBinding.fillManually.visible()
            showBottomBtn()
        }
        showBottomBtn()
        mBinding.etSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // The button turns blue only at exactly 20 characters; 19 or 21 characters leave it
            // gray.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty() && s.length == 20) {
                        mBinding.btDeviceControl.setBackgroundResource(R.drawable.device_manager_edit_bt_blue)
                    } else {
                        mBinding.btDeviceControl.setBackgroundResource(R.drawable.device_manager_edit_bt_gray)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Only input of exactly 20 characters is uppercased and sent for checking. Any other
        // length shows the toast and sends nothing.
        mBinding.btDeviceControl.setOnClickListener {
            mBinding.etSerialNumber.text.toString().let {
                if (it.isNotEmpty() && it.length == 20) {
                    verifySerialNumber(it.uppercase(Locale.ROOT))
                    return@setOnClickListener
                }
            }
            toast("请填写完整20位序列号")
        }
        mBinding.linearToUpload.setOnClickListener {
            navigation("/user/device_upload")
        }
        hideSoftKeyPad(mBinding.etSerialNumber)
    }

    /**
     * The home button goes through finishPage, and the superclass handler is still called
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishPage()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The camera starts and scanning begins with the framing rectangle only inside the
        // cameraPermission block.
        cameraPermission {
            mBinding.zxingView.startCamera()
            mBinding.zxingView.startSpotAndShowRect()
        }
    }

    /**
     * Stopping the camera turns the torch off, so the flag is reset to keep takeFlash's next
     * toggle correct.
     */
    override fun onStop() {
        mBinding.zxingView.stopCamera()
        flashOff = true
        super.onStop()
    }

    /**
     * Releases the scanner view's resources before the base class tears down.
     */
    override fun onDestroy() {
        mBinding.zxingView.onDestroy()
        super.onDestroy()
    }

    /**
     * The back key is always consumed and routed through finishPage. Other keys return false
     * without reaching the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage()
            true
        } else {
            false
        }
    }

}
