package com.velvadex.android.consent

import com.pelritor.privacy.presentation.didomi.DidomiAuthProvider
import com.pelritor.privacy.presentation.didomi.DidomiUserAuth
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.didomiAuth.DidomiAuthManager
import com.velvadex.core.logging.FeatureLogger
import kotlinx.coroutines.runBlocking

/**
 * Gives the consent SDK the signed-in user's hashed identity bundle from the didomi auth service.
 * The call blocks, so the consent SDK calls it off the main thread.
 */
class DidomiAuthProviderImpl(
    private val didomiAuthManager: DidomiAuthManager,
    private val featureLogger: FeatureLogger,
) : DidomiAuthProvider {

    override fun fetchUserAuth(): DidomiUserAuth? {
        return when (val result = runBlocking { didomiAuthManager.fetchUserAuth() }) {
            is HttpResult.Success -> {
                val response = result.data
                DidomiUserAuth(
                    id = response.id,
                    algorithm = response.algorithm,
                    secretId = response.secretId,
                    digest = response.digest,
                    salt = response.salt,
                    expiration = response.expiration,
                )
            }
            is HttpResult.Failure -> {
                featureLogger.warn(LOG_TAG, "Didomi auth fetch failed: ${result.error.message}", result.error)
                null
            }
        }
    }

    private companion object {
        const val LOG_TAG = "DidomiAuthProvider"
    }
}
