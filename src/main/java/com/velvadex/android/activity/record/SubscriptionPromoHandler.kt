package com.velvadex.android.activity.record

import android.app.Activity
import android.os.Bundle
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumProductHelper
import com.velvadex.android.premium.PremiumProductItem
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.premium.google.GoogleBillingHelper.BillingConnectionUiListener
import javax.inject.Inject

/**
 * Handles the promo subscription deeplink flow.
 *
 * When the given extras carry LAUNCH_PROMO_OFFER_BILLING = true, this handler
 * triggers the GPB billing flow on the promo premium offer.
 *
 * Business logic:
 * - If the user is already premium (or on-hold), nothing happens.
 * - If the promo product is NOT available (or there is no host activity),
 *   the product query is reissued.
 * - If the promo product is available, the GPB billing sheet is shown immediately.
 */
class SubscriptionPromoHandler @Inject constructor(
    private val googleBillingHelper: GoogleBillingHelper,
    private val productHelper: PremiumProductHelper,
    private val premiumManager: PremiumManager
) {

    /**
     * Inspects [extras] for LAUNCH_PROMO_OFFER_BILLING and, if set, launches
     * the GPB billing flow or re-queries available products as needed.
     *
     * @param extras The bundle holding the promo flag.
     * @param hostActivity The current activity instance required by the GPB SDK.
     */
    fun startPromoFlowIfNeeded(extras: Bundle?, hostActivity: Activity?) {
        // The same key is both read and cleared on the caller's extras, so the flag is consumed
        // only once billing is actually requested.
        val LAUNCH_PROMO_OFFER_BILLING = "LAUNCH_PROMO_OFFER_BILLING"
        // A missing bundle or a flag that is absent or false ends the flow at once.
        if (extras == null || !extras.getBoolean(LAUNCH_PROMO_OFFER_BILLING, false)) return

        // Only proceed if the user is not already a premium or on-hold subscriber
        if (premiumManager.isPremiumFeatureEnabled() || premiumManager.isPremiumOnHold()) return

        // Look for the first promo product among the available products
        val promoProductId = productHelper.getPromoProductIds().firstOrNull()
        // With no promo IDs, promoProductId is null and no product matches, so the flow falls
        // through to the retry query.
        val promoProduct = productHelper.getAvailableProducts()?.find { it.productId == promoProductId }

        // A missing host activity also takes the retry path, because the purchase call needs an
        // activity to show the sheet.
        if (promoProduct == null || hostActivity == null) {
            // Product not found in current query result — reissue the product query
            MmfLogger.debug(
                this.javaClass, "Promo product (productId=$promoProductId) NOT found. " +
                            "Will attempt products retry."
            )
            googleBillingHelper.queryAvailableProductsRetry(object : BillingConnectionUiListener {
                // Errors and cancellations of the retry are only logged, and the flag stays set.
                override fun onError() {
                    MmfLogger.debug(SubscriptionPromoHandler::class.java, "queryAvailableProductsRetry.onError")
                }

                override fun onUserCancelled() {
                    MmfLogger.debug(SubscriptionPromoHandler::class.java, "queryAvailableProductsRetry.onUserCancelled event")
                }

                override fun onSuccess() {
                    // Re-check after products loaded
                    val refreshed = productHelper.getAvailableProducts()
                        ?.find { it.productId == promoProductId }
                    // The flag is read again because the query is asynchronous; if the extras were
                    // cleared before this callback arrived, the purchase is skipped.
                    if (refreshed != null && hostActivity != null &&
                        extras.getBoolean(LAUNCH_PROMO_OFFER_BILLING, false)
                    ) {
                        MmfLogger.debug(
                            SubscriptionPromoHandler::class.java, "[retry] Launching billing sheet for " +
                                        "promo productId=$promoProductId"
                        )
                        // The activity captured at the start is used here, so it is the same
                        // instance that was passed in when the flow began.
                        googleBillingHelper.requestNewPurchase(refreshed.productDetails, hostActivity,
                            "promo_offer_deeplink",
                            object : BillingConnectionUiListener {
                                override fun onError() {
                                    MmfLogger.debug(
                                        SubscriptionPromoHandler::class.java, "BillingConnectionUiListener " +
                                                    "(retry): billing error"
                                    )
                                }

                                override fun onSuccess() {
                                    MmfLogger.debug(
                                        SubscriptionPromoHandler::class.java, "BillingConnectionUiListener " +
                                                    "(retry): billing success UI callback"
                                    )
                                }

                                override fun onUserCancelled() {
                                    MmfLogger.debug(
                                        SubscriptionPromoHandler::class.java, "BillingConnectionUiListener " +
                                                    "(retry): billing user cancelled"
                                    )
                                }
                            })
                        // Clearing the flag after the request stops a later call with the same
                        // extras from launching a second purchase sheet.
                        extras.putBoolean(LAUNCH_PROMO_OFFER_BILLING, false)
                    } else {
                        MmfLogger.debug(
                            SubscriptionPromoHandler::class.java, "[retry] Promo product (productId=$promoProductId) " +
                                        "NOT found after products retry."
                        )
                    }
                }
            })
            // The retry path returns here, so the direct purchase below runs only when both the
            // product and the activity are already present.
            return
        }

        MmfLogger.debug(
            this.javaClass, "Launching billing sheet for promo " +
                        "productId=$promoProductId"
        )
        googleBillingHelper.requestNewPurchase(promoProduct.productDetails, hostActivity,
            "promo_offer_deeplink",
            object : BillingConnectionUiListener {
                override fun onError() {
                    MmfLogger.debug(SubscriptionPromoHandler::class.java, "BillingConnectionUiListener: billing error")
                }

                override fun onSuccess() {
                    MmfLogger.debug(SubscriptionPromoHandler::class.java, "BillingConnectionUiListener: billing success UI callback")
                }

                override fun onUserCancelled() {
                    MmfLogger.debug(SubscriptionPromoHandler::class.java, "BillingConnectionUiListener: billing user cancelled")
                }
            })
        // The flag is cleared right after the request is issued, whatever the billing result turns
        // out to be.
        extras.putBoolean(LAUNCH_PROMO_OFFER_BILLING, false)
    }
}
