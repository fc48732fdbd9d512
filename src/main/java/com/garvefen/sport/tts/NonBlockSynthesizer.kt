package com.garvefen.sport.tts

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

/**
 * A Synthesizer set up on a thread of its own, so that creating it does not wait for the TTS
 * engine to initialise.
 */
class NonBlockSynthesizer(context: Context, config: TtsConfig) : Synthesizer(context) {
    private val thread = HandlerThread("NonBlockSynthesizer").apply { start() }

    init {
        Handler(thread.looper).post { init(config) }
    }

    override fun release() {
        super.release()
        thread.quitSafely()
    }
}
