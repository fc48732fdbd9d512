/*
 * Wraps the SpeechSynthesizer singleton in a lifecycle guarded by a companion flag shared by all
 * instances. Constructing a Synthesizer sets the flag and throws if it is already set, and
 * release() clears it, so a second object can only be made after the first is released. Call
 * init() before playback: it sets the context, app id, keys and extra params, then calls initTts.
 */
package com.garvefen.sport.tts

import android.content.Context
import com.baidu.tts.client.SpeechSynthesizer

open class Synthesizer(private val context: Context) {

    private var mSpeechSynthesizer: SpeechSynthesizer? = null
    private fun setParams(params: Map<String, String>?) {
        params?.let {
            it.forEach { entry ->
                val key = entry.key
                val value: Any = entry.value
                mSpeechSynthesizer?.setParam(key, value as String?)
            }
        }
    }

    fun init(config: TtsConfig): Boolean {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance()
        mSpeechSynthesizer?.setContext(context)
        mSpeechSynthesizer?.setAppId(config.appId)
        mSpeechSynthesizer?.setApiKey(config.appKey, config.secretKey)
        setParams(config.params)
        val result = mSpeechSynthesizer?.initTts(config.ttsMode)
        // A null result and any non-zero code both report false; only 0 reports true.
        return result != null && result == 0
    }

    fun pause() = mSpeechSynthesizer?.pause()


    open fun release() {
        if (!isInitied) {
            throw RuntimeException("TTS 还未初始化")
        }
        mSpeechSynthesizer?.stop()
        mSpeechSynthesizer?.release()
        // Once nulled, pause, resume, stop and setStereoVolume do nothing until init() runs again.
        mSpeechSynthesizer = null
        isInitied = false
    }

    fun resume() = mSpeechSynthesizer?.resume()

    fun setStereoVolume(leftVolume: Float, rightVolume: Float) {
        mSpeechSynthesizer?.setStereoVolume(leftVolume, rightVolume)
    }


    fun stop() = mSpeechSynthesizer?.stop()


    companion object {
        @Volatile
        private var isInitied = false
    }

    init {
        if (isInitied) {
            throw RuntimeException("MySynthesizer 对象里面 SpeechSynthesizer还未释放，请勿新建一个新对象。如果需要新建，请先调用之前MySynthesizer对象的release()方法。")
        }

        isInitied = true
    }

}
