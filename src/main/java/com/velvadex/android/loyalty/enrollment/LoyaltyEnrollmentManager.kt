/*
 * Fetches a user's loyalty status from the server and, when a successful response carries data,
 * saves the status key and waitlist flag to preferences and the fetch time to LoyaltyStorage.
 * checkIsEnrolled drives the whole path: it keeps the latest response in a private field, then
 * calls the private update helpers in turn. The storage write is launched on the manager's own
 * scope rather than awaited, so it can finish after checkIsEnrolled returns. The injected fields
 * must be set before the first call.
 */
package com.velvadex.android.loyalty.enrollment

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.android.loyalty.repository.preference.IPreferenceHelper
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Manages fetching the loyalty enrollment status for a user.
 * - Stores the enrollment key and waitlist status in preferences.
 * - Persists the enrollment status start time via [LoyaltyStorage].
 */
@ForApplication
class LoyaltyEnrollmentManager @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) {

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var loyaltyStorage: LoyaltyStorage

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    private lateinit var loyaltyStatusResponse: LoyaltyStatusResponse

    /**
     * Created on first access, which requires context to have been injected already.
     */
    private val preferenceHelper: IPreferenceHelper by lazy {
        PreferenceManager(context)
    }

    /**
     * A fresh Job makes this scope independent of callers, so cancelling the coroutine that called
     * checkIsEnrolled does not cancel a pending storage write.
     */
    private val loyaltyScope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * Fetches the latest loyalty status from the remote server and persists it.
     * Returns null if the request fails or returns no data.
     *
     * @param userId The ID of the user whose status is being fetched.
     */
    suspend fun checkIsEnrolled(userId: String): LoyaltyStatusResponse? {
        return try {
            // Only a Success carrying non-null data produces a result; any other HttpResult
            // returns null without touching preferences or storage.
            when (val result = loyaltyManager.checkIsEnrolledActiveUser(userId)) {
                is HttpResult.Success<LoyaltyStatusResponse> -> {
                    result.data?.let {
                        loyaltyStatusResponse = it

                        updateEnrollmentStatus(loyaltyStatusResponse)
                        updateEnrollmentStatusStartTime(mmfSystemTime.currentTimeMillis())
                        // A null waitlist flag is stored as false.
                        preferenceHelper.setWaitlistStatus(loyaltyStatusResponse.data.isWaitlisted?: false)
                        // The labelled return leaves checkIsEnrolled at once, so the elvis null
                        // only applies when data is null.
                        return@checkIsEnrolled loyaltyStatusResponse
                    } ?: null
                }

                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a logged null.
            if (e is CancellationException) throw e
            MmfLogger.error(
                LoyaltyEnrollmentManager::class.java,
                "Error fetching loyalty enrollment status",
                e,
                
            )
            null
        }
    }

    private fun updateEnrollmentStatus(loyaltyStatusResponse: LoyaltyStatusResponse) {
        // A null status keeps the previously stored key and only logs; the start time and waitlist
        // flag are still written afterwards.
        loyaltyStatusResponse.data.status?.let {
            preferenceHelper.updateEnrollmentKey(it.rawValue)
        } ?: run {
            MmfLogger.error(
                LoyaltyEnrollmentManager::class.java,
                "LoyaltyStatusResponse.Status unexpected null"
            )
        }
    }

    private fun updateEnrollmentStatusStartTime(currentTimeMillis: Long) {
        loyaltyScope.launch {
            loyaltyStorage.updateEnrollmentStatusStartTime(currentTimeMillis)
        }
    }
}
