/*
 * Module provider that sets up text-to-speech when the module is initialized. init hands the work
 * to a pool thread. That thread reads three credentials from Auth for the current context and
 * pairs them with fixed voice parameters in an online-mode TtsConfig. It then passes the config to
 * a new NonBlockSynthesizer. The provider keeps no reference to the synthesizer it creates.
 */
package com.garvefen.sport

import android.content.Context
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ThreadPoolTool
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.sport.tts.Auth
import com.garvefen.sport.tts.NonBlockSynthesizer
import com.garvefen.sport.tts.TtsConfig
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.TtsMode

class SportProvider: BaseModulesProvider() {

    /**
     * Runs on a pool thread. The config is built before the null check on context, and the
     * synthesizer is only constructed when context is non-null.
     */
    private fun initTts() {
        LoggerProxy.printable(true) // 日志打印在logcat中
        // 应用初始化配置参数
        val initConfig = getInitConfig()
        NonBlockSynthesizer(context ?: return, initConfig)
    }

    override fun init(context: Context) {
        LOG.I("123", "SportProvider init")
        // The work is only submitted here, so init returns before TTS setup runs. The log line
        // after it marks submission, not completion.
        ThreadPoolTool.getInstance().submit { initTts() }
        LOG.I("123", "SportProvider init finish")
    }

    /**
     * All values are stored as strings: speaker "0", volume "10", speed "5" and pitch "5".
     */
    private fun getParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        // 发音人
        params[SpeechSynthesizer.PARAM_SPEAKER] = "0"
        // 设置合成的音量
        params[SpeechSynthesizer.PARAM_VOLUME] = "10"
        // 设置合成的语速
        params[SpeechSynthesizer.PARAM_SPEED] = "5"
        // 设置合成的语调
        params[SpeechSynthesizer.PARAM_PITCH] = "5"
        return params
    }

    /**
     * Auth.getInstance is called once per credential with the same context. The result always uses
     * TtsMode.ONLINE together with the map from getParams.
     */
    private fun getInitConfig(): TtsConfig {
        var appId = Auth.getInstance(context!!).getAppId()
        var appKey = Auth.getInstance(context!!).getAppKey()
        val secretKey = Auth.getInstance(context!!).getSecretKey()
        val params = getParams()
        return TtsConfig(appId, appKey, secretKey, TtsMode.ONLINE, params)
    }
}
