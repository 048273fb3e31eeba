package com.ua.qualevel.core.feature.filetransfer.exception;

/**
 * A file could not be downloaded from the shoe.
 */
public class FileTransferException extends Exception {

    public FileTransferException(String message) {
        super(message);
    }

    public FileTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
