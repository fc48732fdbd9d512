/*
 * Holds a volatile heart rate that overrides later links whenever it is nonzero. Both level and
 * setHeartRate, which returns this for chaining, write the same field.
 */
package com.garvefen.mobi.device.heart

import java.io.IOException

class HeartRateMonitorInterceptor: HeartRateInterceptor {
    @Volatile
    private var heartRate = 0
    fun setHeartRate(value: Int): HeartRateMonitorInterceptor {
        heartRate = value
        return this
    }

    fun level(value: Int) {
        heartRate = value
    }

    fun getHeartRate() = heartRate

    @Throws(IOException::class)
    override fun intercept(chain: HeartRateInterceptor.Chain): Int {
        // A rate of 0 makes the next interceptor answer.
        return if (heartRate == 0) {
            chain.proceed()
        } else {
            heartRate
        }
    }

}
