/*
 * Renders views to bitmaps, scales bitmaps, deletes files, and saves screenshot bitmaps as JPEGs
 * into a folder named by a ScreenshotCallback. saveScreenshot checks the context and the bitmap on
 * the calling thread, then starts a new thread for writeScreenshot, so every later onResult runs
 * on that background thread. writeScreenshot prunes the folder and writes a quality-50 JPEG. Based
 * on that file's size in KB, it keeps the file or replaces it with a smaller, quality-40
 * "Screenshot_" copy, then asks the media scanner to index the kept file and reports a
 * ScreenshotResult. The ScreenshotUtils object forwards to these functions as static methods for
 * Java callers.
 */
package imaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import callback.ScreenshotCallback
import screenshot.ScreenshotResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 放大（缩小）图像
 */
fun scaleBitmap(bitmap: Bitmap, x: Float, y: Float): Bitmap {
  // A scale of 0.5 on both axes turns a 1000x800 bitmap into a new 500x400 bitmap, without
  // bilinear filtering.
  val scaleMatrix = Matrix().apply {
    postScale(x, y)
  }

  return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, scaleMatrix, false)
}

/**
 * Only regular files are deleted; directories, including the argument itself, are walked but left
 * in place, and a missing path does nothing.
 */
fun deleteRecursively(file: File) {
  if (file.isDirectory) {
    file.listFiles().forEach { child: File ->
      deleteRecursively(child)
    }
  } else if (file.exists()) {
    file.delete()
  }
}

/**
 * Returns false for a missing file; otherwise returns the result of delete.
 */
fun deleteFile(file: File): Boolean {
  if (!file.exists()) {
    return false
  }
  // getSecurityManager is null when no manager is installed; when one is installed, checkDelete
  // can throw SecurityException before the delete.
  val sec = System.getSecurityManager()
  sec?.checkDelete(file.absolutePath)
  return file.delete()
}

/**
 * 保存截屏时间点的view的bitmap至本地目录
 */
fun Context?.saveScreenshot(
  bitmap: Bitmap?,
  cb: ScreenshotCallback?
) {

  // A null receiver or a finishing Activity returns silently, without calling cb.
  val ctx = this ?: return

  if ((ctx is Activity) && ctx.isFinishing) return

  val b = bitmap
  // A null bitmap is reported as a null result right away, on the calling thread.
  if (b == null) {
    cb?.onResult(null)
    return
  }

  // All disk work and every later onResult call happen on this new thread, not on the caller's
  // thread.
  Thread {
    writeScreenshot(cb, b, ctx)
  }.start()
}

