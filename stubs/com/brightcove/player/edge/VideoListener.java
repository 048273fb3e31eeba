// Stand-in for com.brightcove.player.edge.VideoListener (Brightcove Player SDK, served only from Brightcove's own repository, not by any registry here).
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
