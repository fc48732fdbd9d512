/*
 * Returns the stored heart rate when it is nonzero and at most 220, and otherwise lets the rest of
 * the chain answer.
 */
package com.garvefen.mobi.device.heart

import java.io.IOException

class HeartRateBandInterceptor: HeartRateInterceptor {
    private var heartRate: Int = 0

    fun setHeartRate(value: Int): HeartRateBandInterceptor {
        heartRate = value
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: HeartRateInterceptor.Chain): Int {
        // For example, 180 is returned, while 0 or 230 fall through to chain.proceed().
        return if (heartRate != 0 && heartRate <= 220){
            heartRate
        }else {
            chain.proceed()
        }
    }
}
