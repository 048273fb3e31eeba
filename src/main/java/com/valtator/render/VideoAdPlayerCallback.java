package com.valtator.render;

import org.jetbrains.annotations.NotNull;

/**
 * A callback interface for responding to media lifecycle events
 */
public interface VideoAdPlayerCallback {

    /**
     * Called once the video content is loaded
     */
    void onLoaded(@NotNull VastDocument mediaInfo);

    /**
     * Called with the current playback position and duration
     */
    void onProgressUpdate(long position, long duration);

    /**
     * Called when the video content has paused
     */
    void onPause(@NotNull VastDocument mediaInfo);

    /**
     * Called when the video content has resumed from a paused state
     */
    void onResume(@NotNull VastDocument mediaInfo);

    /**
     * Called when the volume level has changed
     */
    void onVolumeChanged(@NotNull VastDocument mediaInfo, int volume);

    /**
     * Called when the video content has finished playing
     */
    void onEnded(@NotNull VastDocument mediaInfo);

    /**
     * Called when the video content has started playing
     */
    void onPlay(@NotNull VastDocument mediaInfo);

    /**
     * Called if there was a problem with the VAST media
     */
    void onError(@NotNull VastDocument mediaInfo, @NotNull VastError error);

    /**
     * Called when the video content is buffering
     */
    void onBuffering(@NotNull VastDocument mediaInfo);

    /**
     * Called if media is not ready to be presented
     */
    void onAdNotReady(@NotNull VastDocument mediaInfo);

    /**
     * Empty default bodies, so implementers may skip these events. onError has no default here, so
     * every implementer must handle errors.
     */
    public static final class DefaultImpls {
        public static void onPlay(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onLoaded(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onEnded(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onBuffering(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onAdNotReady(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onResume(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onPause(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo) {
        }

        public static void onVolumeChanged(@NotNull VideoAdPlayerCallback $this, @NotNull VastDocument mediaInfo, int volume) {
        }

        /**
         * The position and duration passed here are ignored.
         */
        public static void onProgressUpdate(@NotNull VideoAdPlayerCallback $this, long position, long duration) {
        }
    }
}
