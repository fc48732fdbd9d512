package com.garvefen.mobirowinglite.data.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * JsonName fixes the wire keys, so renaming these properties keeps signal_interval and
 * signal_count.
 */
data class BleV2Event8811Req(
    @JsonName("signal_interval") var interval: Int,
    @JsonName("signal_count")  var count: Int
)
