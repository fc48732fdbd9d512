/*
 * Writes JPEG images either into the shared Pictures collection through MediaStore or to a given
 * file path, and reports each outcome through a (Boolean, String?) callback. saveToGallery encodes
 * a bitmap straight into a new pending MediaStore row, and clears the pending flag once the bytes
 * are written. saveFileToGallery first hands the file to Luban, whose listener
 * GalleryInsertCallback copies the compressed output into a new MediaStore row and then deletes
 * that output. compressAndSave writes the bitmap to disk, then runs it through Luban, and
 * CompressCallback reports the resulting file path. On success the String is the path of the
 * inserted content URI or a file path, and on failure it is an error message or null.
 */
package imaging

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import top.zibin.luban.Luban

object ImageSaver {

    /**
     * Luban listener that stores the compressed file as a MediaStore image named desFileName;
     * unlike saveToGallery, it does not set IS_PENDING.
     */
    private class GalleryInsertCallback(
        private val context: Context,
        private val cb: (Boolean, String?) -> Unit,
        private val desFileName: String,
    ) : OnCompressListener {
        /**
         * Only onSuccess and onError call cb; the start of compression needs no action.
         */
        override fun onStart() {

        }

        /**
         * A null or missing file reports failure through cb.
         */
        override fun onSuccess(file: File?) {
            if (file == null || !file.exists()) {
                cb(false, null)
                return
            }
            if (file != null && file.exists()) {
                Log.i("123", "file=${file.absolutePath}  ")
                val uri: Uri? = context.contentResolver.run {
                    val values = ContentValues().apply {
                        // The RELATIVE_PATH column is defined from API level 29 and places the row
                        // under the shared Pictures folder.
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        put(MediaStore.Images.Media.DISPLAY_NAME, desFileName)
                        put(MediaStore.Images.Media.DESCRIPTION, desFileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        // MediaStore date columns hold seconds, so the millisecond clock is
                        // divided by 1000; for example, 5,250 ms becomes 5.
                        put(
                            MediaStore.Images.Media.DATE_ADDED,
                            System.currentTimeMillis() / 1000
                        )
                        put(
                            MediaStore.Images.Media.DATE_MODIFIED,
                            System.currentTimeMillis() / 1000
                        )
                    }

                    // insert returns the content URI of the new row, or null when the resolver
                    // could not create it.
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                // A failed insert reports failure through cb and keeps the file.
                if (uri == null) {
                    cb(false, "resolver create error")
                    return
                }

                try {
                    uri?.let { insertuUri ->
                        val stream: OutputStream? = context.contentResolver.openOutputStream(insertuUri)

                        // The two use blocks close the output and input streams even when the copy
                        // throws, so the catch below never leaves them open.
                        stream.use {
                            val input = FileInputStream(file)

                            input.use {
                                // Each pass writes exactly the bytes read, and read returns -1 at
                                // end of file; a 5,000-byte file is copied as 2048, 2048 and 904
                                // bytes.
                                val buffer = ByteArray(2048)
                                var len = 0
                                while (input.read(buffer).also { len = it } > 0) {
                                    stream?.write(buffer, 0, len)
                                }
                            }
                        }


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The partly written row is removed, so the gallery keeps no broken entry, and
                    // the exception message is passed to cb.
                    context.contentResolver.delete(uri, null, null)
                    cb(false, e.message)
                    return
                }

                // The file is deleted once the copy has succeeded.
                if (file.exists()) {
                    file.delete()
                }

                // The reported value is the path part of the content URI, not a filesystem path.
                uri?.let { insertuUri -> cb(true, insertuUri.path) }
            }
        }

        /**
         * The message given to cb is null when the throwable or its message is null.
         */
        override fun onError(e: Throwable?) {
            e?.printStackTrace()
            cb(false, e?.message)
        }
    }

    /**
     * Encodes the bitmap at JPEG quality 100 directly into a new MediaStore row, synchronously on
     * the calling thread.
     */
    fun saveToGallery(
        context: Context,
        bitmap: Bitmap,
        desFileName: String,
        cb: (Boolean, String?) -> Unit
    ) {
        val resolver = context.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, desFileName)
        values.put(MediaStore.Images.Media.DESCRIPTION, desFileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        // IS_PENDING 1 keeps the row hidden from other apps while its bytes are being written; the
        // update below sets it back to 0.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        val insertUri = resolver.insert(uri, values)
        if (insertUri == null) {
            cb(false, "resolver create error")
            return
        }
        try {
            // A null stream becomes a NullPointerException, which the catch reports to cb as a
            // failure.
            val stream = resolver.openOutputStream(insertUri)!!
            stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            val updateValues = ContentValues()
            updateValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            // The success callback fires only after the pending flag is cleared, so the URI it
            // reports is already visible.
            resolver.update(insertUri, updateValues, null, null)
            cb(true, insertUri.path)
        } catch (e: Exception) {
            e.printStackTrace()
            cb(false, e.message)
        }
    }

    /**
     * Returns before any work is done; compression and the MediaStore insert finish later in
     * GalleryInsertCallback.
     */
    fun saveFileToGallery(
        context: Context,
        src: File,
        desFileName: String,
        cb: (Boolean, String?) -> Unit
    ) {
        // Luban leaves files under 256 KB uncompressed, and the filter rejects empty paths and
        // .gif names in any letter case, such as A.GIF.
        Luban.with(context).load(src).ignoreBy(256).filter {
            if (it.isNullOrEmpty() || it.lowercase()
                    .endsWith(".gif")
            ) false else true
        }
            .setCompressListener(
            GalleryInsertCallback(context, cb, desFileName)
        ).launch()
    }

    /**
     * Reports the path of the file Luban produced; it never touches MediaStore.
     */
    private class CompressCallback(
        private val cb: (Boolean, String?) -> Unit,
        private val path: String
    ) : OnCompressListener {
        override fun onStart() {
            Log.i("123", "start compress")
        }

        override fun onSuccess(file: File?) {
            Log.i("123", "after luban f=${file?.absolutePath}  fsize=${file?.length()}")
            // If Luban gives no file, success is still reported, with the original path as a
            // fallback.
            cb(true, file?.absolutePath ?: path)
        }

        override fun onError(e: Throwable?) {
            Log.e("123", "compress error  ${e?.message}")
            e?.printStackTrace()
            // A compression error reports failure with a null message.
            cb(false, null)
        }
    }

    /**
     * Writes the bitmap to desFilePath plus desFileName, then lets Luban compress that file;
     * quality sets both the first JPEG quality and the Luban size threshold in KB.
     */
    fun compressAndSave(
        context: Context,
        bitmap: Bitmap,
        desFilePath: String,
        desFileName: String,
        quality: Int= 100,
        cb: (Boolean, String?) -> Unit
    ) {
        // Creates any missing parent folders before the file is created.
        val rootDir = File(desFilePath)
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        // The path is built by plain string joining, so desFilePath must end with a separator:
        // "/a/b/" plus "x.jpg" gives "/a/b/x.jpg".
        val filePath = desFilePath + desFileName
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }

        // This call is outside the try, so an IOException here reaches the caller instead of cb.
        file.createNewFile()

        try {
            val os = FileOutputStream(file, false)
            // This first write uses the requested quality; the quality argument is also passed to ignoreBy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
            // The stream is flushed and closed before Luban reads the file, so Luban and the size
            // log see the complete JPEG.
            os.flush()
            os.close()

            Log.i("123", "before luban  fsize=${file.length()}")

            // With the default quality of 100, files under 100 KB are passed through without a
            // second compression.
            Luban.with(context).load(file).ignoreBy(quality).filter {
                if (it.isNullOrEmpty() || it.lowercase()
                        .endsWith(".gif")
                ) false else true
            }.setCompressListener(
                CompressCallback(cb, filePath)
            ).launch()
        } catch (e: Exception) {
            // Any failure in writing or launching reports false with a null message.
            Log.e("123", "compress2File error ${e.message}")
            e.printStackTrace()
            cb(false, null)
        }
    }
}
