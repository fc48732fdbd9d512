package com.garvefen.mobirowinglite.data.request

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the wire keys, so renaming these properties keeps signal_interval and
 * signal_count.
 */
data class BleV2Event8811Req(
    @SerializedName("signal_interval") var interval: Int,
    @SerializedName("signal_count")  var count: Int
)