private fun writeScreenshot(
  cb: ScreenshotCallback?,
  b: Bitmap?,
  ctx: Context
) {
  // The timestamp is precise to the millisecond, and both output files share it; they differ only
  // by the "Screenshot_" prefix.
  val nowTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(Date())
  val screenshotNameWithoutPath = "${nowTime}.jpg"
  // saveDirectory never returns null, so this fallback runs only when cb is null, and then nothing
  // is written.
  val screenshotDirectory = cb?.saveDirectory() ?: run {
    cb?.onResult(null)
    return
  }

  // 生成截屏目录
  val screenshotDir = File(screenshotDirectory)
  if (!screenshotDir.exists()) {
    screenshotDir.mkdirs()
  } else {
    // listFiles gives null when the folder can't be listed, and the function then returns without
    // writing or calling onResult.
    val files = screenshotDir.listFiles()

    // 最多只保留3份截屏, 多余的删除
    if (files == null) return
    val fsize = files.size
    // One entry, the oldest, is removed only when the directory holds exactly three: callers
    // also pass shared folders such as DCIM, whose other files stay.
    if (fsize == 3) {
      // 按修改时间删除最旧的
      deleteFile(files.minBy { it.lastModified() })
    }
  }

  // The folder string is joined directly to the name, so saveDirectory must end with a path
  // separator.
  val screenshotPath = "${screenshotDirectory}${screenshotNameWithoutPath}"

  val screenshotFile =
    File(screenshotPath)
  val screenshotUploadFile = b
  if (screenshotUploadFile == null) {
    cb?.onResult(null)
    return
  }
  // Each stream is added as soon as it opens, so the catch can close whichever ones opened before
  // a failure.
  val openStreams = mutableListOf<FileOutputStream>()
  try {
    if (!screenshotFile.exists()) {
      screenshotFile.createNewFile()
    }

    val screenshotFOS = FileOutputStream(screenshotFile, false).also { openStreams.add(it) }
    // This quality-50 file is always written first, and its size picks the branch below.
    screenshotUploadFile.compress(Bitmap.CompressFormat.JPEG, 50, screenshotFOS) //第二参数为质量

    val screenshotOnlyPath =
      "Screenshot_${nowTime}.jpg"
    val screenshotOnlyFileName = "${screenshotDirectory}${screenshotOnlyPath}"
    val screenshotOnlyFile = File(
      screenshotOnlyFileName
    )
    // Opening this stream already creates the Screenshot_ file, which is why the branches that
    // keep the original delete it.
    val screenshotOnlyFOS = FileOutputStream(screenshotOnlyFile, false).also { openStreams.add(it) }

    // Integer division floors to whole KB; for example, 263,000 bytes is 256 KB, so the original
    // is kept.
    var fsize = screenshotFile.length() / 1024

    // Flushes both streams and then closes them; an IOException is only logged.
    fun closeAllStream() {
      try {
        screenshotFOS.flush()
        screenshotOnlyFOS.flush()
        screenshotOnlyFOS.close()
        screenshotFOS.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }

    fun scan(path: String) {
      val scannerError = try {
        ctx.sendBroadcast(
          Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.parse("file://${path}")
          }
        )
        null
      } catch (e: Exception) {
        e
      }

      // Both outcomes report the same result; a failed broadcast is only logged.
      if (scannerError != null) {
        scannerError.printStackTrace()
        val screenshotResult = ScreenshotResult().apply {
          this.bitmap = screenshotUploadFile
          this.path = path
        }
        cb?.onResult(screenshotResult)
      } else {
        val screenshotResult = ScreenshotResult().apply {
          this.bitmap = screenshotUploadFile
          this.path = path
        }
        cb?.onResult(screenshotResult)
      }
    }

    // If the file is missing, the streams are closed and the function returns without calling
    // onResult.
    if (fsize < 0 || !screenshotFile.exists()) {
      closeAllStream()
      return
    }

    // Size bands in KB: 0 reports only the bitmap; 1 to 256 keeps the original; 257 to 768 scales
    // to 0.75; 769 to 1280 to 0.5; 1281 to 2048 to one third; anything larger to 0.5. Each scaled
    // branch writes at quality 40.
    when (fsize) {
      0L -> {
        closeAllStream()
        // The unused Screenshot_ copy goes, so each save adds one file and the count stays at three.
        deleteFile(screenshotOnlyFile)
        // The path stays at its empty default, and no scan is sent.
        cb?.onResult(ScreenshotResult().apply {
          this.bitmap = screenshotUploadFile
        })
      }
      in 1..256 -> {
        // 256KB以内：保留原图，删除副本
        closeAllStream()
        deleteFile(screenshotOnlyFile)
        scan(screenshotPath)
      }
      in 257..768 -> {
        // For example, 500 KB falls here: the bitmap is scaled by 0.75 per side, the copy is
        // written, the original is deleted, and the copy's path is scanned.
        val screenshotQuarterUploadFile = scaleBitmap(screenshotUploadFile, 0.75f, 0.75f)
        screenshotQuarterUploadFile?.let {
          // 压缩保存
          it.compress(Bitmap.CompressFormat.JPEG, 40, screenshotOnlyFOS)
          closeAllStream()
          deleteFile(screenshotFile)
          scan(screenshotOnlyFileName)
        }
      }
      in 769..1280 -> {
        // For example, 1000 KB falls here: a 1080x2400 bitmap becomes 540x1200 before the copy is
        // written.
        val screenshotHalfUploadFile = scaleBitmap(screenshotUploadFile, 0.5f, 0.5f)
        screenshotHalfUploadFile?.let {
          // 压缩保存
          it.compress(Bitmap.CompressFormat.JPEG, 40, screenshotOnlyFOS)
          closeAllStream()
          deleteFile(screenshotFile)
          scan(screenshotOnlyFileName)
        }
      }
      in 1281..2048 -> {
        // Each side is divided by three, so a 1080x2400 bitmap becomes 360x800.
        val screenshotThirdUploadFile = scaleBitmap(screenshotUploadFile, 1f / 3f, 1f / 3f)
        screenshotThirdUploadFile?.let {
          // 压缩保存
          it.compress(Bitmap.CompressFormat.JPEG, 40, screenshotOnlyFOS)
          closeAllStream()
          deleteFile(screenshotFile)
          scan(screenshotOnlyFileName)
        }
      }
      else -> {
        // 大于2048KB, 缩放一半后保存副本
        val screenshotHalfUploadFile = scaleBitmap(screenshotUploadFile, 0.5f, 0.5f)
        screenshotHalfUploadFile?.let {
          // 压缩保存
          it.compress(Bitmap.CompressFormat.JPEG, 40, screenshotOnlyFOS)
          closeAllStream()
          deleteFile(screenshotFile)
          scan(screenshotOnlyFileName)
        }
      }
    }
  } catch (e: Exception) {
    e.printStackTrace()
    // Every stream that was opened is closed, and each close failure is only logged; files already
    // written are not removed.
    openStreams.forEach {
      try {
        it.close()
      } catch (ce: IOException) {
        ce.printStackTrace()
      }
    }
    // The error result carries only the bitmap, so its path stays empty.
    val screenshotResult = ScreenshotResult().apply {
      this.bitmap = b
    }
    cb?.onResult(screenshotResult)
  }

}

/**
 * 返回一个View的bitmap.
 */
fun viewToBitmap(view: View): Bitmap {
  // The bitmap is sized from the view's current width and height; both are zero before layout, and
  // createBitmap rejects zero sizes.
  val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)
  view.draw(canvas) // view view的最终绘制是通过 view.draw()来实现
  return bitmap
}

/**
 * The object form callers use.
 */
object ScreenshotUtils {
  @JvmStatic
  fun saveScreenshot(context: Context?, bitmap: Bitmap?, cb: ScreenshotCallback?) = context.saveScreenshot(bitmap, cb)

  @JvmStatic
  fun viewToBitmap(view: View): Bitmap = imaging.viewToBitmap(view)

  @JvmStatic
  fun deleteRecursively(file: File) = imaging.deleteRecursively(file)
}
