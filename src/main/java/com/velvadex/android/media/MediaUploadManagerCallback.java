/*
 * Receives upload progress: sink id, bytes sent so far and whole percent.
 */
package com.velvadex.android.media;

import org.jetbrains.annotations.NotNull;

public interface MediaUploadManagerCallback {
    void onMediaUploadProgress(@NotNull String uuid, long bytesWritten, int progressPercent);
}
