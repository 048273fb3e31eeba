/*
 * Plays a single audio ad from a URL through a MediaPlayer that starts preparing as soon as the
 * object is built, and reports the outcome to an AudioAdPlayerListener. The prepared and valid
 * flags hold the shared state. playWhenReady either starts playback at once or records the volume
 * so that the prepare task starts it when it finishes. A 10-second timer on a main-looper Handler
 * fails the ad if prepare has not finished by then. Completion, player error, failed prepare and
 * timeout all release the player and notify the listener.
 */
package com.velvadex.android.ads;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Request;
import com.velvadex.android.voice.AudioStreamManager;

/**
 * delegates MediaPlayer functions acting on audio ads
 */
public class AudioAdPlayer {

    private String url;
    private MediaPlayer mediaPlayer;
    private AudioStreamManager audioStreamManager;
    private AudioAdPlayerListener listener;

    private Handler handler;

    private MyPrepareTask prepareTask;
    private MyPrepareTaskTimeout prepareTaskTimeout;

    private boolean prepared = false;
    /**
     * Cleared by release or a failed prepare and never set again, so an instance plays at most
     * once.
     */
    private boolean valid = true;

    /**
     * Pending play request from playWhenReady; the prepare task replays it with the saved volume.
     */
    private boolean playAfterPrepared = false;
    private int playAfterPreparedVolume = 5;

    public AudioAdPlayer(String url, AudioAdPlayerListener listener) {
        this.url = url;
        this.listener = listener;

        handler = new Handler(Looper.getMainLooper());

        audioStreamManager = AudioStreamManager.getInstance();

        mediaPlayer = new MediaPlayer();
        // The stream type comes from AudioStreamManager, the same manager playWhenReady acquires
        // the stream from.
        mediaPlayer.setAudioStreamType(audioStreamManager.getDesiredStream());
        mediaPlayer.setOnCompletionListener(new MyOnCompletionListener());
        mediaPlayer.setOnErrorListener(new MyOnErrorListener());

        prepareTask = new MyPrepareTask();
        prepareTask.execute();

        // setup a 10 second timeout. prepared Asyncronously
        prepareTaskTimeout = new MyPrepareTaskTimeout();
        // Runs after 10 * 1000 = 10000 ms unless onPostExecute removes it first.
        handler.postDelayed(prepareTaskTimeout, 10*1000);
    }

    public void playWhenReady(int masterVolume) {
        MmfLogger.debug("AudioAdPlayer playWhenReady");
        if (valid) {
            if (prepared) {
                try {
                    // The stream is acquired before start; the completion and error listeners
                    // release it.
                    audioStreamManager.acquireStream(masterVolume, true);
                    mediaPlayer.start();
                } catch (Exception e) {
                    MmfLogger.error("AudioAdPlayer failed to start play", e);
                    listener.onAdFailed();
                }
            } else {
                playAfterPrepared = true;
                playAfterPreparedVolume = masterVolume;
            }
        } else {
            MmfLogger.error("AudioAdPlayer is not vaild. cannot begin play");
        }
    }

    /**
     * Cancels any pending prepare, clears both flags, and stops and releases the player in
     * separate try blocks so a failing stop, such as on a player that never started, does not skip
     * release. Nulling the player makes later calls skip that part.
     */
    public void release() {
        if (prepareTask != null) {
            prepareTask.cancel();
            prepareTask = null;
        }

        prepared = false;
        valid = false;

        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                // empty
            }

            try {
                mediaPlayer.release();
            } catch (Exception e) {
                // empty
            }

            mediaPlayer = null;
        }
    }

    /**
     *	The main listener interface.
     */
    public interface AudioAdPlayerListener {
        public void onAdFailed();
        public void onAdComplete();
    }

    private class MyPrepareTask extends Request<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... args) {
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
                prepared = true;
            } catch(Exception e) {
                MmfLogger.warn("AudioAdPlayer prepare failed");
                // On failure the flags are set, but onAdFailed is not called here: onPostExecute
                // releases the player and notifies the listener on the main thread.
                prepared = false;
                valid = false;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Prepare has reached an outcome, so the timeout must not fire a second failure.
            handler.removeCallbacks(prepareTaskTimeout);
            prepareTaskTimeout = null;

            if (!prepared) {
                release();
                listener.onAdFailed();
            } else if(playAfterPrepared) {
                playWhenReady(playAfterPreparedVolume);
            }
        }
    }

    private class MyOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            audioStreamManager.releaseStream();
            release();
            listener.onAdComplete();
        }
    }

    private class MyOnErrorListener implements MediaPlayer.OnErrorListener {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            audioStreamManager.releaseStream();
            release();
            listener.onAdFailed();

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    }

    private class MyPrepareTaskTimeout implements Runnable {

        @Override
        public void run() {
            // Once prepare has succeeded the timeout does nothing; otherwise the release cancels
            // the still-running prepare task.
            if (!prepared) {
                release();
                listener.onAdFailed();
            }
        }
    }
}
