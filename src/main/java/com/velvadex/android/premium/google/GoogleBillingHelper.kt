/*
 * Keeps the app's subscription state in step with Google Play Billing through three public flows:
 * syncing existing purchases, loading the subscription catalogue, and buying a new subscription.
 * Each public call posts a Runnable to the main looper. The Runnable builds a fresh BillingClient
 * and starts its connection, and a chain of callback objects then carries the result from setup to
 * query to handling. Most successful paths end by calling destroy on that client. New purchases
 * are reported to analytics, the premium manager, ecommerce checkout and the user data emitter,
 * and are then acknowledged if needed.
 */
package com.velvadex.android.premium.google

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumProductHelper
import com.velvadex.android.premium.PremiumProductItem
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GoogleBillingHelper @Inject constructor() {

    /**
     * The scope is lazy because dispatcherProvider is injected into a field after construction;
     * building the scope in an initializer would read the lateinit field too early. Its Job has no
     * parent, so nothing here cancels coroutines launched in it.
     */
    private val billingScope: CoroutineScope by lazy {
        CoroutineScope(Job() + dispatcherProvider.io())
    }

    /**
     * Bound to the main looper, so every Runnable posted through it creates and starts its
     * BillingClient on the main thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Receives the outcome of a catalogue load or a purchase attempt; each flow reports a given
     * result to it at most once.
     */
    interface BillingConnectionUiListener {
        /** Listeners that do not read the billing client's message override this one. */
        fun onError() {}
        // The default forwards to the no-argument overload and drops the message, so implementers
        // only need to override the form they care about.
        fun onError(errorMsg: String) = onError()
        fun onSuccess()
        fun onUserCancelled()
    }

    @Inject
    @ForApplication
    lateinit var context: Context

    @Inject
    lateinit var purchaseAcknowledgementHandler: PurchaseAcknowledgementHandler

    @Inject
    @ForApplication
    lateinit var userDataEmitter: UserDataEmitter

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var branchManager: BranchManager

    @Inject
    lateinit var productHelper: PremiumProductHelper

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var billBuilderProvider: Provider<BillingClient.Builder>

    @Inject
    lateinit var premiumProductItemProvider: Provider<PremiumProductItem>

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Each call asks the provider for an item and sets its SKU details; nothing here reuses an
     * earlier item.
     */
    private fun buildPremiumProductFromSku(sku: SkuDetails): PremiumProductItem {
        return premiumProductItemProvider.get().apply {
            productDetails = sku
        }
    }

    /**
     * A null list is treated as empty, so the result is never null; the order of the input details
     * is kept.
     */
    private fun buildPremiumProductListFromSkus(skuDetails: List<SkuDetails>?): List<PremiumProductItem> {
        val premiumProductItemList = ArrayList<PremiumProductItem>()

        (skuDetails ?: emptyList()).forEach {
            premiumProductItemList.add(buildPremiumProductFromSku(it))
        }

        return premiumProductItemList
    }

    /**
     * Handles the SKU details lookup that follows a successful new purchase, and carries the
     * purchase and its entry point into that step.
     */
    inner
    class MySkuQueryFromNewPurchaseListener(
        var entryPoint: String?,
        var purchase: Purchase,
        var billingClient: BillingClient
    ) : SkuDetailsResponseListener {
        override fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            // Only the first returned detail is handled, matching the single purchase whose SKUs
            // were queried.
            if (billingResult.responseCode == BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                handleNewSubscription(skuDetailsList[0], entryPoint, purchase)
                destroy(billingClient)
            } else {
                MmfLogger.debug(
                    GoogleBillingHelper::class.java,
                    " unsuccessful subscription response: ${billingResult.debugMessage}"
                )
            }
        }

        /**
         * Sends analytics for the purchase first, then updates local premium state, but that
         * update happens only once the purchase has actually reached the purchased state.
         */
        private fun handleNewSubscription(
            skuDetail: SkuDetails,
            entryPoint: String?,
            purchase: Purchase
        ) {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " handleNewSubscription() called with purchases: ${skuDetail.sku}"
            )

            val purchasedProduct = buildPremiumProductFromSku(skuDetail)

            // A purchase of the cyber-week promo SKU sends only the promo event; every other SKU
            // sends the MVP event plus a Branch purchase event.
            val cyberPromoItem = productHelper.getCyberWeekPromoItem()
            if (cyberPromoItem != null && skuDetail.sku == cyberPromoItem.sku) {
                analyticsManager.trackCyberWeekPromoPurchaseEvent(
                    "purchase_completed",
                    entryPoint
                )
            } else {
                analyticsManager.trackMvpPurchaseEvent(
                    "purchase_completed",
                    entryPoint,
                    purchasedProduct.analyticLabel,
                    purchasedProduct.isFreeTrial,
                    purchasedProduct.freeTrialDuration
                )

                // A null entry point is stored as an empty string, so all four attribute values
                // are non-null strings.
                val attributeMap = mutableMapOf<String, String>().apply {
                    put(
                        "entry_point",
                        entryPoint ?: ""
                    )
                    put(
                        "subscription_type",
                        purchasedProduct.analyticLabel
                    )
                    put(
                        "free_trial_status",
                        purchasedProduct.isFreeTrial.toString()
                    )
                    put(
                        "free_trial_duration",
                        purchasedProduct.freeTrialDuration.toString()
                    )
                }

                branchManager.trackPurchaseCompletedEvent(context, attributeMap)
            }

            // Pending or unspecified purchases skip the premium update, checkout and
            // acknowledgement entirely.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                premiumManager.updatePremiumStatus(purchase, purchasedProduct)
                ecommManager.checkout(purchasedProduct)

                // Runs on the IO dispatcher. The purchase list is updated before the
                // status-changed signal is sent, so observers of that signal see the new purchase.
                billingScope.launch {
                    userDataEmitter.updatePremiumPurchases(purchasedProduct)
                    userDataEmitter.updatePremiumStatusChanged()
                }

                // Uses the same client that reported the purchase, which is still connected at
                // this point.
                sendAckIfNecessary(purchase, billingClient)
            }
        }
    }

    /**
     * Stores the full catalogue in the product helper. The client is ended after every response,
     * whatever the outcome.
     */
    private inner class MyAvailableProductsListener(
        var billingClient: BillingClient,
        var uiListener: BillingConnectionUiListener?
    ) : SkuDetailsResponseListener {
        override fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: MutableList<SkuDetails>?
        ) {
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // An OK response with a null or empty list stores nothing and calls neither
                // onSuccess nor onError.
                if (!skuDetailsList.isNullOrEmpty()) {
                    val premiumItemList = buildPremiumProductListFromSkus(skuDetailsList)

                    productHelper.setAvailableProducts(premiumItemList)

                    uiListener?.onSuccess()
                }
            } else {
                uiListener?.onError(billingResult.debugMessage)
                MmfLogger.debug(GoogleBillingHelper::class.java, " error response: ${billingResult.debugMessage}")
            }

            destroy(billingClient)
        }
    }

    /**
     * Receives the result of the purchase screen launched by requestNewPurchase.
     */
    private inner class MyNewPurchasePurchasesUpdatedListener(
        var entryPoint: String?,
        var uiListener: BillingConnectionUiListener
    ) : PurchasesUpdatedListener {

        // TODO: Figure out if we need to modify the outer impl of this to save on the creation of the BillingClient populator of this
        var billingClient: BillingClient? = null

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            // The client is set by MyBillingClientForNewPurchaseRunnable before the connection
            // starts. If it is still null, an OK result falls through to the final branch and is
            // reported as an error.
            if (billingResult.responseCode == BillingResponseCode.OK && billingClient != null) {
                MmfLogger.debug(
                    GoogleBillingHelper::class.java,
                    " MySubscriptionFlowListener#onPurchaseUpdated() - response OK"
                )

                if (!purchases.isNullOrEmpty()) {
                    // Only the first purchase is followed up. All of its SKUs are queried as
                    // subscriptions so that handleNewSubscription can read the product's trial and
                    // label data.
                    val mPurchase = purchases[0]
                    val subscriptionSkuLists = ArrayList(purchases[0].skus)
                    val sbuilder = SkuDetailsParams.newBuilder()
                    sbuilder.setSkusList(subscriptionSkuLists).setType(BillingClient.SkuType.SUBS)
                    billingClient?.querySkuDetailsAsync(
                        sbuilder.build(),
                        MySkuQueryFromNewPurchaseListener(entryPoint, mPurchase, billingClient!!)
                    )
                } else {
                    MmfLogger.debug(
                        GoogleBillingHelper::class.java,
                        " no subscriptions to update"
                    )
                }
            } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                MmfLogger.debug(
                    GoogleBillingHelper::class.java,
                    " onPurchasesUpdated() - user cancelled the purchase flow - skipping"
                )
                // A cancellation is also counted as a failed transaction in analytics, but the UI
                // is told through onUserCancelled rather than onError.
                analyticsManager.trackTransactionFailed(billingResult.debugMessage)
                uiListener.onUserCancelled()
            } else {
                MmfLogger.debug(
                    GoogleBillingHelper::class.java,
                    " onPurchasesUpdated() got failing resultCode: ${billingResult.debugMessage}"
                )
                uiListener.onError(billingResult.debugMessage)
                analyticsManager.trackTransactionFailed(billingResult.debugMessage)
            }
        }
    }

    /**
     * Loads the subscription catalogue. A null uiListener runs the same flow silently.
     */
    private inner class MyBillingClientForAvailableProductsQueryRunnable(val uiListener: BillingConnectionUiListener?) : Runnable
    {

        // The client only queries and never launches a purchase flow, so this listener ignores any
        // purchase updates.
        private var listener: PurchasesUpdatedListener =
            MyQueryPurchasesUpdatedListener()

        override fun run() {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Creating Billing client."
            )

            val billingClient = billBuilderProvider.get().setListener(listener).build()

            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Starting setup."
            )

            /**
             * Start up the billing client setup process asynchronously. When the setup is complete,
             * the billing client is ready. Query available subscriptions.
             */
            billingClient.startConnection(
                MyBillingClientConnectionForAvailableProductsQueryListener(
                    billingClient,
                    uiListener
                )
            )
        }
    }

    private inner
    /**
     * Starts a purchase. It holds the listener that will receive the result and the inputs needed
     * to launch the flow once the connection is ready.
     */
    class MyBillingClientForNewPurchaseRunnable(
        var listener: MyNewPurchasePurchasesUpdatedListener,
        var activity: Activity?,
        var skuDetails: SkuDetails?,
        var uiListener: BillingConnectionUiListener
    ) : Runnable {

        lateinit var billingClient: BillingClient

        override fun run() {
            // The purchase listener is attached at build time, before any connection exists.
            billingClient = billBuilderProvider.get().setListener(listener).build()

            // Must come before startConnection, because onPurchasesUpdated checks this field and
            // passes it to the SKU query that follows.
            listener.billingClient = billingClient

            billingClient.startConnection(MyBillingClientConnectionForNewPurchaseListener(
                billingClient,
                activity,
                skuDetails,
                uiListener
            ))
        }
    }

    /**
     * Syncs existing subscriptions. It has no UI listener, so no result is reported back to the
     * caller.
     */
    private inner class MyBillingClientForQueryRunnable : Runnable {

        private var listener: PurchasesUpdatedListener =
            MyQueryPurchasesUpdatedListener()

        override fun run() {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Creating Billing client."
            )

            val billingClient = billBuilderProvider.get().setListener(listener).build()

            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Starting setup."
            )

            /**
             * Start up the billing client setup process asynchronously. When the setup is complete,
             * the billing client is ready. Query purchases here.
             */
            billingClient.startConnection(
                MyBillingClientConnectionForQueryListener(
                    billingClient
                )
            )
        }
    }

    /**
     * Once setup succeeds, this queries every SKU the product helper knows about and passes the
     * response to MyAvailableProductsListener.
     */
    private inner class MyBillingClientConnectionForAvailableProductsQueryListener(
        var billingClient: BillingClient,
        var uiListener: BillingConnectionUiListener?
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Setup finished. Response code: ${billingResult.debugMessage}"
            )

            if (billingResult.responseCode == BillingResponseCode.OK) {
                querySkuDetailsOfAllAvailableProducts(billingClient, uiListener)
            } else {
                // Handle any other error codes.
                uiListener?.onError(billingResult.debugMessage)
            }
        }

        /**
         * Nothing reconnects here; a later public call builds a new client instead.
         */
        override fun onBillingServiceDisconnected() {
        }

        fun querySkuDetailsOfAllAvailableProducts(
            billingClient: BillingClient,
            uiListener: BillingConnectionUiListener?
        ) {
            // The SKUs are copied into a new list so that the params get their own list instead of
            // the helper's collection.
            val skus = ArrayList<String>()
            skus.addAll(productHelper.getAllProductSkus())

            val params = SkuDetailsParams.newBuilder()
            params
                .setSkusList(skus)
                .setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(params.build(), MyAvailableProductsListener(billingClient, uiListener))
        }
    }

    /**
     * Once setup succeeds, this opens the Play purchase screen. The outcome arrives later in
     * MyNewPurchasePurchasesUpdatedListener, not here.
     */
    private inner class MyBillingClientConnectionForNewPurchaseListener(
        var billingClient: BillingClient,
        var activity: Activity?,
        var skuDetails: SkuDetails?,
        var uiListener: BillingConnectionUiListener
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            MmfLogger.debug(GoogleBillingHelper::class.java, " Setup finished. Response code: ${billingResult.debugMessage}")

            if (billingResult.responseCode == BillingResponseCode.OK) {
                // If either the SKU details or the activity is null, no flow is launched and the
                // UI listener receives no callback.
                if (skuDetails != null && activity != null) {
                    val flowParams = BillingFlowParams
                        .newBuilder()
                        .setSkuDetails(skuDetails!!)
                        .build()

                    // The BillingResult returned by launchBillingFlow is not read, so a launch
                    // refusal is not reported from here.
                    billingClient.launchBillingFlow(activity!!, flowParams)
                }
            } else {
                // Handle any other error codes.
                uiListener.onError(billingResult.debugMessage)
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }

    /**
     * Does nothing with updates: the query flows learn about purchases by querying rather than
     * through this callback.
     */
    private inner class MyQueryPurchasesUpdatedListener : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase?>?
        ) = Unit
    }

    /**
     * When setup succeeds, this queries owned subscriptions. On any other setup code it does
     * nothing and leaves the client as it is.
     */
    private inner class MyBillingClientConnectionForQueryListener(
        var billingClient: BillingClient
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                " Setup finished. Response code: ${billingResult.debugMessage}"
            )

            // success, so query the purchases
            if (billingResult.responseCode == BillingResponseCode.OK) {
                billingClient.queryPurchasesAsync(
                    BillingClient.SkuType.SUBS,
                    MyBillingClientQueryPurchasesListener(billingClient)
                )
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }

    /**
     * Follows the first owned subscription with a SKU details query. If there is none, it ends the
     * client.
     */
    private inner class MyBillingClientQueryPurchasesListener(
        private val billingclient: BillingClient
    ) : PurchasesResponseListener {
        override fun onQueryPurchasesResponse(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>
        ) {
            // The response code is not checked; only whether the list has entries decides the
            // path.
            if (purchases.isNotEmpty()) {
                val purchase = purchases[0]
                val skuList = purchase.skus
                querySkuDetailsFromProduct(skuList, purchase, billingclient)
            } else {
                MmfLogger.debug(GoogleBillingHelper::class.java, " No purchases")
                destroy(billingclient)
            }
        }

        /**
         * The purchase and client are passed on so the details response can update premium state
         * and then end this same client.
         */
        fun querySkuDetailsFromProduct(
            skuList: MutableList<String>,
            purchase: Purchase,
            billingClient: BillingClient
        ) {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(
                params.build(),
                MySkuDetailsQueryFromCurrentSubscriptionListener(purchase, billingClient)
            )
        }
    }

    /**
     * Because the Runnable is posted, callers return immediately and the client is built on a
     * later turn of the main loop, even when called from the main thread.
     */
    private fun runRunnableOnMainThread(runnable: Runnable) {
        uiHandler.post(runnable)
    }

    /**
     * Handles three cases. An unacknowledged purchased item is acknowledged. An unacknowledged
     * item in any other state is logged and tracked as pending or unspecified. An already
     * acknowledged purchase is left alone.
     */
    private fun sendAckIfNecessary(purchase: Purchase, billingclient: BillingClient) {
        // check if the purchase status is ACKNOWLEDGED
        // if the status is PURCHASE, not acknowledged
        // if not, acknowledge the purchase, otherwise, do nothing
        if (purchase.isAcknowledged.not() &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // The purchase token is the only input the acknowledgement needs.
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingclient.acknowledgePurchase(params, MyAcknowledgePurchaseResponseListener())
        } else if (purchase.isAcknowledged.not()) {
            MmfLogger.debug(GoogleBillingHelper::class.java, "Purchase not in purchased state: ${purchase.purchaseState}")
            analyticsManager.trackEventForFirebase(
                "purchase_not_handled",
                "value",
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING)
                    "pending"
                else "unspecified"
            )
        }
    }

    /**
     * Only logs the acknowledgement result; neither success nor failure changes any state.
     */
    private inner class MyAcknowledgePurchaseResponseListener : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            MmfLogger.debug(
                GoogleBillingHelper::class.java,
                "GoogleBillingHelper: MyAcknowledgePurchaseResponseListener -${billingResult.debugMessage}"
            )
        }
    }

    /**
     * Reconciles an owned subscription found by queryPurchases with the locally held premium flag.
     */
    private inner class MySkuDetailsQueryFromCurrentSubscriptionListener(
        var purchase: Purchase,
        var billingClient: BillingClient
    ) : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            if (billingResult.responseCode == BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    // If the premium status the client has is out of sync with the one in the Billing Google API
                    // then we need to merge the premium status with the backend by uploading the purchase Token (from the Billing API)
                    // to be verified by the backend with Google directly.
                    if (premiumManager.isPremiumFeatureEnabled.not()) {
                        premiumManager.updatePremiumStatus(
                            purchase,
                            buildPremiumProductFromSku(skuDetailsList[0])
                        )
                        sendAckIfNecessary(purchase, billingClient)
                    } else {
                        MmfLogger.debug(
                            GoogleBillingHelper::class.java,
                            "The premium status from Backend and the Google Billing API are in sync, no need to upload the In-app receipt"
                        )
                    }
                }
            }

            // Runs for every response, including errors and empty lists, so this flow always
            // releases its client.
            destroy(billingClient)
        }
    }

    /**
     * Accepts null, and ends the connection only when the client is ready; a client that is still
     * connecting or already closed is left unchanged.
     */
    fun destroy(billingClient: BillingClient?) {
        if (billingClient != null && billingClient.isReady) {
            MmfLogger.debug(GoogleBillingHelper::class.java, " Destroying the manager.")
            billingClient.endConnection()
        }
    }

    /**
     * Looks up owned subscriptions and re-sends premium status when the local flag is off.
     */
    fun queryPurchases() {
        // run queryPurchases on UI thread - within runRunnableOnMainThread
        runRunnableOnMainThread(MyBillingClientForQueryRunnable())
    }

    /**
     * Loads the catalogue into the product helper without notifying any listener.
     */
    fun queryAvailableProducts() {
        // run on UI thread - within runRunnableOnMainThread
        runRunnableOnMainThread(MyBillingClientForAvailableProductsQueryRunnable(null))
    }

    /**
     * Same as queryAvailableProducts, but reports onSuccess or onError to the given listener.
     */
    fun queryAvailableProductsRetry(uiListener: BillingConnectionUiListener?) {
        // run on UI thread - within runRunnableOnMainThread
        runRunnableOnMainThread(MyBillingClientForAvailableProductsQueryRunnable(uiListener))
    }

    /**
     * Opens the purchase screen for skuDetails from hostActivity. The entry point travels with the
     * result into the analytics events, and uiListener is told about setup errors, cancellations
     * and failures.
     */
    fun requestNewPurchase(
        skuDetails: SkuDetails?,
        hostActivity: Activity?,
        entryPoint: String?,
        uiListener: BillingConnectionUiListener
    ) {
        // A new listener is created for each request, so each purchase's entry point and UI
        // callbacks stay separate from other requests.
        val listener = MyNewPurchasePurchasesUpdatedListener(
            entryPoint,
            uiListener
        )

        // run on UI thread
        runRunnableOnMainThread(
            MyBillingClientForNewPurchaseRunnable(
                listener,
                hostActivity,
                skuDetails,
                uiListener
            )
        )
    }
}
