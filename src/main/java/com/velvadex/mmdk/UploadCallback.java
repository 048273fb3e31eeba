package com.velvadex.mmdk;

/**
 * Receives progress updates during an upload, then a single completion call.
 */
public interface UploadCallback {
    /**
     * Call back for upload progress
     * @param progress percentageCompleted (between 0 and 100, inclusive)
     */
    void onProgress(long progress);

    /**
     * Call back when upload finishes
     * @param error null if no error
     */
    void onFinished(MmdkError error);
}
