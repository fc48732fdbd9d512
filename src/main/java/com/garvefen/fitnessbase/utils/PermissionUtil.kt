/*
 * Central helper for Android runtime permissions: public methods choose a permission list by the
 * device's API level, then hand it to one of two private request routines, one for activities and
 * one for fragments. Each routine returns at once through the success callback when everything is
 * already granted. Otherwise it asks through RxPermissions and, on denial, can offer a dialog that
 * opens the app's system settings page. The return from that page is caught by the nested
 * PermissionFragment, which re-checks the grants. The activity routine also shows a delayed
 * explanation bar, held in object-level fields that every later request replaces.
 */
package com.garvefen.fitnessbase.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.ui.dialog.DialogHelper
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.R
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tbruyelle.rxpermissions2.RxPermissions
import com.blankj.utilcode.util.BarUtils
import java.util.concurrent.TimeUnit

object PermissionUtil {

    /**
     * Labels used in the explanation bar and in denial toasts. Permissions without an entry, such
     * as POST_NOTIFICATIONS or RECORD_AUDIO, are still requested but left out of the label text.
     * Both location permissions share one label, so asking for both lists it twice.
     */
    internal val permissionTipMap = mapOf(
        "android.permission.BLUETOOTH_SCAN" to "蓝牙搜索",
        "android.permission.BLUETOOTH_CONNECT" to "蓝牙连接",
        "android.permission.BLUETOOTH" to "蓝牙",
        "android.permission.ACCESS_FINE_LOCATION" to "定位",
        "android.permission.ACCESS_COARSE_LOCATION" to "定位",
        "android.permission.WRITE_EXTERNAL_STORAGE" to "文件存储",
        "android.permission.READ_EXTERNAL_STORAGE" to "文件读取",
        "android.permission.CAMERA" to "相机",
        "android.permission.READ_MEDIA_IMAGES" to "图片读取",
        "android.permission.READ_MEDIA_VIDEO" to "视频读取",
    )

    /**
     * Read once when the object is initialised. It holds the same value as Build.VERSION.SDK_INT,
     * which some methods below read directly.
     */
    private val sdkInt = android.os.Build.VERSION.SDK_INT

