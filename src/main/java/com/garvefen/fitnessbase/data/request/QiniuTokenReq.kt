package com.garvefen.fitnessbase.data.request

import com.google.gson.annotations.SerializedName as c_2


/**
 * Open, so subclasses inherit these three upload fields.
 */
open class QiniuTokenReq(
    @c_2("file_name")
    var fileName: String,
    @c_2("bucket_name")
    var bucketName: String,
    @c_2("dir_name")
    var dirName: String
)
