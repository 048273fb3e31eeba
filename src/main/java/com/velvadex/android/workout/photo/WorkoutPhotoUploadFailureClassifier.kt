/*
 * Turns an upload error into a WorkoutPhotoUploadResult.Failure with a failure type, an optional
 * status code and a message. classify branches on the throwable's class. Request failures go to
 * classifyRequestFailure, which sorts them by response code and, for 400, by phrases found in the
 * server's reply. The class keeps no state, so one shared instance can serve every caller.
 */
package com.velvadex.android.workout.photo

import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutPhotoUploadFailureClassifier @Inject constructor() {

    /**
     * A request failure is checked first. Any IOException counts as a transient network failure,
     * and anything unmatched becomes UNKNOWN with no status code.
     */
    fun classify(throwable: Throwable): WorkoutPhotoUploadResult.Failure {
        return when (throwable) {
            is UaRequestFailedException -> classifyRequestFailure(throwable)
            is SecurityException -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.INVALID_MEDIA,
                statusCode = null,
                message = throwable.message
            )
            is UaNetworkFailedException,
            is IOException -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK,
                statusCode = null,
                message = throwable.message
            )
            else -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.UNKNOWN,
                statusCode = null,
                message = throwable.message
            )
        }
    }

    private fun classifyRequestFailure(throwable: UaRequestFailedException): WorkoutPhotoUploadResult.Failure {
        val statusCode = throwable.responseCode
        val body = throwable.responseBody
        // Body and exception message are joined with a space and lowercased so the phrase checks
        // ignore case. For example, the body "No image was provided in the request" yields text
        // containing NO_IMAGE_PROVIDED_KEYWORD, so the type is MISSING_IMAGE.
        val normalizedMessage = listOfNotNull(body, throwable.message)
            .joinToString(" ")
            .lowercase()

        return when {
            statusCode == 400 -> {
                WorkoutPhotoUploadResult.Failure(
                    type = when {
                        normalizedMessage.contains(MAX_IMAGES_REACHED_KEYWORD) -> WorkoutPhotoUploadFailureType.LIMIT_REACHED
                        normalizedMessage.contains(NO_IMAGE_PROVIDED_KEYWORD) -> WorkoutPhotoUploadFailureType.MISSING_IMAGE
                        normalizedMessage.contains(MULTIPLE_IMAGES_PROVIDED_KEYWORD) -> WorkoutPhotoUploadFailureType.MULTIPLE_IMAGES_PROVIDED
                        normalizedMessage.contains(MULTIPART_DATA_MISSING_KEYWORD) -> WorkoutPhotoUploadFailureType.MISSING_MULTIPART_DATA
                        else -> WorkoutPhotoUploadFailureType.INVALID_MEDIA
                    },
                    statusCode = statusCode,
                    message = body ?: throwable.message
                )
            }
            statusCode in 401..499 -> {
                WorkoutPhotoUploadResult.Failure(
                    type = WorkoutPhotoUploadFailureType.INVALID_MEDIA,
                    statusCode = statusCode,
                    message = body ?: throwable.message
                )
            }
            // Server errors are grouped with network trouble rather than bad media; any code
            // outside 400..599 falls to UNKNOWN.
            statusCode in 500..599 -> {
                WorkoutPhotoUploadResult.Failure(
                    type = WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK,
                    statusCode = statusCode,
                    message = body ?: throwable.message
                )
            }
            else -> {
                WorkoutPhotoUploadResult.Failure(
                    type = WorkoutPhotoUploadFailureType.UNKNOWN,
                    statusCode = statusCode,
                    message = body ?: throwable.message
                )
            }
        }
    }

    /**
     * Written in lowercase because they are matched against lowercased text.
     */
    private companion object {
        const val MAX_IMAGES_REACHED_KEYWORD = "max number of images per feed item reached"
        const val MULTIPART_DATA_MISSING_KEYWORD = "data not provided in multipart upload"
        const val MULTIPLE_IMAGES_PROVIDED_KEYWORD = "more than one image was provided in the request"
        const val NO_IMAGE_PROVIDED_KEYWORD = "no image was provided in the request"
    }
}
