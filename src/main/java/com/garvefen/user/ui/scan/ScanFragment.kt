/*
 * A camera scanner screen that reads either QR codes or one-dimensional barcodes, and can also
 * decode an image picked from the gallery. Every decoded string reaches the view's delegate. In QR
 * mode the string is used as a navigation path and the page closes. In barcode mode it is
 * uppercased and sent to the view model as a serial-number check. A successful check, observed
 * from the view model, finishes the activity, posts a device-list refresh event and opens the
 * device page.
 */
package com.garvefen.user.ui.scan

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshDeviceListBus
import com.garvefen.user.data.event.RefreshDeviceListEvent
import com.garvefen.user.databinding.UserFragmentScanLayoutBinding
import com.garvefen.user.ui.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import androidx.core.content.ContextCompat

@AndroidEntryPoint
@Route(path = "/user/scan_fragment")
@PageChineseName(name = "扫一扫界面", traceMode = TraceMode.Auto)
class ScanFragment : Hilt_ScanFragment() {
    /**
     * Assigned in onCreateView; the lifecycle methods below assume it is already set.
     */
    lateinit var mBinding: UserFragmentScanLayoutBinding
    private var lastClickTime: Long = 0 //上次点击时间

    /**
     * Tracks the flashlight state locally; each tap of the flash button flips it.
     */
    private var flashOff = true
    /**
     * True selects QR-only scanning; false selects one-dimensional barcodes. The switch listener
     * keeps it in step with the switch.
     */
    private var isQrcode = true//是否为二维码模式
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentScanLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun initObservable() {
        // Only a successful check reacts here; a failed check leaves the scanner running.
        viewModel.serialNumberCheck.observe(viewLifecycleOwner) {
            if (it.success) {
                activity?.finish()
                RefreshDeviceListBus.send(RefreshDeviceListEvent())
                navigation("/user/device")
            }
        }
    }

    // 两次扫描结果之间至少间隔2秒
    fun clickEnable(): Boolean {
        val currentTime: Long = System.currentTimeMillis()
        // Example: if a result was accepted at 10000 ms, a scan at 11500 gives 1500 and is
        // rejected, while one at 12000 passes. Since lastClickTime starts at 0, the first scan
        // always passes.
        if (currentTime - lastClickTime >= 2000) {
            return true
        }
        return false
    }

    /**
     * The same code tags the gallery pick started in initToolbar, so its result can be recognised
     * here.
     */
    private var REQUEST_CODE_SCAN: Int = 100

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_SCAN == requestCode) {
            // resultCode is not inspected; only the presence of returned data decides whether
            // decoding runs.
            if (data != null) {
                val contentResolver = requireActivity().contentResolver
                val uri = data.data
                try {
                    // use closes the stream after decoding. A null uri or an undecodable image
                    // gives a null bitmap, and nothing is scanned.
                    val bitmap: Bitmap? = uri?.let { contentResolver.openInputStream(it) }?.use { BitmapFactory.decodeStream(it) }
                    // The decoded result arrives through qrCodeViewDelegate, so the same
                    // two-second throttle and mode choice apply as for camera scans.
                    bitmap?.let { mBinding.zxingView.decodeQRCode(it) }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // The isAdded check stops requireActivity from throwing if the fragment was detached
        // during the 200 ms delay.
        mBinding.zxingView.postDelayed(Runnable {
            if (!isAdded) {
                return@Runnable
            }
            PermissionUtil.requestCameraAndFile(requireActivity()) {
                mBinding.zxingView.startCamera()
                mBinding.zxingView.startSpotAndShowRect()
            }
        }, 200)
    }

    override fun onStop() {
        // Pairs with the camera start in onStart.
        mBinding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroyView() {
        mBinding.zxingView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initObservable()
        setViewListener()
    }


    private fun initView() {
        requireActivity().window.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.color_window_bg))
        //判断当前设备是否有闪光灯
        val canFlash = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (!canFlash) {
            mBinding.takeFlash.gone()
        }

        mBinding.zxingView.setDelegate(qrCodeViewDelegate)

        // The listener is not yet registered at this point, so setQrType is called directly to
        // apply the initial QR mode.
        mBinding.switchBtn.isChecked = true
        setQrType()
    }

    private fun parseQrCode(result: String) {
        // The scanned text itself is used as the route path.
        navigation(result)
        activity?.onBackPressed()
    }

    private fun setQrType() {
        if (isQrcode) {
            mBinding.zxingView.setType(BarcodeType.ONLY_QR_CODE, null)
            mBinding.zxingView.changeToScanQRCodeStyle()
        } else {
            mBinding.zxingView.setType(BarcodeType.ONE_DIMENSION, null)
            mBinding.zxingView.changeToScanBarcodeStyle()
        }
    }

    private fun setViewListener() {
        mBinding.takeFlash.setOnClickListener {
            takeFlash()
        }

        mBinding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            isQrcode = isChecked
            setQrType()
        }
    }

    private fun takeFlash() {
        if (flashOff) {
            flashOff = false
            mBinding.zxingView.openFlashlight()
        } else if (!flashOff) {
            flashOff = true
            mBinding.zxingView.closeFlashlight()
        }
    }

    private val qrCodeViewDelegate = object : QRCodeView.Delegate {
        override fun onScanQRCodeSuccess(result: String) {
            // Results inside the two-second window are dropped, but spotting still restarts below.
            if (clickEnable()) {
                lastClickTime = System.currentTimeMillis()
                Log.e("haha", "onScanQRCodeSuccess: ${result}")
                if (isQrcode) {
                    parseQrCode(result)
                } else {
                    // Uppercasing with Locale.ROOT gives the same result on every device locale,
                    // e.g. "ab12" becomes "AB12".
                    verifySerialNumber(result.uppercase(Locale.ROOT))
                }
                vibrate()
            }
            // Runs after every callback, accepted or not, so that the next code can be read.
            mBinding.zxingView.startSpot()
        }

        override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

        }

        override fun onScanQRCodeOpenCameraError() {

        }
    }

    private fun verifySerialNumber(serial: String) {
        // The result comes back through serialNumberCheck, which initObservable observes.
        viewModel.checkSerialNumber(SerialRequest(Mobi.id, serial, Mobi.userId))
    }

    private fun vibrate() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 500 ms pulse at the default amplitude.
        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private fun initToolbar() {
        activity?.findViewById<TextView>(
            R.id.tvToolbarTitle
        )?.text = "扫一扫"
        val ivRight = activity?.findViewById<ImageView>(
            R.id.ivToolbarRight
        )
        ivRight?.visible()
        ivRight?.let { GlideLoadImageUtils.loadResourceImage(it, R.drawable.user_scan_icon) }
        ivRight?.setOnClickListener {
            // Opens the gallery; the chosen image is decoded in onActivityResult.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), REQUEST_CODE_SCAN
            )
        }

        activity?.findViewById<ImageView>(
            R.id.ivToolbarBack
        )?.setOnClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            activity?.finish()
        }
    }
}
