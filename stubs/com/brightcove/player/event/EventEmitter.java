// Stand-in for com.brightcove.player.event.EventEmitter (Brightcove Player SDK, served only from Brightcove's own repository, not by any registry here).
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    void emit(String eventType, Map<String, Object> properties);
}
