// Stand-in for com.brightcove.player.view.BrightcoveExoPlayerVideoView (Brightcove Player SDK, served only from Brightcove's own repository, not by any registry here).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A player view that plays nothing: it keeps its playlist and the events sent through its emitter. */
public class BrightcoveExoPlayerVideoView extends FrameLayout {

    private final List<Video> videos = new ArrayList<>();
    private final List<String> emittedEvents = new ArrayList<>();
    private final EventEmitter eventEmitter = this::onEvent;
    private boolean playing;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void add(Video video) {
        videos.add(video);
    }

    public List<Video> getList() {
        return new ArrayList<>(videos);
    }

    public void start() {
        // Only marks the view as playing when its list holds a video; nothing is decoded or shown,
        // unlike the Brightcove view, which plays it.
        playing = !videos.isEmpty();
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public List<String> getEmittedEvents() {
        return new ArrayList<>(emittedEvents);
    }

    private void onEvent(String eventType, Map<String, Object> properties) {
        emittedEvents.add(eventType);
    }
}
