/*
 * Speaks text through the Android TextToSpeech engine, which is created the first time speak or
 * checkLanguageSupport needs it. Requests made before the engine reports its init result wait in
 * whenReady. onEngineReady runs them on the main looper once the engine has either started or
 * failed, and later requests run at once. Each phrase takes the audio stream from
 * AudioStreamManager, and finishSpeaking gives it back when the phrase ends, errors or is
 * rejected.
 */
package com.velvadex.android.voice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Speaks short phrases with the phone's text-to-speech engine in the device language, on the app's
 * audio stream and at the app's voice volume. The engine starts on first use; what is asked for
 * before it is ready runs once it is.
 */
public class TextToSpeechManager {
    /**
     * Every utterance uses this one id, and the progress listener ignores the id, so any onDone or
     * onError ends whatever phrase is current.
     */
    private static final String UTTERANCE_ID = "mmfTextToSpeech";

    /**
     * Each checkLanguageSupport request gets at most one of these two calls: the error when the
     * engine failed to start, otherwise the availability answer.
     */
    public interface LanguageSupportedCallback {
        void onLanguageIsSupported(boolean isSupported);

        void onLanguageSupportedError();
    }

    private final Context context;
    private final AudioStreamManager audioStreamManager;
    /**
     * Moves the engine's init result onto the main thread, so ready, failed and whenReady are
     * updated there and not on the thread that calls onInit.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * No lock guards this queue; it is filled in runWhenReady and drained in onEngineReady.
     */
    private final List<Runnable> whenReady = new ArrayList<>();

    private TextToSpeech textToSpeech;
    private boolean ready = false;
    private boolean failed = false;
    /**
     * Volatile because finishSpeaking may run on the utterance listener's thread while isSpeaking
     * is read elsewhere.
     */
    private volatile boolean speaking = false;

    @Inject
    public TextToSpeechManager(@ApplicationContext Context context, AudioStreamManager audioStreamManager) {
        this.context = context;
        this.audioStreamManager = audioStreamManager;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Speaks the text at a volume on the app's 1 to 10 scale; a phrase still speaking is cut off.
     */
    public void speak(final String text, final int volumeLevel) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                // Only reached after the engine failed to start; the phrase is dropped and the
                // audio stream is never taken.
                if (!ready) {
                    return;
                }
                speaking = true;
                audioStreamManager.acquireStream(volumeLevel, true);
                Bundle params = new Bundle();
                params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, audioStreamManager.getDesiredStream());
                // QUEUE_FLUSH cuts off any phrase in progress. A rejected request releases the
                // stream here at once instead of waiting for a listener callback.
                if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, UTTERANCE_ID) != TextToSpeech.SUCCESS) {
                    finishSpeaking();
                }
            }
        });
    }

    /**
     * Tells whether the engine can speak the device language; an engine that cannot start is an
     * error.
     */
    public void checkLanguageSupport(final LanguageSupportedCallback callback) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    callback.onLanguageSupportedError();
                    return;
                }
                int availability = textToSpeech.isLanguageAvailable(Locale.getDefault());
                // LANG_AVAILABLE and the higher country-level results count as supported; missing
                // data (-1) and not supported (-2) are below zero, so they give false.
                callback.onLanguageIsSupported(availability >= TextToSpeech.LANG_AVAILABLE);
            }
        });
    }

    private void runWhenReady(Runnable action) {
        // Once the init result is known, the action runs at once on the caller's thread. A failed
        // engine is never recreated, so every later call takes the not-ready branch.
        if (ready || failed) {
            action.run();
            return;
        }
        whenReady.add(action);
        // Only the first waiting call builds the engine; later calls just join the queue until
        // onInit arrives.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(final int status) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onEngineReady(status == TextToSpeech.SUCCESS);
                        }
                    });
                }
            });
        }
    }

    private void onEngineReady(boolean success) {
        if (success) {
            ready = true;
            // This is set before the queued actions run, so the first phrase already uses the
            // device language.
            textToSpeech.setLanguage(Locale.getDefault());
            textToSpeech.setOnUtteranceProgressListener(new MyUtteranceProgressListener());
        } else {
            failed = true;
            MmfLogger.error(TextToSpeechManager.class, "text to speech engine did not start");
        }
        // The list is copied and cleared before the loop, so an action that calls runWhenReady
        // cannot change the list during iteration. Such a call runs directly anyway, because ready
        // or failed is already set.
        List<Runnable> actions = new ArrayList<>(whenReady);
        whenReady.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void finishSpeaking() {
        speaking = false;
        audioStreamManager.releaseStream();
    }

    private class MyUtteranceProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            finishSpeaking();
        }

        @Override
        public void onError(String utteranceId) {
            finishSpeaking();
        }
    }
}
