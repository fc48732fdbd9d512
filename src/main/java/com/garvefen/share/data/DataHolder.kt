/*
 * Process-wide store holding values under string keys through weak references; getData yields null
 * for unknown keys or collected values.
 */
package com.garvefen.share.data

import java.lang.ref.WeakReference

object DataHolder {

    const val SHARE_WEB_IMAGE = "share_web_image"

    private val dataList = HashMap<Any, Any>()

    fun getData(key: String): Any? {
        val dataWeak = dataList[key] as WeakReference<*>?
        return dataWeak?.get()
    }

    fun setData(key: String, obj: Any) {
        val dataWeak = WeakReference(obj)
        dataList[key] = dataWeak
    }
}
