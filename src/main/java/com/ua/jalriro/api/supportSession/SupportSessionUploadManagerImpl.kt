/*
 * Uploads one local file to the mobile log store service and reports success as a Boolean. The
 * file is checked, wrapped as a request body (gzip-compressed while streaming when asked), given a
 * sanitized name and tagged with an upload id that links its log lines. The request runs
 * synchronously through a Retrofit service that is created on first use. Each outcome is logged:
 * success, HTTP failure with a capped error body, or IOException.
 */
package com.ua.jalriro.api.supportSession

import com.ua.jalriro.api.common.ServerApiLogger
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import retrofit2.Response

/**
 * Default implementation of [SupportSessionUploadManager].
 *
 * @param retrofitClient Retrofit client provider for this API.
 * @param serverApiUrlBuilder URL builder used to resolve the active mobile log store service URL.
 */
class SupportSessionUploadManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val serverApiUrlBuilder: ServerApiUrlBuilder,
) : SupportSessionUploadManager {

    /**
     * Each regex matches exactly one character and is tested against single-character strings.
     */
    private val validFirstCharRegex = Regex("[a-zA-Z0-9]")
    private val validCharRegex = Regex("[a-zA-Z0-9._-]")
    /**
     * Built on first access, so the base URL is fixed at that moment.
     */
    private val service: SupportSessionUploadService by lazy {
        retrofitClient.getClient(
            baseUrl = serverApiUrlBuilder.getMobileLogStoreServiceUrlForCurrentEnvironment()
        ).create(SupportSessionUploadService::class.java)
    }

    private fun buildUploadId(
        userId: String,
        sessionUuid: String,
        fileName: String,
    ): String {
        // Keeps the last 8 characters, or the whole string if it is shorter.
        val shortUuid = sessionUuid.takeLast(8)
        val timestamp = System.currentTimeMillis()
        // Example: "u1", "...-1234abcd" and "log.txt" give "u1-1234abcd-log.txt-<millis>".
        return "$userId-$shortUuid-$fileName-$timestamp"
    }

    private fun gzipRequestBody(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType() = body.contentType()

            // The compressed size is not known in advance.
            override fun contentLength(): Long = -1L
            override fun writeTo(sink: BufferedSink) {
                // Compressed bytes go to the real sink as the wrapped body writes them, so the
                // whole file is never held in memory.
                val gzipSink = GzipSink(sink).buffer()
                body.writeTo(gzipSink)
                // Closing writes the gzip trailer; without it the receiver gets a truncated
                // stream.
                gzipSink.close()
            }
        }
    }

    private fun logUploadResponse(
        response: Response<Void?>,
        uploadId: String,
        userId: String,
        sessionUuid: String,
        fileName: String,
    ) {
        // Successful responses are logged without reading the error body.
        if (response.isSuccessful) {
            ServerApiLogger.info(
                message = "[SupportSessionUploadManagerImpl][$uploadId] Support upload succeeded userId=$userId " +
                    "sessionUuid=$sessionUuid file=$fileName status=${response.code()} " +
                    "message=${response.message()}"
            )
            return
        }

        val request = response.raw().request
        // The error text is capped at 2000 characters, and a read failure becomes a placeholder so
        // logging itself never throws.
        val errorText = try {
            response.errorBody()?.string()?.take(2000)
        } catch (io: IOException) {
            "<failed to read errorBody: ${io.message}>"
        }

        ServerApiLogger.error(
            message = "[SupportSessionUploadManagerImpl][$uploadId] Support upload failed userId=$userId " +
                "sessionUuid=$sessionUuid file=$fileName status=${response.code()} " +
                "message=${response.message()} url=${request.url} method=${request.method} " +
                "contentType=${request.header("Content-Type")} " +
                "contentEncoding=${request.header("Content-Encoding")} errorBody=$errorText"
        )
    }

    // Replaces characters outside [a-zA-Z0-9._-] with '_' and makes sure the name starts with a letter or digit.
    override fun sanitizeFileName(fileName: String): String {
        // ':' becomes '-' rather than '_'. After mapping, every character is valid, so only an
        // empty input becomes "file". Example: "crash log:1.txt" becomes "crash_log-1.txt".
        val safeName = fileName
            .replace(" ", "_")
            .replace(":", "-")
            .map { char ->
                if (char.toString().matches(validCharRegex)) char else '_'
            }.joinToString("")
            .ifBlank { "file" }
        // first() cannot fail because the name is never empty here. Example: ".hidden" becomes
        // "f.hidden".
        return if (safeName.first().toString().matches(validFirstCharRegex)) safeName else "f$safeName"
    }

    override fun uploadSupportFile(
        file: File,
        userId: String,
        sessionUuid: String,
        contentType: String,
        gzipBody: Boolean,
    ): Boolean {
        // Missing files, directories and unreadable files are rejected before any network work.
        if (!file.isFile || !file.canRead()) {
            ServerApiLogger.error(
                message = "[SupportSessionUploadManagerImpl] Invalid file for support upload: ${file.absolutePath}"
            )
            return false
        }

        // If the content type cannot be parsed, the body is sent without one.
        val baseRequestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val requestBody = if (gzipBody) {
            gzipRequestBody(baseRequestBody)
        } else {
            baseRequestBody
        }
        val safeFileName = sanitizeFileName(file.name)
        // Read again on each call and used only for logging.
        val baseUrl = serverApiUrlBuilder.getMobileLogStoreServiceUrlForCurrentEnvironment()
        val uploadId = buildUploadId(userId, sessionUuid, safeFileName)

        ServerApiLogger.info(
            message = "[SupportSessionUploadManagerImpl][$uploadId] Attempting support upload userId=$userId " +
                "sessionUuid=$sessionUuid " +
                "file=${file.name} safeFile=$safeFileName fileSize=${file.length()} " +
                "contentType=$contentType gzipBody=$gzipBody baseUrl=$baseUrl"
        )

        return try {
            val contentEncoding = if (gzipBody) "gzip" else null
            // execute() blocks the calling thread until the response arrives.
            val response = service.uploadSupportFile(
                userId = userId,
                sessionUuid = sessionUuid,
                fileName = safeFileName,
                mimeType = contentType,
                contentEncoding = contentEncoding,
                file = requestBody
            ).execute()
            logUploadResponse(
                response = response,
                uploadId = uploadId,
                userId = userId,
                sessionUuid = sessionUuid,
                fileName = safeFileName
            )
            // Non-2xx responses return false after being logged.
            response.isSuccessful
        } catch (ioException: IOException) {
            ServerApiLogger.error(
                message = "[SupportSessionUploadManagerImpl][$uploadId] IOException while uploading support file " +
                    "userId=$userId sessionUuid=$sessionUuid file=$safeFileName contentType=$contentType " +
                    "gzipBody=$gzipBody baseUrl=$baseUrl",
                throwable = ioException
            )
            false
        }
    }
}
