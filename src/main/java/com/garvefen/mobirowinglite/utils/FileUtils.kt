/*
 * Builds app folders under external storage and lists the plain files in a directory. The two path
 * methods join the external storage root with a folder name from the companion, create the folder
 * and any parents if missing, and return the path string. The two listing methods look at one
 * directory level only and skip subdirectories. One returns full paths and the other bare names. A
 * missing or unreadable directory, for which listFiles gives null, yields an empty list.
 */
package com.garvefen.mobirowinglite.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

class FileUtils {

    companion object {
        /**
         * Folder names, each placed directly under the external storage root.
         */
        val DIR_VIDEO_FILE ="helpvideo"
        val DIR_USER_IMAGE = "mobiuserimage"
    }

    internal fun getHelpVideoPath(context: Context): String {
        val dirPath: String
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dirPath = Environment.getExternalStorageDirectory().path + File.separator + DIR_VIDEO_FILE
        } else {
            dirPath = Environment.getExternalStorageDirectory().path + File.separator + DIR_VIDEO_FILE
        }

        val fileRose = File(dirPath)
        // The path is returned whether or not mkdirs succeeds.
        if (!fileRose.exists()) {
            fileRose.mkdirs()
        }
        return dirPath
    }

    @Throws(IOException::class)
    internal fun getUserImagePath(context: Context): String {
        val dirPath: String
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dirPath = Environment.getExternalStorageDirectory().path + File.separator + DIR_USER_IMAGE
        } else {
            dirPath = Environment.getExternalStorageDirectory().path + File.separator + DIR_USER_IMAGE
        }

        val fileRose = File(dirPath)
        // As in getHelpVideoPath, the path is returned whether or not mkdirs succeeds.
        if (!fileRose.exists()) {
            fileRose.mkdirs()
        }
        return dirPath
    }

    internal fun getFilePath(filePath: String): List<String> {
        val resultList = ArrayList<String>()
        val file = File(filePath)

        val files = file.listFiles() ?: return resultList
        // The result follows listFiles order, which is not sorted.
        for (itemFile in files) {
            if (!itemFile.isDirectory) {
                resultList.add(itemFile.path)
            }
        }
        return resultList
    }

    internal fun getFileName(filePath: String): List<String> {
        val resultList = ArrayList<String>()
        val file = File(filePath)

        val files = file.listFiles() ?: return resultList
        // As in getFilePath, the order follows listFiles, and only names are kept, so files from
        // the same directory cannot collide.
        for (itemFile in files) {
            if (!itemFile.isDirectory) {
                resultList.add(itemFile.name)
            }
        }
        return resultList
    }

}