    /**
     * 检测系统GPS定位是否开启
     */
    fun checkGpsOpened(c: Context): Boolean {
        // Counts the location service as on when either the GPS or the network provider is
        // enabled, not only GPS.
        val lm = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 检测蓝牙权限是否获得
     */
    fun hasBluetoothPermission(c: FragmentActivity): Boolean {
        // API 31 (S) and up need the two new Bluetooth permissions. Older levels need legacy
        // BLUETOOTH plus fine location, because scanning there depends on location access.
        val req = mutableListOf<String>().also {
            if (sdkInt >= Build.VERSION_CODES.S) {
                it.add("android.permission.BLUETOOTH_SCAN")
                it.add("android.permission.BLUETOOTH_CONNECT")
            } else {
                it.add("android.permission.BLUETOOTH")
                it.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }.toTypedArray()
        return hasPermission(c, req)
    }

    /**
     * 检测定位权限是否获得.
     */
    fun hasLocationPermission(c: Context): Boolean {
        // Only one permission is checked: coarse on API 31+, fine below it.
        val req = mutableListOf<String>().also {
            if (sdkInt >= Build.VERSION_CODES.S) {
                it.add("android.permission.ACCESS_COARSE_LOCATION")
            } else {
                it.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }.toTypedArray()
        return hasPermission(c, req)
    }

    /**
     * Fails on the first permission that is not granted. An empty array passes, which lets callers
     * build empty lists on API levels that need nothing.
     */
    fun hasPermission(c: Context, req: Array<String>): Boolean {
        req.forEach {
            if (ContextCompat.checkSelfPermission(c, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 检查并请求蓝牙搜索和连接权限
     */
    fun requestBluetoothScanAndConnect(c: FragmentActivity, postLog: Boolean = false, ok: () -> Unit) {
        // Same tiers as hasBluetoothPermission, so a check and a request made on one device agree.
        val req = mutableListOf<String>().also {
            if (sdkInt >= Build.VERSION_CODES.S) {
                it.add("android.permission.BLUETOOTH_SCAN")
                it.add("android.permission.BLUETOOTH_CONNECT")
            } else {
                it.add("android.permission.BLUETOOTH")
                it.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }.toTypedArray()
        // From API 31 the Bluetooth permissions are enough. Below it, a grant is not enough: the
        // location service must also be on, which the branch below checks.
        if (sdkInt >= Build.VERSION_CODES.S) {
            request(c, req, ok, postLog = postLog)
        } else {
            // Runs only after every permission is granted. If the location service is off, a
            // dialog is shown instead of calling ok, and ok waits for the user's return from the
            // settings page.
            request(c, req, {
                if (checkGpsOpened(c)) {
                    ok()
                } else {
                    if(postLog) {
                        getAuto(ICrashReport::class)?.addCustomLog("checkGpsOpened = false")
                    }
                    DialogHelper.showOpenAppSettingDialog(
                        c,
                        "请开启定位服务,\n开启后即可搜索和连接设备"
                    ) {
                        // launchWhenResumed waits until the activity is in front again after the
                        // dialog. Main is needed because PermissionFragment commits a fragment
                        // transaction in its constructor.
                        c.lifecycleScope.launchWhenResumed {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                // The fragment attaches itself while being built, so
                                // startActivityForResult can be called on it right away. Its
                                // onResult runs when the location settings page returns.
                                PermissionFragment(c, onResult = {
                                    // 从系统定位设置页返回后,定位服务开启才回调
                                    if (checkGpsOpened(c)) {
                                        ok()
                                    } else {
                                        if(postLog) {
                                            getAuto(ICrashReport::class)?.addCustomLog("打开系统gps定位页， checkGpsOpened = false")
                                            getAuto(ICrashReport::class)?.postCustomLogs()
                                        }
                                    }
                                }).startActivityForResult(intent, PermissionFragment.REQ_CODE)
                            }
                        }
                    }
                }
            }, postLog = postLog)
        }
    }

    /**
     * 检查并请求摄像头和读写文件权限
     */
    fun requestCameraAndFile(c: FragmentActivity, ok: () -> Unit) {
        // Three tiers. API 33+ asks for camera plus image and video media. API 30–32 asks for
        // camera plus read storage. Below 30 it also asks for write storage.
        val req: Array<String> = when {
            // 33 is TIRAMISU, the same cut-off that requestReadFile uses. Media permissions replace
            // external storage from this level on.
            Build.VERSION.SDK_INT >= 33 -> mutableListOf<String>().also {
                it.add("android.permission.CAMERA")
                it.add("android.permission.READ_MEDIA_IMAGES")
                it.add("android.permission.READ_MEDIA_VIDEO")
            }.toTypedArray()
            // Build.VERSION_CODES.R is API 30. From this level, write storage is not requested
            // here.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> mutableListOf<String>().also {
                it.add("android.permission.CAMERA")
                it.add("android.permission.READ_EXTERNAL_STORAGE")
            }.toTypedArray()
            else -> mutableListOf<String>().also {
                it.add("android.permission.CAMERA")
                it.add("android.permission.WRITE_EXTERNAL_STORAGE")
                it.add("android.permission.READ_EXTERNAL_STORAGE")
            }.toTypedArray()
        }
        request(c, req, ok)
    }

    /**
     * 检查并请求下载使用的权限
     */
    fun requestDownloadManager(c: FragmentActivity, ok: () -> Unit) {
        // On API 32 neither branch adds anything, so the array is empty and request calls ok
        // without asking. On API 30–31 only read storage is added. On API 33 only
        // POST_NOTIFICATIONS is added.
        val req = mutableListOf<String>().also {
            if (sdkInt >= 33) {
                it.add("android.permission.POST_NOTIFICATIONS")
            }
            // Storage is requested only below 32. The R check inside splits it into read only
            // (30–31) or read plus write (below 30).
            if (sdkInt < 32) {
                if (sdkInt >= Build.VERSION_CODES.R) {
                    it.add("android.permission.READ_EXTERNAL_STORAGE")
                } else {
                    it.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    it.add("android.permission.READ_EXTERNAL_STORAGE")
                }
            }
        }.toTypedArray()
        request(c, req, ok)
    }

    /**
     * "android.permission.ACCESS_COARSE_LOCATION"
     * "android.permission.ACCESS_FINE_LOCATION"
     */
    fun requestLocation(c: FragmentActivity, cb: (Boolean) -> Unit) {
        // 31 is the S level, so this matches hasLocationPermission and the fragment overload of
        // requestLocation.
        val req = mutableListOf<String>().also {
            if (sdkInt >= 31) {
                it.add("android.permission.ACCESS_COARSE_LOCATION")
            } else {
                it.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }.toTypedArray()
        // With showSettings off, every denial takes the branch that calls onDenied. So cb gets
        // true on grant and false on denial, and no settings dialog is shown.
        request(c, req, { cb(true) }, showSettings = false, onDenied = { cb(false) })
    }

    /**
     * "android.permission.ACCESS_COARSE_LOCATION"
     * "android.permission.ACCESS_FINE_LOCATION"
     */
    fun requestLocationEx(c: FragmentActivity, ok: () -> Unit) {
        // Both location permissions are requested together on every API level. A grant is then
        // followed by the same location-service check as the pre-S Bluetooth path. Here nothing is
        // logged, and a service still off after returning ends without a callback.
        request(
            c, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), {
                // Runs only after both permissions are granted. An RxPermissions request yields
                // true only when all requested permissions are granted.
                if (checkGpsOpened(c)) {
                    ok()
                } else {
                    DialogHelper.showOpenAppSettingDialog(
                        c,
                        "请开启定位服务,\n开启后即可搜索和连接设备"
                    ) {
                        c.lifecycleScope.launchWhenResumed {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                PermissionFragment(c, onResult = {
                                    // 从系统定位设置页返回后,定位服务开启才回调
                                    if (checkGpsOpened(c)) {
                                        ok()
                                    }
                                }).startActivityForResult(intent, PermissionFragment.REQ_CODE)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 检查并请求读取图片视频权限
     */
    fun requestReadFile(c: FragmentActivity, ok: () -> Unit) {
        // API 33+ uses the media permissions, and older levels use read storage alone. The write
        // permission is never asked for here.
        val req = mutableListOf<String>().also {
            // TIRAMISU is API 33.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                it.add("android.permission.READ_MEDIA_IMAGES")
                it.add("android.permission.READ_MEDIA_VIDEO")
            } else {
                it.add("android.permission.READ_EXTERNAL_STORAGE")
            }
        }.toTypedArray()
        request(c, req, ok)
    }

    /**
     * 检查并请求写入和读取图片视频权限
     */
    fun requestReadWriteFile(c: FragmentActivity, ok: () -> Unit) {
        // Despite the write in the name, API 30+ asks only for read permissions. Write storage
        // appears only below 30.
        val req: Array<String> = when {
            Build.VERSION.SDK_INT >= 33 -> mutableListOf<String>().also {
                it.add("android.permission.READ_MEDIA_IMAGES")
                it.add("android.permission.READ_MEDIA_VIDEO")
            }.toTypedArray()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> mutableListOf<String>().also {
                it.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }.toTypedArray()
            else -> mutableListOf<String>().also {
                it.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                it.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }.toTypedArray()
        }
        request(c, req, ok)
    }

    fun requestRecordPermission(
        c: FragmentActivity,
        ok: () -> Unit
    ) {
        // Camera and microphone are asked for on every level. The media or storage part follows
        // the same three tiers as requestCameraAndFile.
        val req: Array<String> = when {
            Build.VERSION.SDK_INT >= 33 -> mutableListOf<String>().also {
                it.add(Manifest.permission.CAMERA)
                it.add(Manifest.permission.RECORD_AUDIO)
                it.add(Manifest.permission.READ_MEDIA_IMAGES)
                it.add(Manifest.permission.READ_MEDIA_VIDEO)
            }.toTypedArray()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> mutableListOf<String>().also {
                it.add(Manifest.permission.CAMERA)
                it.add(Manifest.permission.RECORD_AUDIO)
                it.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }.toTypedArray()
            else -> mutableListOf<String>().also {
                it.add(Manifest.permission.CAMERA)
                it.add(Manifest.permission.RECORD_AUDIO)
                it.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                it.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }.toTypedArray()
        }
        request(c, req, ok)
    }

    /**
     * 检查并请求写入文件权限, 对于Android 11+, 不请求权限直接返回
     */
    fun requestWriteFile(c: FragmentActivity, ok: () -> Unit) {
        // On API 30+ the list stays empty, so request calls ok straight away, as the doc comment
        // says.
        val req = mutableListOf<String>().also {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
        request(c, req, ok)
    }

    /**
     * Activity-side request. showSettings decides whether a denial offers the settings dialog or
     * goes straight to the toast and onDenied. postLog adds crash-report logs along the way. ok
     * can run synchronously here when everything is already granted, or later on the main thread
     * after the system dialog.
     */
    private fun request(
        c: FragmentActivity,
        req: Array<String>,
        ok: () -> Unit,
        showSettings: Boolean = true,
        postLog: Boolean = false,
        onDenied: (() -> Unit)? = null
    ) {
        LOG.I("123", "request permission req=${req.contentToString()}")
        // The early return means no explanation bar, no dialog and no logging happen for already
        // granted permissions.
        if (hasPermission(c, req)) {
            ok()
            return
        }
        // Example: [CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO] yields three labels joined with
        // "、". The label text is then built into R.string.permission_desc.
        val permissions = req.filter { permissionTipMap[it] != null }
        val tips = permissions.map {
            permissionTipMap[it]
        }.joinToString("、")
        val desc = c.getString(R.string.permission_desc, tips)
        // mSnackBar and mDispose are shared by all activity requests. A new request first removes
        // the previous bar and cancels its pending timer, so at most one bar is tracked.
        mSnackBar?.dismiss()
        mSnackBar = null

        mDispose?.dispose()
        mDispose = null
        // 延迟展示权限说明提示条
        mDispose = Observable
            .timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs 300 ms after the request starts, on the main thread. If the permission
                // result arrives earlier, the subscriber below disposes the timer and the bar is
                // never created.
                val snackBar = Snackbar.make(
                    c.findViewById<View>(android.R.id.content),
                    desc,
                    Snackbar.LENGTH_INDEFINITE,
                )
                val textView = snackBar.view
                    .findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(R.color.white_06.getColor())
                // The new params copy only the old width and height. The top margin of one
                // status-bar height keeps the bar clear of the status bar.
                val param = FrameLayout.LayoutParams(
                    snackBar.view.layoutParams.width,
                    snackBar.view.layoutParams.height
                )
                param.setMargins(
                    0, BarUtils.getStatusBarHeight(), 0, 0
                )
                snackBar.view.layoutParams = param
                snackBar.show()
                mSnackBar = snackBar
            }, {
                it.printStackTrace()
            })

        // Emits one Boolean for the whole array: true only if every permission is granted.
        RxPermissions(c).request(*req).subscribe({
            // The explanation bar and any pending timer are cleared before branching, so neither
            // outlives the system dialog.
            mDispose?.dispose()
            mDispose = null
            mSnackBar?.dismiss()
            mSnackBar = null
            LOG.I("123", "request permission req=${req.contentToString()}  onResult=$it")
            if(postLog) {
               getAuto(ICrashReport::class)?.addCustomLog("request permission req=${req.contentToString()}  onResult=$it")
            }

            if (it) {
                ok()
            } else if (showSettings) {
                // This branch does not call onDenied. On the settings path the outcome is reported
                // only through ok, after the return from the settings page.
                DialogHelper.showOpenAppSettingDialog(
                    c,
                    "拒绝${tips}权限可能导致某些功能无法体验,是否去系统设置中开启该权限"
                ) {
                    // Waits for the activity to be resumed before opening the settings page, then
                    // switches to Main for the fragment transaction.
                    c.lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Main) {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", c.packageName, null)
                            // After the app-details page returns, every requested permission is
                            // re-checked. ok runs only when all are now granted.
                            PermissionFragment(c, onResult = {
                                req.forEach { permission ->
                                    if (ContextCompat.checkSelfPermission(
                                            c,
                                            permission
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        toast("没有${permissionTipMap[permission]}权限")
                                        if(postLog) {
                                            getAuto(ICrashReport::class)?.addCustomLog("第二次弹窗进入系统权限页，  没有${permissionTipMap[permission]}权限")
                                            getAuto(ICrashReport::class)?.postCustomLogs()
                                        }
                                        // Leaves the onResult lambda at the first missing
                                        // permission, so only one toast is shown and ok is
                                        // skipped.
                                        return@PermissionFragment
                                    }
                                }
                                ok()
                            }).startActivityForResult(intent, PermissionFragment.REQ_CODE)
                        }
                     }
                }
            } else {
                // Reached when the request is denied and showSettings is off. The toast and logs
                // come before onDenied, so the caller's handler runs last.
                if(postLog) {
                    getAuto(ICrashReport::class)?.addCustomLog("没有${tips}权限")
                    getAuto(ICrashReport::class)?.postCustomLogs()
                }
                toast("没有${tips}权限")
                onDenied?.invoke()
            }

        }, {
            it.printStackTrace()
        })
    }

    /**
     * "android.permission.ACCESS_COARSE_LOCATION"
     * "android.permission.ACCESS_FINE_LOCATION"
     */
    fun requestLocation(c: Fragment, ok: () -> Unit, abandonIfReject: Boolean = false) {
        // Same API 31 split as hasLocationPermission. Only one permission is asked for, which is
        // what the single-permission abandon logic in the fragment routine needs.
        val req = mutableListOf<String>().also {
            if (sdkInt >= Build.VERSION_CODES.S) {
                it.add("android.permission.ACCESS_COARSE_LOCATION")
            } else {
                it.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }.toTypedArray()
        // showSettings is off, so a denial goes straight to the toast and, when abandonIfReject is
        // set, stores the abandon flag.
        request(c, req, ok, showSettings = false, abandonIfReject = abandonIfReject)
    }

    /**
     * Fragment-side request. It has no explanation bar and no onDenied. With abandonIfReject and
     * exactly one permission, it keeps a flag in PermissionSpUtil so that a denied permission is
     * not asked for again. c.requireContext() throws if the fragment is not attached when it is
     * reached.
     */
    private fun request(
        c: Fragment,
        req: Array<String>,
        ok: () -> Unit,
        showSettings: Boolean = true,
        abandonIfReject: Boolean = false,
    ) {
        LOG.I("123", "request permission req=${req.contentToString()}")
        if (hasPermission(c.requireContext(), req)) {
            // A grant clears any stored abandon flag. A permission later turned on in system
            // settings therefore resets the skip.
            if (abandonIfReject && req.size == 1) {
                PermissionSpUtil.setAbandonPermission(c.requireContext(), req[0], false)
            }
            ok()
            return
        }
        // If this single permission was marked abandoned earlier, the system dialog is skipped:
        // the user only gets a toast, and ok is not called.
        if (abandonIfReject && req.size == 1 && PermissionSpUtil.isAbandonPermission(
                c.requireContext(),
                req[0]
            )
        ) {
            toast("已拒绝${permissionTipMap[req[0]]}权限，可去系统设置中开启该权限")
            return
        }

        // Unlike the activity routine, the label text is built inside the result callback, and no
        // shared fields are touched.
        RxPermissions(c).request(*req).subscribe({
            LOG.I("123", "request permission req=${req.contentToString()}  onResult=$it")

            // Same label rule as the activity routine: only permissions present in
            // permissionTipMap appear.
            val permissions = req.filter { permissionTipMap[it] != null }
            val tips = permissions.map {
                permissionTipMap[it]
            }.joinToString("、")

            if (it) {
                ok()
            } else if (showSettings) {
                DialogHelper.showOpenAppSettingDialog(
                    c.requireContext(),
                    "拒绝${tips}权限可能导致某些功能无法体验,是否去系统设置中开启该权限"
                ) {
                    c.lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Main) {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data =
                                Uri.fromParts("package", c.requireContext().packageName, null)
                            PermissionFragment(
                                fragmentContext = c,
                                onResult = {
                                    req.forEach { permission ->
                                        if (ContextCompat.checkSelfPermission(
                                                c.requireContext(),
                                                permission
                                            ) != PackageManager.PERMISSION_GRANTED
                                        ) {
                                            toast("没有${permissionTipMap[permission]}权限")
                                            // When returning from settings still without the
                                            // single permission, it is marked abandoned. This path
                                            // never calls ok.
                                            if (abandonIfReject && req.size == 1) {
                                                PermissionSpUtil.setAbandonPermission(
                                                    c.requireContext(),
                                                    permission
                                                )
                                            }
                                        }
                                    }
                                }).startActivityForResult(intent, PermissionFragment.REQ_CODE)
                        }
                    }
                }
            } else {
                // A denial with abandonIfReject and one permission stores the flag, so the next
                // call with the same permission stops at the check above.
                if (abandonIfReject && req.size == 1) {
                    PermissionSpUtil.setAbandonPermission(c.requireContext(), req[0])
                }
                toast("没有${tips}权限")
            }

        }, {
            it.printStackTrace()
        })
    }

    /**
     * Pending 300 ms timer for the explanation bar, shared across all activity requests and
     * replaced by each new one.
     */
    private var mDispose: Disposable? = null
    /**
     * The bar currently shown, if any. It is dismissed when the permission result arrives or when
     * a new request starts.
     */
    private var mSnackBar: Snackbar? = null

    /**
     * Headless helper fragment, attached to either an activity or a parent fragment, that catches
     * the result of a settings page started from it. Callers build it with one of the two hosts
     * and then call startActivityForResult with REQ_CODE. onActivityResult removes it from its
     * host and then runs onResult.
     */
    class PermissionFragment(
        var activityContext: FragmentActivity? = null,
        var fragmentContext: androidx.fragment.app.Fragment?  = null,
        var onResult: () -> Unit
    ): Fragment() {

        init {
            // Added at once: the caller starts the settings page from it right after constructing it.
            activityContext?.supportFragmentManager?.beginTransaction()?.add(this, "permission")?.commitNow()
            fragmentContext?.childFragmentManager?.beginTransaction()?.add(this, "permission")?.commitNow()
        }

        /**
         * Uses commit rather than commitNow, so the removal is queued and runs after
         * onActivityResult returns.
         */
        fun destroy() {
            activityContext?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            fragmentContext?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()

        }

        companion object {
            /**
             * The same code is passed to startActivityForResult by every caller and compared in
             * onActivityResult.
             */
            const val REQ_CODE = 121
        }

        /**
         * The fragment removes itself for any result code, so each instance serves one settings
         * visit. onResult runs only when requestCode matches.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            destroy()
            if (requestCode == REQ_CODE) {
                onResult()
            }
        }

    }

}
