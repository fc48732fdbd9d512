/*
 * Runs an app update check and, when an update must be installed, shows a non-cancelable dialog
 * that downloads the APK and hands it to the system installer. checkVersion stores the caller's
 * callbacks in singleton fields, and the dialog's ignore button or a failed download later reports
 * through them. A newer checkVersion call therefore replaces the callbacks of an earlier one. The
 * update flow runs checkVersion, then onUpdateClick, then downloadApk; dismissal runs through
 * onCancelClick or DismissAlert, and both clear mAlert.
 */
package com.garvefen.fitnessbase.utils

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.IVersion
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.databinding.FitnessBaseDialogBinding

object VersionUtil {
    private var mOnSuccess: ((Boolean) -> Unit)? = null
    private var mOnFail: (() -> Unit)? = null
    /**
     * Holds the dialog while it is shown; it is set back to null when the dialog is dismissed, so
     * a later check can show a new one.
     */
    private var mAlert: AlertDialog? = null
    fun checkVersion(
        aty: FragmentActivity,
        force: Boolean,
        onSuccess: (Boolean) -> Unit,
        onFail: (() -> Unit)? = null
    ) {
        // The TW flavor skips the check entirely and reports success with true.
        if (Config.isFlavorTW()) {
            onSuccess(true)
            return
        }
        mOnSuccess = onSuccess
        mOnFail = onFail
        val iVersion = getAuto(IVersion::class)
        // If no IVersion implementation is found, the check counts as passed with true.
        if (iVersion != null) {
            iVersion.checkVersion(aty,
                { hasNew, url, buildVer, buildDesc, serverForce ->
                    //这里根据传入的force和返回的serverForce来决定是否强制更新
                    if (hasNew && (force || serverForce == true)) {
                        // This returns only from the result lambda, so a second check while the
                        // dialog is open does not stack another dialog.
                        if (mAlert?.isShowing == true) {
                            return@checkVersion
                        }

                        // Building the dialog waits until the activity is resumed, so it is not
                        // shown while the activity is in the background.
                        aty.lifecycleScope.launchWhenResumed {
                            LOG.I("123", "iversion 发现新版本  launchWhenResumed")

                            val binding = FitnessBaseDialogBinding.inflate(LayoutInflater.from(aty))
                            mAlert = AlertDialog.Builder(aty).setView(binding.root)
                                .setCancelable(false).show()

                            var title = ""
                            // For example, buildVer 3.1 with no description gives a version line
                            // only; with a description, the description follows the version line.
                            title = if (buildDesc.isNullOrEmpty()) {
                                "发现新版本\n版本号：v$buildVer"
                            } else {
                                "发现新版本:v$buildVer" + "\n" + buildDesc
                            }

                            binding.title.text = title
                            binding.positive.text = "更新"
                            binding.negative.text = "忽略"
                            binding.positive.setOnClickListener {
                                onUpdateClick(binding, aty, url)
                            }
                            binding.negative.setOnClickListener {
                                onCancelClick(it)
                            }
                        }

                    } else {
                        // No update, or an optional one that is not forced, finishes the check at
                        // once with true.
                        onSuccess(true)
                    }
                },
                { onFail?.invoke() }
            )

        } else {
            mOnSuccess?.invoke(true)
        }
    }

    private fun onUpdateClick(
        binding: FitnessBaseDialogBinding,
        aty: FragmentActivity,
        url: String?
    ) {
        // Both buttons are disabled so that the download cannot be started twice or ignored part
        // way through.
        binding.negative.isEnabled = false
        binding.positive.isEnabled = false
        downloadApk(aty, url!!, { progress, process ->
            binding.title.text = "正在下载..." + String.format("%.2f", progress) + "%"
            binding.pb.progress = progress.toInt()
            binding.pb.visible()
        }, DismissAlert)
    }

    fun downloadApk(
        aty: FragmentActivity,
        apkUrl: String,
        onProcess: (progress: Float, total: String) -> Unit,
        onFail: () -> Unit
    ) {
        // The download starts only after write permission is granted.
        PermissionUtil.requestWriteFile(aty) {
            DownloadHelper.instance.download(
                urls = listOf(apkUrl),
                onProcess = { url, progress, speed ->
                    LOG.I("123", "下载中  process=$progress")
                    onProcess(progress, speed)
                },
                onFinished = { task ->
                    val file = task.file ?: return@download
                    val uri = FileProvider.getUriForFile(
                        aty,
                        aty.applicationInfo.packageName + ".fileprovider", file
                    ) ?: return@download
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    aty.startActivity(intent)
                },
                onError = { url, msg ->
                    LOG.E("123", "onError  url=$url  msg=$msg")
                    DownloadHelper.instance.cancel(listOf(apkUrl))
                    aty.runOnUiThread {
                        showDownloadFailedToast()
                        onFail()
                    }
                })
        }
    }

    private fun onCancelClick(view: View) {
        mAlert?.dismiss()
        mAlert = null
        mOnSuccess?.invoke(false)
    }

    private fun showDownloadFailedToast() {
        toast("下载更新包失败")
    }

    /**
     * 关闭更新弹窗并回调 mOnSuccess(false)
     */
    private object DismissAlert : () -> Unit {
        /**
         * This does the same as onCancelClick, and onUpdateClick passes it as the download-failure
         * handler, so a failed download closes the dialog and reports false.
         */
        override fun invoke() {
            mAlert?.dismiss()
            mAlert = null
            mOnSuccess?.invoke(false)
        }
    }
}
