package com.garvefen.mobirowinglite.utils

import java.io.File
import java.net.URL

/** Saves what an address serves to a file, e.g. a help video to learn its size before it plays. */
object Image2Binary {
    /** Blocks while downloading [urlPath] into [savePath]; run it off the main thread. */
    fun toBDFile(urlPath: String, savePath: String) {
        URL(urlPath).openStream().use { input ->
            File(savePath).outputStream().use { output -> input.copyTo(output) }
        }
    }
}
