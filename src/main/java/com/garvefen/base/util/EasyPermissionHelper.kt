package com.garvefen.base.util

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

/**
 * Asks for the location permission (Bluetooth scanning and the feed's place need it) and calls
 * granted or denied with the answer.
 */
object EasyPermissionHelper {
    @JvmStatic
    fun requestLocation(granted: () -> Unit, denied: () -> Unit = {}) {
        PermissionUtils.permissionGroup(PermissionConstants.LOCATION)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = granted()
                override fun onDenied() = denied()
            })
            .request()
    }
}
