/*
 * Submits a subscription purchase receipt to the premium status service and turns the HTTP outcome
 * into a Kotlin Result holding a domain Subscription. Each call resolves the service URL, builds
 * an authenticated Retrofit service, packs the receipt fields into request DTOs and runs the
 * request on the IO dispatcher. Success is mapped and logged at debug level, while failure is
 * logged with its error and returned as a failed Result.
 */
package com.pelritor.premium.data.repository

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.premium.data.api.SubscriptionReceiptService
import com.pelritor.premium.data.api.dto.SubscriptionDetailsDto
import com.pelritor.premium.data.api.dto.SubscriptionReceiptRequestDto
import com.pelritor.premium.data.mapper.SubscriptionResponseMapper
import com.pelritor.premium.domain.model.Subscription
import com.pelritor.premium.domain.model.SubscriptionReceipt
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * Implementation of [SubscriptionReceiptRepository].
 *
 * Responsibilities:
 * 1. Gets the Retrofit client for the premium status service via [AuthenticatedRetrofitClient].
 * 2. Sends the request using [SubscriptionReceiptService] with a coroutine.
 * 3. Handles the response and returns a [Result<Subscription>].
 */
@Singleton
class SubscriptionReceiptRepositoryImpl @Inject constructor(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
    private val mapper: SubscriptionResponseMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val featureLogger: FeatureLogger,
) : SubscriptionReceiptRepository, HttpResultParser {
    companion object {
        private const val TAG = "SubscriptionReceiptRepositoryImpl"
    }

    override suspend fun submitReceipt(
        receipt: SubscriptionReceipt,
    ): Result<Subscription> = withContext(dispatcherProvider.io()) {
        // The URL is read on every call rather than cached, so each submission targets the
        // environment current at that moment.
        val baseUrl = urlBuilder.getPremiumStatusServiceUrlForCurrentEnvironment()
        val service = retrofitClient.getClient(baseUrl)
            .create(SubscriptionReceiptService::class.java)
        // The product id goes at the top level, while the package name and purchase token are
        // nested in the details DTO.
        val request = SubscriptionReceiptRequestDto(
            receipt.productId,
            SubscriptionDetailsDto(
                receipt.packageName,
                receipt.purchaseToken,
            ),
        )

        // The block pairs the service response with null, and parseHttpResponse sorts the outcome
        // into the Success or Failure case.
        when (val result = parseHttpResponse { service.submitReceipt(request) to null }) {
            is HttpResult.Success -> {
                // Only the product id is logged here, not the purchase token.
                featureLogger.debug(TAG, "submitReceipt success for productId=${receipt.productId}")
                Result.success(mapper(result.data))
            }
            is HttpResult.Failure -> {
                featureLogger.error(TAG, "submitReceipt failure", result.error)
                // The parser's error is handed to the caller as is, without wrapping.
                Result.failure(result.error)
            }
        }
    }
}
