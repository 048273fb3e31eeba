package com.ua.qualevel.core.filetransfer;

import androidx.annotation.NonNull;

/**
 * Downloads files from a first generation shoe.
 */
public interface AtlasFileTransferInterface {

    void downloadFile(@NonNull byte[] fileEnumType, @NonNull AtlasFileTransferCallback transferCallback);
}
