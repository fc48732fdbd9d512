package com.garvefen.sport.tts

import android.content.Context
import java.util.Properties

/**
 * The TTS service credentials of this app, read from assets/auth.properties (appId, appKey,
 * secretKey); each is empty when the file or the entry is absent.
 */
class Auth private constructor(context: Context) {
    private val properties = Properties().apply {
        runCatching { context.assets.open("auth.properties").use { load(it) } }
    }

    fun getAppId(): String = properties.getProperty("appId", "")

    fun getAppKey(): String = properties.getProperty("appKey", "")

    fun getSecretKey(): String = properties.getProperty("secretKey", "")

    companion object {
        @Volatile
        private var instance: Auth? = null

        fun getInstance(context: Context): Auth =
            instance ?: synchronized(this) { instance ?: Auth(context.applicationContext ?: context).also { instance = it } }
    }
}
