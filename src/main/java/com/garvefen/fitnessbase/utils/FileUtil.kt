package com.garvefen.fitnessbase.utils

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's own download folders, under its files directory.
 */
object FileUtil {

    /** The path of download/<dir> (made when missing), ending in a separator. */
    fun getDownloadInnerDirPath(dir: String): String {
        val folder = File(Utils.getApp().filesDir, "download/$dir")
        folder.mkdirs()
        return folder.absolutePath + File.separator
    }

    fun getDownloadFile(name: String): File = File(getDownloadInnerDirPath(""), name)

    /** Deletes everything inside the folder at path; the folder stays. */
    fun delAllFile(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }
}
