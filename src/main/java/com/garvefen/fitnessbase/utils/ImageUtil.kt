/*
 * Converts between bitmaps, compressed byte arrays and Base64 strings, and shrinks images toward a
 * size limit. Base64 decoding can go through a process-wide LruCache that is created on first use
 * and keyed by the whole Base64 string. The compress extension writes the bytes to a temp file and
 * runs Luban on it. When Luban's output is still too large, it falls back to the private
 * ratio-scaling helpers. compressImage instead lowers JPEG quality step by step until the output
 * fits.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.garvefen.base.util.LOG
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import top.zibin.luban.Luban
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt

object ImageUtil {
    /**
     * Cache capacity in KB, computed once as one eighth of the max heap; zero means it has not
     * been computed yet.
     */
    private var cacheSize = 0
    /**
     * Built on the first base64ToCompressBitmap call; entries are weighed in KB so they match
     * cacheSize.
     */
    private var mMemoryCache: LruCache<String, Bitmap>? = null

    /**
     * bitmap 转换成 byte[]
     *
     * @param recycle 是否回收bitmap
     */
    fun bmpToByteArray(bmp: Bitmap, recycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Always JPEG at quality 10, whatever the source format, so the result is heavily lossy;
        // with recycle set, the bitmap is unusable after this returns.
        bmp.compress(Bitmap.CompressFormat.JPEG, 10, output)
        if (recycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun bmpToByteArray(bitmap: Bitmap, suffix: String): ByteArray? {
        val output = ByteArrayOutputStream()
        // Only ".jpg" and ".jpeg" (any case, dot included) select JPEG; every other suffix,
        // including "png" without a dot, keeps PNG.
        var format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
        if (suffix.lowercase(Locale.US) == ".jpg") {
            format = Bitmap.CompressFormat.JPEG
        }
        if (suffix.lowercase(Locale.US) == ".jpeg") {
            format = Bitmap.CompressFormat.JPEG
        }
        // PNG ignores the quality value. The bitmap is always recycled below, so callers must not
        // draw it afterwards; null comes back if reading the buffered copy throws.
        bitmap.compress(format, 100, output)
        val result = ByteArrayInputStream(output.toByteArray())
        bitmap.recycle()
        val rawSource = result.source()
        val source: BufferedSource = rawSource.buffer()
        var bytes: ByteArray? = null
        try {
            bytes = source.readByteArray()
            rawSource.close()
            source.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes
    }

    /**
     * 把bitmap转换成String
     *
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        var result = ""
        var bos: ByteArrayOutputStream? = null
        try {
            bos = ByteArrayOutputStream()
            // JPEG drops any transparency; Base64.DEFAULT inserts line breaks into the encoded
            // text.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            val bitmapBytes: ByteArray = bos.toByteArray()
            result =
                android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.DEFAULT)
            return result
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bos?.flush()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 把字符串转换成bitmap
     * 这里有图片压缩方法，如果你不需要的话可以使用下边的
     *
     */
    fun base64ToCompressBitmap(base64Data: String): Bitmap? {
        var bitmap: Bitmap? = null
        // Example: a 256 MB max heap gives 262144 KB, so the cache holds up to 32768 KB of
        // bitmaps.
        if (cacheSize == 0) {
            val maxMemory = Runtime.getRuntime().maxMemory() / 1024
            cacheSize = (maxMemory / 8).toInt()
        }
        if (mMemoryCache == null) {
            mMemoryCache = object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String, value: Bitmap): Int {
                    return value.byteCount / 1024
                }
            }
        }

        var stream: InputStream? = null
        try {
            var softReference: SoftReference<Bitmap?>
            // A hit returns the cached bitmap object itself, so callers share it and should not
            // recycle it.
            bitmap = mMemoryCache?.get(base64Data)
            if (bitmap == null) {
                val bitmapBytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
                val opts = BitmapFactory.Options()
                // inSampleSize 2 decodes at half width and half height, about a quarter of the
                // pixels; for example, 2000x1500 becomes 1000x750. The 5 MB temp buffer is
                // allocated on every cache miss.
                opts.inSampleSize = 2
                opts.inTempStorage = ByteArray(5 * 1024 * 1024)
                stream = ByteArrayInputStream(bitmapBytes)
                softReference = SoftReference(BitmapFactory.decodeStream(stream, null, opts))
                bitmap = softReference.get()
                softReference.clear()
                mMemoryCache?.put(base64Data, bitmap)
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Runs on every call, hit or miss.
            System.gc()
        }
        return bitmap
    }

    fun base64ToOriginalBitmap(base64Data: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapBytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
            // Decodes at full resolution with no sampling or caching; null comes back for empty
            // data, invalid Base64 or bytes BitmapFactory cannot decode.
            if (bitmapBytes.isNotEmpty()) {
                bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * maxSize is in bytes here, while Luban's ignoreBy takes KB, so 204800 bytes becomes a 200 KB
     * threshold. Empty input is returned as is, without touching disk.
     */
    fun ByteArray.compress(context: Context, maxSize: Int): ByteArray {
        if (isEmpty()) {
            return this
        }
        val input: InputStream = inputStream()
        val f2 = inputStreamToFile(input)
        val compress = Luban.with(context)
            .ignoreBy(maxSize / 1024)
            .setTargetDir(context.cacheDir.absolutePath)
            .get(f2.absolutePath)
        // Luban output smaller than maxSize is returned byte for byte; otherwise it is decoded and
        // scaled down by pixel count.
        val output = if (compress.length() < maxSize) {
            val rawSource = compress.source()
            val source = rawSource.buffer()
            val result = source.readByteArray()
            rawSource.close()
            source.close()
            result
        } else {
            createScaledBitmapWithRatio(
                compress, maxSize
            )
        }
        // Both the temp input file and Luban's output file are removed before returning, on either
        // path.
        f2.delete()
        compress.delete()
        return output
    }

    private fun createScaledBitmapWithRatio(file: File, maxBytes: Int): ByteArray {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // The decoded bitmap is recycled once scaled, and the result is re-encoded through the
        // suffix overload, which keeps PNG for "png".
        val newBitmap = createScaledBitmapWithRatio(bitmap, maxBytes, true) ?: return byteArrayOf()
        val byteArray = bmpToByteArray(newBitmap, "png")
        return byteArray ?: byteArrayOf()
    }

    private fun inputStreamToFile(stream: InputStream): File {
        // Creates a uniquely named file in the default temp directory and copies the whole stream
        // into it; the caller deletes it.
        val file = File.createTempFile(UUID.randomUUID().toString(), "png")
        val sink = file.outputStream().sink().buffer()
        val source = stream.source()
        sink.writeAll(source)
        source.close()
        sink.close()
        return file
    }

    private fun createScaledBitmapWithRatio(
        bitmap: Bitmap, maxBytes: Int, shouldRecycle: Boolean
    ): Bitmap? {
        var temp = bitmap
        while (true) {
            // Scaling each side by the square root of maxBytes/byteCount scales the pixel count by
            // that ratio. Example: 1000x800 ARGB_8888 is 3,200,000 bytes, and with maxBytes
            // 1,000,000 the factor is sqrt(0.3125)≈0.559. That gives 559x447 = 999,492 bytes,
            // which fits, so one pass suffices.
            val reduceRatio = maxBytes / temp.byteCount.toDouble()
            val newBitmap = Bitmap.createScaledBitmap(
                temp, (temp.width * sqrt(reduceRatio)).toInt(),
                (temp.height * sqrt(reduceRatio)).toInt(), true
            )
            // Intermediate bitmaps are recycled as soon as the next one exists; the input is
            // recycled only on success, and only when shouldRecycle is set.
            if (temp != bitmap) {
                temp.recycle()
            }
            if (newBitmap.byteCount < maxBytes) {
                if (shouldRecycle) {
                    bitmap.recycle()
                }
                return newBitmap
            }
            temp = newBitmap
        }
    }

    // 压缩方法
    fun compressImage(image: Bitmap, maxSize: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // maxSize here is in KB, compared after integer division, so 1023 bytes counts as 0 KB.
        var opt = 100
        LOG.I("123", "start compressImage raw size=${baos.toByteArray().size / 1024}")
        while (baos.toByteArray().size / 1024 > maxSize && opt > 0) {
            LOG.I("123", "opt=${opt}   size=${baos.toByteArray().size / 1024}")
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, opt, baos)
            // The first pass re-encodes at 100, then quality falls 95, 90 … 5, then 4, 3, 2, 1.
            // The loop stops once the output fits or quality reaches 0, so an image that never
            // fits comes back at quality 1.
            opt -= if (opt <= 5) 1 else 5
        }
        LOG.I("123", "CompressImage   size=${baos.toByteArray().size}")
        return baos.toByteArray()
    }
}
