package com.garvefen.sport.tts

import com.baidu.tts.client.TtsMode

/**
 * What the speech synthesizer is initialised with: the app's credentials for the TTS service,
 * its mode and the synthesis parameters (speaker, volume, speed, pitch).
 */
class TtsConfig(
    val appId: String,
    val appKey: String,
    val secretKey: String,
    val ttsMode: TtsMode,
    val params: Map<String, String>
)
