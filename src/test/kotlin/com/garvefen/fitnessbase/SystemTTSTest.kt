/*
 * Checks that SystemTTS speaks only after its engine reports ready and a Chinese voice is
 * available, queuing each prompt behind the current one.
 */
package com.garvefen.fitnessbase

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SystemTTSTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A speaker whose engine has reported that it is ready. */
    private fun readySpeaker(): Pair<SystemTTS, TextToSpeech> {
        val speaker = SystemTTS(app)
        // Takes the engine SystemTTS created while being constructed, which is the most recent
        // TextToSpeech instance.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Reports a successful init by hand, as the engine would once it has started.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        return speaker to engine
    }

    @Test
    fun promptsAreQueuedInChineseBehindTheOneBeingSpoken() {
        // Registered before the speaker exists, so Chinese is available whenever the speaker
        // checks for it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        val (speaker, engine) = readySpeaker()
        speaker.startSpeak("第1节划2:00", "workout_begin")
        assertEquals("第1节划2:00", shadowOf(engine).lastSpokenText)
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(engine).queueMode)
        assertEquals(Locale.CHINESE, shadowOf(engine).currentLanguage)
    }

    @Test
    fun withoutAChineseVoiceNothingIsSpoken() {
        val (speaker, engine) = readySpeaker()
        speaker.startSpeak("第1节划2:00", null)
        // Chinese was never made available in this test, so nothing reaches the engine.
        assertNull(shadowOf(engine).lastSpokenText)
    }
}
