/*
 * Stand-in for the text-to-speech SDK (com.baidu.tts), which no registry serves; written from its
 * callers (baidu/util/BaiduSpeakUtils, sport SportProvider and tts, mobirowinglite MobiApp). Its
 * online voice service is not reachable: speech is handed on to the platform TextToSpeech engine.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
