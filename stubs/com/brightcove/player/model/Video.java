// Stand-in for com.brightcove.player.model.Video (Brightcove Player SDK, served only from Brightcove's own repository, not by any registry here).
package com.brightcove.player.model;

import java.net.URI;

public class Video {

    private final String id;
    private final String name;
    private final URI thumbnail;

    public Video(String id, String name, URI thumbnail) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public URI getThumbnail() {
        return thumbnail;
    }
}
