/*
 * Overrides the base provider's connect, read and write timeout settings, returning 180 for each.
 */
package com.garvefen.provider

import android.content.Context

class UploadNetProvider(private val context: Context) : FitnessBaseNetProvider(context) {

    override fun configConnectTimeoutSecs(): Long = 180

    override fun configReadTimeoutSecs(): Long = 180

    override fun configWriteTimeoutSecs(): Long = 180
}
