/*
 * Declares the sharing contract: a register step that takes a Context, then one method per content
 * kind, from text to URL cards.
 */
package com.garvefen

import android.content.Context
import android.graphics.Bitmap

interface ShareStrategy {
    fun register(context: Context)
    fun shareText(string: String)
    fun shareImage(bitmap: Bitmap)
    fun shareFile()
    fun shareVideo()
    fun shareMultiImage()
    fun shareMini()
    fun shareUrl(title: String, description: String, image: String, bitmap: Bitmap, url: String)
}
