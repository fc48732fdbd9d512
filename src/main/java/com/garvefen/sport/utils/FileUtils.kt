package com.garvefen.sport.utils

import android.content.Context
import android.os.Environment

import java.io.File

object FileUtils {

    const val DIR_USER_IMAGE = "mobiuserimage"
    const val SPORT_DATA_MODE = "mobisportdatamodel"
    const val DIR_VIDEO_FILE = "/Download"

    /**
     * Where the help videos are served, each file under its name: the media host, or the
     * environment switcher's host (environment.host, e.g. a backend on this machine) when it is set.
     */
    internal val helpVideoHost get() = (System.getProperty("environment.host") ?: "http://media.example") + "/"

    /**
     * Both branches yield the external storage root plus "/Download", so the storage state does
     * not change the result.
     */
    internal fun getHelpVideoPath(context: Context? = null): String = StringBuilder().run {
        append(if (("mounted") == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().path + DIR_VIDEO_FILE
        } else {
            Environment.getExternalStorageDirectory().path + DIR_VIDEO_FILE
        })
        val file = File(this.toString())
        if (!file.exists()) {
            // The result of mkdirs is ignored, so the returned directory may still not exist.
            file.mkdirs()
        }
        this
    }.toString()



    /**
     * 从所给的路径中获取到所有文件
     *
     * @param filePath 文件路径
     */
    internal fun getFilePath(filePath: String): MutableList<String> {
        val list = mutableListOf<String>()
        // listFiles returns null for a missing path, a non-directory or an I/O error, which yields
        // an empty list. Subdirectories are skipped and not searched.
        File(filePath).listFiles()?.forEach {
            if (!it.isDirectory) {
                list.add(it.path)
            }
        }
        return list
    }


    /**
     * 从所给的路径中获取到所有文件名包括后缀
     *
     * @param filePath 文件路径
     */
    internal fun getFileName(filePath: String): MutableList<String> {
        val list = mutableListOf<String>()
        // Same rules as getFilePath, but only bare names are kept.
        val files = File(filePath).listFiles()
        files?.forEach { file ->
            if (!file.isDirectory) {
                list.add(file.name)
            }
        }
        return list
    }

}
