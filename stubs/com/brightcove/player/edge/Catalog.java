// Stand-in for com.brightcove.player.edge.Catalog (Brightcove Player SDK, served only from Brightcove's own repository, not by any registry here).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A catalog without the Brightcove service: it finds only the videos added to it with {@link #addVideo}; any other
 * lookup reports an error on the main thread.
 */
public class Catalog {

    private static final Map<String, Video> VIDEOS = new ConcurrentHashMap<>();

    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policy;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Catalog(EventEmitter eventEmitter, String accountId, String policy) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policy = policy;
    }

    /** Makes a video known to every catalog in this process. */
    public static void addVideo(Video video) {
        VIDEOS.put(video.getId(), video);
    }

    public String getAccountId() {
        return accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Video video = VIDEOS.get(videoId);
        handler.post(() -> {
            if (video != null) {
                listener.onVideo(video);
            } else {
                listener.onError("Video not found: " + videoId);
            }
        });
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, accountId, policy);
        }
    }
}
