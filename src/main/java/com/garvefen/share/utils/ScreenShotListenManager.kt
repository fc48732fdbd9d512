/*
 * Detects screenshots by watching the internal and external image tables of MediaStore, then
 * offers a share popup over the current activity. register stores the activity and its
 * ContentResolver and attaches two MediaContentObserver instances. A change notification queries
 * the most recently modified image. handleMediaRowData accepts it only if it was added within five
 * seconds and its path holds a screenshot keyword, then shows SharePopupWindow. One lazily created
 * instance holds the activity, resolver and observers, so register must come before any callback,
 * and unregister clears the activity that later popups need.
 */
package com.garvefen.share.utils

import android.app.Activity
import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import timber.log.Timber
import java.util.Locale
import kotlin.math.abs

class ScreenShotListenManager private constructor() {

    /**
     * Assigned only in register. unregister returns before touching these while no activity is
     * registered.
     */
    private lateinit var mInternalObserver: MediaContentObserver // 内部存储器内容观察者
    private var mContentResolver: ContentResolver? = null // 媒体内容解析器
    private lateinit var mExternalObserver: MediaContentObserver // 外部存储器内容观察者
    /**
     * Main-looper handler given to both observers, so onChange and the query it starts run on the
     * main thread.
     */
    private val mUiHandler = Handler(Looper.getMainLooper())
    private var activity: Activity? = null


    companion object {
        /**
         * Columns fetched for the newest row. Only DATA and DATE_ADDED are read back.
         */
        private val MEDIA_PROJECTIONS = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED
        )

        /**
         *  截屏图片路径中常见的关键字
         */
        private val KEYWORDS = arrayOf(
            "Screenshot",
            "Screenshots",
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap"
        )

        /**
         * Single shared instance, created on first access with its initialization synchronized
         * across threads.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenShotListenManager()
        }
    }

    /**
     * 判断图片路径是否截屏图片
     *
     * @param data 图片路径
     * @return 是否是截屏图片
     */
    private fun checkScreenShot(data: String?): Boolean {
        if (data.isNullOrBlank()) return false
        // Null or blank paths are rejected above. Lowercasing means a path such as
        // /Pictures/Screenshots/a.png matches through the "screenshot" entry.
        val lowerPath = data.lowercase(Locale.getDefault())
        for (keyWord in KEYWORDS) {
            if (lowerPath.contains(keyWord)) {
                return true
            }
        }
        return false
    }

    /**
     * 处理媒体库变化
     */
    private fun handleMediaContentChange(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            /*
             * Android R 及以上通过 Bundle 传入排序和数量限制
             */
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContentResolver?.let {
                    val cursorLoader = Bundle().apply {
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(
                                MediaStore.Images.ImageColumns.DATE_MODIFIED
                            )
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                        putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                    }
                    it.query(
                        contentUri, MEDIA_PROJECTIONS, cursorLoader, null
                    )
                }
            } else {
                mContentResolver?.query(
                    contentUri,
                    MEDIA_PROJECTIONS,
                    null, null,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc limit 1"
                )
            }
            // With no cursor there is nothing to inspect; the finally block still runs.
            cursor ?: return
            // An empty result skips processing.
            if (cursor.moveToFirst()) {
                // 获取图片路径
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)

                // 获取图片时间
                val dateTakenIndex = cursor.getColumnIndex(
                    MediaStore.Images.ImageColumns.DATE_ADDED
                )
                // The timestamp comes from DATE_ADDED, which MediaStore stores in seconds,
                // matching the seconds used by isTimeValid.
                handleMediaRowData(cursor.getString(dataIndex), cursor.getLong(dateTakenIndex))
            }
        } catch (e: Exception) {
            // Query and column failures are printed and swallowed; the cursor is still closed
            // below.
            e.printStackTrace()
        } finally {
            cursor?.let {
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
    }

    /**
     * 处理获取到的第一行数据
     */
    private fun handleMediaRowData(data: String, dateTaken: Long) {
        // Rows whose add time is more than five seconds away from now are ignored.
        if (!isTimeValid(dateTaken)) {
            Timber.d("图片插入时间大于5秒，不是截屏")
            return
        }
        var waitTime: Long = 0
        // A path that fails the keyword check sleeps 100 ms per pass while waitTime is 0 through
        // 500: six passes, about 600 ms. A matching path skips the loop.
        while (!checkScreenShot(data) && waitTime <= 500) {
            waitTime += 100
            try {
                Thread.sleep(100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (checkScreenShot(data)) {
            // The popup needs the registered activity, so nothing is shown after unregister. It
            // anchors to the decor view at Gravity.END with zero offsets.
            activity?.let {
                SharePopupWindow(
                    it,
                    data
                ).showAtLocation(
                    it.window.decorView,
                    Gravity.END, 0, 0
                )
            }
        }
    }

    private fun isTimeValid(date: Long): Boolean {
        // Both sides are in seconds. With now at 1000, an added time of 996 passes (difference 4)
        // and 994 fails (difference 6). The absolute value also accepts times up to five seconds
        // ahead.
        val now = System.currentTimeMillis() / 1000
        return abs(now - date) <= 5
    }

    /**
     * 运行时注册内容观察者
     */
    fun register(context: Activity) {
        Timber.i("******** fun register(context: Activity) ")
        // Each register replaces the stored activity, resolver and observer objects, the former
        // observers unregistered first.
        activity?.let { unregister(it) }
        this.activity = context
        // Every query reuses this activity's resolver until unregister clears it.
        mContentResolver = context.contentResolver
        // New observers are built on every register. Both use the main-looper handler and are
        // registered with descendant URIs included.
        mInternalObserver = MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mUiHandler)
        mExternalObserver = MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mUiHandler)

        // 添加内部存储器的内容观察者
        mContentResolver?.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver
        )
        // 添加外部存储器的内容观察者
        mContentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver
        )

    }

    /**
     * Only the registered activity's pause unregisters; another activity's leaves it in place.
     */
    fun unregister(context: Activity) {
        // Identity comparison. With no registered activity this returns before the lateinit
        // observers are touched.
        if (context !== activity) return
        // 移除内容观察者
        mContentResolver?.unregisterContentObserver(mInternalObserver)
        mContentResolver?.unregisterContentObserver(mExternalObserver)
        // Once these are cleared, a later query gets a null cursor and returns, and no popup is
        // shown.
        mContentResolver = null
        activity = null
    }

    /**
     * 媒体库内容观察者
     */
    inner class MediaContentObserver(val mUri: Uri, handler: Handler) : ContentObserver(handler) {
        /**
         * Each observer queries only the URI it was built with, so internal and external changes
         * are checked separately.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            Timber.d("图片数据库发生变化：$selfChange")
            handleMediaContentChange(mUri)
        }
    }

}
