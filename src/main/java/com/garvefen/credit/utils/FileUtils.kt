/*
 * Lists the plain files directly inside a directory, as names or full paths, and gives a
 * help-video folder under external storage, made when missing.
 */
package com.garvefen.credit.utils

import android.content.Context
import android.os.Environment
import java.io.File

class FileUtils {

    companion object {
        /**
         * 存放运动数据模型
         */
        const val SPORT_DATA_MODE = "mobisportdatamodel"
        /**
         * 存放用户头像文件
         */
        const val DIR_USER_IMAGE = "mobiuserimage"
        const val DIR_VIDEO_FILE = "/helpvideo"
    }

    /**
     * 获取文件名
     */
    internal fun getFileName(filePath: String): List<String> {
        val fileList: MutableList<String> = arrayListOf()
        // listFiles gives null if the path is no directory or cannot be read; the loop is then
        // skipped and the list stays empty.
        val files = File(filePath).listFiles()
        files?.forEach {
            if (it.isDirectory) {
            } else {
                fileList.add(it.name)
            }
        }
        return fileList
    }

    /**
     * 获取文件路径
     */
    internal fun getFilePath(filePath: String): List<String> {
        val pathList: MutableList<String> = arrayListOf()
        val files = File(filePath).listFiles()
        files?.forEach {
            if (it.isDirectory) {
            } else {
                val path = it.path
                pathList.add(path)
            }
        }
        return pathList
    }

    /**
     * 获取视频目录
     */
    internal fun getHelpVideoPath(context: Context): String {
        // Both branches build the same string, so storage state does not change the result; a root
        // of /sdcard yields /sdcard/helpvideo.
        var directoryPath: String = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().path + DIR_VIDEO_FILE
        } else {
            Environment.getExternalStorageDirectory().path + DIR_VIDEO_FILE
        }
        val file = File(directoryPath)
        if (!file.exists()){
            // The mkdirs result is unchecked, so the path is returned even if no folder was made.
            file.mkdirs()
        }
        return directoryPath
    }

}
