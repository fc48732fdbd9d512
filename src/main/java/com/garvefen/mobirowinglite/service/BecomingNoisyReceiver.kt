package com.garvefen.mobirowinglite.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Pauses the music when the audio output becomes noisy (headphones unplugged).
 */
class BecomingNoisyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            MusicService.pause()
        }
    }
}
