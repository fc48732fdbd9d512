/*
 * Stand-in for the text-to-speech SDK (com.baidu.tts), which no registry serves; written from its
 * callers (baidu/util/BaiduSpeakUtils, sport SportProvider and tts, mobirowinglite MobiApp). Its
 * online voice service is not reachable: speech is handed on to the platform TextToSpeech engine.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The synthesizer: speak() hands the text to the platform TextToSpeech engine. Speed and pitch
 * (0 to 15, 5 normal) and volume (0 to 15) are mapped onto that engine; the speaker, mix mode,
 * licence and credentials belong to the SDK's own voices and have no effect here. Methods return
 * 0 on success and ERROR (-1) otherwise.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_LICENCE_FILE = "tts_licence_file";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";
    public static final int ERROR = -1;
    private static SpeechSynthesizer instance;
    private final Map<String, String> params = new ConcurrentHashMap<>();
    private final AtomicInteger nextUtterance = new AtomicInteger();
    private Context context;
    private volatile SpeechSynthesizerListener listener;
    private TextToSpeech tts;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        if (key == null || value == null) {
            return ERROR;
        }
        params.put(key, value);
        applyParams();
        return 0;
    }

    /**
     * The mode is ignored: in the SDK the TtsMode chooses how voices are produced, but here every
     * mode speaks through the platform engine.
     */
    public synchronized int initTts(TtsMode mode) {
        if (context == null) {
            return ERROR;
        }
        if (tts == null) {
            tts = new TextToSpeech(context, status -> {
                if (status != TextToSpeech.SUCCESS && listener != null) {
                    listener.onError(null, new SpeechError(status, "text-to-speech engine not available"));
                }
            });
            tts.setOnUtteranceProgressListener(new ProgressListener());
            applyParams();
        }
        return 0;
    }

    public int speak(String text) {
        TextToSpeech engine = tts;
        if (engine == null || text == null) {
            return ERROR;
        }
        Bundle bundle = new Bundle();
        // Volume level 5 with both stereo volumes at 1 gives 1 * 5 / 15, a third of full volume. A
        // missing or non-numeric level counts as 15.
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.max(leftVolume, rightVolume) * level(PARAM_VOLUME, 15) / 15f);
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, rightVolume - leftVolume);
        String utteranceId = String.valueOf(nextUtterance.incrementAndGet());
        return engine.speak(text, TextToSpeech.QUEUE_ADD, bundle, utteranceId) == TextToSpeech.SUCCESS ? 0 : ERROR;
    }

    public int setStereoVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        return 0;
    }

    /** The platform engine cannot hold an utterance half-way: pausing stops it. */
    public int pause() {
        return stop();
    }

    /**
     * Nothing happens here, unlike the SDK, where resume continues the speech that pause held.
     * Since pause stopped that speech, nothing is left to continue.
     */
    public int resume() {
        return 0;
    }

    public int stop() {
        TextToSpeech engine = tts;
        return engine == null || engine.stop() == TextToSpeech.SUCCESS ? 0 : ERROR;
    }

    public synchronized int release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        return 0;
    }

    private int level(String key, int defaultLevel) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultLevel;
        }
    }

    private void applyParams() {
        TextToSpeech engine = tts;
        if (engine != null) {
            engine.setSpeechRate(level(PARAM_SPEED, 5) / 5f);
            engine.setPitch(level(PARAM_PITCH, 5) / 5f);
        }
    }

    private class ProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            SpeechSynthesizerListener current = listener;
            if (current != null) {
                current.onSynthesizeStart(utteranceId);
                current.onSpeechStart(utteranceId);
            }
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
            SpeechSynthesizerListener current = listener;
            if (current != null) {
                current.onSpeechProgressChanged(utteranceId, start);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            SpeechSynthesizerListener current = listener;
            if (current != null) {
                current.onSynthesizeFinish(utteranceId);
                current.onSpeechFinish(utteranceId);
            }
        }

        @Override
        public void onError(String utteranceId) {
            onError(utteranceId, TextToSpeech.ERROR);
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            SpeechSynthesizerListener current = listener;
            if (current != null) {
                current.onError(utteranceId, new SpeechError(errorCode, "text-to-speech failed"));
            }
        }
    }
}
