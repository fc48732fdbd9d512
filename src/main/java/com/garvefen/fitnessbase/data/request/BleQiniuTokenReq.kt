package com.garvefen.fitnessbase.data.request

import serialization.Exclude

/**
 * The file name reaches QiniuTokenReq as fileName. Bucket and type are fixed.
 */
data class BleQiniuTokenReq(
    @Exclude(
        serialize = false,
        deserialize = false
    )
    var name:String
):QiniuTokenReq(fileName=name,bucketName = "feed-resource",type = "ble")
