package com.ua.qualevel.core.filetransfer;

/**
 * Receives a downloaded file, or the error that ended the download.
 */
public interface AtlasFileTransferCallback {

    void onFileDownloadResponse(byte[] data, Exception error);
}
