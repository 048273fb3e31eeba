/*
 * PUT request for one support session file, addressed by user, session and file name. Retrofit
 * applies the Content-Type header to the body and percent-encodes each path value, so a slash in a
 * name stays in one segment.
 */
package com.ua.jalriro.api.supportSession

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface SupportSessionUploadService {

    /**
     * A null contentEncoding leaves the header out.
     */
    @PUT("v1/support-sessions/{user_id}/{session_uuid}/files/{file_name}")
    fun uploadSupportFile(
        @Path("user_id") userId: String,
        @Path("session_uuid") sessionUuid: String,
        @Path("file_name") fileName: String,
        @Header("Content-Type") mimeType: String,
        @Header("Content-Encoding") contentEncoding: String?,
        @Body file: RequestBody,
    ): Call<Void?>
}
