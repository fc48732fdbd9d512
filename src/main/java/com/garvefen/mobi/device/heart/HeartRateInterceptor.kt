/*
 * Defines one link of a chain that yields an integer heart rate: an interceptor either returns a
 * value itself or calls Chain.proceed to ask the next link.
 */
package com.garvefen.mobi.device.heart

import java.io.IOException

interface HeartRateInterceptor {

    @Throws(IOException::class)
    fun intercept(chain: Chain): Int

    interface Chain {
        @Throws(IOException::class)
        fun proceed(): Int
    }

    companion object {
        /**
         * Lets a lambda be written as HeartRateInterceptor { chain -> ... } by wrapping it in an
         * object that forwards intercept to the block.
         */
        operator fun invoke(block: (Chain) -> Int): HeartRateInterceptor = object : HeartRateInterceptor {
            override fun intercept(chain: Chain): Int {
                return block(chain)
            }
        }
    }
}
