@file:JvmName("PremiumReceipts")

package com.velvadex.android.premium

import com.velvadex.android.common.MmfLogger
import com.pelritor.premium.domain.model.SubscriptionReceipt
import com.pelritor.premium.domain.usecase.SubmitGoogleSubscriptionReceiptUseCase
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.function.Consumer

/**
 * Registers a Google Play receipt with the subscription service, then asks the premium status
 * service again, so the status handed to [onStatus] is always the one the server verified.
 */
fun submitGoogleReceipt(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    useCase: SubmitGoogleSubscriptionReceiptUseCase,
    premiumStatusManager: PremiumStatusManager,
    receipt: SubscriptionReceipt,
    domainUserId: String,
    onStatus: Consumer<PremiumStatusModel?>,
): Job = scope.launch(dispatcher) {
    useCase(receipt).onFailure {
        MmfLogger.error(PremiumManager::class.java, "Unable to submit the Google subscription receipt", it)
    }
    fetchStatus(premiumStatusManager, domainUserId, onStatus)
}

/**
 * Reads the user's premium status from the server again and hands it to [onStatus]; a failed
 * request leaves the known status as it is.
 */
fun refreshPremiumStatus(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    premiumStatusManager: PremiumStatusManager,
    domainUserId: String,
    onStatus: Consumer<PremiumStatusModel?>,
): Job = scope.launch(dispatcher) {
    fetchStatus(premiumStatusManager, domainUserId, onStatus)
}

private suspend fun fetchStatus(
    premiumStatusManager: PremiumStatusManager,
    domainUserId: String,
    onStatus: Consumer<PremiumStatusModel?>,
) {
    when (val status = premiumStatusManager.getPremiumStatus(domainUserId)) {
        is HttpResult.Success -> onStatus.accept(status.data)
        is HttpResult.Failure -> MmfLogger.error(
            PremiumManager::class.java, "Unable to refresh the premium status", status.error,
        )
    }
}
