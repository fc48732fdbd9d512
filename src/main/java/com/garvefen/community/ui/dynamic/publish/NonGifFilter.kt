package com.garvefen.community.ui.dynamic.publish

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate
import java.util.Locale

class NonGifFilter internal constructor(private val path: String): CompressionPredicate {
    override fun apply(s: String?): Boolean { // 参数为空或路径为gif时返回false
        // Lowercasing first lets ".GIF" match as well as ".gif"; a null or empty s is never
        // compressed.
        return !(TextUtils.isEmpty(s) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
    }
}
