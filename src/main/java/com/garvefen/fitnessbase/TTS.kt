/*
 * Speech contract: startSpeak queues text, stopSpeak stops and releases.
 */
package com.garvefen.fitnessbase

interface TTS {
    /**
     * 开始播放
     */
    fun startSpeak(playText: String, utteranceId: String?)

    /**
     * 停止播放，释放资源
     */
    fun stopSpeak()
}
