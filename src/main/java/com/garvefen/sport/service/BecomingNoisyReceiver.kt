/*
 * Pauses MusicService playback when the system reports that audio is becoming noisy. Media-button
 * intents are matched but nothing is done with them.
 */
package com.garvefen.sport.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class BecomingNoisyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        if(intent.action==AudioManager.ACTION_AUDIO_BECOMING_NOISY){
            MusicService.pause()
            //耳机拔出

        }else if(intent.action == Intent.ACTION_MEDIA_BUTTON){

        }

    }
}
