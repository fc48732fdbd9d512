/*
 * Named values for ResistanceConstant.resistanceMode's 0 to 3 access scale.
 */
package com.garvefen.mobi.device

/**
 * 0:不可读写
 * 1:仅写(APP不用get)
 * 2:仅读(APP只get)
 * 3:可读写
 */
object ResistanceMode {
    const val NO_READ_WRITE = 0
    const val ONLY_WRITE = 1
    const val ONLY_READ = 2
    const val READ_WRITE = 3
}
