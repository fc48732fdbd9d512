/*
 * Stand-in for the text-to-speech SDK (com.baidu.tts), which no registry serves; written from its
 * callers (baidu/util/BaiduSpeakUtils, sport SportProvider and tts, mobirowinglite MobiApp). Its
 * online voice service is not reachable: speech is handed on to the platform TextToSpeech engine.
 */
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /** Audio data of an utterance; the engine here plays its audio itself and sends none. */
    default void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {
    }

    default void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType) {
        onSynthesizeDataArrived(utteranceId, data, progress);
    }

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
