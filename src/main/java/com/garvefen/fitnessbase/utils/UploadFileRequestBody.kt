/*
 * Streams a file as an octet-stream request body and calls the listener after each chunk is
 * written.
 */
package com.garvefen.fitnessbase.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A file upload body that reports, as it is written, the bytes sent so far and the file's length.
 */
class UploadFileRequestBody(
    private val file: File,
    private val listener: ProgressListener
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(totalBytes: Long, remainingBytes: Long, done: Boolean)
    }

    override fun contentType(): MediaType? = "application/octet-stream".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                // Reads up to 8192 bytes straight into the sink's buffer and flushes before each
                // progress call. The call passes the bytes written so far, then the file length.
                // With full reads, a 20000-byte file reports 8192, 16384 and 20000, and only the
                // last has done true.
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                written += read
                sink.flush()
                listener.onProgress(written, length, written == length)
            }
        }
    }
}
