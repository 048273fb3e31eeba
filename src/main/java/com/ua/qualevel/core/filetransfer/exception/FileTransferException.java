package com.ua.qualevel.core.filetransfer.exception;

/**
 * A file could not be downloaded from a first generation shoe.
 */
public class FileTransferException extends com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException {

    public FileTransferException(String message) {
        super(message);
    }
}
