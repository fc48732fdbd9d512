/*
 * One crash log row: file, title, and mutable, nullable content.
 */
package com.garvefen.crash.ui

import java.io.File

internal data class LogBean(val file: File, val title:String, var content: String?)
