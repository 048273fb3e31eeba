package io.uacf.studio.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * An event that flows through a studio chain: produced by a Producer, passed through Processors and observed by
 * Monitors. Each component the event passes appends its studio id to the sources.
 */
public interface EventInterface {

    long timestamp();

    /**
     * Moves the event in time, e.g. when a played back log is shifted to the current time.
     */
    void timestamp(long timestamp);

    @Nullable
    List<String> getSources();

    /**
     * A copy of this event with the given source appended, so branches of a chain never share one source list.
     */
    @NonNull
    EventInterface addingSource(@Nullable String source);

    @Nullable
    default String producerSource() {
        List<String> sources = getSources();
        return sources == null || sources.isEmpty() ? null : sources.get(0);
    }

    @Nullable
    default String lastSource() {
        List<String> sources = getSources();
        return sources == null || sources.isEmpty() ? null : sources.get(sources.size() - 1);
    }

    /**
     * Rebuilds an event from the text its toString() wrote, e.g. when the tape is read back on restore.
     * Returns null for text that is not an event.
     */
    @Nullable
    static EventInterface buildEvent(@Nullable String text) {
        return EventParser.parse(text);
    }
}
