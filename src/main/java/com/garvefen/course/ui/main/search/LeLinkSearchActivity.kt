/*
 * Searches for cast receivers with the Lelink SDK and connects to the one the user taps. onCreate
 * binds the SDK, and the bind callback starts the first scan. startAnimator and stopAnimator pair
 * the spinning scan icon with startBrowse and stopBrowse. Browse results arrive in
 * browserListener, which fills the list adapter and stops the scan. A tap in the list goes through
 * connectIfOnline, and a successful connection posts the device on RxBus and closes the screen.
 */
package com.garvefen.course.ui.main.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.course.databinding.CourseActivityLeLinkSearchBinding
import com.garvefen.course.utils.RxBus
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
@Route(path = "/live/lelink")
class LeLinkSearchActivity : Hilt_LeLinkSearchActivity() {

    /**
     * Created on the first scan and reused afterwards. Its running state decides whether a tap on
     * clScan stops or starts a scan.
     */
    private var objectAnimator: ObjectAnimator? = null

    /**
     * Resolved on first access through setContentView in onCreate. The static
     * inflate(LayoutInflater) is called with a null receiver.
     */
    private val mBinding: CourseActivityLeLinkSearchBinding by lazy {//需要反射调用inflate方法
        CourseActivityLeLinkSearchBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater) as CourseActivityLeLinkSearchBinding
    }
    private val leLinkSearchItemAdapter = LeLinkSearchItemAdapter()
    /**
     * This is the same object that bindSdk is called on in onCreate, so the bind, the listeners
     * and the browse calls all act on one instance.
     */
    private val instance: LelinkSourceSDK = LelinkSourceSDK.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.ivBack.setOnClickListener {
            this.finish()
        }
        // Scanning begins once the SDK's bind has answered. Tapping clScan stops a running scan or
        // starts a new one.
        mBinding.clScan.setOnClickListener {
            if (objectAnimator?.isRunning == true)
                stopAnimator()
            else
                startAnimator()
        }
        // The boolean only changes the log line. Posting to the root view runs startAnimator on
        // the main thread, which the animator and tvScan need, and it runs only after onCreate has
        // returned.
        LelinkSourceSDK.getInstance().bindSdk(this, "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET") {
            if (it) {
                Timber.d("乐播sdk初始化完成。")
            } else {
                Timber.d("乐播sdk初始化失败。")
            }
            // A failed bind is left to the browse to report, which then shows the retry hint.
            mBinding.root.post { startAnimator() }
        }

        // Because startAnimator is posted, these listeners are registered before the first
        // startBrowse.
        instance?.setBrowseResultListener(browserListener)
            ?.setConnectListener(connectListener)
        mBinding.recycleView.adapter = leLinkSearchItemAdapter
        leLinkSearchItemAdapter.connectTvListener = {
            this.connectIfOnline(it)
        }
    }


    /**
     * Every view change is wrapped in runOnUiThread, so the callback can arrive on any thread.
     * Code 1 delivers the found devices, even an empty list; -1 and -2 end the scan with a retry
     * prompt; any other code is only logged.
     */
    private val browserListener: IBrowseListener = IBrowseListener { resultCode, list ->
        Timber.d("resultCode======$resultCode=======$list")
        when (resultCode) {
            1 -> {
                this.runOnUiThread {
                    mBinding.tvScan.text = "搜索成功"
                    if (list.isEmpty()) {
                        // This replaces the plain success text with "search succeeded, no
                        // available device found".
                        mBinding.tvScan.text = "搜索成功，未发现可用设备"
                    }
                    // The adapter's list is replaced, and stopAnimator ends both the spin and the
                    // browse.
                    leLinkSearchItemAdapter.notifyData(list)
                    stopAnimator()
                }
            }
            -1, -2 -> {
                this.runOnUiThread {
                    stopAnimator()
                    // The animator has just been cancelled, so the next tap on clScan starts a new
                    // scan.
                    mBinding.tvScan.text = "搜索失败,点击重试..."
                }
            }
            else -> {}
        }

    }
    private val connectListener: IConnectListener = object : IConnectListener {

        override fun onDisconnect(serviceInfo: LelinkServiceInfo, what: Int, extra: Int) {
            //连接断开 （第一个参数）  当前连接断开的设备  errorCode  错误码  extra  附加信息
            when (what) {
                // Only 212000 (disconnected) and 212010 (connection failed) show a toast; other
                // codes do nothing.
                212000 -> this@LeLinkSearchActivity.runOnUiThread {
                    // 连接断开
                    Toast.makeText(this@LeLinkSearchActivity, "连接断开", Toast.LENGTH_SHORT).show()
                }

                212010 -> this@LeLinkSearchActivity.runOnUiThread {
                    // 连接失败
                    Toast.makeText(this@LeLinkSearchActivity, "连接失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onConnect(serviceInfo: LelinkServiceInfo, extra: Int) {
            //serviceInfo被连接的设备
            this@LeLinkSearchActivity.runOnUiThread {
                Toast.makeText(this@LeLinkSearchActivity, "连接成功", Toast.LENGTH_SHORT).show()
                // The connected device is handed to RxBus subscribers before the screen finishes.
                RxBus.post(serviceInfo);
                Timber.d("连接成功................")
                finish()
            }
        }
    }


    /**
     * An offline device gets a "device offline, cannot connect" toast and no connect call.
     */
    private fun connectIfOnline(lelinkServiceInfo: LelinkServiceInfo) {
        if (lelinkServiceInfo.isOnLine) {
            instance.connect(lelinkServiceInfo)
        } else {
            Toast.makeText(this@LeLinkSearchActivity, "设备不在线无法连接", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startAnimator() {
        // Created once. A repeatCount of -1 is ObjectAnimator.INFINITE, so the icon turns from 0
        // to 359 degrees every second until cancelled.
        if (objectAnimator == null)
            objectAnimator = ObjectAnimator.ofFloat(
                mBinding.ivScan,
                "rotation",
                0f,
                359f
            )
        objectAnimator?.duration = 1000
        objectAnimator?.interpolator = LinearInterpolator()
        objectAnimator?.repeatCount = -1
        objectAnimator?.start()
        // Starting the spin and the browse together keeps the spinning icon a sign of an active
        // scan.
        instance?.startBrowse()
        mBinding.tvScan.text = "扫描中..."
    }

    private fun stopAnimator() {
        instance?.stopBrowse()
        // stopBrowse is called every time. Only a running animation is cancelled, and cancel
        // leaves the icon at its current angle.
        if (objectAnimator?.isRunning == true)
            objectAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimator()
        // Detaching the listeners stops later SDK callbacks from reaching this destroyed
        // activity's views.
        instance.setBrowseResultListener(null)
        instance.setConnectListener(null)
    }
}
