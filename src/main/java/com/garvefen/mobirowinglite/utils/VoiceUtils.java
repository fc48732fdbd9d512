/*
 * Configures the shared SpeechSynthesizer instance for online synthesis and hands it out.
 * getSyntheszer returns null until init has run.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

/**
 * Sets up the speech synthesizer that reads the rowing prompts aloud.
 */
public class VoiceUtils {
    private SpeechSynthesizer syntheszer;

    public void init(Context context) {
        syntheszer = SpeechSynthesizer.getInstance();
        syntheszer.setContext(context);
        syntheszer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        syntheszer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // initTts comes last, after the context and the parameters are set, so the engine starts
        // with them in place.
        syntheszer.initTts(TtsMode.ONLINE);
    }

    public SpeechSynthesizer getSyntheszer() {
        return syntheszer;
    }
}
