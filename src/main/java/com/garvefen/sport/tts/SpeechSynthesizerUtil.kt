/*
 * Provides one process-wide SpeechSynthesizer, created lazily on first access under a lock, and
 * lets callers set or clear its single listener. SpeechListener gives empty bodies for every
 * callback, so subclasses override only the ones they need.
 */
package com.garvefen.sport.tts

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener

class SpeechSynthesizerUtil {
    companion object {

        val instance: SpeechSynthesizer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeechSynthesizer.getInstance()
        }

        fun registerListener(listener: SpeechSynthesizerListener) {
            instance.setSpeechSynthesizerListener(listener)
        }

        /**
         * Clears the listener slot outright; the passed listener is not compared with the one
         * currently set.
         */
        fun unregisterListener(listener: SpeechSynthesizerListener) {
            instance.setSpeechSynthesizerListener(null)
        }
    }

    /**
     * 默认监听实现类
     */
    abstract class SpeechListener : SpeechSynthesizerListener {
        override fun onSynthesizeStart(s: String?) {}

        override fun onSynthesizeDataArrived(s: String?, bytes: ByteArray?, i: Int, i1: Int) {}
        override fun onSynthesizeFinish(s: String?) {}
        override fun onSpeechProgressChanged(s: String?, i: Int) {}
        override fun onError(utteranceId: String, error: SpeechError) {}

    }
}
