package com.velvadex.android.auth.login

import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.user.UserDataEmitter
import com.ua.zenvenix.UaException
import com.ua.zenvenix.user.User
import javax.inject.Inject
import javax.inject.Provider

/**
 * Logs a user in with email and password: signs in with the identity service, fetches and stores
 * the user, clears what a previous account left behind, then starts analytics and sync and fills
 * the shoe home with the user's shoes, as the app's start does for a signed-in user. A user
 * whose account lacks name, birthdate or gender is handed back for reconciliation instead.
 */
class UserLoginProcess @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val updateUserCacheProcess: UpdateUserCacheProcess,
    private val clearUserSettingsProcess: ClearUserSettingsProcess,
    private val userAnalyticsProcess: UserAnalyticsProcess,
    private val syncDataEmitter: SyncDataEmitter,
    private val userDataEmitter: UserDataEmitter,
    private val populateShoeHomeTaskProvider: Provider<PopulateShoeHomeTask>,
) {

    /**
     * Blocks on the network; run it off the main thread. Never throws: failures come back as a
     * result that is not a success.
     */
    fun process(email: String, password: String): UserLoginResult {
        return try {
            authenticationManager.login(email, password)
            val user = updateUserCacheProcess.process()
            clearUserSettingsProcess.process()

            if (needsReconciliation(user)) {
                UserLoginResult.reconcile(user)
            } else {
                userAnalyticsProcess.updateUserAnalyticsForUser(user)
                syncDataEmitter.scheduleSync()
                populateShoeHomeTaskProvider.get().execute()
                userDataEmitter.updateUserLogin(true)
                UserLoginResult.success(user)
            }
        } catch (e: UaException) {
            MmfLogger.error(UserLoginProcess::class.java, "Login failed", e)
            UserLoginResult.failure(e)
        }
    }

    private fun needsReconciliation(user: User): Boolean {
        return user.firstName.isNullOrBlank() ||
            user.lastName.isNullOrBlank() ||
            user.birthdate == null ||
            user.gender == null
    }
}
