package com.velvadex.android.voice;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays voice feedback one piece after another: spoken messages, coaching tones and audio files
 * queue up in the order they are added, so a tone never cuts a sentence off.
 */
@Singleton
public class VoiceFeedbackQueue {

    /**
     * The level messages are spoken at, on the app's 1 to 10 volume scale.
     */
    private static final int VOLUME_LEVEL = 5;
    /**
     * The speech engine tells no one when it is done, so the queue looks again after this long.
     */
    private static final long SPEAKING_CHECK_DELAY_MS = 250;

    @Inject
    TextToSpeechManager textToSpeechManager;

    @Inject
    RawAudioManager rawAudioManager;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Queue<Item> queue = new ArrayDeque<>();
    private final Runnable playNextRunnable = this::playNext;
    private final VoiceFeedbackListener itemListener = new ItemListener();
    private boolean playing = false;

    @Inject
    public VoiceFeedbackQueue() {
    }

    public void addMessageToFeedbackQueue(String message) {
        add(new Item(message, null, 0));
    }

    public void addToneToFeedbackQueue(RawAudioManager.Tone tone) {
        add(new Item(null, tone, 0));
    }

    public void addAudioToFeedbackQueue(int audioResourceId) {
        add(new Item(null, null, audioResourceId));
    }

    private void add(final Item item) {
        // Items may come from any thread; the queue itself lives on the main thread.
        handler.post(() -> {
            queue.add(item);
            if (!playing) {
                playNext();
            }
        });
    }

    private void playNext() {
        if (textToSpeechManager.isSpeaking()) {
            playing = true;
            handler.postDelayed(playNextRunnable, SPEAKING_CHECK_DELAY_MS);
            return;
        }
        Item item = queue.poll();
        if (item == null) {
            playing = false;
            return;
        }
        playing = true;
        if (item.message != null) {
            textToSpeechManager.speak(item.message, VOLUME_LEVEL);
            // The engine starts speaking on its own thread; give it a moment before looking.
            handler.postDelayed(playNextRunnable, SPEAKING_CHECK_DELAY_MS);
        } else if (item.tone != null) {
            rawAudioManager.playTone(item.tone, itemListener);
        } else {
            rawAudioManager.playRawAudioFile(item.audioResourceId, itemListener);
        }
    }

    private class ItemListener implements VoiceFeedbackListener {
        @Override
        public void onFeedbackCompleted() {
            handler.post(playNextRunnable);
        }

        @Override
        public void onFeedbackFailed() {
            MmfLogger.warn(VoiceFeedbackQueue.class, "voice feedback audio failed, playing the next item");
            handler.post(playNextRunnable);
        }
    }

    private static class Item {
        final String message;
        final RawAudioManager.Tone tone;
        final int audioResourceId;

        Item(String message, RawAudioManager.Tone tone, int audioResourceId) {
            this.message = message;
            this.tone = tone;
            this.audioResourceId = audioResourceId;
        }
    }
}
