package com.ua.jalriro.api.supportSession

import java.io.File

/**
 * Uploads files of a support session (logs, diagnostics) to the mobile log store.
 */
interface SupportSessionUploadManager {

    /**
     * Makes a file name safe for the upload path: only letters, digits, '.', '_' and '-', starting
     * with a letter or digit.
     */
    fun sanitizeFileName(fileName: String): String

    /**
     * Uploads one file and blocks until the server answers, so run it off the main thread.
     *
     * @param contentType MIME type sent with the file.
     * @param gzipBody true to compress the body on the fly and send it as gzip.
     * @return true when the server accepted the file.
     */
    fun uploadSupportFile(
        file: File,
        userId: String,
        sessionUuid: String,
        contentType: String,
        gzipBody: Boolean,
    ): Boolean
}
