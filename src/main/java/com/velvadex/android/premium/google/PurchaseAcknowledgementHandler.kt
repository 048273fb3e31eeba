/*
 * Acknowledges Google Play purchases through a BillingClient and sends each acknowledgement
 * response code to a handler that logs it, reports it to analytics and may retry.
 * acknowledgePurchaseIfNecessary skips purchases that are already acknowledged or not in the
 * PURCHASED state, and otherwise hands the request to a new AcknowledgementResponseListener. The
 * listener is an inner class, so it shares the handler's analytics manager and its lazily created
 * coroutine scope. On a transient code it calls acknowledgePurchaseIfNecessary again after two
 * seconds with isRetry set, so a second transient failure ends the chain. Every branch that ends
 * the chain invokes onComplete, while the first transient failure leaves that call to the retry.
 */
package com.velvadex.android.premium.google

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles acknowledgement of purchases with error handling and retry logic.
 *  - Invokes the onComplete callback in all code paths (success, error, retry)
 *
 *  - Distinguishes between transient errors (retried once) and permanent errors (fail)
 *  - Logs and tracks acknowledgement errors
 *  - Handles ITEM_ALREADY_OWNED (7) separately
 *
 */
class PurchaseAcknowledgementHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider
) {

    // Lazy scope using DispatcherProvider
    private val scope: CoroutineScope by lazy {
        // The scope is only built when the first retry is launched. It lives as long as this
        // handler instance and is never cancelled here, and retries resume on the main dispatcher.
        CoroutineScope(Job() + dispatcherProvider.main())
    }

    /**
     * isRetry marks the second and final attempt. onComplete may be null, and each use of it is
     * null-safe.
     */
    fun acknowledgePurchaseIfNecessary(
        purchase: Purchase,
        billingClient: BillingClient,
        isRetry: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        // A PENDING purchase logs its state and completes without contacting billing. An already
        // acknowledged purchase completes silently, because the log is guarded by the inner check.
        if (purchase.isAcknowledged || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                MmfLogger.debug(
                    PurchaseAcknowledgementHandler::class.java,
                    "Purchase not in purchased state: ${purchase.purchaseState}"
                )
            }
            onComplete?.invoke()
            return
        }

        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The listener captures isRetry and onComplete, so the response can tell whether a retry
        // is still allowed and whom to notify.
        val responseListener = AcknowledgementResponseListener(
            purchase, billingClient, isRetry, onComplete
        )

        // The result arrives asynchronously through the listener, so this method returns before
        // any handler runs.
        billingClient.acknowledgePurchase(acknowledgeParams, responseListener)
    }

    /**
     * It is declared inner so that it can reach scope, analyticsManager and the outer
     * acknowledgePurchaseIfNecessary when it retries.
     */
    inner class AcknowledgementResponseListener(
        private val purchase: Purchase,
        private val billingClient: BillingClient,
        private val isRetry: Boolean,
        private val onComplete: (() -> Unit)?
    ) : AcknowledgePurchaseResponseListener {

        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    handleSuccess(isRetry)
                    onComplete?.invoke()
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    handleItemAlreadyOwned(billingResult)
                    onComplete?.invoke()
                }
                // These four codes count as transient. onComplete is deliberately not invoked
                // here, because handleRetryableError decides between retrying and finishing.
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                    handleRetryableError(billingResult)
                }
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    handleNonRetryableError(billingResult, "feature_not_supported")
                    onComplete?.invoke()
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    handleNonRetryableError(billingResult, "billing_unavailable")
                    onComplete?.invoke()
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    handleNonRetryableError(billingResult, "item_unavailable")
                    onComplete?.invoke()
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    handleNonRetryableError(billingResult, "developer_error")
                    onComplete?.invoke()
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    handleNonRetryableError(billingResult, "item_not_owned")
                    onComplete?.invoke()
                }
                else -> {
                    // Any code not listed above ends up here, for example USER_CANCELED, and is
                    // never retried.
                    handleUnknownError(billingResult)
                    onComplete?.invoke()
                }
            }
        }

        private fun handleSuccess(isRetry: Boolean) {
            val message = if (isRetry) {
                "Purchase acknowledged successfully (after retry)"
            } else {
                "Purchase acknowledged successfully"
            }
            MmfLogger.debug(PurchaseAcknowledgementHandler::class.java, message)
        }

        private fun handleItemAlreadyOwned(billingResult: BillingResult) {
            MmfLogger.warn(
                PurchaseAcknowledgementHandler::class.java,
                "Acknowledgement: Item already owned - ${billingResult.debugMessage}"
            )

            // Track for monitoring
            analyticsManager.trackEventForFirebase(
                "purchase_acknowledgement_error",
                "error_type", "acknowledgement_item_already_owned"
            )
        }

        /**
         * Trace: a first NETWORK_ERROR logs "Network error", tracks
         * "acknowledgement_network_error" and schedules a retry. If the retry also returns
         * NETWORK_ERROR, isRetry is true, so the failure is logged and onComplete runs exactly
         * once.
         */
        private fun handleRetryableError(billingResult: BillingResult) {
            val errorType = getErrorType(billingResult.responseCode)
            val errorMessage = getErrorDescription(billingResult.responseCode)

            MmfLogger.error(
                PurchaseAcknowledgementHandler::class.java,
                "Acknowledgement failed: $errorMessage - ${billingResult.debugMessage}"
            )

            // Track for monitoring
            analyticsManager.trackEventForFirebase(
                "purchase_acknowledgement_error",
                "error_type", "acknowledgement_$errorType"
            )

            // Retry if not already retrying
            if (!isRetry) {
                retryAcknowledgement()
            } else {
                logRetryFailure()
                onComplete?.invoke()
            }
        }

        /**
         * The same errorCode string is used in the log text and as the suffix of the analytics
         * error_type. Callers invoke onComplete themselves after this returns.
         */
        private fun handleNonRetryableError(
            billingResult: BillingResult,
            errorCode: String
        ) {
            MmfLogger.error(
                PurchaseAcknowledgementHandler::class.java,
                "Acknowledgement failed: $errorCode - ${billingResult.debugMessage}"
            )

            // Track for monitoring
            analyticsManager.trackEventForFirebase(
                "purchase_acknowledgement_error",
                "error_type", "acknowledgement_$errorCode"
            )
        }

        /**
         * The raw code is built into the event value, so code 1 produces
         * "acknowledgement_unknown_error_1".
         */
        private fun handleUnknownError(billingResult: BillingResult) {
            MmfLogger.error(
                PurchaseAcknowledgementHandler::class.java,
                "Acknowledgement failed: Unknown response code ${billingResult.responseCode} - ${billingResult.debugMessage}"
            )

            // Track for monitoring
            analyticsManager.trackEventForFirebase(
                "purchase_acknowledgement_error",
                "error_type", "acknowledgement_unknown_error_${billingResult.responseCode}"
            )
        }

        /**
         * The retry passes the same Purchase object, so the isAcknowledged and state checks see
         * the same values the first attempt saw.
         */
        private fun retryAcknowledgement() {
            MmfLogger.debug(
                PurchaseAcknowledgementHandler::class.java,
                "Retrying purchase acknowledgement for token: ${purchase.purchaseToken}"
            )

            scope.launch {
                delay(2000) // Wait 2 seconds before retry
                // Passing isRetry = true is what limits the chain to two attempts. The same
                // onComplete is forwarded so the caller is still notified.
                acknowledgePurchaseIfNecessary(purchase, billingClient, isRetry = true, onComplete)
            }
        }

        private fun logRetryFailure() {
            MmfLogger.error(
                PurchaseAcknowledgementHandler::class.java,
                "Purchase acknowledgement failed after retry. Token: ${purchase.purchaseToken}"
            )
        }

        /**
         * From the shown caller only the four retryable codes reach this method, so the "unknown"
         * value is only a fallback.
         */
        private fun getErrorType(responseCode: Int): String {
            return when (responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "service_disconnected"
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "service_unavailable"
                BillingClient.BillingResponseCode.ERROR -> "error"
                BillingClient.BillingResponseCode.NETWORK_ERROR -> "network_error"
                else -> "unknown"
            }
        }

        /**
         * This mirrors getErrorType. Its text goes into the log line, while getErrorType supplies
         * the analytics value.
         */
        private fun getErrorDescription(responseCode: Int): String {
            return when (responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service disconnected"
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service unavailable"
                BillingClient.BillingResponseCode.ERROR -> "Generic error"
                BillingClient.BillingResponseCode.NETWORK_ERROR -> "Network error"
                else -> "Unknown error"
            }
        }
    }
}
