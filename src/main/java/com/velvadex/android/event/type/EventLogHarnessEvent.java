/*
 * Carries one log line, which StudioRecorderFragment shows at the top of its list.
 */
package com.velvadex.android.event.type;

public class EventLogHarnessEvent {

    private final String line;

    public EventLogHarnessEvent(String line) {
        this.line = line;
    }

    public String getLine() {
        return line;
    }
}
