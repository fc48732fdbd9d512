/*
 * Plain holder of a file name, empty by default, and a bucket name defaulting to feed-resource.
 */
package com.garvefen.community.data.request

class QiniuRequest(
    val filename: String = "",
    val bucket_name: String = "feed-resource"
)
