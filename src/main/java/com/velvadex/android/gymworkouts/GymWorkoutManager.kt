/*
 * Keeps one gym workout's state in a singleton and runs fitness-session SDK calls through
 * coroutine tasks. saveFitnessSession passes the current fitnessSession to SaveFitnessSessionTask.
 * The delete and privacy-update methods look sessions up by context ID inside their own tasks. The
 * save and update tasks map app privacy to SDK privacy with convertPrivacyToFitnessSessionPrivacy,
 * and every task logs failures and calls clear() after both success and error. The lateinit
 * injected fields must be set before any of these methods run.
 */
package com.velvadex.android.gymworkouts

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class GymWorkoutManager @Inject constructor() {

    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    /**
     * These fields are plain mutable state with no locking, and every holder of the singleton
     * shares them.
     */
    var workoutDate: DateTime? = null
    var activityType: ActivityType? = null
    var caloriesBurned: Int? = null
    /**
     * saveFitnessSession reads this field, and deleteFitnessSession sets it back to null.
     */
    var fitnessSession: UacfFitnessSession? = null
    var fitnessSessionTemplateBuilder: UacfFitnessSessionTemplateBuilder? = null

    /**
     * When no session is held, the callback runs at once on the calling thread and nothing is
     * saved. Otherwise the task calls it from both onSuccess and onError.
     */
    fun saveFitnessSession(privacyLevel: Privacy.Level, callback: () -> Unit) {
        val session = fitnessSession
        if (session != null) {
            SaveFitnessSessionTask(session, privacyLevel, fitnessSessionServiceSdk, callback, dispatcherProvider).execute()
        } else {
            callback()
        }
    }

    fun deleteFitnessSession(contextIds: List<String>) {
        // DeleteFitnessSessionTask calls this lambda on both success and error, so fitnessSession
        // is cleared even when a delete fails.
        DeleteFitnessSessionTask(contextIds, fitnessSessionServiceSdk, dispatcherProvider) {
            fitnessSession = null
        }.execute()
    }

    fun updateFitnessSessionPrivacy(contextIds: List<String>, privacyLevel: Privacy.Level) {
        UpdateFitnessSessionPrivacyTask(contextIds, privacyLevel, fitnessSessionServiceSdk, dispatcherProvider).execute()
    }

    /**
     * For example, a PUBLIC post with a FRIENDS template gives true, and a FRIENDS post with a
     * PRIVATE template gives true. A FRIENDS post with a FRIENDS template gives false. With no
     * template builder, a PUBLIC post gives true (null is not PUBLIC) and a FRIENDS post gives
     * false. A PRIVATE post always gives false.
     */
    fun isRoutinePrivacyMoreRestrictiveThanPostPrivacy(postPrivacyLevel: Privacy.Level): Boolean {
        return when {
            postPrivacyLevel == Privacy.Level.PUBLIC &&
                fitnessSessionTemplateBuilder?.privacyLevel != UacfFitnessSessionPrivacyPolicy.PUBLIC -> true
            postPrivacyLevel == Privacy.Level.FRIENDS &&
                fitnessSessionTemplateBuilder?.privacyLevel == UacfFitnessSessionPrivacyPolicy.PRIVATE -> true
            else -> false
        }
    }

    class SaveFitnessSessionTask(
        val fitnessSession: UacfFitnessSession,
        val privacyLevel: Privacy.Level,
        val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
        val callback: () -> Unit,
        dispatcherProvider: DispatcherProvider,
    ) : CoroutineTask<Void, Void>(dispatcherProvider) {

        @Throws(UacfApiException::class)
        override suspend fun doWork(input: Void?): Void? {
            // This writes the privacy onto the same object the manager holds in fitnessSession, so
            // the change is visible there after the save.
            fitnessSession.privacyLevel = convertPrivacyToFitnessSessionPrivacy(privacyLevel).toString()
            fitnessSessionServiceSdk.saveFitnessSession(fitnessSession)
            return null
        }

        override fun onSuccess(result: Void?) {
            callback()
            clear()
        }

        override fun onError(error: Exception) {
            MmfLogger.error(GymWorkoutManager::class.java, "Error saving fitness session", error)
            callback()
            clear()
        }
    }

    class DeleteFitnessSessionTask(
        val contextIds: List<String>,
        val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
        dispatcherProvider: DispatcherProvider,
        val callback: () -> Unit,
    ) : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * Context IDs with no matching session are skipped. An exception thrown for one ID leaves
         * doWork, so later IDs in the list are not deleted. NETWORK_AND_CACHE removes each session
         * from both the server and the local cache.
         */
        @Throws(UacfApiException::class)
        override suspend fun doWork(input: Void?): Void? {
            // Fetch and delete fitness sessions by context IDs
            contextIds.forEach { contextId ->
                fitnessSessionServiceSdk.getFitnessSessionByContextId(contextId)?.let { fetchedFitnessSession: UacfFitnessSession ->
                    fitnessSessionServiceSdk.deleteFitnessSession(
                        fetchedFitnessSession.id,
                        UacfCachePolicy.NETWORK_AND_CACHE,
                    )
                }
            }
            return null
        }

        override fun onError(error: Exception) {
            MmfLogger.error(GymWorkoutManager::class.java, "Error deleting fitness session", error)
            callback()
            clear()
        }

        override fun onSuccess(result: Void?) {
            callback()
            clear()
        }
    }

    class UpdateFitnessSessionPrivacyTask(
        val contextIds: List<String>,
        val privacy: Privacy.Level,
        val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
        dispatcherProvider: DispatcherProvider,
    ) : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * Each session found is given the new privacy and saved one at a time. If a save throws,
         * the remaining IDs are left unchanged.
         */
        @Throws(UacfApiException::class)
        override suspend fun doWork(input: Void?): Void? {
            // Fetch and update fitness sessions by context IDs
            contextIds.forEach { contextId ->
                fitnessSessionServiceSdk.getFitnessSessionByContextId(contextId)?.let { fetchedFitnessSession: UacfFitnessSession ->
                    fetchedFitnessSession.privacyLevel = convertPrivacyToFitnessSessionPrivacy(privacy).toString()
                    fitnessSessionServiceSdk.saveFitnessSession(fetchedFitnessSession)
                }
            }
            return null
        }

        /**
         * This task takes no callback, so callers get no signal when the update finishes or fails.
         */
        override fun onError(error: Exception) {
            MmfLogger.error(GymWorkoutManager::class.java, "Error updating fitness session privacy", error)
            clear()
        }

        override fun onSuccess(result: Void?) {
            clear()
        }
    }

    companion object {
        @JvmStatic
        fun convertPrivacyToFitnessSessionPrivacy(privacyLevel: Privacy.Level): UacfFitnessSessionPrivacyPolicy {
            return when (privacyLevel) {
                Privacy.Level.PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                Privacy.Level.FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                Privacy.Level.PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
                else -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        }
    }
}
