package com.garvefen.share.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a QR code of the given text, black on white, size by size pixels.
 */
object QRCodeEncoder {

    /** Returns null when the text cannot be encoded. */
    fun syncEncodeQRCode(content: String, size: Int): Bitmap? {
        return try {
            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, size, size,
                mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
            )
            val pixels = IntArray(size * size) { i ->
                if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
