package com.garvefen.fitnessbase.utils

import com.blankj.utilcode.util.Utils
import com.garvefen.fitnessbase.data.request.BleQiniuTokenReq
import com.garvefen.fitnessbase.data.service.AdminService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The Bluetooth logs: one file per saved session, kept in the app's files, and their upload to the
 * log bucket.
 */
object BleLogUtil {

    private val logDir: File
        get() = File(Utils.getApp().filesDir, "bleLog")

    /** Writes the log to a new file named after the device and the time; returns its path. */
    fun saveLog(content: String, bleName: String): String {
        logDir.mkdirs()
        val file = File(logDir, "${bleName}_${System.currentTimeMillis()}.log")
        file.writeText(content)
        return file.absolutePath
    }

    /** The newest saved log, or null when none is kept. */
    fun getLastLogFile(): File? = logDir.listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }

    fun clearFiles() {
        logDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * Asks the admin service for an upload token for the file at path, then uploads the file under
     * the path the token names. Returns whether the upload was stored.
     */
    suspend fun uploadLog(path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return false
        val token = NetManager.getRetrofit(SysConfig.MOBI_NET_ADMIN, FitnessBaseNetProvider(Utils.getApp()))
            .create(AdminService::class.java)
            .getQiniuToken(BleQiniuTokenReq(file.name)).data ?: return false
        return suspendCoroutine { continuation ->
            UploadManager(Configuration.Builder().build()).put(
                file.readBytes(), token.path, token.token,
                { _, info, _ -> continuation.resume(info.isOK) }, null
            )
        }
    }
}
