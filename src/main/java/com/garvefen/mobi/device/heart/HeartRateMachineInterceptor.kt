/*
 * Holds a volatile heart rate that replaces the rest of the chain whenever it is nonzero. Both
 * setHeartRate, which returns this for chaining, and level write the same field.
 */
package com.garvefen.mobi.device.heart

import java.io.IOException

class HeartRateMachineInterceptor: HeartRateInterceptor {
    @Volatile
    private var heartRate: Int = 0

    fun setHeartRate(value: Int): HeartRateMachineInterceptor {
        heartRate = value
        return this
    }

    fun level(value: Int) {
        heartRate = value
    }

    fun getHeartRate() = heartRate

    @Throws(IOException::class)
    override fun intercept(chain: HeartRateInterceptor.Chain): Int {
        // Zero means no reading, so the next link answers; any other value, negative included, is
        // returned.
        return if (heartRate == 0) {
            chain.proceed()
        } else {
            heartRate
        }
    }

}
