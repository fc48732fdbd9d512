package com.garvefen.base.spi

import android.app.Application
import androidx.fragment.app.FragmentActivity

/**
 * In checkVersion, url, versionName and size may be null. ifForce and update are separate flags.
 * onFailure carries no error detail.
 */
interface IVersion {

    /**
     * 初始化
     * @param application
     */
    fun init(application: Application)

    /**
     * 检查版本
     * @param activity
     * @param onResult
     *  Boolean 是否需要强制升级
     *  String? url
     *  String? versionName
     *  String? size
     *  Boolean 是否需要更新
     * @param onFailure
     */
    fun checkVersion(
        activity: FragmentActivity,
        onResult: (ifForce: Boolean, url: String?, versionName: String?, size: String?, update: Boolean) -> Unit,
        onFailure: () -> Unit
    )
}
