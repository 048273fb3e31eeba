/*
 * Uploads studio recordings with blocking PUT requests. Both public methods go through upload,
 * which varies only the path segment and the media type: the data table goes as text/csv under
 * data-table, and the log goes as text/plain under event-log. A non-2xx reply is logged and
 * reported as false, while network errors still throw.
 */
package com.ua.jalriro.api.studio

import com.ua.jalriro.api.common.ServerApiLogger
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.zenvenix.user.User
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class StudioUploadManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : StudioUploadManager {

    override fun uploadDataTable(file: File, user: User, workoutId: String): Boolean =
        upload(file, user, workoutId, KIND_DATA_TABLE, CSV)

    override fun uploadLog(file: File, user: User, workoutId: String): Boolean =
        upload(file, user, workoutId, KIND_EVENT_LOG, TEXT)

    private fun upload(file: File, user: User, workoutId: String, kind: String, mediaType: String): Boolean {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(StudioUploadService::class.java)
        // asRequestBody streams the file when the request is written, so a missing or unreadable
        // file fails here with an IOException.
        val response = service.upload(
            userId = user.id,
            workoutId = workoutId,
            kind = kind,
            file = file.asRequestBody(mediaType.toMediaType()),
        ).execute()
        if (!response.isSuccessful) {
            ServerApiLogger.error(
                message = "[StudioUploadManagerImpl] $kind upload failed workoutId=$workoutId " +
                    "status=${response.code()} message=${response.message()}"
            )
        }
        // True only for status 200 to 299; the empty Void body is not read.
        return response.isSuccessful
    }

    private companion object {
        const val KIND_DATA_TABLE = "data-table"
        const val KIND_EVENT_LOG = "event-log"
        const val CSV = "text/csv"
        const val TEXT = "text/plain"
    }
}
