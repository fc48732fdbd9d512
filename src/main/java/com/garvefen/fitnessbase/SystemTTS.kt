/*
 * Wraps the platform TextToSpeech engine as a process-wide singleton that speaks Chinese text.
 * initSpeak creates the instance, whose constructor starts asynchronous engine setup and sets the
 * shared isSuccess flag once the language is accepted. startSpeak queues text only while that flag
 * is true. Progress callbacks arrive from the engine and are forwarded to an OnSpeakListener on
 * the UI thread. stopSpeak shuts the engine down and clears the singleton, so the next initSpeak
 * builds a fresh engine.
 */
package com.garvefen.fitnessbase

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.Locale

@SuppressLint("StaticFieldLeak")
open class SystemTTS(context: Context) : UtteranceProgressListener(), TTS {
    /**
     * Replaced in init by the application context, so the singleton does not hold an Activity.
     */
    private var mContext: Context? = context
    private var textToSpeech: TextToSpeech? = null
    private var onSpeakListener: OnSpeakListener? = null

    companion object {
        var singleton: SystemTTS? = null
        /**
         * Shared across instances; it stays false until the engine's init callback succeeds, so
         * speaking immediately after initSpeak shows the toast instead.
         */
        var isSuccess = false

        @Synchronized
        fun initSpeak(context: Context): SystemTTS {
            if (singleton == null) {
                synchronized(SystemTTS::class) {
                    if (singleton == null) {
                        singleton = SystemTTS(context)
                    }
                }
            }
            return singleton as SystemTTS
        }
    }

    init {
        mContext = context.applicationContext
        // The status callback runs after construction returns; textToSpeech is already assigned by
        // then, which is why the lambda can use it.
        textToSpeech = TextToSpeech(mContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val supported = textToSpeech?.setLanguage(Locale.CHINESE)
                textToSpeech?.setPitch(1.0f) // 音调
                textToSpeech?.setSpeechRate(1.5f) // 设置语速
                textToSpeech?.setOnUtteranceProgressListener(this@SystemTTS)
                isSuccess = true
                // A missing or unsupported Chinese voice overrides the earlier success, leaving
                // speech disabled.
                if (supported == TextToSpeech.LANG_MISSING_DATA || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
                    isSuccess = false
                }
            }
            Log.i("123", "init TextToSpeech $status")
        }
    }

    override fun onStart(utteranceId: String?) {
        // Engine callbacks are not on the main thread, so listener calls are posted to the UI
        // thread.
        ThreadUtils.runOnUiThread { onSpeakListener?.onSpeechStart(utteranceId) }
    }

    override fun onDone(utteranceId: String?) {
        ThreadUtils.runOnUiThread { onSpeakListener?.onSpeechFinish(utteranceId) }
    }

    override fun onError(utteranceId: String) {
        ThreadUtils.runOnUiThread { onSpeakListener?.onSpeechError(utteranceId) }

    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnSpeakListener(listener: OnSpeakListener) {
        this.onSpeakListener = listener
    }

    override fun startSpeak(playText: String, utteranceId: String?) {
        if (isSuccess) {
            // QUEUE_ADD appends to any speech already playing rather than interrupting it.
            textToSpeech?.speak(playText, TextToSpeech.QUEUE_ADD, null, utteranceId)
        } else {
            ToastUtils.showShort("系统不支持中文播报")
        }
    }

    /**
     * 结束播放，释放资源
     */
    override fun stopSpeak() {
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
            textToSpeech = null
            isSuccess = false
            // Dropping the singleton makes the stopped engine unreachable; callers must call
            // initSpeak again before speaking.
            singleton = null
        }
    }

    interface OnSpeakListener {
        fun onSpeechStart(utteranceId: String?)
        fun onSpeechFinish(utteranceId: String?)
        fun onSpeechError(utteranceId: String?)
    }
}
