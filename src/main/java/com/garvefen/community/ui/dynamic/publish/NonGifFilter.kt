package com.garvefen.community.ui.dynamic.publish

import android.text.TextUtils
import ee.Filter
import java.util.Locale

class NonGifFilter internal constructor(private val path: String): Filter {
    override fun accept(s: String?): Boolean { // 参数非空或路径为gif时返回true
        // Lowercasing first lets ".GIF" match as well as ".gif"; a null or empty s passes only for
        // such paths.
        return (!TextUtils.isEmpty(s) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
    }
}
