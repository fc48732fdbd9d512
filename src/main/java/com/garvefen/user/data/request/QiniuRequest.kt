/*
 * Carries a filename and bucket name, defaulting to an empty filename and "product-info".
 */
package com.garvefen.user.data.request

data class QiniuRequest(
    val filename: String = "",
    val bucket_name: String = "product-info",
)
