/*
 * Turns a Cronet request into a coroutine result: the suspended caller gets the final HTTP status
 * code, and the response body is read and thrown away. Redirects are followed automatically. The
 * body is drained through repeated reads until Cronet reports success. Failure resumes the caller
 * with the CronetException, and cancellation cancels it. Each ending callback checks isActive
 * first, so only the first outcome reaches the continuation.
 */
package com.valtator.internal

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

internal class TrackerCallback(private val continuation: CancellableContinuation<Int>) : UrlRequest.Callback() {

    /**
     * Cronet reads need a direct buffer. It is created only when the first response starts, then
     * reused for every chunk.
     */
    private val readBuffer by lazy { ByteBuffer.allocateDirect(1024) }

    override fun onCanceled(request: UrlRequest, info: UrlResponseInfo?) {
        if (continuation.isActive) continuation.cancel(CancellationException())
    }

    override fun onFailed(
        request: UrlRequest,
        info: UrlResponseInfo?,
        error: CronetException
    ) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        buffer: ByteBuffer
    ) {
        // We don't care about the content, so mark as if we read everything and continue
        buffer.clear()
        // Each read must be followed by another, or Cronet never reaches onSucceeded. Clearing the
        // returned buffer lets every chunk land in the same 1024 bytes.
        request.read(buffer)
    }

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String
    ) = request.followRedirect()

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        readBuffer.clear()
        request.read(readBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Any completed response counts as success, so a 404 resumes the caller with 404 rather
        // than an exception.
        if (continuation.isActive) continuation.resume(info.httpStatusCode)
    }
}
