/*
 * Names a file, bucket and directory for an upload token; Gson serializes them under the
 * snake_case keys.
 */
package com.garvefen.fitnessbase.data.request

import com.google.gson.annotations.SerializedName


open class QiniuTokenReq(
    @SerializedName("file_name")
    var fileName: String,
    @SerializedName("bucket_name")
    var bucketName: String,
    @SerializedName("dir_name")
    var dirName: String
)
