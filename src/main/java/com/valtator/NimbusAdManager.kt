/*
 * Posts an ad request as JSON to the auction url and parses the reply into a NimbusResponse, all
 * on the IO dispatcher. Url, api key and privacy string are read from Nimbus on every call, so
 * setup must come first, and the request's regs map is changed in place before serializing. Each
 * failure leaves as a NimbusError whose type names the cause.
 */
package com.valtator

import android.content.Context
import com.google.gson.Gson
import com.valtator.internal.Logger
import com.valtator.request.NimbusRequest
import com.valtator.request.NimbusResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs ad auctions: posts the bid request and returns the winning ad.
 */
class NimbusAdManager(private val client: OkHttpClient = OkHttpClient()) {
    private val gson = Gson()

    /**
     * Throws a [NimbusError] when the SDK is not set up, the auction cannot be reached or nobody
     * bid.
     */
    @Throws(NimbusError::class)
    suspend fun makeRequest(context: Context, request: NimbusRequest): NimbusResponse = withContext(Dispatchers.IO) {
        // Read once into locals so the null checks below let both be used as non-null.
        val url = Nimbus.requestUrl
        val apiKey = Nimbus.apiKey
        if (!Nimbus.isInitialized || url == null || apiKey == null) {
            throw NimbusError(NimbusError.ErrorType.NOT_INITIALIZED, "Nimbus is not initialized")
        }
        // Adding the pair replaces any "ext" entry regs already had rather than merging into it,
        // so a repeated call just sets the same value again.
        Nimbus.usPrivacyString?.let { privacy ->
            request.request.regs = (request.request.regs.orEmpty() + ("ext" to mapOf("us_privacy" to privacy)))
        }
        val body = gson.toJson(request.request).toRequestBody(JSON)
        val httpRequest = Request.Builder()
            .url(url)
            .header("Nimbus-Api-Key", apiKey)
            .header("Nimbus-Sdkv", SDK_VERSION)
            .header("Nimbus-Instance-Id", context.packageName)
            .post(body)
            .build()
        Logger.log(android.util.Log.VERBOSE, "Requesting ${request.position}")
        try {
            client.newCall(httpRequest).execute().use { response ->
                when {
                    // 204 falls in the success range, so it is tested before isSuccessful, or its
                    // empty body would reach the parser.
                    response.code == NO_BID -> throw NimbusError(NimbusError.ErrorType.NO_BID, "No bid for ${request.position}")
                    !response.isSuccessful -> throw NimbusError(
                        NimbusError.ErrorType.NETWORK_ERROR,
                        "Auction failed: ${response.code}",
                    )
                    else -> gson.fromJson(response.body?.string(), NimbusResponse::class.java)
                        ?: throw NimbusError(NimbusError.ErrorType.NO_BID, "Empty auction response")
                }
            }
        } catch (e: IOException) {
            // Only transport failures land here; the NimbusErrors thrown inside the try are not
            // IOExceptions and pass through unchanged.
            throw NimbusError(NimbusError.ErrorType.NETWORK_ERROR, e.message, e)
        }
    }

    private companion object {
        const val NO_BID = 204
        const val SDK_VERSION = "2"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
