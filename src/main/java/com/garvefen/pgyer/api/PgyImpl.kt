/*
 * Implements the IVersion contract on top of PgyerSDKManager. checkVersion first initialises the
 * SDK against the global application, then asks it for an update. It turns the three SDK callback
 * outcomes into calls to the caller's onNewVersion or onFail lambdas. init reads the API key and
 * front-end token from the manifest meta-data entries PGY_KEY and PGY_TOKEN before starting the
 * SDK, so every checkVersion call repeats that setup first.
 */
package com.garvefen.pgyer.api

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.fragment.app.FragmentActivity

import com.garvefen.base.ext.toast
import com.garvefen.base.spi.IVersion
import com.garvefen.base.util.LOG
import com.blankj.utilcode.util.Utils
import com.lantevan.pgyersdk.PgyerSDKManager
import com.lantevan.pgyersdk.callback.CheckoutCallBack
import com.lantevan.pgyersdk.model.CheckSoftModel

class PgyImpl : IVersion {
    override fun checkVersion(
        aty: FragmentActivity,
        onNewVersion: (Boolean, String?, String?, String?, Boolean) -> Unit,
        onFail: () -> Unit
    ) {
        // Setup runs on each check so that the SDK is configured before checkVersionUpdate is
        // issued.
        init(Utils.getApp())
        PgyerSDKManager.checkVersionUpdate(object : CheckoutCallBack{
            override fun onFail(s: String?) {
                LOG.E("123","checkVersion onFail $s")
                toast("版本检查失败")
                onFail?.invoke()
            }

            override fun onNewVersionExist(checkSoftModel: CheckSoftModel?) {
                LOG.I("123","checkVersionUpdate onNewVersionExist ${checkSoftModel}")
                val url = checkSoftModel?.downloadURL
                // A model without a download URL counts as a failure, so the caller never gets an
                // update notice without a link.
                if (url == null){
                    toast("下载地址不知正确")
                    onFail?.invoke()
                    return
                }
                // A missing or non-numeric forced-update number becomes 0, which switches forcing
                // off for any non-negative installed version code.
                val versionCode = checkSoftModel.forceUpdateVersionNo.toIntOrNull()?:0
                val nowVersion = aty.packageManager.getPackageInfo(aty.packageName,0).versionCode
                // The update is forced only when the server sets the flag and the installed code
                // is lower than the forced number. For example, installed 12 with forced 15 forces
                // the update, while installed 15 does not.
                onNewVersion.invoke(true,
                    url,
                    checkSoftModel.buildVersion,
                    checkSoftModel.buildUpdateDescription,
                    checkSoftModel.isNeedForceUpdate && (nowVersion < versionCode))
            }

            // No newer version: first and last arguments false, the other three null.
            override fun onNonentityVersionExist(string: String?) {
                LOG.I("123","onNonentityVersionExist 当前最新版本 $string")
                onNewVersion.invoke(false, null, null, null, false)

            }
        })
    }

    override fun init(app: Application) {
        LOG.I("123","init pgy")
        // GET_META_DATA is needed for metaData to be filled in, and metaData can be null when the
        // manifest declares no meta-data.
        val applicationInfo: ApplicationInfo = app.packageManager
            .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        PgyerSDKManager.Init()
            .setContext(app)
            .setApiKey(applicationInfo.metaData.getString("PGY_KEY"))
            .setFrontJSToken(applicationInfo.metaData.getString("PGY_TOKEN"))
            .start()
    }
}
