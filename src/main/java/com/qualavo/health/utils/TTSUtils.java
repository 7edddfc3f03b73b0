/*
 * Speaks text through one shared TextToSpeech engine created on first use. The first speak call
 * only starts the engine, and onInit then repeats the request. Later calls set the rate and pitch
 * and speak at once, replacing whatever is playing. The utterance listener keeps isSpeaking
 * current, and the ignoreIfSpeaking overloads use it to drop a new message while one is still
 * being spoken.
 */
package com.qualavo.health.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/**
 * Text-To-Speech utils.
 */

public class TTSUtils {

    /**
     * Created eagerly; every static speak call goes through this one instance.
     */
    private static final TTSUtils INSTANCE = new TTSUtils();

    private TextToSpeech textToSpeak;
    private boolean isSpeaking;

    public static void speak(Context context, String message) {
        // A rate of 1 and a pitch of 1 are the engine's normal speed and pitch.
        speak(context, message, 1, 1, false);
    }

    public static void speak(Context context, String message, boolean ignoreIfSpeaking) {
        speak(context, message, 1, 1, ignoreIfSpeaking);
    }

    public static void speak(Context context, String message, float speechRate, float pitch,
                             boolean ignoreIfSpeaking) {
        if (ignoreIfSpeaking && INSTANCE.isSpeaking) {
            return;
        }
        INSTANCE.speakNow(context, message, speechRate, pitch);
    }

    private void speakNow(Context context, final String message, final float speechRate, final float pitch) {
        // A failed init sets textToSpeak back to null, so the next call tries to create the engine
        // again.
        if (textToSpeak == null) {
            textToSpeak =
                    new TextToSpeech(
                            context.getApplicationContext(),
                            new TextToSpeech.OnInitListener() {
                                @Override
                                public void onInit(int status) {
                                    if (status == TextToSpeech.SUCCESS) {
                                        // By this point textToSpeak is assigned, so the repeated
                                        // call takes the else branch and speaks.
                                        speakNow(context.getApplicationContext(), message, speechRate, pitch);
                                    } else {
                                        textToSpeak = null;
                                    }
                                }
                            });
            textToSpeak.setOnUtteranceProgressListener(
                    new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            isSpeaking = true;
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            isSpeaking = false;
                        }

                        @Override
                        public void onError(String utteranceId) {
                            isSpeaking = false;
                        }
                    });
        } else {
            textToSpeak.setSpeechRate(speechRate);
            textToSpeak.setPitch(pitch);
            // QUEUE_FLUSH drops the current and queued speech; every utterance shares the id
            // "tts", so the listener cannot tell them apart.
            textToSpeak.speak(message, TextToSpeech.QUEUE_FLUSH, null, "tts");
        }
    }

    private void TTS() {

    }
}
