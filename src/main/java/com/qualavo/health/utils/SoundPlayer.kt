/*
 * Plays one system sound at a time through a single held MediaPlayer that is released before each
 * new sound, when playback finishes, on stop and on any setup error.
 */
package com.qualavo.health.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.provider.Settings

class SoundPlayer {

    private var mediaPlayer: MediaPlayer? = null

    fun playSystemSound(context: Context, soundType: Int) {
        try {
            release()

            // Falls back to the default notification sound when the given type has no default.
            val soundUri = RingtoneManager.getDefaultUri(soundType)
                ?: Settings.System.DEFAULT_NOTIFICATION_URI

            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, soundUri)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                // Preparation runs asynchronously, so playback starts only once this listener
                // fires.
                setOnPreparedListener { start() }
                // drop the reference as well, so stop() never touches a released player
                setOnCompletionListener { this@SoundPlayer.release() }
                prepareAsync()
            }
        } catch (e: Exception) {
            // Any setup failure is swallowed after freeing the player.
            release()
        }
    }

    fun stop() {
        mediaPlayer?.takeIf { it.isPlaying }?.stop()
        release()
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
