/*
 * Stand-in for the text-to-speech SDK (com.baidu.tts), which no registry serves; written from its
 * callers (baidu/util/BaiduSpeakUtils, sport SportProvider and tts, mobirowinglite MobiApp). Its
 * online voice service is not reachable: speech is handed on to the platform TextToSpeech engine.
 */
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static boolean printable;

    /** Whether the SDK writes its log to logcat. */
    public static void printable(boolean on) {
        printable = on;
    }
}
