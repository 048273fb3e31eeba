package io.uacf.gymworkouts.ui.internal.integration

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared work of the routine items the activity feed shows: fetching the routine a session followed and
 * saving a session as a routine of the signed-in user. The SDK must be initialised before an item is used.
 */
abstract class RoutineFeedItemBase {

    /**
     * Set by the screen that shows the item, before the item's buttons can be tapped.
     */
    lateinit var presenter: RoutineFeedItemPresenter

    protected val userProvider: GymWorkoutsUserProvider
        get() = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.userProvider

    protected val analyticsManager: UacfClientEventsCallback
        get() = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.uacfClientEventsCallback

    private val fitnessSessionSdk: FitnessSessionServiceSdk
        get() = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.fitnessSessionServiceSdk

    /**
     * The routine with the id, or null when there is none.
     */
    protected suspend fun fetchTemplate(templateId: String): UacfFitnessSessionTemplate? = withContext(Dispatchers.IO) {
        fitnessSessionSdk.getFitnessSessionTemplate(templateId)
    }

    /**
     * Saves what was done in the session as a new routine owned by the user; null when the session
     * cannot be fetched from the network.
     */
    protected suspend fun saveFitnessSessionTemplate(fitnessSessionId: String, userId: String): UacfFitnessSessionTemplate? =
        withContext(Dispatchers.IO) {
            fitnessSessionSdk.getFitnessSession(fitnessSessionId, UacfCachePolicy.NETWORK_ONLY)?.let { fitnessSession ->
                val template = UacfFitnessSessionBuilder().init(fitnessSession, userId).generateNewTemplateFromSessionActuals()
                fitnessSessionSdk.saveFitnessSessionTemplate(template)
            }
        }
}
