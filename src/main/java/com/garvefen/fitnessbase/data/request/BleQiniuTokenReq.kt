package com.garvefen.fitnessbase.data.request

import com.google.gson.annotations.Expose

/**
 * The file name reaches QiniuTokenReq as fileName. Bucket and directory are fixed.
 */
data class BleQiniuTokenReq(
    @Expose(
        serialize = false,
        deserialize = false
    )
    var name:String
):QiniuTokenReq(fileName=name,bucketName = "feed-resource",dirName = "ble")

