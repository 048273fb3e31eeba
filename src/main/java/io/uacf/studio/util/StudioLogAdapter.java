package io.uacf.studio.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;

/**
 * Receives the studio's log lines. Levels: 1 debug, 2 info, 3 error, 4 warning.
 */
public interface StudioLogAdapter {
    void studioLog(int level, @Nullable String tagClass, @NonNull String message, @Nullable Throwable exception,
            @NonNull LogTags[] tags);
}
