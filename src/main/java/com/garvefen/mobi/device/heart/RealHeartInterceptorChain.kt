/*
 * Walks an interceptor list by index. Each proceed builds a chain one step further on and hands it
 * to the current interceptor. Past the end it yields 0.
 */
package com.garvefen.mobi.device.heart

import java.io.IOException

class RealHeartInterceptorChain constructor(
    private val interceptors: List<HeartRateInterceptor>,
    private val index: Int
) : HeartRateInterceptor.Chain {

    override fun proceed(): Int {
        return realProceed()
    }

    @Throws(IOException::class)
    private fun realProceed(): Int {
        return if (interceptors.size > index) {
            // A new chain per step leaves this one unchanged, so repeated proceed calls ask the
            // same next link.
            val chain = RealHeartInterceptorChain(interceptors, index + 1)
            val interceptor = interceptors[index]
            interceptor.intercept(chain)
        } else {
            0
        }
    }

}
