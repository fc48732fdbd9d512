package com.garvefen.credit.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Sizes of the cached files, and their deletion.
 */
object FileSizeUtil {
    /**
     * Size of a file, or of everything under a folder, in the unit [sizeType] names (1 B, 2 KB,
     * 3 MB, 4 GB), to two decimals.
     */
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val bytes = File(filePath).walkTopDown().filter { it.isFile }.sumOf { it.length() }
        val unit = when (sizeType) {
            2 -> 1024.0
            3 -> 1024.0 * 1024
            4 -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(bytes / unit).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Deletes the file at [filePath]; true when it was there and is gone.
     */
    fun deletefile(filePath: String): Boolean = File(filePath).let { it.isFile && it.delete() }
}
